/*
 * Shows order summaries in tabs. It fetches paged per-chemist and per-product summaries plus two
 * order lists for one FullCriteria filter held in the activity-scoped OrderSummaryViewModel.
 * onActivityCreated resets the view model, sets a default filter of approved orders for the
 * current moment, applies the TYPE and CHEMIST_ID arguments, builds the tabs and starts loading.
 * The chemist and product reports fetch pages of 100 one after another, each page's response in
 * onResult2 requesting the next until the server reports the last page. A true value from the view
 * model's loading LiveData resets the data and repeats the whole load with the current filter.
 */
package com.dalveno.generic.ui.order;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.generic.dto.OrderDTO;
import com.dalveno.generic.dto.OrderSummaryByChemistDTO;
import com.dalveno.generic.dto.OrderSummaryByProductDTO;
import com.dalveno.generic.response.OrderSummaryByChemistResponseData;
import com.dalveno.generic.response.OrderSummaryByProductResponseData;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.List;

import api.OrderListRequest;
import api.OrderSummaryByChemistRequest;
import api.OrderSummaryByProductRequest;
import app.databinding.TabPagerBinding2;
import app.criteria.FullCriteria;
import app.criteria.ReportDateCriteria;
import app.enums.ApprovalStatus;
import app.menu.MenuPagerAdapter;
import app.model.OrderRecord;
import app.sfaorder.OrderSummaryFilterDialog;
import app.sfaorder.OrderSummaryViewModel;
import app.util.CommonUtils;

public class OrderSummaryFragment extends Fragment implements RetrofitResponseListener {

    private Context context;
    private TabPagerBinding2 binding;
    /**
     * Scoped to the host activity; holds the filter, tabs, report flags and the collected results.
     */
    private OrderSummaryViewModel summaryViewModel;
    /**
     * Kept between responses, because paging advances the page number on these same instances.
     */
    private OrderSummaryByChemistRequest chemistSummaryRequest;
    private OrderSummaryByProductRequest productSummaryRequest;
    private MenuPagerAdapter pagerAdapter;
    /**
     * Guards loadDataOnce; onRefreshRequested clears it so a refresh builds new requests.
     */
    private boolean loaded;

    public OrderSummaryFragment() {
        super();
        loaded = false;
    }

    /**
     * Type 1 with a CHEMIST_ID narrows every later request to that chemist by storing it in the
     * filter; other types only set the report type.
     */
    private void applyArguments() {
        if (getArguments() != null) {
            Bundle bundle = this.getArguments();
            int type = bundle.getInt("TYPE", 0);
            summaryViewModel.setReportType(type);
            if (type == 1 && bundle.containsKey("CHEMIST_ID")) {
                Long chemistId = bundle.getLong("CHEMIST_ID");
                OrderRecord chemist = new OrderRecord();
                // The chemist id is stored in OrderRecord's count field and set as the filter's
                // product, the field the requests read the chemist from.
                chemist.setCount(chemistId);
                // Creates a filter when none is set, so setProduct has an object to write to.
                if (summaryViewModel.getFilter().getValue() == null) {
                    FullCriteria criteria = new FullCriteria();
                    summaryViewModel.setFilter(criteria);
                }
                summaryViewModel.getFilter().getValue().setProduct(chemist);
            }
        }
    }

    private void setupDefaultFilter() {
        Calendar fromDate = Calendar.getInstance();
        Calendar toDate = Calendar.getInstance();

        FullCriteria criteria = new FullCriteria();
        criteria.setName(ApprovalStatus.APPROVED.getName());
        // From and to are both set to the current moment.
        criteria.setToDate(fromDate);
        criteria.setFromDate(toDate);
        summaryViewModel.setFilter(criteria);
    }

    private void loadDataOnce() {
        if (!loaded) {
            // createRequests must run first, because the paging methods use the request objects it
            // builds.
            createRequests();
            loadNextChemistPage();
            loadNextProductPage();
            requestSummaries();
            loaded = true;
        }
    }

    private void createRequests() {
        chemistSummaryRequest = new OrderSummaryByChemistRequest(context, this);
        // The filter object is captured here, so a changed filter reaches these requests only
        // after a refresh rebuilds them.
        chemistSummaryRequest.setFilter(summaryViewModel.getFilter().getValue());
        // The page number starts at -1 and the loaders call goToNextPage before every request, so
        // even the first request follows one advance.
        chemistSummaryRequest.setPageNumber(-1);
        chemistSummaryRequest.setRecordPerPage(100);

        productSummaryRequest = new OrderSummaryByProductRequest(context, this);
        productSummaryRequest.setFilter(summaryViewModel.getFilter().getValue());
        productSummaryRequest.setPageNumber(-1);
        productSummaryRequest.setRecordPerPage(100);
    }

    /**
     * Clears the guard and resets the view model, so loadDataOnce rebuilds both paged requests and
     * re-sends the order lists with the current filter.
     */
    private void onRefreshRequested(Boolean needsRefreshed) {
        if (needsRefreshed) {
            loaded = false;
            refreshData();
            loadDataOnce();
        }
    }

    private void setupTabs() {
        pagerAdapter = new MenuPagerAdapter(getChildFragmentManager(), summaryViewModel.getTabs());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    private void requestSummaries() {
        // Sends two order-list requests with the same copied criteria and chemist, the second in
        // mode 4; both results are added to the view model through onResult2.
        OrderListRequest request = new OrderListRequest(this.context, this);
        FullCriteria filter = summaryViewModel.getFilter().getValue();
        if (filter != null) {
            // Each request gets its own ReportDateCriteria carrying only the name, dates and
            // market of the FullCriteria.
            ReportDateCriteria criteria = new ReportDateCriteria();
            criteria.setName(filter.getName());
            criteria.setToDate(filter.getToDate());
            criteria.setFromDate(filter.getFromDate());
            criteria.setMarket(filter.getMarket());
            request.setFilter(criteria);
            // The chemist id comes from the filter's product field and its count.
            OrderRecord chemist = filter.getProduct();
            if (chemist != null) {
                request.setChemistId(chemist.getCount());
            }
        }
        request.request();

        OrderListRequest request2 = new OrderListRequest(this.context, this);
        if (filter != null) {
            ReportDateCriteria criteria = new ReportDateCriteria();
            criteria.setName(filter.getName());
            criteria.setToDate(filter.getToDate());
            criteria.setFromDate(filter.getFromDate());
            criteria.setMarket(filter.getMarket());
            request2.setFilter(criteria);
            OrderRecord chemist = filter.getProduct();
            if (chemist != null) {
                request2.setChemistId(chemist.getCount());
            }
        }
        request2.setMode(4);
        request2.request();
    }

    private void loadNextChemistPage() {
        // Does nothing while that report is disabled, so neither the first page nor any follow-up
        // page is sent.
        if (summaryViewModel.isChemistReportEnabled()) {
            chemistSummaryRequest.goToNextPage();
            chemistSummaryRequest.request();
        }
    }

    private void loadNextProductPage() {
        if (summaryViewModel.isProductReportEnabled()) {
            productSummaryRequest.goToNextPage();
            productSummaryRequest.request();
        }
    }

    private void refreshData() {
        summaryViewModel.resetData();
    }

    private void showFilterDialog() {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        OrderSummaryFilterDialog newFragment = OrderSummaryFilterDialog.newInstance();
        newFragment.show(ft, "filter");
    }

    private void observeRefreshFlag(LiveData<Boolean> filterChangedLiveData) {
        filterChangedLiveData.observe(getViewLifecycleOwner(),
                this::onRefreshRequested);
    }

    @Override
    public void onResult2(ResponseEvent rEvent2) {
        if (rEvent2 == null) return;
        if (CommonUtils.isEqual(rEvent2.getRequestId(),
                OrderSummaryByChemistRequest.requestTag)) {
            try {
                // An error result is caught and printed, and no further page is requested, so that
                // report stops at the pages already added.
                if (rEvent2.getData() instanceof ErrorInfo) {
                    throw new Exception();
                } else if (rEvent2.getData() instanceof OrderSummaryByChemistResponseData) {
                    OrderSummaryByChemistResponseData data = (OrderSummaryByChemistResponseData) rEvent2.getData();
                    if (data == null) return;
                    List<OrderSummaryByChemistDTO> summaries = data.getContent();
                    summaryViewModel.addChemistSummaries(summaries);
                    // The next page is loaded only when getLast() is false.
                    if (CommonUtils.isFalse(data.getLast())) {
                        loadNextChemistPage();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (CommonUtils.isEqual(rEvent2.getRequestId(),
                OrderSummaryByProductRequest.requestTag)) {
            try {
                if (rEvent2.getData() instanceof ErrorInfo) {
                    throw new Exception();
                } else if (rEvent2.getData() instanceof OrderSummaryByProductResponseData) {
                    OrderSummaryByProductResponseData data = (OrderSummaryByProductResponseData) rEvent2.getData();
                    if (data == null) return;
                    List<OrderSummaryByProductDTO> summaries = data.getContent();
                    summaryViewModel.addProductSummaries(summaries);
                    // Same paging rule as the chemist report.
                    if (CommonUtils.isFalse(data.getLast())) {
                        loadNextProductPage();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (CommonUtils.isEqual(rEvent2.getRequestId(),
                OrderListRequest.requestTag)) {
            try {
                // Order-list errors are caught and leave the view model's orders unchanged.
                if (rEvent2.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                @SuppressWarnings("unchecked")
                List<OrderDTO> orderList = (List<OrderDTO>) rEvent2.getData();
                summaryViewModel.addOrders(orderList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        summaryViewModel = new ViewModelProvider(requireActivity()).get(OrderSummaryViewModel.class);
        refreshData();
        setupDefaultFilter();
        applyArguments();
        // With a single tab, the tab strip is removed from the view pager, which then shows only
        // that page.
        if (summaryViewModel.getTabs().size() == 1) {
            binding.viewPager.removeView(binding.tabLayout);
        }
        setupTabs();
        loadDataOnce();
        // A true value from getLoading triggers a full reload; false values are ignored.
        observeRefreshFlag(summaryViewModel.getLoading());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.order_summary_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.order_summary_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Required for the options menu callbacks to reach this fragment.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The filter dialog is added to the child fragment manager under the tag "filter"; other
        // items return false so other handlers can take them.
        switch (item.getItemId()) {
            case R.id.action_filter:
                showFilterDialog();
                return true;
        }
        return false;
    }
}
