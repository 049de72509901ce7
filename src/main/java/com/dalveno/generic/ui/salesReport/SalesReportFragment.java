/*
 * Shows a user-wise sales report and its total for a date range, narrowed by an optional market,
 * market level and user role. The filter is a MarketItem held in the activity-scoped
 * DetailItemModel, so it is shared beyond this screen. The rows and total live in the
 * fragment-scoped FirstListItem. onViewCreated sets the filter to month-to-date and starts a
 * fetch, which sends the same parameters to two services. Both services answer through onResult2,
 * which routes each result by request code into FirstListItem; its observed list then drives the
 * adapter, and a true refresh flag in the shared model triggers another fetch.
 */
package com.dalveno.generic.ui.salesReport;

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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalveno.generic.dto.salesReport.MarketUserWiseSalesReportDto;
import com.dalveno.generic.dto.salesReport.MarketUserWiseSalesReportRequestDto;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import app.criteria.MarketItem;
import app.databinding.DualListBinding;
import market.userwise.sales.UserWiseSalesReportService;
import market.userwise.sales.UserWiseSalesTotalService;
import ui.salesreport.DetailItemModel;
import ui.salesreport.FirstListItem;
import ui.salesreport.MarketFilterDialogFragment;
import ui.salesreport.SalesReportAdapter;
import app.util.CommonUtils;
import app.util.DateUtils;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class SalesReportFragment extends Fragment implements RetrofitResponseListener {

    private DualListBinding binding;

    private SalesReportAdapter adapter;

    private FirstListItem viewModel;
    private DetailItemModel sharedViewModel;
    private Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.sales_report_fragment, container, false);
        // Uses the view lifecycle, not the fragment's, so bindings stop updating once the view is
        // destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Without this call, onCreateOptionsMenu is never invoked and the filter action never
        // appears.
        setHasOptionsMenu(true);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so the report rows survive configuration changes but are not
        // visible to other screens.
        viewModel = new ViewModelProvider(this).get(FirstListItem.class);
        // Scoped to the activity, so the filter and refresh flag are the same instance that other
        // fragments and the filter dialog obtain.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(DetailItemModel.class);

        binding.setFirstItem(viewModel);
        binding.setSecondItem(sharedViewModel);

        // The adapter must exist before observeViewModels, because updateAdapter calls it without
        // a null check and LiveData delivers any current value as soon as it is observed.
        setupRecyclerView();
        // Runs before fetchReport so the first request already carries the default dates.
        setDefaultDates();
        observeViewModels();
        fetchReport();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_filter, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_filter) {
            showFilterDialog();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bottom navigation is shown only when the host is HomeActivity; any other host is
        // left as it is.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).showBottomNavigation();
        }
    }

    /**
     * Sets a month-to-date range. For example, on the 17th at 10:30 the start is the 1st at 10:30,
     * because only the day of month is changed, and the end is the 17th at 10:30. The dates are
     * written into the existing MarketItem, so no new LiveData value is posted. Because this runs
     * on every onViewCreated, returning to the screen resets any dates chosen earlier.
     */
    private void setDefaultDates() {
        Calendar cal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        MarketItem marketItem = sharedViewModel.getFilter().getValue();
        if (marketItem != null) {
            marketItem.setStartDate(cal);
            marketItem.setEndDate(endCal);
        }
    }

    private void setupRecyclerView() {
        adapter = new SalesReportAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
    }

    private void updateAdapter(List<MarketUserWiseSalesReportDto> reports) {
        adapter.setReports(reports);
    }

    private void onRefreshRequested(Boolean b) {
        // The null check guards the unboxing. Setting the flag back to false makes one request
        // fire exactly one fetch; the false value then reaches this observer again and is ignored.
        if (b != null && b) {
            fetchReport();
            sharedViewModel.setRefresh(false);
        }
    }

    private void fetchReport() {
        MarketItem marketItem = sharedViewModel.getFilter().getValue();
        // Without a filter no request is sent, and the list keeps whatever it last held.
        if (marketItem == null) return;

        MarketUserWiseSalesReportRequestDto params = new MarketUserWiseSalesReportRequestDto();
        params.setFromDate(DateUtils.formatIsoDate(marketItem.getStartDate()));
        params.setToDate(DateUtils.formatIsoDate(marketItem.getEndDate()));
        // Each optional criterion is sent as a single-element id list; a null criterion leaves
        // that list unset on the request.
        if (marketItem.getMarket() != null) {
            params.setMarketIds(Collections.singletonList(marketItem.getMarket().getId()));
        }
        if (marketItem.getMarketLevel() != null) {
            params.setMarketLevelIds(Collections.singletonList(marketItem.getMarketLevel().getId()));
        }
        if (marketItem.getUserRole() != null) {
            params.setUserRoleIds(Collections.singletonList(marketItem.getUserRole().getId()));
        }

        // Both services get the same params and this fragment as listener; their results may
        // arrive in either order and are told apart in onResult2.
        UserWiseSalesReportService reportService = new UserWiseSalesReportService(context, this);
        reportService.fetchReport(params);

        UserWiseSalesTotalService totalService = new UserWiseSalesTotalService(context, this);
        totalService.fetchTotal(params);
    }

    private void showFilterDialog() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        MarketFilterDialogFragment.newInstance().show(transaction, "filter");
    }

    private void observeViewModels() {
        viewModel.getReports().observe(getViewLifecycleOwner(), this::updateAdapter);
        sharedViewModel.getRefresh().observe(getViewLifecycleOwner(), this::onRefreshRequested);
    }

    @Override
    public void onResult2(ResponseEvent responseEvent) {
        if (responseEvent == null) return;
        // An ErrorInfo payload is skipped, so the previously shown rows or total stay in place.
        if (CommonUtils.isEqual(responseEvent.getRequestId(), UserWiseSalesReportService.requestCode)) {
            if (!(responseEvent.getData() instanceof ErrorInfo)) {
                // The cast assumes the report service delivers a List of
                // MarketUserWiseSalesReportDto for its request code.
                @SuppressWarnings("unchecked") List<MarketUserWiseSalesReportDto> reports = (List<MarketUserWiseSalesReportDto>) responseEvent.getData();
                viewModel.setReports(reports);
            }
        } else if (CommonUtils.isEqual(responseEvent.getRequestId(), UserWiseSalesTotalService.requestCode)) {
            if (!(responseEvent.getData() instanceof ErrorInfo)) {
                MarketUserWiseSalesReportDto totalDto = (MarketUserWiseSalesReportDto) responseEvent.getData();
                viewModel.setTotal(totalDto);
            }
        }
    }
}
