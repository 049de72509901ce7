package com.dalveno.generic.ui.monthlyAllowance;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.monthlyAllowance.MonthlyAllowanceDetailsDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.databinding.DashboardBinding;
import app.databinding.LabelValueBinding;
import app.databinding.TwoTextBinding2;

import app.monthlyallowance.AllowanceDetailsViewModel;
import app.monthlyallowance.DetailsFilterDialog;
import app.monthlyallowance.DetailsFilterViewModel;
import app.monthlyallowance.ExpenseRecordAdapter;

import allowance.MonthlyAllowanceApprove;
import allowance.MonthlyAllowanceByMonth;
import allowance.MonthlyAllowanceDetails;

import app.enums.ApprovalStatus;
import app.model3.YearMonth;

/**
 * Shows one monthly allowance either by id (index 1, id passed in arguments) or by the selected
 * year-month (index 2, no id), and lets the user approve or reject it.
 */
public class MonthlyAllowanceDetailsFragment extends Fragment implements RetrofitResponseListener {

    private DashboardBinding binding;
    private AllowanceDetailsViewModel viewModel;
    private Long monthlyAllowanceId;
    private Context context;
    private ExpenseRecordAdapter dailyExpenseAdapter;
    private DetailsFilterViewModel approvalViewModel;

    @Override
    public void onResult2(ResponseEvent event) {
        // A null event is ignored; any error payload or failed cast is caught below and only
        // logged, so the screen keeps its last data.
        if (event == null) return;

        try {
            // Loading by id and loading by month both yield the same details DTO and go through
            // the same view model setter.
            if (CommonUtils.isEqual(event.getRequestId(), MonthlyAllowanceDetails.requestCode)) {
                if (event.getData() instanceof ErrorInfo) throw new Exception();
                MonthlyAllowanceDetailsDTO details = (MonthlyAllowanceDetailsDTO) event.getData();
                viewModel.setDetails(details);
            } else if (CommonUtils.isEqual(event.getRequestId(), MonthlyAllowanceByMonth.requestCode)) {
                if (event.getData() instanceof ErrorInfo) throw new Exception();
                MonthlyAllowanceDetailsDTO details = (MonthlyAllowanceDetailsDTO) event.getData();
                viewModel.setDetails(details);
            } else if (CommonUtils.isEqual(event.getRequestId(), MonthlyAllowanceApprove.requestCode)) {
                if (event.getData() instanceof ErrorInfo) throw new Exception();
                Boolean success = (Boolean) event.getData();
                int message = CommonUtils.isTrue(success) ? R.string.approve_successful : R.string.reject_successful;
                UiHelper.showOkDialog(context, R.string.dialog_title_success, message);
                // After an approve or reject call succeeds, the record is fetched again by id so
                // the status badge shows the new state.
                loadDetailsById();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both view models are scoped to this fragment, so they are kept across configuration
        // changes but not shared with other screens.
        viewModel = new ViewModelProvider(this).get(AllowanceDetailsViewModel.class);
        approvalViewModel = new ViewModelProvider(this).get(DetailsFilterViewModel.class);
        binding.setDetails(viewModel);

        // Order matters: arguments set the index, the current month sets the range, and only then
        // can the initial load choose by id or by month.
        readArguments();
        setCurrentYearMonth();
        loadInitialData();
        setupRecyclerView();
        setClickListeners();
        observeViewModels();


    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment

        binding = DataBindingUtil.inflate(inflater, R.layout.monthly_allowance_details_fragment, container, false);
        // With the view as lifecycle owner, LiveData bound in the layout updates only while
        // the view is active.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        return binding.getRoot();
    }


    private void showDetails(MonthlyAllowanceDetailsDTO details) {
        // Null details, such as an unset LiveData value, leave the current views unchanged.
        if (details == null) return;

        if (dailyExpenseAdapter != null)
            dailyExpenseAdapter.setRecords(details.getDailyExpenseRecords());

        showSalesAchievement(details);
        showUserMarkets(details);
        showMonth(details);
        showSummary(details);
        showApprovalStatus(details);
        showVehicle(details);
    }


    private void handleRefreshFlag(Boolean flag) {
        // Callers must post a non-null value, because unboxing a null flag would throw here.
        if (flag) {
            // A filter change reloads only in month mode; in id mode the fixed record is kept.
            if (viewModel.getIndex() == 2) {
                loadDetailsByYearMonth();
            }
            // The flag is reset so the same value does not trigger another reload.
            approvalViewModel.setApplied(false);
        }
    }

    public static MonthlyAllowanceDetailsFragment newInstance(long id) {
        MonthlyAllowanceDetailsFragment fragment = new MonthlyAllowanceDetailsFragment();
        Bundle args = new Bundle();
        args.putLong("ID", id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The raw status text is compared with each enum's display name; an unmatched value leaves the
     * badge visible with whatever text and colours it last had.
     */
    private void showApprovalStatus(MonthlyAllowanceDetailsDTO details) {
        if (details.getApprovalStatus() == null) {
            binding.statusText.setVisibility(View.GONE);
            return;
        }

        binding.statusText.setVisibility(View.VISIBLE);

        if (details.getApprovalStatus().equals(ApprovalStatus.APPROVED.getDisplayName())) {
            applyStatusStyle(ApprovalStatus.APPROVED.getDisplayName(), R.color.colorApproved, R.color.colorApprovedBackGround);
            return;
        }

        if (details.getApprovalStatus().equals(ApprovalStatus.REJECTED.getDisplayName())) {
            applyStatusStyle(ApprovalStatus.REJECTED.getDisplayName(), R.color.colorTextRejected, R.color.colorRejectedBackGround);
            return;
        }

        if (details.getApprovalStatus().equals(ApprovalStatus.PENDING.getDisplayName())) {
            applyStatusStyle(ApprovalStatus.PENDING.getDisplayName(), R.color.colorTextPending, R.color.colorPendingBackGround);
            return;
        }

        if (details.getApprovalStatus().equals(ApprovalStatus.FORWARDED.getDisplayName())) {
            applyStatusStyle(ApprovalStatus.FORWARDED.getDisplayName(), R.color.colorForwarded, R.color.daClaimForwardedBackground);
        }
    }

    private void showUserMarkets(MonthlyAllowanceDetailsDTO details) {
        // Only the first user market is shown, together with its parents.
        if (!CommonUtils.isNotEmpty(details.getUserMarketList())) return;
        MonthlyAllowanceDetailsDTO.UserMarketDto userMarket = details.getUserMarketList().get(0);
        if (userMarket == null || !CommonUtils.isNotEmpty(userMarket.getParents())) return;
        List<MonthlyAllowanceDetailsDTO.UserMarketDto> markets = viewModel.sortMarketsByLevel(userMarket.getParents());
        binding.listContainer.removeAllViews();
        addMarketView(userMarket);
        // Up to two parent levels are added after the user's own market, limited by the size of
        // the sorted parent list.
        for (int i = 0; i < 2 && i < markets.size(); i++) {
            LabelValueBinding item = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.monthly_allowance_details_market_item_layout, binding.listContainer, false);
            MonthlyAllowanceDetailsDTO.UserMarketDto marketDto = markets.get(i);
            if (marketDto != null) {
                item.setFirstValue(marketDto.getMarketLevel().getName());
                item.setSecondValue(marketDto.getName());
            }
            // The first parent row is centred and the second is aligned to the end, after the
            // start-aligned own market row.
            item.container.setGravity(i == 0 ? Gravity.CENTER : Gravity.END);
            binding.listContainer.addView(item.getRoot());
        }
    }

    private void showMonth(MonthlyAllowanceDetailsDTO details) {
        // The month label comes from the first daily record's claim date; with no records the
        // previous label is kept.
        if (!CommonUtils.isNotEmpty(details.getDailyExpenseRecords())) return;
        MonthlyAllowanceDetailsDTO.DailyExpenseRecordDto item0 = details.getDailyExpenseRecords().get(0);
        String isoDate = item0.getClaimDate();
        Calendar calendar = DateUtils.parseIsoDate(isoDate);
        // Calendar.MONTH is zero-based, which matches the index into the localized month name
        // array.
        String monthName = new DateFormatSymbols().getMonths()[calendar.get(Calendar.MONTH)];
        binding.setDateText(monthName);

    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        dailyExpenseAdapter = new ExpenseRecordAdapter(context);
        binding.recyclerView.setAdapter(dailyExpenseAdapter);

    }

    private void showSummary(MonthlyAllowanceDetailsDTO details) {
        Map<String, Double> map = buildSummaryItems(details);
        if (!CommonUtils.isMapNotEmpty(map)) return;
        // The grid is cleared only when there is something to show; an all-zero summary leaves the
        // old entries in place.
        binding.grid.removeAllViews();
        for (Map.Entry<String, Double> unit : map.entrySet()) {
            TwoTextBinding2 item = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.monthly_allowance_details_summaty_item_layout, binding.grid, false);
            if (unit != null) {
                item.setSubtitle(unit.getKey());
                item.setAmount(unit.getValue());
            }
            binding.grid.addView(item.getRoot());
        }
    }

    private void showSalesAchievement(MonthlyAllowanceDetailsDTO details) {
        // With a zero target, any positive achievement counts as 100%; a zero target with zero
        // achievement leaves the value unchanged.
        if (details.getMonthlySalesTarget() == 0 && details.getMonthlySalesAchieve() > 0) {
            binding.setAmount(100.0d);
        } else if (details.getMonthlySalesTarget() != 0) {
            // Achievement is capped at 100%. For example, 150 achieved against a target of 100
            // gives 150%, which is shown as 100.
            double salesAchieved = (details.getMonthlySalesAchieve() / details.getMonthlySalesTarget()) * 100;
            double target = salesAchieved > 100 ? 100 : salesAchieved;
            binding.setAmount(CommonUtils.round(target, true));
        }
    }

    private void showVehicle(MonthlyAllowanceDetailsDTO details) {
        if (details == null) return;
        if (!CommonUtils.hasText(details.getVehicleRegistrationNumber())) return;
        // The label reads "Personal (REG)" or "Office (REG)", and is only set when a registration
        // number exists.
        if (details.isPersonalVehicle()) {
            binding.setTitle("Personal (" + details.getVehicleRegistrationNumber() + ")");
        } else {
            binding.setTitle("Office (" + details.getVehicleRegistrationNumber() + ")");
        }
    }

    private void submitApproval(Long id, boolean approved) {
        if (id == null)
            return;
        MonthlyAllowanceApprove approve = new MonthlyAllowanceApprove(context, this);
        approve.approveAllowance(id, approved);
    }


    private void loadDetailsByYearMonth() {
        // Without a selected range nothing is requested.
        if (approvalViewModel.getSelectedRange() == null) return;
        MonthlyAllowanceByMonth monthlyAllowanceByMonth = new MonthlyAllowanceByMonth(context, this);
        monthlyAllowanceByMonth.loadDetailsByMonth(approvalViewModel.getSelectedRange());
    }

    private void loadDetailsById() {
        if (monthlyAllowanceId == null) return;
        MonthlyAllowanceDetails monthlyAllowanceDetails = new MonthlyAllowanceDetails(context, this);
        monthlyAllowanceDetails.loadDetails(monthlyAllowanceId);
    }

    private void applyStatusStyle(String text, @ColorRes int textColor, @ColorRes int backgroundColor) {
        binding.statusText.setText(text);
        // The badge background is tinted rather than replaced, so the drawable's shape is kept.
        binding.statusText.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), backgroundColor)));
        binding.statusText.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), textColor)));
    }

    private void showFilterDialog() {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        DetailsFilterDialog fragment = DetailsFilterDialog.newInstance();
        fragment.show(fragmentTransaction, "filter");
    }

    private void addMarketView(MonthlyAllowanceDetailsDTO.UserMarketDto userMarket) {
        LabelValueBinding item = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.monthly_allowance_details_market_item_layout, binding.listContainer, false);
        if (userMarket != null) {
            item.setFirstValue(userMarket.getMarketLevel().getName());
            item.setSecondValue(userMarket.getName());
        }
        item.container.setGravity(Gravity.START);
        binding.listContainer.addView(item.getRoot());
    }

    private void observeViewModels() {
        observeDetails(viewModel.getDetails());
        observeRefresh(approvalViewModel.getApplied());
    }

    private void observeDetails(LiveData<MonthlyAllowanceDetailsDTO> source) {
        source.observe(getViewLifecycleOwner(), this::showDetails);
    }

    private void observeRefresh(LiveData<Boolean> source) {
        source.observe(getViewLifecycleOwner(), this::handleRefreshFlag);
    }

    private Map<String, Double> buildSummaryItems(MonthlyAllowanceDetailsDTO details) {
        // A HashMap does not keep insertion order, so summary tiles can appear in any order.
        Map<String, Double> list = new HashMap<>();
        // Zero totals are left out so that empty categories do not get a tile.
        if (details.getTotalDaHq() != 0) {
            list.put(context.getString(R.string.monthly_allowance_da_hq), details.getTotalDaHq());
        }

        if (details.getTotalDaExHq() != 0) {
            list.put(context.getString(R.string.monthly_allowance_da_ex_hq), details.getTotalDaExHq());
        }

        if (details.getTotalDaOs() != 0) {
            list.put(context.getString(R.string.monthly_allowance_da_os), details.getTotalDaOs());
        }

        if (details.getTotalHolidayAllowance() != 0) {
            list.put(context.getString(R.string.monthly_allowance_holiday_alw), details.getTotalHolidayAllowance());
        }
        if (details.getTotalDcrAllowance() != 0) {
            list.put(context.getString(R.string.monthly_allowance_dcr_alw), details.getTotalDcrAllowance());
        }

        if (details.getTotalTravelFare() != 0) {
            list.put(context.getString(R.string.monthly_allowance_mc_fuel), details.getTotalTravelFare());
        }

        if (CommonUtils.isNotEmpty(details.getExpenseClaimsSummary())) {
            for (MonthlyAllowanceDetailsDTO.ExpenseClaimDto dto : details.getExpenseClaimsSummary()) {
                if (dto.getExpenseAmount() != 0) {
                    // Expense types are keyed by name, so a repeated type, or one equal to a fixed
                    // label, overwrites the earlier amount instead of adding to it.
                    list.put(dto.getExpenseType(), dto.getExpenseAmount());
                }
            }

        }
        return list;
    }

    private void confirmApproval(boolean isApproved) {
        int messageId = isApproved ? R.string.daily_claim_approve_message_are_u_sure : R.string.daily_claim_reject_message_are_u_sure;
        UiHelper.showYesNoDialog(context, R.string.dialog_title_warning, messageId, (dialog, which) -> onConfirmed(isApproved, dialog, which), null);
    }

    private void readArguments() {
        Bundle args = getArguments();
        if (args != null && args.containsKey("ID")) {
            // The id is only set when "ID" is present; getLong would return 0 for a missing key,
            // and that is never treated as an id.
            monthlyAllowanceId = args.getLong("ID");
        }
        if (monthlyAllowanceId == null) {
            viewModel.setIndex(2);
        } else {
            viewModel.setIndex(1);
            // The filter icon is hidden in id mode because the month filter does not apply there.
            binding.logo.setVisibility(View.GONE);
        }
    }

    private void setCurrentYearMonth() {

        Calendar calendar = Calendar.getInstance();
        // Defaults the range to the current month, overwriting any earlier selection each time the
        // activity is created.
        approvalViewModel.setSelectedRange(YearMonth.fromCalendar(calendar));
    }


    private void setClickListeners() {
        binding.logo.setOnClickListener(this::onFilterClick);
        binding.primaryButton.setOnClickListener(this::onApproveClick);
        binding.secondaryButton.setOnClickListener(this::onRejectClick);
    }

    private void loadInitialData() {
        if (viewModel.getIndex() == 1) {
            loadDetailsById();
        }
        if (viewModel.getIndex() == 2) {
            loadDetailsByYearMonth();
        }
    }

    private void onConfirmed(boolean isApproved, DialogInterface dialog, int which) {
        // Uses the id that was passed in; in month mode it is null, so approval quietly does
        // nothing.
        submitApproval(monthlyAllowanceId, isApproved);
    }

    private void onFilterClick(View view) {
        showFilterDialog();
    }

    private void onApproveClick(View view) {
        confirmApproval(true);
    }

    private void onRejectClick(View view) {
        confirmApproval(false);
    }


}
