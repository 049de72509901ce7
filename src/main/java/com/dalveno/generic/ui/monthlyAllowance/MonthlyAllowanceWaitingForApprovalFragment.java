package com.dalveno.generic.ui.monthlyAllowance;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.monthlyAllowance.MonthlyAllowanceSubordinateDto;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

import app.databinding.MonthlyAllowanceWaitingBinding;

import app.monthlyallowance.SubordinateFilterDialog;
import app.monthlyallowance.SubordinateSummaryViewModel;
import app.monthlyallowance.SharedFilterViewModel;

import allowance.MonthlyAllowanceApprove;
import allowance.SubordinateAllowanceSearch;

import app.model3.YearMonth;

import app.criteria.Payment;

/**
 * Monthly Allowance (Waiting for approval)
 */
public class MonthlyAllowanceWaitingForApprovalFragment extends Fragment implements RetrofitResponseListener {

    private MonthlyAllowanceWaitingBinding binding;
    private SubordinateSummaryViewModel listViewModel;
    private SharedFilterViewModel approvalViewModel;
    private MonthlyAllowanceAdapter adapter;
    private Context context;
    private YearMonth yearMonth;

    public MonthlyAllowanceWaitingForApprovalFragment() {
        // Required empty public constructor
    }


    /**
     * A row without an id is ignored rather than opening an empty details screen.
     */
    private void openDetailsFor(MonthlyAllowanceSubordinateDto item) {
        if (item.getId() != null) navigateToDetails(item.getId());
    }

    private void confirmApproval(MonthlyAllowanceSubordinateDto item, boolean approved) {
        if (item != null) {
            showConfirmDialog(approved, item.getId());
        }
    }

    /**
     * The flag is reset to false after reloading, so the observer sees true only once per approval
     * event; a null value here would throw on unboxing.
     */
    private void onApprovalChanged(Boolean isApprovalDone) {
        if (isApprovalDone) {
            fetchSubordinates();
            approvalViewModel.setSharedFlag(false);
        }
    }

    /**
     * Assumes the hosting activity has a nav host with id my_nav_host_fragment; the id travels
     * under the key "ID".
     */
    private void navigateToDetails(Long id) {
        if (id == null) return;
        Bundle args = new Bundle();
        args.putLong("ID", id);
        Activity activity = (Activity) context;
        NavController controller = Navigation.findNavController(activity.findViewById(R.id.my_nav_host_fragment));
        controller.navigate(R.id.dest_monthly_allowance_details, args);
    }

    private void setupRecyclerView() {
        adapter = new MonthlyAllowanceAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true);
        adapter.setItemClickListener(item -> openDetailsFor(item));
        adapter.setApprovalListener((item, isApproved) -> confirmApproval(item, isApproved));
    }

    /**
     * The outcome arrives later in onResult2 under MonthlyAllowanceApprove.requestCode, not as a
     * return value.
     */
    private void submitApproval(Long id, boolean isApproved) {
        if (id == null) return;
        MonthlyAllowanceApprove approve = new MonthlyAllowanceApprove(context, this);
        approve.approveAllowance(id, isApproved);
    }

    /**
     * Sends whatever selection the shared view model holds at call time, which may still be null
     * if called before initYearMonth.
     */
    private void fetchSubordinates() {
        SubordinateAllowanceSearch search = new SubordinateAllowanceSearch(requireContext(), this);
        Payment value = approvalViewModel.getSelection().getValue();
        search.setFilter(value);
        search.request();
    }

    private void showFilterDialog() {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        SubordinateFilterDialog addSdDialog = SubordinateFilterDialog.newInstance();
        addSdDialog.show(fragmentTransaction, "filter");
    }

    private void observeData() {
        observeList(listViewModel.getSubordinates());
        observeApprovalFlag(approvalViewModel.getSharedFlag());
    }

    private void observeApprovalFlag(LiveData<Boolean> flag) {
        flag.observe(getViewLifecycleOwner(), this::onApprovalChanged);
    }

    private void observeList(LiveData<List<MonthlyAllowanceSubordinateDto>> list) {
        list.observe(getViewLifecycleOwner(), this::showList);
    }

    /**
     * Null and empty lists both show the no-data view; the adapter itself turns null into an empty
     * list.
     */
    private void showList(List<MonthlyAllowanceSubordinateDto> items) {
        boolean isEmpty = items == null || items.isEmpty();
        binding.noDataView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        if (adapter != null) {
            adapter.setAllItems(items);
        }
    }

    private void showConfirmDialog(boolean isApproved, Long allowanceId) {
        int messageResId = isApproved ? R.string.daily_claim_approve_message_are_u_sure : R.string.daily_claim_reject_message_are_u_sure;
        UiHelper.showYesNoDialog(this.context, R.string.dialog_title_warning, messageResId, (d, which) -> onConfirmed(allowanceId, isApproved, d, which), null);
    }

    /**
     * A YEAR_MONTH argument seeds the selection only when none exists yet, so a selection kept by
     * the view model across recreation wins over the argument.
     */
    private void readArguments() {
        Bundle args = getArguments();
        if (args != null && args.containsKey("YEAR_MONTH")) {
            yearMonth = (YearMonth) args.getSerializable("YEAR_MONTH");
            Payment value = approvalViewModel.getSelection().getValue();
            if (value == null) {
                value = new Payment();
                value.setCurrency(yearMonth);
                approvalViewModel.setSelection(value);
            }
        }
    }

    /**
     * Falls back to the current month when neither the view model nor the arguments supplied a
     * selection.
     */
    private void initYearMonth() {
        Payment value = approvalViewModel.getSelection().getValue();
        if (value == null) {
            value = new Payment();
            value.setCurrency(YearMonth.now());
            approvalViewModel.setSelection(value);
        }
    }

    private void setupListeners() {
        binding.ivFilter.setOnClickListener(v -> onFilterClick(v));
        binding.searchView.setOnClickListener(v -> onSearchClick(v));
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Filtering is skipped while no list has loaded, since the adapter would have
                // nothing to match against. Returning false lets the SearchView apply its default
                // handling as well.
                if (CommonUtils.isNotEmpty(listViewModel.getSubordinates().getValue())) {
                    if (adapter != null) {
                        adapter.getFilter().filter(query);

                    }
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (adapter != null && newText.isEmpty()) adapter.getFilter().filter(newText);
                return false;
            }
        });
    }

    private void onConfirmed(Long allowanceId, boolean isApproved, DialogInterface d, int which) {
        submitApproval(allowanceId, isApproved);
    }

    private void onFilterClick(View v) {
        showFilterDialog();
    }

    private void onSearchClick(View v) {
        boolean iconified = false;
        binding.searchView.setIconified(iconified);
        binding.searchView.requestFocus();
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(binding.searchView.findFocus(), InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Both requests report here and are told apart by request id. An ErrorInfo payload is turned
     * into an exception so the shared catch just logs it and the screen keeps its current state.
     */
    @Override
    public void onResult2(ResponseEvent event) {
        if (event == null) return;
        try {
            if (CommonUtils.equalsSafe(event.getRequestId(), SubordinateAllowanceSearch.requestCode)) {
                if (event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                @SuppressWarnings("unchecked") List<MonthlyAllowanceSubordinateDto> list = (List<MonthlyAllowanceSubordinateDto>) event.getData();
                listViewModel.setSubordinates(list);
            } else if (CommonUtils.equalsSafe(event.getRequestId(), MonthlyAllowanceApprove.requestCode)) {
                if (event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                // A null or false status reads as a rejection; only a true status shows the
                // approval message.
                Boolean status = (Boolean) event.getData();
                int msgResId = R.string.reject_successful;
                if (CommonUtils.isTrue(status)) {
                    msgResId = R.string.approve_successful;
                }
                UiHelper.showOkDialog(context, R.string.dialog_title_success, msgResId);
                // Reloads so the approved or rejected entry reflects its new state.
                fetchSubordinates();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Order matters: view models must exist before readArguments and fetchSubordinates read the
     * selection. fetchSubordinates runs before initYearMonth, so with no YEAR_MONTH argument the
     * first request goes out with a null filter.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listViewModel = new ViewModelProvider(this).get(SubordinateSummaryViewModel.class);
        approvalViewModel = new ViewModelProvider(this).get(SharedFilterViewModel.class);
        setupListeners();
        readArguments();
        fetchSubordinates();
        initYearMonth();
        observeData();
        setupRecyclerView();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for dialogs and API calls that need a Context after attach.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = MonthlyAllowanceWaitingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
