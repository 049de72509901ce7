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

import app.criteria.DepartureDate;
import app.databinding.ButtonPanelBinding;
import app.databinding.SampleStockAllocationBinding;
import app.helper.ProductHelper;
import app.samplestock.AllocationFilterViewModel;
import app.samplestock.SampleStockAllocationFilterDialog;
import app.samplestock.SampleStockAllocationViewModel;
import app.samplestock.SampleStockSelectionViewModel;
import app.samplestock.SampleStockAllocationListLoader;
import app.samplestock.SampleStockApprover;
import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.ApproveDisapproveDTO;
import com.dalveno.generic.dto.SampleStockAllocationDTO;
import com.dalveno.generic.response.SampleStockAllocationListResponseData;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Page for sample stock allocation
 */
public class SampleStockAllocationListFragment extends Fragment implements RetrofitResponseListener {

    /**
     * Cached in onAttach and used for loaders, inflation and dialogs; it stays null until the
     * fragment is attached.
     */
    private Context context;
    private ButtonPanelBinding binding;
    private SampleStockAllocationViewModel allocationViewModel;
    private SampleStockSelectionViewModel sharedViewModel;
    private AllocationFilterViewModel filterViewModel;
    /**
     * Replaced on every refresh, so a page that arrives later continues whichever loader is
     * current.
     */
    private SampleStockAllocationListLoader pagedRequest;

    /**
     * Lets the first onActivityCreated load the list, while a later call for a recreated view only
     * rebinds and re-observes.
     */
    private boolean initialized = false;

    /**
     * Observe allocations
     */
    private void observeAllocations(LiveData<List<SampleStockAllocationDTO>> allocations) {
        allocations.observe(this.getViewLifecycleOwner(), new Observer<List<SampleStockAllocationDTO>>() {
            @Override
            public void onChanged(List<SampleStockAllocationDTO> list) {
                renderList(list);
            }
        });
    }

    /**
     * Approve all listed allocations
     */
    private void approveAll() {
        // Passes this fragment as the listener, so the approval result comes back through
        // onResult2 under SampleStockApprover.requestId.
        SampleStockApprover allocator = new SampleStockApprover(context, this);
        ApproveDisapproveDTO allocation = new ApproveDisapproveDTO();
        List<ApproveDisapproveDTO> allocationList = new ArrayList<>();
        // An empty or null list still sends a request, carrying an empty list of ids.
        if (CommonUtils.isNotEmpty(allocationViewModel.getAllocations().getValue())) {
            for (SampleStockAllocationDTO allocationDTO : allocationViewModel.getAllocations().getValue()) {
                ApproveDisapproveDTO allocationDetailDTO = new ApproveDisapproveDTO();
                allocationDetailDTO.setId(allocationDTO.getId());
                // Every listed allocation is approved; nothing on this page sends a rejection.
                allocationDetailDTO.setIsApproved(Boolean.TRUE);
                allocationList.add(allocationDetailDTO);
            }
        }
        allocation.setList(allocationList);
        allocator.approveOrDisapprove(allocation);
    }

    /**
     * Set default filter
     */
    private void setDefaultFilter() {
        Calendar cal = Calendar.getInstance();
        // The default filter is the first day of the current month; only the day is changed, and
        // the time of day stays as it is now.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        DepartureDate filter = new DepartureDate();
        filter.setDate(cal);
        filterViewModel.setDateFilter(filter);
    }

    /**
     * Bind action button
     */
    private void bindClickListeners() {
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onApproveClick(view);
            }
        });
    }

    /**
     * Clear allocations and request the first page
     */
    private void refresh() {
        // Clears the old rows before the first page is requested, so pages from an earlier filter
        // don't stay on screen.
        allocationViewModel.clear();
        setupRequest();
        loadNextPage();
    }

    /**
     * Setup paged request
     */
    private void setupRequest() {
        pagedRequest = new SampleStockAllocationListLoader(context, this);
        // Reads the filter when the request is built, so a filter change only takes effect on the
        // next refresh.
        pagedRequest.setDate(filterViewModel.getDateFilter().getValue());
        // Starts at -1 because loadNextPage advances the page before it requests, so the first
        // request is for page 0.
        pagedRequest.setPageNumber(-1);
        pagedRequest.setRecordPerPage(100);
    }

    /**
     * Handle click on approve click
     */
    private void onApproveClick(View view) {
        approveAll();
    }

    /**
     * Handle refresh signal
     */
    private void onRefreshChanged(Boolean isChanged) {
        // Unboxes the value directly, so a null posted to the filter-applied LiveData throws here.
        if (isChanged) {
            refresh();
            // Resets the signal after handling it, so a re-delivered true doesn't trigger a second
            // reload.
            filterViewModel.setFilterApplied(Boolean.FALSE);
        }
    }

    /**
     * Render content
     */
    private void renderList(List<SampleStockAllocationDTO> allocationList) {
        // Rebuilds every row on each change, so the cost grows with the number of rows already
        // loaded.
        binding.buttonContainer.removeAllViews();
        if (CommonUtils.isNotEmpty(allocationList)) {
            for (SampleStockAllocationDTO allocation : allocationList) {
                SampleStockAllocationBinding itemBinding = DataBindingUtil
                        .inflate(LayoutInflater.from(context), R.layout.sample_stock_allocation_list_item, null, false);
                itemBinding.setName(ProductHelper.getProductFlagsText(context, allocation.getProduct()));
                itemBinding.setSampleStock(allocation);
                binding.buttonContainer.addView(itemBinding.getRoot());
            }
        }
    }

    /**
     * Load next page
     */
    private void loadNextPage() {
        pagedRequest.goToNextPage();
        pagedRequest.request();
    }

    /**
     * Clear allocation information
     */
    private void clearAllocations() {
        allocationViewModel.clear();
    }

    /**
     * Show filter dialog
     */
    private void showFilterDialog() {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        SampleStockAllocationFilterDialog dialog = SampleStockAllocationFilterDialog.newInstance();
        dialog.show(ft, "filter");
    }

    /**
     * Observe all live data
     */
    private void observeData() {
        observeRefresh(filterViewModel.getFilterApplied());
        observeAllocations(allocationViewModel.getAllocations());
    }

    /**
     * Observe refresh signal
     */
    private void observeRefresh(LiveData<Boolean> isChanged) {
        isChanged.observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isChanged) {
                onRefreshChanged(isChanged);
            }
        });
    }

    @Override
    public void onResult2(ResponseEvent event) {
        if(event == null) return;
        // Responses for both loaders come through this callback and are told apart by request id.
        if (CommonUtils.isEqual(event.getRequestId(), SampleStockAllocationListLoader.requestId)) {
            try {
                if (event.getData() instanceof ErrorInfo) {
                    // An error response is only logged; no message is shown and paging stops.
                    throw new Exception();
                } else {
                    SampleStockAllocationListResponseData responseData = (SampleStockAllocationListResponseData) event.getData();
                    if (responseData != null) {
                        List<SampleStockAllocationDTO> list = responseData.getContent();
                        allocationViewModel.applyFilter(list);
                        // Keeps requesting pages until the server marks one as the last, so all
                        // pages are loaded one after another.
                        if (CommonUtils.isFalse(responseData.getLast())) {
                            loadNextPage();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (CommonUtils.isEqual(event.getRequestId(), SampleStockApprover.requestId)) {
            try {
                if (event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                } else {
                    Boolean isApproved = (Boolean) event.getData();
                    int message = CommonUtils.isTrue(isApproved) ? R.string.approve_successful : (CommonUtils.isFalse(isApproved) ? R.string.reject_successful : R.string.operation_successful);
                    UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, message);
                    // Tells the shared selection model that the work is done, and that model also
                    // triggers the stock list to refresh.
                    sharedViewModel.setDismissed(Boolean.TRUE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        allocationViewModel = new ViewModelProvider(requireActivity()).get(SampleStockAllocationViewModel.class);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SampleStockSelectionViewModel.class);
        filterViewModel = new ViewModelProvider(requireActivity()).get(AllocationFilterViewModel.class);
        binding.setSecondaryAction(allocationViewModel);
        binding.setPrimaryAction(filterViewModel);
        // Sets the date filter to the start of the month only the first time the view is created.
        if (!initialized) {
            setDefaultFilter();
            clearAllocations();
        }
        observeData();
        bindClickListeners();

        // Only the first creation loads data; after that the activity-scoped view models keep the
        // list.
        if (!initialized) {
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
        inflater.inflate(R.menu.sample_stock_allocation_list_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil
                .inflate(inflater, R.layout.sample_stock_allocation_list_fragment, container, false);
        // Uses the view lifecycle owner, as the observers do.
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
