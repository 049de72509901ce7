package com.dalveno.generic.ui.doctorOrder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.criteria.Schedule;
import app.databinding.TabPagerBinding6;
import app.doctororder.DoctorOrderProductSummaryLoader;
import app.doctororder.DoctorOrderSummaryRequest;
import app.menu.MenuPagerAdapter;
import app.util.CommonUtils;

import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import doctororder.DoctorOrderSummaryFilterDialog;
import doctororder.DoctorOrderSummaryViewModel;

import java.util.Calendar;
import java.util.List;

/**
 * Two-tab summary of doctor orders, one tab per report; each report is requested only when it is
 * enabled.
 */
public class DoctorOrderSummaryFragment extends Fragment implements RetrofitResponseListener {
    private TabPagerBinding6 binding;
    private MenuPagerAdapter pagerAdapter;
    private Context context;
    private DoctorOrderSummaryViewModel viewModel;
    private boolean loaded = false;

    /**
     * The default filter opens and closes at the current moment and is reapplied on every
     * creation, replacing any earlier choice.
     */
    private void applyDefaultFilter() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Schedule criteria = new Schedule();
        criteria.setBegin(startDate);
        criteria.setFinish(endDate);
        viewModel.setFilter(criteria);
    }

    private void loadOnce() {
        if (!loaded) {
            requestFirstTab();
            requestSecondTab();
            loaded = true;
        }
    }


    /**
     * Clearing the flag before loadOnce forces both reports to be requested again with the current
     * filter.
     */
    private void onReloadChanged(Boolean reloadEnabled) {
        if (reloadEnabled) {
            loaded = false;
            viewModel.reset();

            loadOnce();
        }
    }

    private void setupTabs() {
        pagerAdapter = new MenuPagerAdapter(getChildFragmentManager(), viewModel.getTabs());
        binding.pager.setAdapter(pagerAdapter);
        binding.tabs.setupWithViewPager(binding.pager);
    }

    private void requestFirstTab() {
        if (viewModel.isDoctorReportEnabled()) {
            DoctorOrderSummaryRequest request = new DoctorOrderSummaryRequest(context, this);
            request.setFilter(viewModel.getFilter().getValue());
            request.request();
        }
    }

    private void requestSecondTab() {
        if (viewModel.isProductReportEnabled()) {
            DoctorOrderProductSummaryLoader productSummary = new DoctorOrderProductSummaryLoader(context, this);
            productSummary.setCriteria(viewModel.getFilter().getValue());
            productSummary.request();
        }
    }

    private void reloadData() {
        loaded = false;
        viewModel.reset();
    }

    private void showFilterDialog() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        DoctorOrderSummaryFilterDialog dialog = DoctorOrderSummaryFilterDialog.newInstance();
        dialog.show(transaction, "filter");
    }

    private void observeReload(LiveData<Boolean> data) {
        data.observe(getViewLifecycleOwner(), this::onReloadChanged);
    }


    /**
     * Each response is routed by request id to the matching tab's data; errors and bad payloads
     * are swallowed, so that tab keeps its old content.
     */
    @Override
    public void onResult2(ResponseEvent event) {
        if (event == null) return;
        if (CommonUtils.isSameRequest(event.getRequestId(), DoctorOrderSummaryRequest.requestId)) {
            try {
                if (event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                List list = (List) event.getData();
                viewModel.updateDoctorSummaries(list);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (CommonUtils.isSameRequest(event.getRequestId(), DoctorOrderProductSummaryLoader.requestId)) {
            try {
                if (event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                List list = (List) event.getData();
                viewModel.updateProductSummaries(list);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(DoctorOrderSummaryViewModel.class);
        // Reset comes before the default filter and the tab setup so the tabs are built from
        // cleared data.
        reloadData();
        applyDefaultFilter();
        setupTabs();
        loadOnce();
        observeReload(viewModel.getRefreshing());
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.doctor_order_summary_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.doctor_order_summary_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_filter) {
            showFilterDialog();
            return true;
        }

        return false;
    }
}
