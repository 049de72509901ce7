package com.dalveno.generic.ui.tourPlan;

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
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.helper.ApprovalViewBuilder;
import app.helper.UserPrefs;
import app.model3.TourPlanDay;
import app.databinding.ScrollableListBinding2;
import app.databinding.TextPairBinding3;
import app.tourplan.service.ApproveTourPlanService;
import app.tourplan.service.ApproveTourPlanSimpleService;
import app.tourplan.service.SaveTourPlanInfoService;
import app.tourplan.service.TourPlanListV2Service;
import app.tourplan.TourPlanDayAdapter;
import app.tourplan.TourPlanFilterDialog;
import app.tourplan.TourPlanViewModel;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.ApprovePlanDTO;
import com.dalveno.generic.dto.TourPlanAccompanyWithDTO;
import com.dalveno.generic.dto.TourPlanDTO;
import com.dalveno.generic.dto.TourPlanInfoDTO;
import com.dalveno.generic.dto.TourPlanStartEndPointDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.response.TourPlanListOthers;
import com.dalveno.generic.response.TourPlanListV2ResponseData;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * Screen listing a month of tour plan days, with the submit, approve, reject and reset actions.
 * Its ViewModel is scoped to the activity, so the state outlives this fragment's view.
 */
public class TourPlanFragment extends Fragment implements RetrofitResponseListener {
    private TourPlanViewModel viewModel;
    private TourPlanDayAdapter adapter;
    private ScrollableListBinding2 binding;
    private Context context;
    /**
     * Set at the end of the first onActivityCreated. After that, a recreated view keeps the
     * selected month and does not reload.
     */
    private boolean initialized = false;
    /**
     * Guards buildDays so one info value builds the day list once. It is cleared whenever a fresh
     * list response or a reload arrives.
     */
    private boolean infoLoaded = false;

    private void submitPlan() {
        sendTourPlanInfo();
    }

    /**
     * TYPE 3 takes a field force id and TYPE 2 takes a month. The id stays null for any other
     * TYPE, and the current user is used in its place later.
     */
    private void readArguments() {
        Bundle bundle = getArguments();
        int position = 0;
        Long selectedId = null;
        if (bundle != null) {
            position = bundle.getInt("TYPE", 0);
            if (position == 3
                    && bundle.containsKey("FIELD_FORCE_ID")) {
                selectedId = bundle.getLong("FIELD_FORCE_ID");
            }
            if (position == 2 && !initialized
                    && bundle.containsKey("CALENDAR_KEY")) {
                java.util.Calendar calendar =
                        (java.util.Calendar) bundle.getSerializable("CALENDAR_KEY");
                // The month is set before setDefaultMonth runs, which skips type 2 so this value
                // is not replaced.
                viewModel.setSelectedMonth(calendar);
            }
        }
        // With no arguments the position is 0 and the id is null.
        viewModel.setPosition(position);
        viewModel.setSelectedId(selectedId);
    }

    /**
     * Sets the first day of the current month, so the month value does not depend on today's day.
     * The time of day is left as it is.
     */
    private void setDefaultMonth() {
        if (initialized) return;
        if (viewModel.getPosition() != 2) {
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            calendar.set(java.util.Calendar.DAY_OF_MONTH, 1);
            viewModel.setSelectedMonth(calendar);
        }
    }

    private void bindClickListeners() {
        binding.emptyText.setOnClickListener(this::onFilterClick);
        binding.secondaryButton.setOnClickListener(this::onSubmitClick);
        binding.buttonPanel.approveButton.setOnClickListener(this::onApproveClick);
        binding.buttonPanel.rejectButton.setOnClickListener(this::onRejectClick);
        binding.primaryButton.setOnClickListener(this::onResetClick);
    }

    private void loadInitialData() {
        viewModel.clearResponse();
        loadTourPlanList();
    }

    private void onFilterClick(View v) {
        showFilterDialog();
    }

    private void onSubmitClick(View v) {
        submitPlan();
    }

    private void onApproveClick(View v) {
        approve();
    }

    private void onRejectClick(View v) {
        reject();
    }

    private void onResetClick(View v) {
        reset();
    }

    private void onMonthChanged(Calendar c) {
    }

    /**
     * Runs on every change of the editable flag. Only true triggers a reload, and the add action
     * stays off until that load finishes.
     */
    private void onReloadRequested(Boolean r) {
        if (r) {
            viewModel.setAddEnabled(Boolean.FALSE);
            // Lets the next info value rebuild the days.
            infoLoaded = false;
            loadInitialData();
        }
    }

    private void onFlagChanged(Boolean b) {
    }

    /**
     * An info value that arrives again, for example when the view is recreated, must not rebuild
     * and overwrite days the user has edited.
     */
    private void showTourPlanInfo(TourPlanInfoDTO info) {
        if (!infoLoaded) {
            viewModel.buildDays(info);
            infoLoaded = true;
        }
    }

    private void showApprovalList(TourPlanListOthers others) {
        // Clears the container first so repeated emissions don't stack duplicate approval rows. A
        // null value leaves it empty.
        binding.toolbar.container.removeAllViews();
        if (others != null) {
            ApprovalViewBuilder.addApprovalViews(context, binding.toolbar.container, others.getApprovalList());
        }
    }

    private void setupRecyclerViews() {
        RecyclerView recyclerView = binding.recyclerView;
        LinearLayoutManager llm = new LinearLayoutManager(context);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                context, llm.getOrientation());
        recyclerView.setLayoutManager(llm);
        recyclerView.addItemDecoration(dividerItemDecoration);
        adapter = new TourPlanDayAdapter(context);
        recyclerView.setAdapter(adapter);
        // Shows days already held by the ViewModel right away, before any LiveData emission
        // arrives.
        updateAdapter(viewModel.getDays().getValue());
    }

    /**
     * Adds one key/value row per entry, in the map's iteration order. An empty or null map clears
     * the table.
     */
    private void showKeyValueTable(Map<String, String> map) {
        binding.buttonRow.removeAllViews();
        if (CommonUtils.isNotEmptyMap(map)) {
            for (String k : map.keySet()) {
                TextPairBinding3 b =
                        DataBindingUtil.inflate(
                                LayoutInflater.from(context),
                                R.layout.key_value_table_item,
                                null,
                                false);
                b.setPrimaryText(k);
                b.setSecondaryText(map.get(k));
                View view = b.getRoot();
                binding.buttonRow.addView(view);
            }
        }
    }

    /**
     * Calendar.MONTH is zero based, so the +1 sends months as 1 to 12, for example March becomes
     * 3. A null month sends no month or year.
     */
    private void sendApprovalDecision(Boolean approved) {
        ApprovePlanDTO dto = new ApprovePlanDTO();
        Calendar selectedMonth = viewModel.getSelectedMonth().getValue();
        if (selectedMonth != null) {
            dto.setMonth(selectedMonth.get(Calendar.MONTH) + 1);
            dto.setYear(selectedMonth.get(Calendar.YEAR));
        }
        UserDTO user = new UserDTO();
        // Falls back to the logged-in user when no field force id was passed.
        Long id = viewModel.getSelectedId() != null ? viewModel.getSelectedId() : UserPrefs.getUserId(context);
        user.setId(id);
        dto.setUser(user);
        dto.setApproved(approved);
        new ApproveTourPlanService(context, this).approveTourPlan(dto, approved);
    }

    private void loadTourPlanList() {
        TourPlanListV2Service service = new TourPlanListV2Service(context, this);
        service.setUserId(viewModel.getSelectedId());
        service.setVariant(2);
        // Sends date mode 2 only for position 2, where a month was passed in. Every other position
        // uses mode 1.
        service.setDateMode(viewModel.getPosition() != 2 ? 1 : 2);
        service.setDate(viewModel.getSelectedMonth().getValue());
        service.request();
    }

    private void sendTourPlanInfo() {
        new SaveTourPlanInfoService(context, this).saveTourPlanInfo(buildTourPlanInfo());
    }

    /**
     * Builds the same month and user payload as an approval but without the approved flag.
     */
    private void sendReset() {
        ApprovePlanDTO dto = new ApprovePlanDTO();
        Calendar selectedMonth = viewModel.getSelectedMonth().getValue();
        if (selectedMonth != null) {
            dto.setMonth(selectedMonth.get(Calendar.MONTH) + 1);
            dto.setYear(selectedMonth.get(Calendar.YEAR));
        }
        UserDTO user = new UserDTO();
        Long id = viewModel.getSelectedId() != null ? viewModel.getSelectedId() : UserPrefs.getUserId(context);
        user.setId(id);
        dto.setUser(user);
        new ApproveTourPlanSimpleService(context, this).approveTourPlanSimple(dto);
    }

    private void showFilterDialog() {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        TourPlanFilterDialog dialog = TourPlanFilterDialog.newInstance();
        dialog.show(ft, "filter");
    }

    /**
     * All observers use the view lifecycle, so they are removed with the view and are not added
     * twice when it is recreated.
     */
    private void observeData() {
        observeMonth(viewModel.getSelectedMonth());
        observeInfo(viewModel.getTourPlanInfo());
        observeTourPlans(viewModel.getDays());
        observeMap(viewModel.getSummary());
        observeOthers(viewModel.getTourPlanOthers());
        observeReload(viewModel.getEditable());
        observeFlag(viewModel.getIsFutureMonth());
    }

    private void observeMonth(LiveData<Calendar> data) {
        data.observe(getViewLifecycleOwner(), this::onMonthChanged);
    }

    private void observeReload(LiveData<Boolean> data) {
        data.observe(getViewLifecycleOwner(), this::onReloadRequested);
    }

    private void observeFlag(LiveData<Boolean> data) {
        data.observe(getViewLifecycleOwner(), this::onFlagChanged);
    }

    private void observeTourPlans(LiveData<List<TourPlanDay>> data) {
        data.observe(getViewLifecycleOwner(), this::updateAdapter);
    }

    private void observeOthers(LiveData<TourPlanListOthers> data) {
        data.observe(getViewLifecycleOwner(), this::showApprovalList);
    }

    private void observeMap(LiveData<Map<String, String>> data) {
        data.observe(getViewLifecycleOwner(), this::showKeyValueTable);
    }

    private void observeInfo(LiveData<TourPlanInfoDTO> data) {
        data.observe(getViewLifecycleOwner(), this::showTourPlanInfo);
    }

    /**
     * Observers can fire before setupRecyclerViews creates the adapter, so a null adapter is
     * skipped.
     */
    private void updateAdapter(List<TourPlanDay> days) {
        if (adapter != null) adapter.setDays(days);
    }

    /**
     * Flattens the days into three lists for submission. Each entry gets its day's ISO date and
     * the target user. Null days, null entries and empty lists are skipped.
     */
    private TourPlanInfoDTO buildTourPlanInfo() {
        TourPlanInfoDTO info = new TourPlanInfoDTO();
        UserDTO user = new UserDTO();
        Long id = viewModel.getSelectedId() != null ? viewModel.getSelectedId() : UserPrefs.getUserId(context);
        user.setId(id);
        List<TourPlanDTO> plans = new ArrayList<>();
        List<TourPlanAccompanyWithDTO> accompanyWithDTOS = new ArrayList<>();
        List<TourPlanStartEndPointDTO> points = new ArrayList<>();
        List<TourPlanDay> days = viewModel.getDays().getValue();
        if (CommonUtils.isNotEmpty(days)) {
            for (TourPlanDay day : days) {
                if (day == null) {
                    continue;
                }
                List<TourPlanDTO> tourPlanList = day.getTourPlans();
                List<TourPlanAccompanyWithDTO> accompanyWithList = day.getAccompanyWith();
                if (CommonUtils.isNotEmpty(tourPlanList)) {
                    for (TourPlanDTO p : tourPlanList) {
                        if (p == null) {
                            continue;
                        }
                        // This changes the DTO held in the day, so the day list is altered too.
                        p.setTourDate(DateUtils.formatIsoDate(day.getDate()));
                        p.setUser(user);
                        plans.add(p);
                    }
                }
                if (CommonUtils.isNotEmpty(accompanyWithList)) {
                    for (TourPlanAccompanyWithDTO a : accompanyWithList) {
                        if (a == null) {
                            continue;
                        }
                        a.setTourDate(DateUtils.formatIsoDate(day.getDate()));
                        a.setUser(user);
                        accompanyWithDTOS.add(a);
                    }
                }
                // Each day contributes at most one start/end point.
                if (day.getStartEndPoint() != null) {
                    TourPlanStartEndPointDTO e = day.getStartEndPoint();
                    e.setTourDate(DateUtils.formatIsoDate(day.getDate()));
                    e.setUser(user);
                    points.add(e);
                }
            }
        }
        info.setTourPlanList(plans);
        info.setAccompanyWithList(accompanyWithDTOS);
        info.setStartEndPointList(points);
        return info;
    }

    private void approve() {
        sendApprovalDecision(Boolean.TRUE);
    }

    private void reject() {
        sendApprovalDecision(Boolean.FALSE);
    }

    private void reset() {
        sendReset();
    }

    /**
     * All four services report here and are told apart by request tag. An ErrorInfo payload throws
     * and is only logged, so a failure shows no dialog and leaves the state as it was.
     */
    @Override
    public void onResult2(ResponseEvent event) {
        if (event == null) {
            return;
        }
        try {
            if (CommonUtils.isEqual(event.getRequestId(), TourPlanListV2Service.requestTag)) {
                if (event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                TourPlanListV2ResponseData response = (TourPlanListV2ResponseData) event.getData();
                // The new response brings new info, so the day list must be rebuilt from it.
                infoLoaded = false;
                viewModel.applyResponse(response);
            } else if (CommonUtils.isEqual(event.getRequestId(), SaveTourPlanInfoService.requestTag)) {
                if (event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                UiHelper.showBackDialog(
                        context,
                        binding.getRoot(),
                        R.string.dialog_title_success,
                        R.string.submit_successful);
            } else if (CommonUtils.isEqual(event.getRequestId(), ApproveTourPlanService.requestTag)) {
                if (event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                // True shows the approve message and false the reject message. Null or any other
                // value falls back to the generic message.
                Boolean result = (Boolean) event.getData();
                int messageId = R.string.operation_successful;
                if (CommonUtils.isTrue(result)) {
                    messageId = R.string.approve_successful;
                } else if (CommonUtils.isFalse(result)) {
                    messageId = R.string.reject_successful;
                }
                UiHelper.showBackDialog(
                        context, binding.getRoot(), R.string.dialog_title_success, messageId);
            } else if (CommonUtils.isEqual(event.getRequestId(), ApproveTourPlanSimpleService.requestTag)) {
                if (event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                UiHelper.showBackDialog(
                        context,
                        binding.getRoot(),
                        R.string.dialog_title_success,
                        R.string.reset_successful);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Activity scope shares this ViewModel with the filter dialog and other tour plan screens.
        viewModel = new ViewModelProvider(requireActivity()).get(TourPlanViewModel.class);
        binding.setModel(viewModel);
        readArguments();
        // Must run after readArguments, because it depends on the position that readArguments
        // sets.
        setDefaultMonth();
        bindClickListeners();
        observeData();
        setupRecyclerViews();
        // Loads only on the first creation. A recreated view relies on data the ViewModel already
        // holds.
        if (!initialized) {
            loadInitialData();
        }
        initialized = true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.tour_plan_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.tour_plan_fragment, container, false);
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
    public void onResume() {
        super.onResume();
        // This cast assumes the host is always HomeActivity.
        HomeActivity activity = (HomeActivity) requireActivity();
        activity.onFragmentResumed();
    }
}
