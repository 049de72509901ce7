/*
 * Lists invoice and due figures per user for a date range and lets the user drill down through
 * levels of users. The date range lives in the activity-scoped InvoiceFilterViewModel, which is
 * shared with the filter dialog, while drill-down selections and filter levels live in the
 * fragment-scoped InvoiceAndDueReportViewModel. Any change to the selected ids, and any applied
 * filter, sends both the list request and the total request; their answers come back through
 * onResult2 and are stored in the view model, whose invoices LiveData rebuilds the list. Clicking
 * a user card pushes a level, and clicking leftLayout pops one.
 */
package com.dalveno.generic.ui.dueReport;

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
import androidx.lifecycle.ViewModelProvider;

import app.util.UiHelper;

import app.util.CommonUtils;

import com.dalveno.generic.dto.dms.InvoiceAndDueByUserDto;
import com.dalveno.generic.dto.dms.InvoiceAndDueTotal;
import com.dalveno.generic.dto.microservice.MarketDto;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import app.model.VisitNote;

import invoice.InvoiceDueListLoader;
import invoice.InvoiceDueTotalLoader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.databinding.InvoiceDueBinding;
import app.databinding.TwoLayoutBinding;

import app.model3.IdLists;

import app.invoicefilter.InvoiceAndDueReportViewModel;
import app.invoicefilter.InvoiceFilterViewModel;
import app.invoicefilter.InvoiceAndDueFilterDialog;

import app.criteria.DateRangeCriteria;

/**
 * A simple {@link Fragment} subclass.
 */
public class InvoiceAndDueReportByUserFragment extends Fragment implements RetrofitResponseListener {
    private Context context;
    /**
     * Stays true for the life of the fragment instance, across recreations of its view.
     */
    private boolean initialized = false;
    private TwoLayoutBinding binding;
    private InvoiceAndDueReportViewModel viewModel;
    private InvoiceFilterViewModel sharedViewModel;

    public InvoiceAndDueReportByUserFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_filter, menu);
        // Adds the filter action that onOptionsItemSelected handles.
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.invoice_and_due_report_by_user_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_filter) {
            showFilterDialog();
            return true;
        }
        // Any item other than the filter action is left unhandled, so the activity or other
        // fragments may still handle it.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) requireActivity()).showBottomNavigation();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel =
                new ViewModelProvider(this).get(InvoiceAndDueReportViewModel.class);
        sharedViewModel =
                new ViewModelProvider(requireActivity()).get(InvoiceFilterViewModel.class);
        binding.setPrimaryItem(viewModel);
        binding.setSecondaryItem(sharedViewModel);
        // Dates are set up only on the first view creation, so returning from the back stack keeps
        // the range already held in the shared view model.
        if (!initialized) {
            readArguments();
            initFilterDates();
            setupListeners();
        }
        // Runs on every view creation because the observers are bound to the view lifecycle and
        // are dropped with the old view.
        observeData();
        initialized = true;
    }

    /**
     * Fires whenever the selected ids change, including from onUserClicked, applyFilter and
     * applyMarkets, and reloads both the list and the total with the updated criteria.
     */
    private void onMarketsChanged(List<Long> markets) {
        DateRangeCriteria criteria = sharedViewModel.getDateRange();
        if (criteria != null) {
            criteria.setDoctorIds(markets);
        }
        requestInvoiceList();
        requestDueTotal();
    }

    private void onSelectedMarketsChanged(List<VisitNote> selectedMarkets) {
        applyMarkets(selectedMarkets);
    }

    /**
     * Records each market's duration and customer id as a selection, then, when a user role
     * exists, derives ids for the next level and pushes them as a filter; setSelectedIds in turn
     * triggers onMarketsChanged and a reload.
     */
    private void applyMarkets(List<VisitNote> markets) {
        if (markets != null) {
            for (VisitNote market : markets) {
                if (market != null) {
                    viewModel.addSelection(market.getDurationMinutes(), market.getCustomerId());
                }
            }
        }
        if (viewModel.getUserRole() != null) {
            List<Long> brandIds = buildRankIds(viewModel.getBaseId(), viewModel.getUserRole().getId());
            viewModel.pushFilter(brandIds, null);
            viewModel.setSelectedIds(brandIds);
        }
    }

    private void showInvoices(List<InvoiceAndDueByUserDto> invoices) {
        // The list is rebuilt from scratch each time; rows are cleared first so that old entries
        // do not stay on screen.
        binding.rightLayout.removeAllViews();
        if (invoices != null) {
            for (InvoiceAndDueByUserDto invoice : invoices) {
                if (invoice != null) {
                    InvoiceDueBinding invoiceBinding =
                            DataBindingUtil.inflate(
                                    LayoutInflater.from(context),
                                    R.layout.invoice_and_due_report_by_user_list_item,
                                    null,
                                    false);
                    invoiceBinding.setInvoice(invoice);
                    if (invoice.getUser() != null) {
                        // The row label combines the user's name and code through a string
                        // resource; rows without a user keep the layout's text.
                        String text = UiHelper.formatResourceWithTwoTexts(context, R.string.name_and_code_bracket, invoice.getUser().getName(), invoice.getUser().getCode());
                        invoiceBinding.invoiceDateText.setText(text);
                    }
                    invoiceBinding.cardView.setOnClickListener(
                            view -> this.onUserClicked(invoice, view));
                    binding.rightLayout.addView(invoiceBinding.getRoot());
                }
            }
        }
        updateEmptyView();
    }

    private void requestInvoiceList() {
        InvoiceDueListLoader loader = new InvoiceDueListLoader(context, this);
        loader.setFilter(sharedViewModel.getDateRange());
        loader.request();
    }

    private void requestDueTotal() {
        InvoiceDueTotalLoader loader = new InvoiceDueTotalLoader(context, this);
        loader.setFilter(sharedViewModel.getDateRange());
        loader.request();
    }

    private void updateEmptyView() {
        // leftLayout, which pops a filter level, is hidden at the root level because there is
        // nothing to go back to.
        binding.leftLayout.setVisibility(viewModel.isRootLevel() ? View.GONE : View.VISIBLE);
    }

    private void showFilterDialog() {
        FragmentTransaction transaction =
                getChildFragmentManager().beginTransaction();
        InvoiceAndDueFilterDialog dialogFragment = InvoiceAndDueFilterDialog.newInstance();
        // Shown through the child fragment manager, so the dialog is tied to this fragment and can
        // reach the same activity-scoped filter view model.
        dialogFragment.show(transaction, "filter");
    }

    private void observeData() {
        observeInvoices(viewModel.getInvoices());
        observeItems(viewModel.getItems());
        observeSelectedIds(viewModel.getSelectedIds());
        observeFilterApplied(sharedViewModel.getFilterApplied());
    }

    private void observeFilterApplied(LiveData<Boolean> filterApplied) {
        filterApplied.observe(getViewLifecycleOwner(), this::onRefreshChanged);
    }


    private void observeInvoices(LiveData<List<InvoiceAndDueByUserDto>> invoices) {
        invoices.observe(getViewLifecycleOwner(), this::onInvoicesChanged);
    }

    private void observeSelectedIds(LiveData<List<Long>> selectedBrands) {
        selectedBrands.observe(getViewLifecycleOwner(), this::onMarketsChanged);
    }

    private void observeItems(LiveData<List<VisitNote>> items) {
        items.observe(getViewLifecycleOwner(), this::onSelectedMarketsChanged);
    }

    /**
     * True when the user or role is missing, or when the role's rank differs from the current
     * level; onUserClicked drills down only in that case.
     */
    private boolean isUserOutsideTeam(InvoiceAndDueByUserDto invoice) {
        return invoice.getUser() == null ||
                invoice.getUser().getUserRole() == null ||
                invoice.getUser().getUserRole().getRank() != viewModel.getCurrentLevel();
    }

    /**
     * Example: if currentRank is 2 and getCurrentLevel() is 2, level 3 is beyond the current
     * level, so the result is a list with just baseId; if currentRank is 0, the stored selections
     * for level 1 are returned.
     */
    private List<Long> buildRankIds(int currentRank, Long baseId) {
        int level = currentRank + 1;
        // past the deepest level only the given id is used
        List<Long> ids = level > viewModel.getCurrentLevel() ?
                new ArrayList() {{
                    add(baseId);
                }}
                :
                viewModel.getSelectionsForLevel(level);
        return ids;
    }

    /**
     * At the root level nothing happens; otherwise the previous chamber ids and selected ids are
     * restored, and the change to selected ids triggers a reload.
     */
    private void applyFilter() {
        if (!viewModel.isRootLevel()) {
            // go back to the previous filter level
            IdLists idLists = viewModel.popFilter();
            DateRangeCriteria criteria = sharedViewModel.getDateRange();
            if (criteria != null && idLists != null) {
                criteria.setChamberIds(idLists.getBrandIds());
                viewModel.setSelectedIds(idLists.getProductIds());
            }
        }
    }

    private void readArguments() {
        getArguments();
    }

    private void initFilterDates() {
        Calendar fromCal = Calendar.getInstance();
        Calendar toCal = Calendar.getInstance();
        // The range starts on the first day of the current month and ends now, and both ends keep
        // the current time of day.
        fromCal.set(Calendar.DAY_OF_MONTH, 1);
        DateRangeCriteria criteria = new DateRangeCriteria();
        criteria.setFromDate(fromCal);
        criteria.setToDate(toCal);
        sharedViewModel.setDateRange(criteria);
    }

    private void setupListeners() {
        binding.leftLayout.setOnClickListener(this::onFilterClicked);
    }

    private void onFilterClicked(View view) {
        applyFilter();
    }

    /**
     * Collects the ids of the user's markets, skipping null entries; the list stays null when the
     * user or the market list is missing.
     */
    private void onUserClicked(InvoiceAndDueByUserDto invoice, View view) {
        viewModel.getCurrentFilter();
        List<Long> filterChambers = null;
        if (invoice.getUser() != null && invoice.getUser().getMarkets() != null) {
            filterChambers = new ArrayList<>();
            for (MarketDto market : invoice.getUser().getMarkets()) {
                if (market != null) {
                    filterChambers.add(market.getId());
                }
            }
        }

        if (isUserOutsideTeam(invoice)) {
            DateRangeCriteria criteria = sharedViewModel.getDateRange();
            if (invoice.getUser() != null && invoice.getUser().getUserRole() != null && invoice.getUser().getMarkets() != null) {
                // Chamber ids are set before setSelectedIds, because the observer that
                // setSelectedIds triggers sends requests with this criteria.
                criteria.setChamberIds(filterChambers);
                List<Long> brandIds = buildRankIds(invoice.getUser().getUserRole().getRank(), invoice.getUser().getUserRole().getId());
                viewModel.pushFilter(brandIds, filterChambers);
                viewModel.setSelectedIds(brandIds);
            }
        } else {
            UiHelper.showToastFromResource(context, R.string.invoice_no_team_info);
        }
    }

    private void onRefreshChanged(Boolean refresh) {
        // The flag is reset after the requests so that the value LiveData resends to a new
        // observer, for example after the view is recreated, does not reload again.
        if (refresh) {
            requestInvoiceList();
            requestDueTotal();
            sharedViewModel.setFilterApplied(false);
        }
    }

    private void onInvoicesChanged(List<InvoiceAndDueByUserDto> invoices) {
        showInvoices(invoices);
    }

    @Override
    public void onResult2(ResponseEvent response) {
        if (response == null) {
            return;
        }
        // Responses are matched to a loader by request tag; any other response is ignored.
        if (CommonUtils.isSameRequest(response.getRequestId(), InvoiceDueListLoader.requestTag)) {
            try {
                // Error payloads are thrown and caught at once, so a failed request only logs a
                // stack trace and leaves the previous data in the view model.
                if (response.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                List<InvoiceAndDueByUserDto> invoices = (List<InvoiceAndDueByUserDto>) response.getData();
                viewModel.setInvoices(invoices);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (CommonUtils.isSameRequest(response.getRequestId(), InvoiceDueTotalLoader.requestTag)) {
            try {
                if (response.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                InvoiceAndDueTotal totals = (InvoiceAndDueTotal) response.getData();
                viewModel.setTotal(totals);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
