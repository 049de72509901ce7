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

import app.databinding.MonthlyAllowanceSubordinateListBinding;

import app.monthlyallowance.SubordinateFilterDialog;
import app.monthlyallowance.SubordinateListViewModel;
import app.monthlyallowance.SharedFilterViewModel;

import allowance.MonthlyAllowanceApprove;
import allowance.SubordinateAllowanceList;
import allowance.SubordinateAllowanceSearch;

import app.model3.YearMonth;

import app.criteria.Payment;

/**
 * Lists subordinates' monthly allowances, loaded either as a filtered list or as pending
 * approvals, with per-row approve and reject actions.
 */
public class MonthlyAllowanceSubordinateListFragment extends Fragment implements RetrofitResponseListener {

    private MonthlyAllowanceSubordinateListBinding binding;
    private MonthlyAllowanceAdapter subordinateAdapter;
    private Context context;
    private SubordinateListViewModel viewModel;
    private OnSubordinateSelectListener selectionListener;
    private boolean useApprovalRequest;
    private YearMonth yearMonth;
    private SharedFilterViewModel filterViewModel;
    private boolean isFromWaitingForApproval;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = MonthlyAllowanceSubordinateListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding and adapter are released with the view so the fragment does not hold onto
        // destroyed views.
        subordinateAdapter = null;
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(SubordinateListViewModel.class);
        // Both view models are scoped to this fragment; the filter dialog is a child fragment and
        // has to use the same owner to share state.
        filterViewModel = new ViewModelProvider(this).get(SharedFilterViewModel.class);
        setClickListeners();
        // Arguments have to be read before ensureFilter, so a passed YEAR_MONTH wins over the
        // current-month default.
        readArguments();
        ensureFilter();
        setupRecyclerView();
        observeViewModels();

        if (useApprovalRequest)
            loadApprovalList();
        else
            loadSubordinateList();
    }

    public interface OnSubordinateSelectListener {
        void onSubordinateSelected(MonthlyAllowanceSubordinateDto subordinate);
    }

    @Override
    public void onResult2(ResponseEvent event) {
        if (event == null) return;
        try {
            if (CommonUtils.isEqual(event.getRequestId(), SubordinateAllowanceList.requestCode)) {
                if (event.getData() instanceof ErrorInfo) throw new Exception();
                // The cast is unchecked; a response that is not a list throws and is only logged.
                List<MonthlyAllowanceSubordinateDto> subordinates = (List<MonthlyAllowanceSubordinateDto>) event.getData();
                viewModel.setSubordinates(subordinates);
            } else if (CommonUtils.isEqual(event.getRequestId(), SubordinateAllowanceSearch.requestCode)) {
                if (event.getData() instanceof ErrorInfo) throw new Exception();
                List<MonthlyAllowanceSubordinateDto> subordinates = (List<MonthlyAllowanceSubordinateDto>) event.getData();
                viewModel.setSubordinates(subordinates);
            } else if (CommonUtils.isEqual(event.getRequestId(), MonthlyAllowanceApprove.requestCode)) {
                if (event.getData() instanceof ErrorInfo) throw new Exception();
                Boolean success = (Boolean) event.getData();
                int message = CommonUtils.isTrue(success) ? R.string.approve_successful : R.string.reject_successful;
                UiHelper.showOkDialog(context, R.string.dialog_title_success, message);
                // After approval the filtered list is always reloaded, even when the screen first
                // showed the approval list.
                loadSubordinateList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onStatusActionSelected(MonthlyAllowanceSubordinateDto subordinate, boolean approved) {
        if (subordinate != null) {
            showConfirmDialog(approved, subordinate.getId());
        }
    }

    private void showConfirmDialog(boolean isApproved, Long id) {
        int messageId = isApproved ? R.string.daily_claim_approve_message_are_u_sure : R.string.daily_claim_reject_message_are_u_sure;
        UiHelper.showYesNoDialog(context, R.string.dialog_title_warning, messageId, (dialog, which) -> onConfirmed(id, isApproved, dialog, which), null);
    }

    private void handleRefreshFlag(Boolean flag) {
        // Unboxing assumes the flag is never null.
        if (flag) {
            loadSubordinateList();
            // The flag is reset so the same value does not trigger another reload.
            filterViewModel.setSharedFlag(false);
        }
    }

    private void onSubordinateClicked(MonthlyAllowanceSubordinateDto subordinate) {
        if (isFromWaitingForApproval) {
            Bundle bundle = new Bundle();
            bundle.putLong("ID", subordinate.getId());
            // From the approval screen, tapping a row opens the details screen with its id instead
            // of notifying the listener.
            Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment)).navigate(R.id.dest_monthly_allowance_details, bundle);
        } else {
            if (selectionListener != null)
                selectionListener.onSubordinateSelected(subordinate);
        }
    }

    public static MonthlyAllowanceSubordinateListFragment newInstance() {
        return new MonthlyAllowanceSubordinateListFragment();
    }

    private void setupRecyclerView() {

        subordinateAdapter = new MonthlyAllowanceAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(subordinateAdapter);
        // Fixed size is only valid if item changes never resize the RecyclerView itself.
        binding.recyclerView.setHasFixedSize(true);
        subordinateAdapter.setItemClickListener(this::onSubordinateClicked);
        subordinateAdapter.setApprovalListener(this::onStatusActionSelected);

    }

    private void submitApproval(Long id, boolean approved) {
        if (id == null)
            return;
        MonthlyAllowanceApprove approve = new MonthlyAllowanceApprove(context, this);
        approve.approveAllowance(id, approved);
    }


    private void loadSubordinateList() {
        SubordinateAllowanceList request = new SubordinateAllowanceList(requireContext(), this);
        request.setFilter(filterViewModel.getSelection().getValue());
        request.request();
    }


    private void loadApprovalList() {
        // The flag is cleared so later reloads from the filter or after approval use the normal
        // list request.
        useApprovalRequest = false;
        SubordinateAllowanceSearch request = new SubordinateAllowanceSearch(requireContext(), this);
        request.request();
    }

    private void showFilterDialog() {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        SubordinateFilterDialog dialog = SubordinateFilterDialog.newInstance();
        dialog.show(transaction, "filter");
    }

    private void observeViewModels() {
        observeList(viewModel.getSubordinates());
        observeRefresh(filterViewModel.getSharedFlag());
    }

    private void observeRefresh(LiveData<Boolean> source) {
        source.observe(getViewLifecycleOwner(), this::handleRefreshFlag);
    }

    private void observeList(LiveData<List<MonthlyAllowanceSubordinateDto>> source) {
        source.observe(getViewLifecycleOwner(), this::showList);
    }

    private void showList(List<MonthlyAllowanceSubordinateDto> list) {
        // An empty list and a null list both show the no-data view.
        binding.noDataView.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(list == null || list.isEmpty() ? View.GONE : View.VISIBLE);
        if (subordinateAdapter != null)
            subordinateAdapter.setAllItems(list);
    }

    private void readArguments() {
        boolean isFromApproval = false;
        // Set yearMonth from fragment arguments, if available

        Bundle args = getArguments();
        if (args != null) {
            isFromApproval = args.getBoolean("IS_FROM_WAITING_FOR_APPROVAL", false);
            if (args.containsKey("YEAR_MONTH")) {
                yearMonth = (YearMonth) args.getSerializable("YEAR_MONTH");
                // An existing selection, such as one kept by the view model across recreation, is
                // not overwritten by the argument.
                if (filterViewModel.getSelection().getValue() == null) {
                    Payment selection = new Payment();
                    selection.setCurrency(yearMonth);
                    filterViewModel.setSelection(selection);
                }

            }
        }
        useApprovalRequest = isFromApproval;
        // The flag is kept separately because useApprovalRequest is cleared after the first load,
        // while navigation still depends on this one.
        isFromWaitingForApproval = isFromApproval;
    }

    private void ensureFilter(){
        if (filterViewModel.getSelection().getValue() == null) {
            Payment selection = new Payment();
            selection.setCurrency(YearMonth.current());
            filterViewModel.setSelection(selection);
        }
    }

    private void setClickListeners() {
        binding.filterIcon.setOnClickListener(this::onFilterClick);
        binding.searchView.setOnClickListener(this::onSearchClick);
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Search filters only rows that are already loaded, and does nothing before the
                // first result arrives.
                if (CommonUtils.isNotEmpty(viewModel.getSubordinates().getValue()) && subordinateAdapter != null)
                    subordinateAdapter.getFilter().filter(query);
                // Returning false lets the SearchView handle submit as usual as well.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (subordinateAdapter != null && newText.isEmpty()) subordinateAdapter.getFilter().filter(newText);
                return false;
            }
        });
    }

    private void onConfirmed(Long id, boolean approve, DialogInterface dialog, int which) {
        submitApproval(id, approve);
    }

    private void onFilterClick(View view) {
        showFilterDialog();
    }

    private void onSearchClick(View view) {
        // Expands the SearchView and focuses it, because tapping the collapsed view does not open
        // the keyboard by itself.
        binding.searchView.setIconified(false);
        binding.searchView.requestFocus();

        // Show the keyboard manually
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(binding.searchView.findFocus(), InputMethodManager.SHOW_IMPLICIT);
        }
    }


    // Public Methods
    public void setSelectionListener(OnSubordinateSelectListener listener) {
        this.selectionListener = listener;
    }
}
