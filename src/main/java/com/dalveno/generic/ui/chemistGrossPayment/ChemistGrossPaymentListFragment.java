/*
 * Lists chemist gross payments for a date range, an optional chemist and an approval status chip,
 * along with status totals and a search box. The filter state in SelectionViewModel and the chosen
 * status string in the list view model are combined into list and total requests. Replies come
 * back through onResult2, which stores them in the view model, and observers then fill the
 * adapter, set the shown amount and highlight the matching chip. Approving or rejecting a row asks
 * for confirmation, sends the request and reloads both list and totals. Reloads also happen when
 * the filter view model asks for a refresh, or when the activity-scoped flag is set by another
 * screen such as the details fragment.
 */
package com.dalveno.generic.ui.chemistGrossPayment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.chemist.grosspayment.GrossPaymentApproveService;
import app.chemist.grosspayment.GrossPaymentListService;
import app.chemist.grosspayment.GrossPaymentTotalService;

import app.util.UiHelper;
import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.dto.chemistGrossPayment.ChemistGrossPaymentApproveRequestDTO;
import com.dalveno.generic.dto.chemistGrossPayment.ChemistGrossPaymentListDTO;
import com.dalveno.generic.dto.chemistGrossPayment.ChemistGrossPaymentListRequestDTO;
import com.dalveno.generic.dto.chemistGrossPayment.ChemistGrossPaymentTotalDTO;
import com.dalveno.generic.dto.chemistGrossPayment.ChemistGrossPaymentTotalRequestDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.chip.Chip;

import app.location.selection.ChemistGrossPaymentListViewModel;
import app.location.selection.GrossPaymentFilterDialog;
import app.location.selection.GrossPaymentFilterState;
import app.location.selection.SelectionViewModel;
import app.picker.FlagViewModel;

import java.util.Calendar;
import java.util.List;

import app.databinding.ChemistGrossPaymentListBinding;

import app.enums.ApprovalStatus;

/**
 * Fragment to show Chemist gross payment list
 */
public class ChemistGrossPaymentListFragment extends Fragment implements RetrofitResponseListener {

    private ChemistGrossPaymentListBinding binding;
    private ChemistGrossPaymentListViewModel viewModel;
    private SelectionViewModel selectionViewModel;
    private FlagViewModel flagViewModel;
    private ChemistGrossPaymentAdapter adapter;
    /**
     * Set in onAttach; needed by every service, the layout manager and the adapter.
     */
    private Context context;
    /**
     * if already loaded once
     */
    private boolean initialized;


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        setHasOptionsMenu(true);
        // Inflated without a parent; the fragment container attaches the returned root.
        binding = ChemistGrossPaymentListBinding.inflate(inflater);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ChemistGrossPaymentListViewModel.class);
        binding.setPaymentModel(viewModel);
        // Scoped to this fragment, so the filter state lives as long as this fragment instance.
        selectionViewModel = new ViewModelProvider(this).get(SelectionViewModel.class);
        // Scoped to the activity, shared with the details screen that sets the flag after an
        // approval.
        flagViewModel = new ViewModelProvider(requireActivity()).get(FlagViewModel.class);
        // button click
        bindClickListeners();
        // filter
        initFilterState();
        // observe data
        observeData();
        // set up recycler view
        setupRecyclerView();
        // load payments
        if (!initialized) {
            // The status must be set before reload, because loadList sends it as the approve
            // filter; its observer also highlights the first chip.
            viewModel.setMessage(ApprovalStatus.APPROVED.getName());
            reload();
        }
        initialized = true;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.order_list_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        SearchView.OnQueryTextListener textListener = new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (adapter != null) {
                    adapter.getFilter().filter(query);
                }
                // Returning false leaves the default submit handling to the SearchView.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Typing alone does not filter; only clearing the text re-filters, with an empty
                // query, to restore the full list.
                if (adapter != null && query.isEmpty()) adapter.getFilter().filter(query);
                return false;
            }
        };
        searchView.setOnQueryTextListener(textListener);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.action_filter) {
            // Other menu items return false so the activity or other fragments can handle them.
            return false;
        }
        showFilterDialog();
        return true;
    }

    // bind click listeners
    private void bindClickListeners() {
        binding.chipOne.setOnClickListener(this::onApprovedClick);
        binding.chipTwo.setOnClickListener(this::onPendingClick);
        binding.chipThree.setOnClickListener(this::onRejectedClick);
    }


    // initialize state
    private void initFilterState() {
        // Runs only on first creation; afterwards the kept selection, including dates chosen in
        // the filter dialog, is reused.
        if (initialized) return;
        Calendar fromDate = DateUtils.startOfMonth(Calendar.getInstance());
        // The range runs from DateUtils.startOfMonth applied to today up to the current moment.
        Calendar toDate = Calendar.getInstance();
        GrossPaymentFilterState state = new GrossPaymentFilterState();
        state.setFromDate(fromDate);
        state.setToDate(toDate);
        selectionViewModel.setSelection(state);
    }

    // observe data
    private void observeData() {
        // Registered before setupRecyclerView creates the adapter; LiveData only delivers once the
        // view lifecycle is started, by which time the adapter exists.
        observeList(viewModel.getPaymentList());
        observeRefreshing(selectionViewModel.getRefreshing());
        observeTotal(viewModel.getTotal());
        observeFilter(viewModel.getMessage());
        observeFlag(flagViewModel.getFlag());
    }

    // observe list
    private void observeList(LiveData<List<ChemistGrossPaymentListDTO>> paymentList) {
        paymentList.observe(getViewLifecycleOwner(), this::onListLoaded);
    }

    // observe refreshing
    private void observeRefreshing(LiveData<Boolean> refreshing) {
        refreshing.observe(getViewLifecycleOwner(), this::onRefreshChanged);
    }

    // observe Total
    private void observeTotal(LiveData<ChemistGrossPaymentTotalDTO> total) {
        total.observe(getViewLifecycleOwner(), this::onTotalLoaded);
    }

    // observe Filter
    private void observeFilter(LiveData<String> filter) {
        filter.observe(getViewLifecycleOwner(), this::onApproveFilterChanged);
    }

    // observe flag
    private void observeFlag(LiveData<Boolean> flag) {
        flag.observe(getViewLifecycleOwner(), this::onFlagChanged);
    }

    // handle response after list is loaded
    private void onListLoaded(List<ChemistGrossPaymentListDTO> data) {
        // Null data, such as a failed fetch that never set the list, leaves the current rows.
        if (adapter != null && data != null) {
            adapter.setItems(data);
        }
    }

    // highlight chip
    private void highlightChip(Chip chip) {
        ViewGroup group = binding.chipGroup;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);

            if (view instanceof Chip) {
                Chip current = (Chip) view;
                // Chips are matched by id; a null chip leaves every chip unhighlighted.
                boolean shouldHighlight =
                        chip != null && current.getId() == chip.getId();

                styleChip(shouldHighlight, current);
            }
        }
    }

    // style chip
    private void styleChip(boolean highlight, Chip chip) {
        if (highlight) {
            chip.setChipBackgroundColorResource(R.color.colorPrimary);
            chip.setTextColor(ContextCompat.getColor(chip.getContext(), R.color.colorWhite));
        } else {
            chip.setChipBackgroundColorResource(R.color.colorWhite);
            chip.setTextColor(ContextCompat.getColor(chip.getContext(), R.color.colorPrimary));
            // The stroke colour is set only here; highlighted chips keep whatever stroke they
            // already had.
            chip.setChipStrokeColorResource(R.color.colorPrimary);
        }
    }

    // apply selected filter to amount and chips
    private void onApproveFilterChanged(String filter) {
        // Each status maps to one chip and one amount; any string other than APPROVED or PENDING,
        // REJECTED included, selects the third chip and the due amount.
        if (CommonUtils.isNotEmpty(filter)) {
            updateAmount(filter);
            if (filter.equals(ApprovalStatus.APPROVED.getName())) {
                highlightChip(binding.chipOne);
                binding.setGrossAmount(viewModel.getGrossAmount());
            } else if (filter.equals(ApprovalStatus.PENDING.getName())) {
                highlightChip(binding.chipTwo);
                binding.setGrossAmount(viewModel.getApprovedAmount());
            }
            // rejected
            else {
                highlightChip(binding.chipThree);
                binding.setGrossAmount(viewModel.getDueAmount());
            }
        }
    }

    // set gross amount
    private void updateAmount(String filter) {
        // Same mapping as onApproveFilterChanged, kept separate so onTotalLoaded can refresh the
        // amount without touching the chips.
        if (filter.equals(ApprovalStatus.APPROVED.getName()))
            binding.setGrossAmount(viewModel.getGrossAmount());
        else if (filter.equals(ApprovalStatus.PENDING.getName()))
            binding.setGrossAmount(viewModel.getApprovedAmount());
        else binding.setGrossAmount(viewModel.getDueAmount());
    }

    // handle response after total is loaded
    private void onTotalLoaded(ChemistGrossPaymentTotalDTO data) {
        if (data != null) {
            // Totals are stored under shifted names: pending goes to approvedAmount, approved to
            // grossAmount, rejected to dueAmount; with approved 500, pending 200 and rejected 50,
            // the APPROVED chip shows 500, PENDING 200 and any other 50.
            viewModel.setApprovedAmount(data.getPendingAmount());
            viewModel.setGrossAmount(data.getApprovedAmount());
            viewModel.setDueAmount(data.getRejectedAmount());
            // refresh the amount shown for the current filter
            if (viewModel.getMessage().getValue() != null) {
                // Without this, the amount on screen would keep the value from before the new
                // totals arrived.
                updateAmount(viewModel.getMessage().getValue());
            }
        }
    }

    // handle refreshing change
    private void onRefreshChanged(Boolean shouldRefresh) {
        // The flag is cleared after reloading so a redelivered true value, such as after the view
        // is rebuilt, does not trigger another reload.
        if (shouldRefresh) {
            reload();
            selectionViewModel.setRefreshing(false);
        }
    }

    // handle flag change
    private void onFlagChanged(Boolean shouldRefresh) {
        if (CommonUtils.isTrue(shouldRefresh)) {
            // Cleared before reloading, so the shared flag is consumed once and later observers do
            // not reload again.
            flagViewModel.setFlag(false);
            reload();
        }
    }

    // handle approved click
    private void onApprovedClick(View view) {
        viewModel.setMessage(ApprovalStatus.APPROVED.getName());
        // Only the list is fetched; the totals are requested with the ALL filter and do not depend
        // on the chip.
        loadList();
    }

    // handle pending click
    private void onPendingClick(View view) {
        viewModel.setMessage(ApprovalStatus.PENDING.getName());
        loadList();
    }

    // handle rejected click
    private void onRejectedClick(View view) {
        viewModel.setMessage(ApprovalStatus.REJECTED.getName());
        loadList();
    }

    // set up recycler view
    private void setupRecyclerView() {
        LinearLayoutManager llm = new LinearLayoutManager(context);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(llm);
        adapter = new ChemistGrossPaymentAdapter(context);
        adapter.setActionListener(this::onActionRequested);
        // Row actions are enabled only when the view model reports approval rights; this is read
        // once, when the adapter is created.
        adapter.setCheckable(viewModel.canApprove());
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
    }

    // on action requested
    private void onActionRequested(ChemistGrossPaymentListDTO data, boolean select) {
        if (data != null) {
            // The chosen action is kept in the view model so onResult2 can pick the approve or
            // reject success message later.
            viewModel.setSelectAll(select);
            // Nothing is sent until the user confirms the dialog.
            confirmAction(data.getId(), select);
        }
    }

    // confirm action
    private void confirmAction(final Long id, final boolean isApproved) {
        UiHelper.showYesNoDialog(context, R.string.dialog_title_warning,
                R.string.delete_message_are_u_sure, (dialog, which) -> onDeleteConfirm(id, isApproved, dialog, which), null);
    }

    private void onDeleteConfirm(Long id, boolean isApproved, DialogInterface dialogInterface, int i) {
        approve(id, isApproved);
    }

    // show filter dialog
    private void showFilterDialog() {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        DialogFragment dialogFragment = GrossPaymentFilterDialog.newInstance();
        // Shown through the child fragment manager under the "filter" tag, so it is tied to this
        // fragment.
        dialogFragment.show(ft, "filter");
    }

    // reload
    private void reload() {
        // Both requests are sent together; their replies may arrive in either order and are stored
        // independently.
        loadList();
        loadTotal();
    }

    // approve
    public void approve(Long orderId, boolean selectAll) {
        ChemistGrossPaymentApproveRequestDTO approveRequestDTO = new ChemistGrossPaymentApproveRequestDTO();
        approveRequestDTO.setId(orderId);
        // The selectAll argument is sent as the approved flag: true approves, false rejects.
        approveRequestDTO.setApproved(selectAll);
        // send request
        GrossPaymentApproveService service = new GrossPaymentApproveService(context, this);
        service.approve(approveRequestDTO);
    }

    //load list
    public void loadList() {
        ChemistGrossPaymentListRequestDTO requestDTO = new ChemistGrossPaymentListRequestDTO();
        // Depends on the selection set by initFilterState; both dates are sent as ISO strings.
        requestDTO.setFromDate(DateUtils.formatIsoDate(selectionViewModel.getSelection().getFromDate()));
        requestDTO.setToDate(DateUtils.formatIsoDate(selectionViewModel.getSelection().getToDate()));
        if (selectionViewModel.getSelection().getChemist() != null)
            requestDTO.setChemistId(selectionViewModel.getSelection().getChemist().getCount());
        // The list follows the currently chosen status chip.
        requestDTO.setApproveFilter(viewModel.getMessage().getValue());
        // fetch data
        GrossPaymentListService service = new GrossPaymentListService(context, this);
        service.fetchList(requestDTO);
    }

    //load total
    public void loadTotal() {
        ChemistGrossPaymentTotalRequestDTO requestDTO = new ChemistGrossPaymentTotalRequestDTO();
        requestDTO.setFromDate(DateUtils.formatIsoDate(selectionViewModel.getSelection().getFromDate()));
        requestDTO.setToDate(DateUtils.formatIsoDate(selectionViewModel.getSelection().getToDate()));
        if (selectionViewModel.getSelection().getChemist() != null)
            requestDTO.setChemistId(selectionViewModel.getSelection().getChemist().getCount());
        // Totals always use the ALL filter so one reply supplies the amount for every chip.
        requestDTO.setApproveFilter(ApprovalStatus.ALL.getName());
        // fetch data
        GrossPaymentTotalService service = new GrossPaymentTotalService(context, this);
        service.fetchTotal(requestDTO);
    }

    // on result
    @Override
    public void onResult2(ResponseEvent response) {
        if (response == null) return;
        // fetch list
        if (CommonUtils.isEqual(response.getRequestId(), GrossPaymentListService.serviceTag)) {
            try {
                // An ErrorInfo payload is routed into the catch and only logged, leaving the
                // previous list in place.
                if (response.getData() instanceof ErrorInfo) throw new Exception();
                // Unchecked cast; a payload of any other type would fail here and be caught below.
                List<ChemistGrossPaymentListDTO> list = (List<ChemistGrossPaymentListDTO>) response.getData();
                viewModel.setPaymentList(list);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // fetch total
        else if (CommonUtils.isEqual(response.getRequestId(), GrossPaymentTotalService.serviceTag)) {
            try {
                if (response.getData() instanceof ErrorInfo) throw new Exception();
                ChemistGrossPaymentTotalDTO total = (ChemistGrossPaymentTotalDTO) response.getData();
                viewModel.setTotal(total);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // approve
        else if (CommonUtils.isEqual(response.getRequestId(), GrossPaymentApproveService.serviceTag)) {
            try {
                if (response.getData() instanceof ErrorInfo) throw new Exception();
                Boolean result = (Boolean) response.getData();
                UiHelper.showOkDialog(context, R.string.dialog_title_success,
                        CommonUtils.isTrue(result) && viewModel.isSelectAll() ?
                                R.string.approve_successful : R.string.reject_successful);
                // Reloading refreshes both the rows and the per-status totals after the change.
                reload();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

}
