package com.dalveno.generic.ui.sampleStock;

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
import app.databinding.SampleStockBinding;
import app.helper.ProductHelper;
import app.samplestock.SampleStockAllocationListViewModel;
import app.samplestock.SampleStockFilterDialog;
import app.samplestock.SampleStockSelectionViewModel;
import app.samplestock.SampleStockAllocationListLoader;
import app.samplestock.SampleStockListLoader;
import app.util.CommonUtils;

import com.dalveno.generic.dto.SampleStockAllocationDTO;
import com.dalveno.generic.dto.SampleStockDTO;
import com.dalveno.generic.response.SampleStockAllocationListResponseData;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

/**
 * Page for stock list
 */
public class SampleStockListFragment extends Fragment implements RetrofitResponseListener {

    private Context context;
    private CallbackContainerBinding binding;
    private SampleStockAllocationListViewModel viewModel;
    private SampleStockSelectionViewModel sharedViewModel;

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
    private void observeStocks(LiveData<List<SampleStockDTO>> stocks) {
        stocks.observe(this.getViewLifecycleOwner(), new Observer<List<SampleStockDTO>>() {
            @Override
            public void onChanged(List<SampleStockDTO> stocks) {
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
    private void observeAllocationList(LiveData<List<SampleStockAllocationDTO>> allocations) {
        // Allocations are observed but ignored, so this page shows only stocks.
        allocations.observe(this.getViewLifecycleOwner(), new Observer<List<SampleStockAllocationDTO>>() {
            @Override
            public void onChanged(List<SampleStockAllocationDTO> allocations) {
                ignoreAllocations(allocations);
            }
        });
    }

    /**
     * Allocation updates are not used by this page
     * @param allocations list of allocations
     */
    private static void ignoreAllocations(List<SampleStockAllocationDTO> allocations) {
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
    private void renderStocks(List<SampleStockDTO> stocks) {
        binding.container.removeAllViews();
        if (CommonUtils.isNotEmpty(stocks)) {
            for (SampleStockDTO stock : stocks) {
                SampleStockBinding stockBinding = DataBindingUtil
                        .inflate(LayoutInflater.from(context), R.layout.sample_stock_list_item, null, false);
                stockBinding.setCode(ProductHelper.getProductFlagsText(context, stock.getProduct()));
                stockBinding.setSampleStock(stock);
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
        SampleStockListLoader loader = new SampleStockListLoader(context, this);
        loader.setTypeFilter(type);
        // Fetches the whole list in one request; there is no paging here.
        loader.request();
    }

    /**
     * Show filter dialog
     */
    private void showFilterDialog() {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        SampleStockFilterDialog dialog = SampleStockFilterDialog.newInstance();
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
        if(CommonUtils.isEqual(event.getRequestId(), SampleStockListLoader.requestId)){
            try {
                if (event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                } else {
                    // This is an unchecked cast, so the list's element type isn't checked when it
                    // is read here.
                    List<SampleStockDTO> responseData = (List<SampleStockDTO>) event.getData();
                    viewModel.applyFilter(responseData);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (CommonUtils.isEqual(event.getRequestId(), SampleStockAllocationListLoader.requestId)) {
            try {
                if(event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                } else {
                    SampleStockAllocationListResponseData data = (SampleStockAllocationListResponseData) event.getData();
                    if(data != null) {
                        List<SampleStockAllocationDTO> list = data.getContent();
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
        viewModel = new ViewModelProvider(this).get(SampleStockAllocationListViewModel.class);
        binding.setCallback(viewModel);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SampleStockSelectionViewModel.class);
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
