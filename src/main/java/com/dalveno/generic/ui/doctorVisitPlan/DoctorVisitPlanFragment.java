/*
 * Shows one month of doctor visit plans in a list and lets the user submit the plans, approve or
 * reject selected dates, open plan details and open a filter dialog. The fragment arguments set
 * the view mode and, in modes 1 and 2, a doctor id or a field-force id. These values go into an
 * activity-scoped view model. Server results reach onResult2: a loaded plan list is stored in the
 * view model, its observer builds the calendar days once per load, and the calendar-day observer
 * hands them to the adapter. The dataConverted and initialized flags keep a view recreation from
 * reloading or rebuilding data that is already present.
 */
package com.dalveno.generic.ui.doctorVisitPlan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import visitplan.DoctorVisitPlanListApi;
import visitplan.DoctorVisitPlanSubmitApi;
import visitplan.ApprovePlanApi;

import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.ApprovePlanDTO;
import com.dalveno.generic.dto.DoctorVisitPlanDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import app.model.ContactDetail;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.databinding.ListFooterBinding;

import app.helper.UserPrefs;

import app.visitplan.DoctorVisitPlanAdapter;
import app.visitplan.VisitPlanFilterDialog;
import app.visitplan.PromotionalPlanViewModel;

import app.model3.VisitPlan;

/**
 * Passes itself as the listener to every API it creates, so list, submit and approve responses all
 * return through onResult2.
 */
public class DoctorVisitPlanFragment extends Fragment implements RetrofitResponseListener {
    /**
     * Set in onAttach and used for the APIs, the adapter, the layout manager, toasts and
     * preferences.
     */
    private Context context;
    /**
     * Assigned in onCreateView, which runs before onActivityCreated, so onActivityCreated can use
     * it straight away.
     */
    private ListFooterBinding binding;

    private PromotionalPlanViewModel viewModel;

    private DoctorVisitPlanAdapter adapter;
    /**
     * True once the current raw plan list has been turned into calendar days; it is reset to false
     * before each new list arrives, so that list gets converted once.
     */
    private boolean dataConverted = false;
    /**
     * Kept on the fragment instance rather than the view, so a view recreated from the back stack
     * does not reset the month or fetch again.
     */
    private boolean initialized = false;
    /**
     * When set from the arguments, the filter menu is not inflated, no default month is set and no
     * fetch is made, so the screen shows whatever the shared view model already holds.
     */
    private boolean fromPpCp = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        int type = 0;
        Long doctorId = null;
        Long fieldForceId = null;
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            type = bundle.getInt("TYPE", 0);
            fromPpCp = bundle.getBoolean("FROM_PP_CP", false);
            // Only mode 1 reads a doctor id and only mode 2 reads a field-force id. For example,
            // TYPE=2 with FIELD_FORCE_ID=42 gives planId 42 and doctorId null; mode 0 leaves both
            // null.
            if (type == 1 && bundle.containsKey("DOCTOR_ID")) {
                doctorId = bundle.getLong("DOCTOR_ID");
            } else if (type == 2 && bundle.containsKey("FIELD_FORCE_ID")) {
                fieldForceId = bundle.getLong("FIELD_FORCE_ID");
            }
            // The DATA_CONVERTED argument is applied only on first creation; on later recreations
            // the in-memory flag is kept.
            if (!initialized) {
                dataConverted = bundle.getBoolean("DATA_CONVERTED", false);
            }
        }
        // Scoped to the activity, so the selected date, plan lists and flags are shared with any
        // other screen of the same activity that uses this view model class.
        viewModel = new ViewModelProvider(requireActivity()).get(PromotionalPlanViewModel.class);
        binding.setViewModel(viewModel);
        viewModel.setViewMode(type);
        viewModel.setDoctorId(doctorId);
        viewModel.setPlanId(fieldForceId);

        // The month is set before the observers are registered and the adapter is built before any
        // LiveData value is delivered, because delivery waits until the view lifecycle is started.
        setDefaultMonth();
        bindListeners();
        observeViewModel();
        setupRecyclerView();
        // Fetches only on first creation; fromPpCp screens rely on data that is already loaded.
        if (!initialized && !fromPpCp) {
            this.refreshPlanList();
        }
        initialized = true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.doctor_visit_plan_fragment, container, false);
        // Uses the view lifecycle so LiveData bound in the layout stops updating once the view is
        // destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Without this, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }


    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // The filter menu is left out when the screen is opened with FROM_PP_CP.
        if (!fromPpCp)
            inflater.inflate(R.menu.doctor_visit_plan_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        final int id = item.getItemId();
        // Returns false for any other item so the host activity can still handle it.
        if (id != R.id.action_filter) {
            return false;
        }
        this.showFilter();
        return true;
    }

    /**
     * Clears the old plans first, so a stale month is not shown while the request is pending.
     */
    private void refreshPlanList() {
        viewModel.clearVisitPlans();
        fetchPlans();
    }

    private void bindListeners() {
        // Taps are mapped as follows: emptyText opens the filter, fab opens details, deleteButton
        // submits, addButton approves and editButton rejects.
        binding.emptyText.setOnClickListener(this::onFilterClick);
        binding.fab.setOnClickListener(this::onDetailsClick);
        binding.deleteButton.setOnClickListener(this::onSubmitClick);
        binding.addButton.setOnClickListener(this::onApproveClick);
        binding.editButton.setOnClickListener(this::onRejectClick);
        binding.selectAllBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // react only to the user's own taps, not to programmatic changes
                if (buttonView.isPressed()) {
                    // The adapter is null only before setupRecyclerView has run.
                    if (adapter != null) {
                        adapter.selectAll(isChecked);
                    }
                }
            }
        });
    }
    /**
     * Always opens details in mode 2, whatever this screen's own mode is.
     */
    private void openVisitPlanDetails() {
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", 2);
        Navigation.findNavController(binding.getRoot()).navigate(R.id.dest_doctor_visit_plan_details, bundle);
    }

    /**
     * Wires each view-model LiveData to its handler. Several handlers are empty and only register
     * an observer.
     */
    private void observeViewModel() {
        observeSelectAll(viewModel.getBrandAllowed());
        observeLocked(viewModel.getApproved());
        observeShowPlanActions(viewModel.getGiftAllowed());
        observeDate(viewModel.getSelectedDate());
        observePlanList(viewModel.getVisitPlans());
        observeVisitPlans(viewModel.getCalendarDays());
        observeFilterText(viewModel.getLockMessage());
        observeApproved(viewModel.getSampleAllowed());
        observeDoctors(viewModel.getDoctorList());
        observeSubmitted(viewModel.getSaveEnabled());
        observeLoading(viewModel.getSelectableDate());
    }

    /**
     * Moves today to the first day of the month while keeping the time of day. For example, the
     * 17th becomes the 1st of the same month.
     */
    private void setDefaultMonth() {
        if (!initialized && !fromPpCp) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            viewModel.setSelectedDate(calendar);
        }
    }

    /**
     * The adapter gets the view mode once, when it is created. It is filled from the current
     * calendar days at once, so a recreated view shows existing data before any observer fires.
     */
    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, layoutManager.getOrientation());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        adapter = new DoctorVisitPlanAdapter(this.context);
        adapter.setViewMode(viewModel.getViewMode());
        binding.recyclerView.setAdapter(adapter);
        updateAdapter(viewModel.getCalendarDays().getValue());
    }

    private void approvePlan() {
        this.sendApproval(true);
    }

    private void rejectPlan() {
        this.sendApproval(false);
    }

    /**
     * Formats each date selected in the adapter and sends the approved or rejected flag for those
     * dates. With nothing selected, only a toast is shown and no request is made. The user id is
     * the field-force id when one is set (mode 2), otherwise the logged-in user's id.
     */
    private void sendApproval(boolean isApproved) {
        // get date list from adapter
        List<String> dateList = new ArrayList<>();
        if (adapter != null && !CommonUtils.isEmpty(adapter.getSelectedDates())) {
            for (Calendar calendar : adapter.getSelectedDates()) {
                dateList.add(DateUtils.formatDate(calendar));
            }

            ApprovePlanDTO dto = new ApprovePlanDTO();
            if (CommonUtils.isNotEmpty(dateList)) {
                dto.setDateList(dateList);
            }

            UserDTO user = new UserDTO();
            user.setId(viewModel.getPlanId() != null ? viewModel.getPlanId() : UserPrefs.getUserId(context));
            dto.setUser(user);
            dto.setApproved(isApproved);
            (new ApprovePlanApi(context, this)).approvePlan(dto, isApproved);
        } else {
            UiHelper.showToast(context, R.string.common_no_item_selected);
        }
    }

    private void fetchPlans() {
        // The response comes back to onResult2 under DoctorVisitPlanListApi.requestTag.
        DoctorVisitPlanListApi api = new DoctorVisitPlanListApi(context, this);
        // Prepare request
        api.setUserId(viewModel.getPlanId());
        api.setDoctorId(viewModel.getDoctorId());
        api.setSelectedDate(viewModel.getSelectedDate().getValue());
        api.setFilterMode(1);
        // make request
        api.request();
    }

    private void showFilter() {
        // Uses the child fragment manager so the dialog belongs to this fragment; the tag "filter"
        // identifies it.
        FragmentTransaction fragmentManager = getChildFragmentManager().beginTransaction();
        VisitPlanFilterDialog dialog = VisitPlanFilterDialog.newInstance();
        dialog.show(fragmentManager, "filter");
    }

    private void observeDate(MutableLiveData<Calendar> dateObj) {
        dateObj.observe(getViewLifecycleOwner(), DoctorVisitPlanFragment::onDateChanged);
    }

    private void observeDoctors(LiveData<List<ContactDetail>> doctorsObj) {
        doctorsObj.observe(getViewLifecycleOwner(), DoctorVisitPlanFragment::onDoctorsChanged);
    }

    private void observePlanList(LiveData<List<DoctorVisitPlanDTO>> planListObj) {
        planListObj.observe(getViewLifecycleOwner(), this::onPlanListChanged);
    }

    private void observeSubmitted(LiveData<Boolean> submittedObj) {
        submittedObj.observe(getViewLifecycleOwner(), this::onPlanSubmitted);
    }

    private void observeLoading(LiveData<Boolean> loadingObj) {
        loadingObj.observe(getViewLifecycleOwner(), DoctorVisitPlanFragment::onLoadingChanged);
    }

    private void observeVisitPlans(LiveData<List<VisitPlan>> visitPlansObj) {
        visitPlansObj.observe(getViewLifecycleOwner(), this::updateAdapter);
    }

    private void observeSelectAll(LiveData<Boolean> selectAllObj) {
        selectAllObj.observe(getViewLifecycleOwner(), this::onSelectAllChanged);
    }

    private void observeApproved(LiveData<Boolean> approvedObj) {
        approvedObj.observe(getViewLifecycleOwner(), this::onApprovedChanged);
    }

    private void observeLocked(LiveData<Boolean> lockedObj) {
        lockedObj.observe(getViewLifecycleOwner(), this::onLockedChanged);
    }

    private void observeShowPlanActions(LiveData<Boolean> showPlanActionsObj) {
        showPlanActionsObj.observe(getViewLifecycleOwner(), this::onShowPlanActionsChanged);
    }

    private void observeFilterText(MutableLiveData<String> filterTextObj) {
        filterTextObj.observe(getViewLifecycleOwner(), DoctorVisitPlanFragment::showFilterText);
    }

    /**
     * Guards against calls made before setupRecyclerView has created the adapter.
     */
    private void updateAdapter(List<VisitPlan> visitPlanList) {
        if (adapter != null)
            adapter.setItems(visitPlanList);
    }

    /**
     * Picks the handling branch by request id. Data of type ErrorInfo is turned into an exception
     * that the catch only prints, so a failed call shows no dialog and leaves the view model
     * unchanged.
     */
    @Override
    public void onResult2(ResponseEvent event) {
        if (event == null) return;
        if (CommonUtils.isEqual(event.getRequestId(), DoctorVisitPlanSubmitApi.requestTag)) {
            try {
                if (event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                UiHelper.showMessageDialog(context, binding.getRoot(), R.string.dialog_title_success, R.string.doctor_visit_plan_submit_successful);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (CommonUtils.isEqual(event.getRequestId(), DoctorVisitPlanListApi.requestTag)) {
            try {
                if (event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                // An unchecked cast; the list is stored as-is as the raw plan list.
                List planList = (List) event.getData();
                // Cleared before the list is stored, so the plan-list observer converts this new
                // list into calendar days.
                dataConverted = false;
                viewModel.setVisitPlans(planList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (CommonUtils.isEqual(event.getRequestId(), ApprovePlanApi.requestTag)) {
            try {
                if (event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                // A result treated as true shows the lock message and one treated as false shows
                // the unlock message. If CommonUtils.isTrue and isFalse both reject the value, for
                // example null, the generic success message stays.
                Boolean isLocked = (Boolean) event.getData();
                int messageResourceId = R.string.operation_successful;
                if (CommonUtils.isTrue(isLocked)) {
                    messageResourceId = R.string.lock_successful;
                } else if (CommonUtils.isFalse(isLocked)) {
                    messageResourceId = R.string.unlock_successful;
                }
                UiHelper.showMessageDialog(context, binding.getRoot(), R.string.dialog_title_success, messageResourceId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) requireActivity()).hideBottomNavigation();
        // Resets the box on each resume. The listener ignores this change because it is not a
        // press, so the adapter's selection is not cleared here.
        binding.selectAllBox.setChecked(false);
    }

    private void submitPlan() {
        this.submitPlanList();
    }

    /**
     * Flattens every calendar day's plans into one list and stamps each DTO with its day's
     * formatted date and the submitting user. The DTOs held in the view model are changed in
     * place. If the calendar has no days, an empty list is still submitted.
     */
    private void submitPlanList() {
        UserDTO user = new UserDTO();
        user.setId(viewModel.getPlanId() != null ? viewModel.getPlanId() : UserPrefs.getUserId(context));

        List<DoctorVisitPlanDTO> planList = new ArrayList<>();
        List<VisitPlan> visitPlanList = viewModel.getCalendarDays().getValue();
        if (CommonUtils.isNotEmpty(visitPlanList)) {
            for (VisitPlan visitPlan : visitPlanList) {
                if (visitPlan == null) continue;
                 List<DoctorVisitPlanDTO> dtoList = visitPlan.getVisitPlans();
                if (CommonUtils.isNotEmpty(dtoList)) {
                    for (DoctorVisitPlanDTO dto : dtoList) {
                        if (dto == null) continue;
                        dto.setScheduleDate(DateUtils.formatDate(visitPlan.getDate()));
                        dto.setUser(user);
                        planList.add(dto);
                    }
                }
            }
        }
        DoctorVisitPlanDTO dto = new DoctorVisitPlanDTO();
        dto.setPlanList(planList);

        // Completion is reported to onResult2 under DoctorVisitPlanSubmitApi.requestTag.
        DoctorVisitPlanSubmitApi api = new DoctorVisitPlanSubmitApi(context, DoctorVisitPlanFragment.this);
        api.submitPlan(dto);

    }

    private void onFilterClick(View view) {
        showFilter();
    }

    private void onDetailsClick(View view) {
        openVisitPlanDetails();
    }

    private void onSubmitClick(View view) {
        submitPlan();
    }

    private void onApproveClick(View view) {
        approvePlan();
    }

    private void onRejectClick(View view) {
        rejectPlan();
    }

    private static void onDateChanged(Calendar date) {
    }

    private static void onDoctorsChanged(List<ContactDetail> contactDetails) {
    }

    /**
     * The calendar and lock message are rebuilt only once per new list. The flag prevents a
     * rebuild when the observer delivers the same list again, for example after the view is
     * recreated.
     */
    private void onPlanListChanged(List<DoctorVisitPlanDTO> plans) {
        if (!dataConverted) {
            viewModel.buildCalendar();
            viewModel.updateLockMessage(this.context);
            dataConverted = true;
        }
    }

    private void onPlanSubmitted(Boolean isSubmitted) {
        // Setting save-enabled back to false fires this observer again with false, which this
        // branch ignores; the list is then cleared and fetched again.
        if (isSubmitted) {
            viewModel.setSaveEnabled(false);
            dataConverted = false;
            refreshPlanList();
        }
    }

    private static void onLoadingChanged(Boolean isLoading) {
    }

    /**
     * Each of these handlers passes one view-model flag on to the adapter, which may not exist
     * yet.
     */
    private void onSelectAllChanged(Boolean isSelectAll) {
        if (adapter != null) {
            adapter.setShowBrands(isSelectAll);
        }
    }

    private void onApprovedChanged(Boolean isApproved) {
        if (adapter != null) {
            adapter.setShowSamples(isApproved);
        }
    }

    private void onLockedChanged(Boolean isLocked) {
        if (adapter != null) {
            adapter.setReadOnly(isLocked);
        }
    }

    private void onShowPlanActionsChanged(Boolean showPlanActions) {
        if (adapter != null) {
            adapter.setShowGifts(showPlanActions);
        }
    }

    private static void showFilterText(String filterText) {
    }
}
