package com.dalveno.generic.ui.veldeTro;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.criteria.Label;
import app.databinding.CallbackContainerBinding;
import app.databinding.VeldeTroBinding;
import app.helper.ProductHelper;
import app.veldetro.VeldeTroAllocationListViewModel;
import app.veldetro.VeldeTroFilterDialog;
import app.veldetro.VeldeTroSelectionViewModel;
import app.fenvenix.VeldeTroAllocationListLoader;
import app.fenvenix.VeldeTroListLoader;
import app.util.CommonUtils;

import com.dalveno.generic.dto.VeldeTroAllocationDTO;
import com.dalveno.generic.dto.VeldeTroDTO;
import com.dalveno.generic.response.VeldeTroAllocationListResponseData;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

/**
 * Page for stock list
 */
public class VeldeTroListFragment extends Fragment implements RetrofitResponseListener {

    private Context context;
    private CallbackContainerBinding binding;
    private VeldeTroAllocationListViewModel viewModel;
    private VeldeTroSelectionViewModel sharedViewModel;

    /**
     * Stops the stock list from being requested again when the view is recreated.
     */
    private boolean initialized = false;

    /**
     * Observe allocation refresh signal
     * @param isChanged set to true for refresh
     */
    private void observeAllocationRefresh(LiveData<Boolean> isChanged) {
        isChanged.observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isChanged) {
                onAllocationRefresh(isChanged);
            }
        });
    }

    /**
     * Observe stocks
     */
    private void observeStocks(LiveData<List<VeldeTroDTO>> stocks) {
        stocks.observe(this.getViewLifecycleOwner(), new Observer<List<VeldeTroDTO>>() {
            @Override
            public void onChanged(List<VeldeTroDTO> stocks) {
                renderStocks(stocks);
            }
        });
    }

    /**
     * Reset shared state
     */
    private void resetSharedState() {
        // Clears the selected type, so the first request runs with no type filter.
        sharedViewModel.setSelectedType(null);
    }

    /**
     * No additional setup
     */
    private void setupEmpty() {
    }

    /**
     * Clear stocks and request them again
     */
    private void refresh() {
        viewModel.clearStocks();
        requestStocks();
    }

    /**
     * Observe allocations
     */
    private void observeAllocationList(LiveData<List<VeldeTroAllocationDTO>> allocations) {
        // Allocations are observed but ignored, so this page shows only stocks.
        allocations.observe(this.getViewLifecycleOwner(), new Observer<List<VeldeTroAllocationDTO>>() {
            @Override
            public void onChanged(List<VeldeTroAllocationDTO> allocations) {
                ignoreAllocations(allocations);
            }
        });
    }

    /**
     * Allocation updates are not used by this page
     * @param allocations list of allocations
     */
    private static void ignoreAllocations(List<VeldeTroAllocationDTO> allocations) {
    }

    /**
     * Observe stock refresh
     */
    private void observeStockRefresh(LiveData<Boolean> isChanged) {
        isChanged.observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isChanged) {
                onStockRefresh(isChanged);
            }
        });
    }

    /**
     * Handle allocation refresh
     * @param isChanged set to true to refresh
     */
    private void onAllocationRefresh(Boolean isChanged) {
        // Unboxes the value directly, so a null applied signal throws.
        if(isChanged) {
            refresh();
            // Resets the applied flag, so the same signal doesn't cause a second reload.
            sharedViewModel.setApplied(Boolean.FALSE);
        }
    }

    /**
     * Handle stock refresh
     * @param isChanged set to true to refresh
     */
    private void onStockRefresh(Boolean isChanged) {
        if(isChanged) {
            refresh();
            // The approval page sets dismissed to true, and this resets it after the stock list
            // reloads.
            sharedViewModel.setDismissed(Boolean.FALSE);
        }
    }

    /**
     * Render content
     */
    private void renderStocks(List<VeldeTroDTO> stocks) {
        binding.container.removeAllViews();
        if (CommonUtils.isNotEmpty(stocks)) {
            for (VeldeTroDTO stock : stocks) {
                VeldeTroBinding stockBinding = DataBindingUtil
                        .inflate(LayoutInflater.from(context), R.layout.sample_stock_list_item, null, false);
                stockBinding.setCode(ProductHelper.getProductFlagsText(context, stock.getProduct()));
                stockBinding.setVeldeTro(stock);
                binding.container.addView(stockBinding.getRoot());
            }
        }
    }

    /**
     * Request stock list from server
     */
    private void requestStocks() {
        // Reads the type when the request is built, so it must be set before refresh is called.
        Label type = sharedViewModel.getSelectedType();
        VeldeTroListLoader loader = new VeldeTroListLoader(context, this);
        loader.setTypeFilter(type);
        // Fetches the whole list in one request; there is no paging here.
        loader.request();
    }

    /**
     * Show filter dialog
     */
    private void showFilterDialog() {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        VeldeTroFilterDialog dialog = VeldeTroFilterDialog.newInstance();
        dialog.show(ft, "filter");
    }

    /**
     * Observe all live data
     */
    private void observeAll() {
        observeStocks(viewModel.getStocks());
        observeAllocationList(viewModel.getAllocations());
        observeAllocationRefresh(sharedViewModel.getApplied());
        observeStockRefresh(sharedViewModel.getDismissed());
    }

    @Override
    public void onResult2(ResponseEvent event) {
        if(event == null) return;
        if(CommonUtils.isEqual(event.getRequestId(), VeldeTroListLoader.requestId)){
            try {
                if (event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                } else {
                    // This is an unchecked cast, so the list's element type isn't checked when it
                    // is read here.
                    List<VeldeTroDTO> responseData = (List<VeldeTroDTO>) event.getData();
                    viewModel.applyFilter(responseData);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (CommonUtils.isEqual(event.getRequestId(), VeldeTroAllocationListLoader.requestId)) {
            try {
                if(event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                } else {
                    VeldeTroAllocationListResponseData data = (VeldeTroAllocationListResponseData) event.getData();
                    if(data != null) {
                        List<VeldeTroAllocationDTO> list = data.getContent();
                        viewModel.setAllocations(list);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, unlike the shared view model, which is scoped to the activity.
        viewModel = new ViewModelProvider(this).get(VeldeTroAllocationListViewModel.class);
        binding.setCallback(viewModel);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(VeldeTroSelectionViewModel.class);
        // Clears the type before anything is observed, so the first load is unfiltered.
        if(!initialized) {
            resetSharedState();
        }
        setupEmpty();
        observeAll();

        if(!initialized) {
            refresh();
        }
        initialized = true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.sample_stock_list_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil
                .inflate(inflater, R.layout.sample_stock_list_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int selectedItemId = item.getItemId();
        if (selectedItemId == R.id.action_filter) {
            showFilterDialog();
            return true;
        }
        return false;
    }

}
