/*
 * Shows a tabbed prescription summary whose pages are the report items of an activity-scoped
 * MarketReportViewModel, and fills that view model from up to four server requests. On creation it
 * resets the report, sets a filter with APPROVED status, the view model's market level and start
 * and end both set to now, then sends each request whose feature flag is enabled. Replies come
 * back through onResult2, which routes them by request id, appends each page's content to the view
 * model and asks for the next page until the reply is marked last. A true value on the view
 * model's loading LiveData clears the report and reloads everything with new request objects.
 */
package com.dalveno.generic.ui.prescription;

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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.generic.dto.MarketRxByRxFromDTO;
import com.dalveno.generic.dto.MarketRxCalendarDTO;
import com.dalveno.generic.dto.ProductDcrOrRxCalendarDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.response.MarketRxReportByRxFromListResponseData;
import com.dalveno.generic.response.PrescriptionMarketRxCalendarListResponseData;
import com.dalveno.generic.response.PrescriptionProductRxCalendarListResponseData;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.databinding.TabPagerBinding3;
import app.menu.MenuPagerAdapter;
import app.helper.UserPrefs;
import app.enums.ApprovalStatus;
import app.viewmodel.PrescriptionFilterDialogFragment;
import app.viewmodel.MarketReportViewModel;
import app.criteria.DateRange;
import app.prescription.PrescriptionMarketRxCalendarRequest;
import app.prescription.PrescriptionProductRxCalendarRequest;
import app.prescription.MarketRxByRxFromRequest;
import app.prescription.MarketRxCountService;
import app.util.CommonUtils;

public class PrescriptionSummaryFragment extends Fragment implements RetrofitResponseListener {

    private Context context;
    private TabPagerBinding3 binding;

    private MarketReportViewModel viewModel;
    private MenuPagerAdapter pagerAdapter;

    /**
     * Guards loadData so one load sends each request only once; only onRefreshChanged clears it.
     */
    private boolean dataLoaded = false;

    // API
    private PrescriptionMarketRxCalendarRequest marketCalendarRequest;
    private PrescriptionProductRxCalendarRequest productCalendarRequest;
    private MarketRxByRxFromRequest marketReportRequest;


    public PrescriptionSummaryFragment() {
        // Required empty public constructor
    }

    /**
     * Start and end are both taken at the current moment. The filter goes into the view model,
     * where createRequests reads it, so this must run before loadData.
     */
    private void initFilter() {
        Calendar cal = Calendar.getInstance();
        Calendar startCal = cal;
        Calendar endCal = Calendar.getInstance();
        DateRange dateRange = new DateRange();
        dateRange.setStatus(ApprovalStatus.APPROVED.getName());
        dateRange.setStartDate(startCal);
        dateRange.setEndDate(endCal);

        dateRange.setLevel(this.viewModel.getMarketLevel());
        this.viewModel.setFilter(dateRange);
    }

    /**
     * Each load helper checks its own view model flag, so a disabled report sends nothing; the
     * flag is set even if every helper was skipped.
     */
    private void loadData() {
        if (!dataLoaded) {
            createRequests();

            loadMarketRxCalendar();
            loadProductRxCalendar();

            loadRxCount();
            loadMarketRxReport();

            dataLoaded = true;
        }
    }

    /**
     * New request objects are built on each call with the current filter, so a reload starts
     * paging from scratch. The page number starts at -1 and every load method calls goToNextPage
     * before request, so no request is ever sent with -1; each page holds up to 100 records.
     */
    private void createRequests() {
        marketCalendarRequest = new PrescriptionMarketRxCalendarRequest(context, this);
        marketCalendarRequest.setFilter(viewModel.getFilter().getValue());
        marketCalendarRequest.setPageNumber(-1);
        marketCalendarRequest.setRecordPerPage(100);

        productCalendarRequest = new PrescriptionProductRxCalendarRequest(context, this);
        productCalendarRequest.setFilter(viewModel.getFilter().getValue());
        productCalendarRequest.setPageNumber(-1);
        productCalendarRequest.setRecordPerPage(100);

        marketReportRequest = new MarketRxByRxFromRequest(context, this);
        marketReportRequest.setFilter(viewModel.getFilter().getValue());
        marketReportRequest.setPageNumber(-1);
        marketReportRequest.setRecordPerPage(100);
    }

    /**
     * Runs for every value of the loading LiveData, including the current one delivered when
     * observation starts; false does nothing. True clears dataLoaded so loadData builds new
     * requests instead of continuing old pages.
     */
    private void onRefreshChanged(Boolean v) {
        if (v) {
            dataLoaded = false;
            viewModel.resetReport();
            loadData();
        }
    }

    /**
     * Tabs follow the view model's report items, and the child fragment manager ties the page
     * fragments to this fragment.
     */
    private void setupViewPager() {
        pagerAdapter = new MenuPagerAdapter(getChildFragmentManager(), viewModel.getReportItems());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * Sent only when both the chamber count and the market calendar are enabled; a new service
     * object is built for each call.
     */
    private void loadRxCount() {
        if (viewModel.getChamberRxCountByMarketEnabled() && viewModel.getMarketRxCalendarEnabled()) {
            MarketRxCountService countService = new MarketRxCountService(context, this);
            countService.setRxCountFilter(viewModel.getFilter().getValue());
            countService.request();
        }
    }

    /**
     * Called once by loadData and again by onResult2 for each further page, so each call moves the
     * request one page on before sending.
     */
    private void loadMarketRxCalendar() {
        if (viewModel.getMarketRxCalendarEnabled()) {
            marketCalendarRequest.goToNextPage();
            marketCalendarRequest.request();
        }
    }

    private void loadProductRxCalendar() {
        if (viewModel.getProductRxCalendarEnabled()) {
            productCalendarRequest.goToNextPage();
            productCalendarRequest.request();
        }
    }

    /**
     * When the stored user has a market level through its role, its id is set on the request
     * before every page; otherwise the request keeps whatever id it had.
     */
    private void loadMarketRxReport() {
        if(viewModel.getMarketRxByRxFromEnabled()) {
            UserDTO user = UserPrefs.getUser(context);
            if(user != null && user.getUserRole() != null && user.getUserRole().getMarketLevel() != null) {
                marketReportRequest.setMarketLevelId(user.getUserRole().getMarketLevel().getId());
            }
            marketReportRequest.goToNextPage();
            marketReportRequest.request();
        }
    }

    /**
     * Only clears the report data in the view model; it sends no requests.
     */
    private void refreshData() {
        viewModel.resetReport();
    }

    /**
     * Shown through the child fragment manager under the tag filter.
     */
    private void showFilterDialog() {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        DialogFragment dialogFragment = PrescriptionFilterDialogFragment.newInstance();
        dialogFragment.show(transaction, "filter");
    }

    private void observeRefresh() {
        observeRefreshStatus(this.viewModel.getLoading());
    }

    /**
     * Observed with the view lifecycle, so each new view adds an observer that ends when that view
     * is destroyed.
     */
    private void observeRefreshStatus(LiveData<Boolean> loading) {
        loading.observe(getViewLifecycleOwner(), this::onRefreshChanged);
    }

    /**
     * Receives every request's reply and picks a branch by request id; ids that match none are
     * ignored. An ErrorInfo reply is turned into an exception that its branch catches and prints,
     * so an error ends that report's paging without touching the view model.
     */
    @Override
    public void onResult2(ResponseEvent responseEvent) {
        if(responseEvent == null) return;
        if (CommonUtils.isEqual(responseEvent.getRequestId(), PrescriptionMarketRxCalendarRequest.requestId)) {
            try {
                if (responseEvent.getData() instanceof ErrorInfo) {
                    throw new Exception();
                } else if (responseEvent.getData() instanceof PrescriptionMarketRxCalendarListResponseData) {
                    PrescriptionMarketRxCalendarListResponseData responseData = (PrescriptionMarketRxCalendarListResponseData) responseEvent.getData();
                    if (responseData != null) {
                        List<MarketRxCalendarDTO> marketRxCalendarDTOList = responseData.getContent();
                        viewModel.addMarketRxCalendar(marketRxCalendarDTOList);
                        // Another page is requested when isFalse(getLast()) holds.
                        if (CommonUtils.isFalse(responseData.getLast())) {
                            // next page
                            loadMarketRxCalendar();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (CommonUtils.isEqual(responseEvent.getRequestId(), PrescriptionProductRxCalendarRequest.requestId)) {
            try {
                if (responseEvent.getData() instanceof ErrorInfo) {
                    throw new Exception();
                } else if (responseEvent.getData() instanceof PrescriptionProductRxCalendarListResponseData) {
                    PrescriptionProductRxCalendarListResponseData responseData = (PrescriptionProductRxCalendarListResponseData) responseEvent.getData();
                    if (responseData != null) {
                        List<ProductDcrOrRxCalendarDTO> productRxCalendarDTOList = responseData.getContent();
                        viewModel.addProductRxCalendar(productRxCalendarDTOList);
                        // Same paging as the market calendar: append the page, then request again
                        // while the reply is not marked last.
                        if (CommonUtils.isFalse(responseData.getLast())) {
                            // next page
                            loadProductRxCalendar();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (CommonUtils.isEqual(responseEvent.getRequestId(), MarketRxCountService.requestCode)) {
            try {
                if (responseEvent.getData() instanceof ErrorInfo) {
                    throw new Exception();
                } else {
                    // The count reply is a plain list, not a paged wrapper, and no further request
                    // follows it.
                    List<MarketRxCalendarDTO> rxCountByMarketDTOList = (List<MarketRxCalendarDTO>) responseEvent.getData();
                    Map<Long, Integer> marketWiseRxCountM = null;
                    if (rxCountByMarketDTOList != null) {
                        // Maps market id to total Rx count; a market listed twice keeps the later
                        // count and entries without a market are skipped. A null list leaves the
                        // map null, and that null is passed to the view model as is.
                        marketWiseRxCountM = new HashMap<>();
                        for (MarketRxCalendarDTO marketRxCalendarDTOI : rxCountByMarketDTOList) {
                            if(marketRxCalendarDTOI != null && marketRxCalendarDTOI.getMarket() != null) {
                                marketWiseRxCountM.put(marketRxCalendarDTOI.getMarket().getId(), marketRxCalendarDTOI.getTotalRxCount());
                            }
                        }
                    }
                    viewModel.setChamberRxCounts(marketWiseRxCountM);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }   else if (CommonUtils.isEqual(responseEvent.getRequestId(), MarketRxByRxFromRequest.requestId)) {
            try {
                if (responseEvent.getData() instanceof ErrorInfo) {
                    throw new Exception();
                } else if (responseEvent.getData() instanceof MarketRxReportByRxFromListResponseData) {
                    MarketRxReportByRxFromListResponseData responseData = (MarketRxReportByRxFromListResponseData) responseEvent.getData();
                    if (responseData != null) {
                        // This reply carries its rows in getList rather than getContent.
                        List<MarketRxByRxFromDTO> content = responseData.getList();
                        viewModel.addMarketRxByRxFrom(content);
                        if (CommonUtils.isFalse(responseData.getLast())) {
                            // next page
                            loadMarketRxReport();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // init vm
        viewModel = new ViewModelProvider(requireActivity()).get(MarketReportViewModel.class);
        // The view model belongs to the activity and outlives this fragment, so the report is
        // cleared before initFilter and loadData to keep an earlier visit's rows out of the new
        // load.
        refreshData();
        initFilter();

        // With a single report item the tab strip is taken out of the pager before the adapter is
        // attached.
        if(viewModel.getReportItems().size() == 1){
            binding.viewPager.removeView(binding.tabLayout);
        }
        setupViewPager();
        loadData();
        // Observation starts after the first load, so a current true value at this point triggers
        // a second, full reload.
        observeRefresh();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.prescription_summary_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Without this call the filter action is never added to the menu.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.prescription_summary_menu, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    /**
     * Returns true only for the filter action, leaving any other item to default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean processed = false;
        int itemId = item.getItemId();
        if (itemId == R.id.action_filter) {
            processed = true;
            showFilterDialog();
        }
        return processed;
    }


}
