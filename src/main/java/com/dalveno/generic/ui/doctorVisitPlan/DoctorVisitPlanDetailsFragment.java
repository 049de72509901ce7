/*
 * Shows and edits doctor visit plans: with type 1 it edits the plans of one day from the shared
 * calendar, and with type 2 it adds plans on dates the user picks and merges them into the
 * matching days. The day being worked on is held in a fragment-scoped VisitPlanViewModel, while
 * the calendar days and permission flags come from an activity-scoped PromotionalPlanViewModel.
 * Setup in onActivityCreated selects the day by the POSITION_KEY argument, builds the list adapter
 * and, for type 2, opens the doctor picker at once. Picking doctors, and dates for type 2, goes
 * through addVisitPlans, which edits the working list and refreshes the adapter. Saving writes the
 * result into the shared calendar and navigates up, while approve and reject send a request whose
 * answer returns through onResult2.
 */
package com.dalveno.generic.ui.doctorVisitPlan;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import app.helper.UserPrefs;
import app.mapper.DoctorMapper;
import app.picker.MultiSelectDialogFragment;
import app.databinding.ServiceActionBinding;
import app.model3.EntityRef;
import app.model3.VisitPlan;
import app.visitplan.DoctorVisitPlanDetailsAdapter;
import app.visitplan.PromotionalPlanViewModel;
import app.visitplan.VisitPlanViewModel;

import visitplan.ApprovePlanApi;

import com.dalveno.generic.dto.ApprovePlanDTO;
import com.dalveno.generic.dto.BaseEntityDTO;
import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.DoctorVisitPlanDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;
import com.squareup.timessquare.CalendarPickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Registered as the RetrofitResponseListener of ApprovePlanApi in sendApproval, so approve and
 * reject answers arrive in onResult2.
 */
public class DoctorVisitPlanDetailsFragment extends Fragment implements RetrofitResponseListener {
    /**
     * Fragment-scoped state: the type read from the TYPE argument (stored with setMonth), the
     * calendar index read from POSITION_KEY (stored with setStartYear), the VisitPlan being
     * edited, and the editable, single-month, approvable and deletable flags.
     */
    private VisitPlanViewModel viewModel;
    /**
     * Obtained from the activity, so its calendar-day list is the same instance other fragments of
     * that activity see, and saves made here change it in place.
     */
    private PromotionalPlanViewModel sharedViewModel;
    private ServiceActionBinding binding;
    /**
     * Set in onAttach and used for the adapter, the dialogs and the approval API, so none of these
     * may be built before the fragment is attached.
     */
    private Context context;
    /**
     * Stays false only during the first onActivityCreated, which keeps restoreSelectedPlan and
     * showPickerOnStart from running again if the view is rebuilt while the fragment-scoped view
     * model survives.
     */
    private boolean initialized = false;
    private DoctorVisitPlanDetailsAdapter adapter;

    /**
     * Pending placement of one month plan: dayIndex is the zero-based index into the shared
     * calendar days, and position is the index of a plan for the same doctor on that day, or -1 to
     * append.
     */
    private static class PlanMergeItem {
        private int dayIndex;
        private int position;
        private DoctorVisitPlanDTO plan;

        public PlanMergeItem(int dayIndex, int position, DoctorVisitPlanDTO plan) {
            this.dayIndex = dayIndex;
            this.position = position;
            this.plan = plan;
        }

        public DoctorVisitPlanDTO getPlan() {
            return plan;
        }

        public int getDayIndex() {
            return dayIndex;
        }

        public int getPosition() {
            return position;
        }
    }

    /**
     * The lifecycle owner is set so that LiveData bound in the layout updates while the view
     * exists.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.doctor_visit_plan_details_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    /**
     * Setup order matters: the day must be restored before setupRecyclerView reads it, and the
     * adapter must exist before observers and pickers use it.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // With no arguments, start stays -1 and no day is selected, and type stays 0, which
        // matches neither type 1 nor type 2, so pickers and saving do nothing.
        int start = -1;
        int type = 0;
        if(bundle != null){
            start = bundle.getInt("POSITION_KEY", -1);
            type = bundle.getInt("TYPE");
        }

        viewModel = new ViewModelProvider(this)
                .get(VisitPlanViewModel.class);
        viewModel.setMonth(type);
        viewModel.setStartYear(start);
        binding.setListViewModel(viewModel);

        sharedViewModel = new ViewModelProvider(requireActivity())
                .get(PromotionalPlanViewModel.class);
        binding.setDetailViewModel(sharedViewModel);

        restoreSelectedPlan();
        bindClickListeners();
        setupRecyclerView();
        observeLiveData();
        showPickerOnStart();
        updateButtonStates();
        // Set last so every guarded step above runs on the first pass.
        initialized = true;
    }

    /**
     * Looks up the calendar day at the index stored through setStartYear. For example, with 30
     * days and index 4 it takes the fifth day, while index -1 or 30 leaves the group null.
     */
    private void restoreSelectedPlan(){
        if(!initialized){
            VisitPlan plan = null;
            try {
                List<VisitPlan> plans = sharedViewModel.getCalendarDays().getValue();
                int index = viewModel.getStartYear();
                if(plans != null && index >= 0 && index < plans.size()){
                    plan = plans.get(viewModel.getStartYear());
                }
            }catch(Exception e){
                e.printStackTrace();
            }
            viewModel.setVisitPlanGroup(plan);
        }
    }

    /**
     * Mapping as wired: addButton opens the doctor picker, cancelButton approves, submitButton
     * rejects and saveButton saves.
     */
    private void bindClickListeners(){
        binding.addButton.setOnClickListener(this::onPickDatesClicked);
        binding.cancelButton.setOnClickListener(this::onApproveClicked);
        binding.submitButton.setOnClickListener(this::onRejectClicked);
        binding.saveButton.setOnClickListener(this::onSaveClicked);
    }

    private void onPickDatesClicked(View view) {
        showDoctorPicker();
    }

    private void onApproveClicked(View view) {
        approvePlan();
    }

    private void onRejectClicked(View view) {
        rejectPlan();
    }

    private void onSaveClicked(View view) {
        saveVisitPlan();
    }

    /**
     * Adapter flags are read once from the current LiveData values, and only the editable and
     * single-month flags are updated afterwards by the observers in observeLiveData.
     */
    private void setupRecyclerView(){
        LinearLayoutManager manager=new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, manager.getOrientation());

        binding.itemsList.setLayoutManager(manager);
        binding.itemsList.addItemDecoration(itemDecoration);
        adapter=new DoctorVisitPlanDetailsAdapter(context);
        adapter.setShowEdit(sharedViewModel.getBrandAllowed().getValue());
        adapter.setShowApproval(sharedViewModel.getGiftAllowed().getValue());
        adapter.setShowReschedule(sharedViewModel.getSampleAllowed().getValue());
        adapter.setLongPressEnabled(sharedViewModel.getEditable().getValue());
        adapter.setEditable(viewModel.getEditable().getValue());
        adapter.setShowDetails(CommonUtils.orFalse(viewModel.getSingleMonth().getValue()));
        binding.itemsList.setAdapter(adapter);
        // The calendar and rows are loaded only when a day was restored, so type 2 without a day
        // starts with an empty list.
        if(viewModel.getVisitPlanGroup() != null) {
            adapter.setCalendar(viewModel.getVisitPlanGroup().getDate());
        }
        if(viewModel.getVisitPlanGroup() != null) {
            updateAdapterList(viewModel.getVisitPlanGroup().getVisitPlans());
        }
    }

    private void approvePlan(){
        sendApproval(true);
    }

    private void rejectPlan(){
        sendApproval(false);
    }

    /**
     * Builds the approval request from the day's date, sent in ISO form and left unset if there is
     * no date, and a user whose id is the shared plan id or, if that is null, the stored user id.
     * The same approved flag goes in the DTO and to approvePlan.
     */
    private void sendApproval(Boolean approved){
        ApprovePlanDTO dto = new ApprovePlanDTO();
        if(viewModel.getVisitPlanGroup() != null && viewModel.getVisitPlanGroup().getDate() != null) {
            dto.setDate(DateUtils.formatIsoDate(viewModel.getVisitPlanGroup().getDate()));
        }
        UserDTO user = new UserDTO();
        user.setId(sharedViewModel.getPlanId() != null ? sharedViewModel.getPlanId() : UserPrefs.getUserId(context));
        dto.setUser(user);
        dto.setApproved(approved);

        // The request is asynchronous, and its result comes back through onResult2 on this
        // fragment.
        ApprovePlanApi api = new ApprovePlanApi(context, this);
        api.approvePlan(dto, approved);
    }

    /**
     * Sets approvable and deletable on the view model; for example, with approval allowed and one
     * plan approved, approvable is false and deletable is true. Called only during setup, so the
     * flags are not recomputed after an approve or reject.
     */
    private void updateButtonStates() {
        boolean hasApproved = false;
        VisitPlan visitPlan = viewModel.getVisitPlanGroup();
        if (visitPlan != null) {
            List<DoctorVisitPlanDTO> plans = viewModel.getVisitPlanGroup().getVisitPlans();
            if (CommonUtils.isNotEmpty(plans)) {
                for (DoctorVisitPlanDTO plan : plans) {
                    if (CommonUtils.isTrue(plan.getIsApproved())) {
                        hasApproved = true;
                        break;
                    }
                }
            }
        }
        // Locking is offered while nothing is approved, unlocking once something is
        boolean canApprove = CommonUtils.isTrue(sharedViewModel.getApprovable().getValue());
        viewModel.setApprovable(canApprove && !hasApproved);
        viewModel.setDeletable(canApprove && hasApproved);
    }

    private void showMultiDatePicker(List<EntityRef> doctors) {
        Calendar rawStart = sharedViewModel.getSelectedDate().getValue();
        // Covers the month of the shared selected date, falling back to the current time if
        // startOfMonth returns null.
        Calendar startDate = DateUtils.startOfMonth(rawStart);
        if (startDate == null) startDate = Calendar.getInstance();
        Calendar endDate = DateUtils.endOfMonth(startDate);
        // The end is moved one day past the month's end because the picker's maximum date is
        // exclusive, and this keeps the last day of the month selectable.
        endDate = DateUtils.nextDay(endDate);

        // Dates before today cannot be picked
        Calendar now = DateUtils.startOfDay(Calendar.getInstance());
        Calendar minDate = now;
        // In the current month the range starts today; for a future month it starts on the 1st. A
        // past month has no pickable dates, so no picker is shown.
        if (now.after(startDate)) {
            minDate = (Calendar) now.clone();
        } else {
            minDate = startDate;
        }
        // Example: for a past month the minimum is today, which is not before the first day of the
        // following month, so the method returns without showing a dialog.
        if (!minDate.before(endDate)) return;

        CalendarPickerView calendarView = new CalendarPickerView(context, null);
        // Multiple mode lets the user pick any number of days in the range, and each of them gets
        // a plan for every chosen doctor.
        calendarView.init(minDate.getTime(), endDate.getTime())
                .inMode(CalendarPickerView.SelectionMode.MULTIPLE);

        List<Date> selectedDates = calendarView.getSelectedDates();

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle(R.string.multiple_date_selection);
        alertDialog.setView(calendarView)
                .setPositiveButton(R.string.action_dialog_ok, (dialog, which) -> onDatesPicked(doctors, calendarView, dialog, which))
                .setNegativeButton(R.string.action_dialog_cancel, null)
                .setCancelable(false)
                .show();
    }

    /**
     * Reads the dates when OK is pressed and adds plans for each doctor and date pair; cancel only
     * closes the dialog.
     */
    private void onDatesPicked(List<EntityRef> doctors, CalendarPickerView calendarView, DialogInterface dialog, int which) {
        List<Date> selectedDates = calendarView.getSelectedDates();
        addVisitPlans(doctors, selectedDates);
    }

    /**
     * Type 2 passes no preselection and true for the third argument, while other types preselect
     * the doctors already planned on the day who are not flagged deleted.
     */
    private void showDoctorPicker(){
        boolean multiSelect = CommonUtils.isEqual(viewModel.getMonth().getValue(), 2);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        List<EntityRef> selectedEntities = multiSelect ? null : collectSelectedDoctors();
        MultiSelectDialogFragment dialogFragment = MultiSelectDialogFragment.newInstance(
                DoctorMapper.toOptions(context, sharedViewModel.getDoctorList().getValue()), selectedEntities, multiSelect);
        dialogFragment.show(ft, "doctor");
        dialogFragment.setOnResultListener(this::onDoctorsSelected);
    }

    /**
     * Type 1 uses the day's own date, so it expects a restored day that has a date, and a null
     * month value fails when it is unboxed.
     */
    private void onDoctorsSelected(List<EntityRef> selected, int which) {
        // Type 1 plans a single day, type 2 lets the user pick days of the month
        int type = viewModel.getMonth().getValue();
        if (CommonUtils.isEqual(type, 1)) {
            addVisitPlans(selected, Collections.singletonList(viewModel.getVisitPlanGroup().getDate().getTime()));
        } else if (CommonUtils.isEqual(type, 2)) {
            showMultiDatePicker(selected);
        }
    }

    /**
     * LiveData sends the current value when observing starts, so these handlers also repeat the
     * values set in setupRecyclerView.
     */
    private void observeLiveData(){
        observeLockState(viewModel.getEditable());
        observeApprovalState(viewModel.getSingleMonth());
    }

    private void observeLockState(LiveData<Boolean> liveData){
        liveData.observe(getViewLifecycleOwner(), this::onLockStateChanged);
    }

    private void observeApprovalState(LiveData<Boolean> liveData){
        liveData.observe(getViewLifecycleOwner(), this::onApprovalStateChanged);
    }

    private void onLockStateChanged(Boolean editable){
        if(adapter != null) {
            adapter.setEditable(editable);
        }
    }

    private void onApprovalStateChanged(Boolean approvable){
        if(adapter != null) {
            adapter.setShowDetails(CommonUtils.orFalse(approvable));
        }
    }

    /**
     * Handles only approval responses. An ErrorInfo payload is thrown and then only logged, so
     * errors show no dialog and change no flags.
     */
    @Override
    public void onResult2(ResponseEvent event) {
        if(event == null) return;
        if(CommonUtils.isEqual(event.getRequestId(), ApprovePlanApi.requestTag)) {
            try {
                if(event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                Boolean isApproved = (Boolean) event.getData();
                setAllApproved(isApproved);
                // The message depends on the result: true gives lock_successful, false gives
                // unlock_successful, and null gives operation_successful. Pressing OK saves and
                // leaves the screen.
                UiHelper.showDialog2(context, R.string.dialog_title_success, CommonUtils.isTrue(isApproved)
                        ? R.string.lock_successful : CommonUtils.isFalse(isApproved)
                        ? R.string.unlock_successful:R.string.operation_successful
                        , false, R.string.action_dialog_ok, this::onSaveDialogOk);

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    private void onSaveDialogOk(DialogInterface dialog, int which) {
        saveVisitPlan();
    }

    /**
     * Returns an empty list, never null, when there is no day or no plans.
     */
    private List<EntityRef> collectSelectedDoctors() {
        List<EntityRef> selected = new ArrayList<>();
        VisitPlan visitPlan = viewModel.getVisitPlanGroup();
        if(visitPlan != null){
            List<DoctorVisitPlanDTO> plans = visitPlan.getVisitPlans();
            if(CommonUtils.isNotEmpty(plans)){
                for(DoctorVisitPlanDTO item : plans){
                    // Skips plans flagged deleted; active or unflagged doctors are preselected.
                    if(item == null || CommonUtils.isTrue(item.getDeleted())) continue;
                    BaseEntityDTO doctor = item.getDoctor();
                    if(doctor != null){
                        selected.add(new EntityRef(doctor.getId()));
                    }
                }
            }
        }
        return selected;
    }

    /**
     * A null result leaves every approval flag as it was, and otherwise every plan of the day gets
     * the same value.
     */
    private void setAllApproved(Boolean approved){
        if(approved != null && viewModel.getVisitPlanGroup() != null && CommonUtils.isNotEmpty(viewModel.getVisitPlanGroup().getVisitPlans())){
            for(DoctorVisitPlanDTO plan : viewModel.getVisitPlanGroup().getVisitPlans()){
                plan.setIsApproved(approved);
            }
        }
    }

    private void updateAdapterList(List<DoctorVisitPlanDTO> plans){
        if(adapter != null){
            adapter.setVisitPlans(plans);
        }
    }

    /**
     * Opens the picker once, right after entering in type 2, so the user chooses doctors before
     * any dates.
     */
    private void showPickerOnStart() {
        if(!initialized) {
            Integer monthType = viewModel.getMonth().getValue();
            if(CommonUtils.isEqual(monthType, 2)) {
                showDoctorPicker();
            }
        }
    }

    /**
     * Changes the working list in place and removes matched doctors from the caller's list. It
     * creates the group and its list when they are missing, so adding works even when no day was
     * restored.
     */
    private void addVisitPlans(List<EntityRef> doctors, List<Date> selectedDates){
        if(doctors == null){
            doctors = new ArrayList<>();
        }

        if(viewModel.getVisitPlanGroup() == null){
            viewModel.setVisitPlanGroup(new VisitPlan());
        }
        if(viewModel.getVisitPlanGroup().getVisitPlans() == null){
            viewModel.getVisitPlanGroup().setVisitPlans(new ArrayList<>());
        }

        List<DoctorVisitPlanDTO> visitPlans = viewModel.getVisitPlanGroup().getVisitPlans();
        Integer monthType = viewModel.getMonth().getValue();

        // For a single day, doctors already planned are kept (or restored) instead of added again,
        // and planned doctors that were not selected are marked deleted
        if(CommonUtils.isEqual(monthType, 1)){
            if(CommonUtils.isNotEmpty(visitPlans)){
                for(DoctorVisitPlanDTO item : visitPlans){
                    if(item == null) continue;
                    BaseEntityDTO doctor = item.getDoctor();
                    if(doctor == null) continue;
                    EntityRef entityRef = new EntityRef(doctor.getId());
                    // Matching uses EntityRef equality on the doctor's id. Example: with plans A
                    // (active), B (deleted) and C, and a selection of A, B and D, A stays as it
                    // is, B's flag is cleared, C becomes deleted, and only D gets a new plan.
                    boolean deleted = doctors.contains(entityRef);
                    Boolean isDelete = null;
                    if(deleted){
                        doctors.remove(entityRef);
                        // An active plan for a selected doctor is left as it is, while a deleted
                        // one falls through with isDelete null, which clears its flag.
                        if(!CommonUtils.isTrue(item.getDeleted())) continue;
                    } else {
                        isDelete = true;
                    }
                    item.setDeleted(isDelete);
                }
            }
        }
        if(CommonUtils.isNotEmpty(doctors) && CommonUtils.isNotEmpty(selectedDates)){
            for(EntityRef doctorEntity : doctors){
                // One DoctorDTO per doctor is shared by all of that doctor's new plans across the
                // chosen dates.
                DoctorDTO doctorDTO = DoctorMapper.toDoctorDTOFromOption(doctorEntity);
                for(Date date : selectedDates){
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    String dateFormat = DateUtils.formatIsoDate(calendar);
                    DoctorVisitPlanDTO parent = new DoctorVisitPlanDTO();
                    parent.setDoctor(doctorDTO);
                    parent.setScheduleDate(dateFormat);

                    if(CommonUtils.isEqual(monthType, 1)){
                        visitPlans.add(parent);
                    } else if(CommonUtils.isEqual(monthType, 2)){
                        // Skip a doctor already planned on the same date
                        boolean duplicate = false;
                        // This is the same list as visitPlans, so plans added earlier in this call
                        // are also checked.
                        List<DoctorVisitPlanDTO> currentPlans = viewModel.getVisitPlanGroup().getVisitPlans();
                        if(CommonUtils.isNotEmpty(currentPlans) && doctorDTO != null){
                            for(DoctorVisitPlanDTO existing : currentPlans){
                                if(existing == null || existing.getDoctor() == null) continue;
                                if(CommonUtils.isSameId(doctorDTO.getId(), existing.getDoctor().getId())
                                        && CommonUtils.isSameDate(parent.getScheduleDate(), existing.getScheduleDate())){
                                    duplicate = true;
                                    break;
                                }
                            }
                        }
                        if(duplicate){
                            continue;
                        }
                        visitPlans.add(parent);
                    }
                }
            }
        }
        // The adapter shows the changed list, including plans flagged deleted.
        if(viewModel.getVisitPlanGroup() != null) {
            updateAdapterList(viewModel.getVisitPlanGroup().getVisitPlans());
        }
    }

    /**
     * Failures such as an index of -1 or a missing calendar list are only logged, and in that case
     * the screen stays open.
     */
    private void saveVisitPlan(){
        try {
            Integer monthType = viewModel.getMonth().getValue();
            if (CommonUtils.isEqual(monthType, 1)) {
                List<VisitPlan> visitPlans = sharedViewModel.getCalendarDays().getValue();
                // Puts the edited list into the calendar day this screen was opened for.
                VisitPlan group = visitPlans.get(viewModel.getStartYear());
                group.setVisitPlans(viewModel.getVisitPlanGroup().getVisitPlans());
                navigateBack();
            } else if (CommonUtils.isEqual(monthType, 2)) {
                // Each plan goes to its day of the month; a visit to the same doctor on that day gets replaced
                List<DoctorVisitPlanDTO> monthPlans = viewModel.getVisitPlanGroup().getVisitPlans();
                if (CommonUtils.isNotEmpty(monthPlans)) {
                    List<PlanMergeItem> items = new ArrayList<>();
                    boolean warning = false;
                    for (DoctorVisitPlanDTO planDTO : monthPlans) {
                        if (planDTO == null) continue;
                        Calendar calendar = DateUtils.parseIsoDateAlt(planDTO.getScheduleDate());
                        // Maps the plan's date to a zero-based day slot; for example, a date on
                        // the 15th goes to index 14. Plans whose date cannot be parsed are
                        // skipped.
                        int dayIndex = calendar != null ? calendar.get(Calendar.DAY_OF_MONTH) - 1 : -1;
                        if (dayIndex == -1) continue;
                        List<VisitPlan> visitPlans = sharedViewModel.getCalendarDays().getValue();
                        // Assumes the shared calendar list starts at the first day of the month
                        // and has one entry per day.
                        List<DoctorVisitPlanDTO> dayPlans = visitPlans.get(dayIndex).getVisitPlans();
                        int duplicateIndex = -1;
                        if (CommonUtils.isNotEmpty(dayPlans)) {
                            for (int position = 0; position < dayPlans.size(); position++) {
                                DoctorVisitPlanDTO existing = dayPlans.get(position);
                                if (existing == null || planDTO.getDoctor() == null || existing.getDoctor() == null) continue;
                                if (CommonUtils.isSameId(planDTO.getDoctor().getId(), existing.getDoctor().getId())) {
                                    warning = true;
                                    duplicateIndex = position;
                                    break;
                                }
                            }
                        }
                        items.add(new PlanMergeItem(dayIndex, duplicateIndex, planDTO));
                    }
                    // If any plan would replace a visit to the same doctor, the user must confirm;
                    // answering no leaves everything unchanged.
                    if (warning) {
                        UiHelper.showYesNoDialog(context, R.string.dialog_title_warning,
                                R.string.doctor_visit_plan_merge_warning,
                                (dialog, which) -> onMergeConfirmed(items, dialog, which),
                                null);
                    } else {
                        applyMerge(items);
                    }
                }
            }
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    private void onMergeConfirmed(List<PlanMergeItem> items, DialogInterface dialog, int which) {
        applyMerge(items);
    }

    /**
     * Items are applied in their order. Appends go to the end and replacements keep the list size,
     * so the positions recorded in saveVisitPlan stay valid.
     */
    private void applyMerge(List<PlanMergeItem> items) {
        try {
            if(CommonUtils.isNotEmpty(items)){
                for(PlanMergeItem item : items) {
                    if(item == null) continue;
                    VisitPlan day = sharedViewModel.getCalendarDays().getValue().get(item.getDayIndex());
                    List<DoctorVisitPlanDTO> existingPlans = day.getVisitPlans();
                    if(existingPlans == null) {
                        existingPlans = new ArrayList<>();
                        day.setVisitPlans(existingPlans);
                    }
                    if(item.getPosition() == -1) {
                        existingPlans.add(item.getPlan());
                    } else {
                        // The replacement takes the id of the plan it replaces, so it keeps the
                        // same identity instead of adding a new record.
                        item.getPlan().setId(existingPlans.get(item.getPosition()).getId());
                        existingPlans.set(item.getPosition(), item.getPlan());
                    }
                }
            }
        } catch(Exception e){
            e.printStackTrace();
        }
        // Runs after the try, so the screen closes even if applying some items failed.
        navigateBack();
    }

    private void navigateBack() {
        // Finds the controller from this fragment's root view, so it is valid only while the view
        // exists.
        NavController navController = Navigation.findNavController(binding.getRoot());
        navController.navigateUp();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity)requireActivity()).hideBottomNavigation();
    }
}
