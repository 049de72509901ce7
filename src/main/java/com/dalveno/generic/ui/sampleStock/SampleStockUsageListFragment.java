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
import androidx.lifecycle.MutableLiveData;

import app.criteria.ArrivalDate;
import app.databinding.PrescriptionDetailBinding2;
import app.databinding.StockUsageBaseBinding;
import app.helper.ProductHelper;
import app.samplestock.SampleStockUsageFilterDialog;
import app.samplestock.SampleStockUsageViewModel;
import app.samplestock.SampleStockUsageReportLoader;
import app.util.CommonUtils;

import com.dalveno.generic.dto.SampleStockUsageReportDTO;
import com.dalveno.generic.response.SampleStockUsageReportResponseData;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.List;

/**
 * Page for report of product usage
 */
public class SampleStockUsageListFragment extends Fragment implements RetrofitResponseListener {

    private Context context;
    private PrescriptionDetailBinding2 binding;
    private SampleStockUsageViewModel usageViewModel;
    private SampleStockUsageReportLoader pagedRequest;
    private boolean initialized = false;

    /**
     * Set default filter
     */
    private void setDefaultFilter() {
        Calendar cal = Calendar.getInstance();
        // The default date is the first day of the current month, with the time of day left
        // unchanged.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        ArrivalDate filter = new ArrivalDate();
        filter.setDate(cal);
        usageViewModel.setUsageFilter(filter);
    }

    /**
     * Load data from server if it's not initialized already
     */
    private void loadIfNeeded() {
        // This is the only way a load starts; the flag is set before the first page returns.
        if (!initialized) {
            usageViewModel.clear();
            setupRequest();
            loadNextPage();
            initialized = true;
        }
    }

    /**
     * Setup paged request
     */
    private void setupRequest() {
        pagedRequest = new SampleStockUsageReportLoader(context, this);
        pagedRequest.setDate(usageViewModel.getUsageFilter().getValue());
        // Starts at -1 because loadNextPage advances the page first, so the first request is for
        // page 0.
        pagedRequest.setPageNumber(-1);
        pagedRequest.setRecordPerPage(100);
    }

    /**
     * Handle refresh signal
     */
    private void onRefreshChanged(Boolean isChanged) {
        if (isChanged) {
            // Clears the flag so that loadIfNeeded will start a fresh paged load with the new
            // filter.
            initialized = false;
            usageViewModel.clear();
            loadIfNeeded();
            // Resets the signal, so a re-delivered true doesn't reload a second time.
            usageViewModel.setFilterApplied(Boolean.FALSE);
        }
    }

    /**
     * Render sample stock usage report
     * @param usages list of usage reports
     */
    private void renderUsage(List<SampleStockUsageReportDTO> usages) {
        binding.contentLayout.removeAllViews();
        if (CommonUtils.isNotEmpty(usages)) {
            for (SampleStockUsageReportDTO usage : usages) {
                StockUsageBaseBinding itemBinding = DataBindingUtil
                        .inflate(LayoutInflater.from(context), R.layout.sample_stock_usage_list_item, null, false);
                itemBinding.setTitle(ProductHelper.getProductFlagsText(context, usage.getProduct()));
                itemBinding.setReport(usage);
                binding.contentLayout.addView(itemBinding.getRoot());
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
     * Clear usage information
     */
    private void resetUsage() {
        usageViewModel.clear();
    }

    /**
     * Show filter dialog
     */
    private void showFilterDialog() {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        SampleStockUsageFilterDialog dialog = SampleStockUsageFilterDialog.newInstance();
        dialog.show(ft, "filter");
    }

    /**
     * Observe all live data
     */
    private void observeData() {
        observeRefresh(usageViewModel.getFilterApplied());
        observeUsage(usageViewModel.getUsageReports());
    }

    /**
     * Observe usage
     */
    private void observeUsage(MutableLiveData<List<SampleStockUsageReportDTO>> liveData) {
        liveData.observe(this.getViewLifecycleOwner(), new Observer<List<SampleStockUsageReportDTO>>() {
            @Override
            public void onChanged(List<SampleStockUsageReportDTO> list) {
                renderUsage(list);
            }
        });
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
        if (event == null) return;
        if (CommonUtils.isEqual(event.getRequestId(), SampleStockUsageReportLoader.requestId)) {
            try {
                if (event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                } else if (event.getData() instanceof SampleStockUsageReportResponseData) {
                    SampleStockUsageReportResponseData responseData = (SampleStockUsageReportResponseData) event.getData();
                    if (responseData != null) {
                        List<SampleStockUsageReportDTO> list = responseData.getContent();
                        usageViewModel.applyFilter(list);
                        // Requests the next page until the server reports the last one, adding
                        // each page through applyFilter.
                        if (CommonUtils.isFalse(responseData.getLast())) {
                            loadNextPage();
                        }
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
        usageViewModel = new ViewModelProvider(requireActivity()).get(SampleStockUsageViewModel.class);
        binding.setPrescriptionDetail(usageViewModel);
        // Resets the filter to the start of the month only before the first load.
        if (!initialized) {
            setDefaultFilter();
            // Clears the stored reports before the first load.
            resetUsage();
        }
        observeData();
        loadIfNeeded();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.sample_stock_usage_list_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil
                .inflate(inflater, R.layout.sample_stock_usage_list_fragment, container, false);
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
