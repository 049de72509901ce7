package com.dalveno.generic.ui.expenseClaim;

import android.content.Context;
import android.graphics.Typeface;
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

import app.criteria.ExpenseSummaryFilter;
import app.databinding.DailyExpenseBinding;
import app.databinding.MonthlyAllowanceBinding;
import app.databinding.MonthlyTaDaBinding2;
import app.databinding.SummaryBaseBinding;
import app.enums.ApprovalStatus;
import app.expense.viewmodel.ActionViewModel;
import app.expense.viewmodel.ExpenseSummaryFilterDialog;
import app.expense.viewmodel.MileageSummaryViewModel;
import app.expenseclaim.ExpenseClaimSummaryLoader;
import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.dto.DailyTaDaAndMonthlyExpenseDTO;
import com.dalveno.generic.dto.MonthlyAllowanceDTO;
import com.dalveno.generic.dto.MonthlyTaDaAndMileageSummaryDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.List;

/**
 * Monthly expense summary screen. The filter lives in the activity-scoped ActionViewModel, so it
 * survives recreation of this fragment and is shared with the filter dialog.
 */
public class ExpenseClaimSummaryFragment extends Fragment implements RetrofitResponseListener {

    private SummaryBaseBinding binding;

    private Context context;
    private MileageSummaryViewModel viewModel;
    private ActionViewModel sharedViewModel;

    /**
     * This flag is set at the end of the first onActivityCreated, so the default filter and the
     * first load happen only once per instance. On a second activity creation, the LiveData
     * observers below replay the last shared values instead.
     */
    private boolean initialized = false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(MileageSummaryViewModel.class);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(ActionViewModel.class);
        if (savedInstanceState != null && sharedViewModel.getResult().getValue() != null) initialized = true;
        binding.setListModel(viewModel);
        binding.setSummaryModel(sharedViewModel);
        applyFilterType();
        loadApprovedSummary();
        loadSummaryIfReady();
        observeViewModel();
        initialized = true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.expense_claim_summary_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil
                .inflate(inflater, R.layout.expense_claim_summary_fragment, container, false);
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
        return false;
    }

    @Override
    public void onResult2(ResponseEvent responseEvent) {
        if (responseEvent == null) return;
        try {
            if (CommonUtils.isSameRequest(responseEvent.getRequestId(), ExpenseClaimSummaryLoader.classId)) {
                if (responseEvent.getData() instanceof ErrorInfo) throw new Exception();
                if (responseEvent.getData() instanceof MonthlyTaDaAndMileageSummaryDTO) {
                    MonthlyTaDaAndMileageSummaryDTO summary = (MonthlyTaDaAndMileageSummaryDTO) responseEvent.getData();
                    viewModel.setSummary(summary);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applyFilterType() {
        Bundle args = getArguments();
        if (args == null) return;
        int type = args.getInt("TYPE", 0);
        // The TYPE argument is used as the month value passed to the summary loader. With no
        // arguments the view model keeps its own default.
        viewModel.setMonth(type);
    }

    private void loadApprovedSummary() {
        if (!initialized) {
            ExpenseSummaryFilter task = new ExpenseSummaryFilter();
            // The default filter is approved claims from the start of the current month. It must
            // be set before the first load, which reads it.
            task.setName(ApprovalStatus.APPROVED.getName());
            task.setDue(DateUtils.startOfMonth(Calendar.getInstance()));
            sharedViewModel.setResult(task);
        }
    }

    private void loadSummaryIfReady() {
        if (!initialized) exportReport();
    }

    private void observeViewModel() {
        observeSummary(viewModel.getSummary());
        // The dismiss and progress flags act as one-shot requests. Each handler resets its flag
        // after loading, so a replayed false value does nothing.
        observeReloadRequest(sharedViewModel.getDismiss());
        observeExportRequest(sharedViewModel.getProgress());
    }

    private void observeReloadRequest(LiveData<Boolean> request) {
        request.observe(getViewLifecycleOwner(), this::onReloadRequested);
    }

    private void observeExportRequest(LiveData<Boolean> request) {
        request.observe(getViewLifecycleOwner(), this::onExportRequested);
    }

    private void observeSummary(LiveData<MonthlyTaDaAndMileageSummaryDTO> summaryLive) {
        summaryLive.observe(getViewLifecycleOwner(), this::renderSummary);
    }

    private void renderSummary(MonthlyTaDaAndMileageSummaryDTO summaryDto) {
        // The whole view is rebuilt on every update. A null summary leaves it empty. Otherwise the
        // order is daily rows, the daily total, the monthly allowance rows, and then a bold total
        // row.
        binding.rootLayout.removeAllViews();
        if (summaryDto != null) {
            List<DailyTaDaAndMonthlyExpenseDTO> dailyList = summaryDto.getDailyList();
            if (CommonUtils.isNotEmpty(dailyList)) {
                for (DailyTaDaAndMonthlyExpenseDTO daily : dailyList) {
                    DailyExpenseBinding dailyBinding = DataBindingUtil
                            .inflate(LayoutInflater.from(context), R.layout.expense_claim_summary_daily_item, null, false);
                    dailyBinding.setDto(daily);
                    binding.rootLayout.addView(dailyBinding.getRoot());
                }
            }
            MonthlyTaDaBinding2 totalBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(context), R.layout.expense_claim_summary_daily_total, null, false);
            totalBinding.setSummary(summaryDto);
            binding.rootLayout.addView(totalBinding.getRoot());
            List<MonthlyAllowanceDTO> allowanceList = summaryDto.getMonthlyAllowanceList();
            if (CommonUtils.isNotEmpty(allowanceList)) {
                for (MonthlyAllowanceDTO allowance : allowanceList) {
                    MonthlyAllowanceBinding allowanceBinding = DataBindingUtil
                            .inflate(LayoutInflater.from(context), R.layout.expense_claim_summary_monthly_item, null, false);
                    allowanceBinding.setAllowance(allowance);
                    binding.rootLayout.addView(allowanceBinding.getRoot());
                }
            }
            // The total row reuses the monthly item layout with a made-up DTO, so it lines up with
            // the allowance rows above it.
            MonthlyAllowanceDTO allowanceTotal = new MonthlyAllowanceDTO();
            allowanceTotal.setName(context.getString(R.string.common_total));
            allowanceTotal.setAllowance(summaryDto.getTotalAmount());
            MonthlyAllowanceBinding allowanceBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(context), R.layout.expense_claim_summary_monthly_item, null, false);
            allowanceBinding.setAllowance(allowanceTotal);
            allowanceBinding.dateText.setTypeface(allowanceBinding.dateText.getTypeface(), Typeface.BOLD);
            allowanceBinding.amountText.setTypeface(allowanceBinding.amountText.getTypeface(), Typeface.BOLD);
            binding.rootLayout.addView(allowanceBinding.getRoot());
        }
    }

    private void onReloadRequested(Boolean request) {
        if (request) {
            exportReport();
            sharedViewModel.setDismiss(false);
        }
    }

    private void onExportRequested(Boolean request) {
        if (request) {
            exportReport();
            sharedViewModel.setProgress(false);
        }
    }

    private void exportReport() {
        ExpenseClaimSummaryLoader loader = new ExpenseClaimSummaryLoader(context, this);
        // The current shared filter is read at the moment of the call. A null value is passed
        // through unchanged.
        loader.setFilter(sharedViewModel.getResult().getValue());
        loader.loadSummary(viewModel.getMonth());
    }

    private void showFilterDialog() {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ExpenseSummaryFilterDialog newFragment = ExpenseSummaryFilterDialog.newInstance();
        newFragment.show(ft, "filter");
    }
}
