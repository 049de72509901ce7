/*
 * Shows one month of weekend days for a request in a 7-column grid and offers actions depending on
 * the CalendarState mode, which is read after the request type from the arguments is set. Network
 * tasks report back through onResult2, which dispatches on request id and stores results in
 * CalendarState LiveData. Observers then redraw the calendar, the user info, the status badge and
 * the button visibility flags. onActivityCreated sets things up in order: arguments first, so the
 * mode is known; then the current month; then the adapter, which copies the mode once; then the
 * initial fetch; then the observers. In mode 2, day taps flow from the adapter to onDatesSelected
 * into CalendarState and are submitted with the retry button.
 */
package com.dalveno.generic.ui.weekend.v2;

import weekend.CalendarState;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.ChipFilterBinding;
import app.helper.UserPrefs;
import app.model3.EntityRef;
import app.model3.FilterState;
import app.model3.YearMonth;
import app.picker.MultiSelectDialogFragment;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;
import weekend.DateViewModel;
import app.weekend.FilterDialogFragment;
import app.weekendrequest.SelfWeekendDetailListTask;
import app.weekendrequest.SelfWeekendListTask;
import app.weekendrequest.SubordinateMonthlyWeekendTask;
import app.weekendrequest.DoctorServiceProposalAddService;
import app.weekendrequest.WeekendRequestApprove;
import app.weekendrequest.WeekendRequestDetails;

import com.dalveno.generic.dto.weekend.MonthlyWeekendListRequestDto;
import com.dalveno.generic.dto.weekend.SelfWeekendListDTO;
import com.dalveno.generic.dto.weekendRequest.WeekendRequestDetailsDTO;
import com.dalveno.generic.dto.weekendRequest.WeekendRequestEditRequestDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WeekendCalendarFragment extends Fragment implements RetrofitResponseListener {
    private ChipFilterBinding binding;
    private WeekendCalendarAdapter adapter;
    private CalendarState viewModel;
    private DateViewModel calendarViewModel;

    private Context context;
    /**
     * Stays null when there is no argument bundle. A bundle without "ID" gives -1L instead, which
     * is passed on to the approve, navigate and details calls.
     */
    private Long weekendRequestId;
    private int requestType;
    /**
     * Set true at the end of onActivityCreated. If the same fragment instance runs
     * onActivityCreated again, loadCurrentMonth keeps the month already held in DateViewModel
     * instead of resetting it to today.
     */
    private boolean isViewCreatedData = false;
    /**
     * Decides the empty, cancel and loading flags in updateUiState. It is updated from the
     * request's user id there and from the edit state in mode 3.
     */
    private boolean isSelf = true;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both view models are scoped to this fragment, so they survive view recreation together
        // with isViewCreatedData.
        viewModel = new ViewModelProvider(this).get(CalendarState.class);
        calendarViewModel = new ViewModelProvider(this).get(DateViewModel.class);

        binding.setViewModel(viewModel);

        loadArguments();
        bindClickListeners();
        // Must run before setupRecycler and loadInitialData. loadSelfWeekends and the list
        // requests read the year and month from DateViewModel.
        loadCurrentMonth();
        // Runs after loadArguments because the adapter takes its mode once, here. A later mode
        // change in CalendarState would not reach it.
        setupRecycler();

        loadInitialData();
        observeViewModel();

        // The apply button shows only for a self-submittable request in mode 3.
        binding.setShowApply(viewModel.isSelfSubmittable() && viewModel.getMode() == 3);
        isViewCreatedData = true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.weekend_request_list_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
        MenuItem itemSearch = menu.findItem(R.id.action_search);
        // The shared menu's search action is hidden here, so only the filter action is handled in
        // onOptionsItemSelected.
        itemSearch.setVisible(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.weekend_calendar_fragment,
                container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Turned off again in loadArguments for mode 1, which runs later, in onActivityCreated.
        setHasOptionsMenu(true);

        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == R.id.action_filter) {
            showFilterDialog();
        } else {
            return false;
        }
        return true;
    }

    /* ---------------- INIT ---------------- */

    private void loadArguments() {
        Bundle args = getArguments();

        if (args != null) {
            // A missing "TYPE" defaults to 0.
            weekendRequestId = args.getLong("ID", -1L);
            requestType = args.getInt("TYPE", 0);

            viewModel.setRequestType(requestType);

            if (viewModel.getMode() == 1) {
                setHasOptionsMenu(false);
            }
            if (viewModel.getMode() == 3) {
                // Checked before bindClickListeners attaches onApproveToggled, so this preset does
                // not call selectApprove.
                binding.firstChip.setChecked(true);
            }

        }
    }

    private void loadCurrentMonth() {
        if (!isViewCreatedData) {
            Calendar calendar = Calendar.getInstance();
            calendarViewModel.setYearMonth(YearMonth.from(calendar));
        }
    }

    /* ---------------- CLICK ---------------- */

    private void bindClickListeners() {
        binding.applyButton.setOnClickListener(this::onApproveClick);
        binding.clearButton.setOnClickListener(this::onRejectClick);
        binding.cancelButton.setOnClickListener(this::onNavigateClick);
        binding.retryButton.setOnClickListener(this::onSubmitEditClick);
        binding.firstChip.setOnCheckedChangeListener(this::onApproveToggled);
        binding.secondChip.setOnCheckedChangeListener(this::onRejectToggled);
        binding.iconImage.setOnClickListener(this::onProductClick);
    }

    private void loadInitialData() {
        // Modes 1 and 2 load a single request by id. Mode 3 loads the month's list only when the
        // request is self-submittable, and any other mode loads nothing.
        if (viewModel.getMode() == 1 || viewModel.getMode() == 2) {
            fetchDetails();
        }
        if (viewModel.getMode() == 3 && viewModel.isSelfSubmittable()) {
            loadSelfWeekends();
        }
    }

    private void onApproveClick(View v) {
        submitApproval(true);
    }

    private void onRejectClick(View v) {
        submitApproval(false);
    }

    private void onNavigateClick(View v) {
        navigateToCalendar();
    }

    private void onSubmitEditClick(View v) {
        validateAndSubmit();
    }

    private void onApproveToggled(CompoundButton b, boolean checked) {
        // Only the transition to checked acts. Unchecking a chip leaves the view model's choice as
        // it was.
        if (checked) viewModel.selectApprove();
    }

    private void onRejectToggled(CompoundButton b, boolean checked) {
        if (checked) viewModel.selectReject();
    }

    private void onProductClick(View v) {
        openProductDialog();
    }

    private void onDatesSelected(List<Integer> selected) {
        // The adapter reports a selection on every bind in every mode, so this filter keeps modes
        // other than 2 from changing the stored dates.
        if (viewModel.getMode() == 2) {
            viewModel.setSelectedDates(selected);
            binding.setSelectedCount(selected.size());
        }
    }

    private void onProductSelected(EntityRef product) {
        if (product != null) {
            viewModel.selectProduct(product);
        }
    }

    /* ---------------- OBSERVERS ---------------- */

    private void observeViewModel() {
        observeDetails(viewModel.getDetails());
        observeEditState(viewModel.getEditState());
        observeApprovalState(calendarViewModel.getApprovalState());
        observeSelfList(viewModel.getSelfList());
        observeUser(viewModel.getSelectedUser());
        observeTeamList(viewModel.getTeamList());
    }

    private void observeApprovalState(@NonNull final LiveData<Boolean> approvalState) {
        approvalState.observe(getViewLifecycleOwner(),
                this::onApprovalStateChanged);
    }

    private void observeDetails(@NonNull final LiveData<WeekendRequestDetailsDTO> details) {
        details.observe(getViewLifecycleOwner(),
                this::onDetailsLoaded);
    }

    private void observeEditState(@NonNull final LiveData<Boolean> edit) {
        edit.observe(getViewLifecycleOwner(),
                this::onEditStateChanged);
    }

    private void observeUser(@NonNull final LiveData<EntityRef> user) {
        user.observe(getViewLifecycleOwner(),
                this::onUserChanged);
    }

    private void observeSelfList(@NonNull final LiveData<List<SelfWeekendListDTO>> list) {
        list.observe(getViewLifecycleOwner(),
                this::onSelfListUpdated);
    }

    private void observeTeamList(@NonNull final LiveData<List<SelfWeekendListDTO>> list) {
        list.observe(getViewLifecycleOwner(),
                this::onTeamListUpdated);
    }

    private void onApprovalStateChanged(Boolean approve) {
        // When set true, the edit state picks which list to reload: true reloads the own monthly
        // list, false reloads the selected user's list, and null reloads neither. Resetting to
        // false afterwards makes the observer fire again, and that call does nothing, so each true
        // value is handled once.
        if (approve) {
            if (CommonUtils.isTrue(viewModel.getEditState().getValue())) {
                fetchMonthlyList();
            }
            if (CommonUtils.isFalse(viewModel.getEditState().getValue())) {
                fetchUserMonthlyList();
            }
            calendarViewModel.setApprovalState(false);
        }
    }

    private void onDetailsLoaded(WeekendRequestDetailsDTO dto) {
        bindDetails(dto);
        // Info from the selected user, when there is one, overwrites the name, code and role that
        // bindDetails just copied from the request.
        if (viewModel.getSelectedUser().getValue() != null) {
            EntityRef user = viewModel.getSelectedUser().getValue();
            if (user != null) {
                setUserInfo(
                        user.getName(),
                        user.getCode(),
                        user.getLabel());
            }
        }
        // Mode 3 never shows the status badge from loaded details.
        if (dto != null && viewModel.getMode() != 3) {
            showStatus(dto.getIsApproved());
        }
    }

    private void onEditStateChanged(Boolean value) {
        // Only mode 3 reacts. True shows the own month; false marks the view as someone else's,
        // shows the clear flag and opens the product picker.
        if (viewModel.getMode() == 3) {
            if (CommonUtils.isTrue(value)) {
                isSelf = true;
                fetchMonthlyList();
            }
            if (CommonUtils.isFalse(value)) {
                isSelf = false;
                binding.setShowClear(Boolean.TRUE);
                showProductPicker();
            }
        }
    }

    /**
     * Choosing a user hides the clear flag again and loads that user's month. The dto gets the
     * user's id in fetchUserMonthlyList.
     */
    private void onUserChanged(EntityRef user) {
        binding.setShowClear(Boolean.FALSE);
        setUserInfo(user.getName(), user.getCode(), user.getLabel());
        fetchUserMonthlyList();
    }

    private void onSelfListUpdated(List<SelfWeekendListDTO> list) {
        // Both the self list and the team list are reduced to one details object. Setting it
        // triggers onDetailsLoaded through the details observer.
        WeekendRequestDetailsDTO dto = viewModel.findRequestDetails(list);
        viewModel.setDetails(dto);
    }

    private void onTeamListUpdated(List<SelfWeekendListDTO> list) {
        WeekendRequestDetailsDTO dto = viewModel.findRequestDetails(list);
        viewModel.setDetails(dto);
    }

    /**
     * A null userId keeps the previous isSelf. Otherwise isSelf is true only when the request
     * belongs to the logged-in user. Cancel and search need an undecided request (approved ==
     * null) in mode 1; retry shows in mode 2 alone.
     */
    private void updateUiState(Boolean approved, Long userId) {
        if (userId != null) {
            isSelf = userId.equals(UserPrefs.getUserId(context));
        }
        binding.setShowEmpty(isSelf);
        boolean showCancel = viewModel.canSubmit()
                && approved == null
                && viewModel.getMode() == 1
                && !isSelf;
        binding.setShowCancel(showCancel);
        boolean showSearch = viewModel.canEdit()
                && approved == null
                && viewModel.getMode() == 1;
        binding.setShowSearch(showSearch);

        boolean showRetry = viewModel.getMode() == 2;
        binding.setShowRetry(showRetry);

        boolean showLoading = viewModel.getMode() == 3 &&
                viewModel.isSelfSubmittable() && !isSelf;
        binding.setShowLoading(showLoading);

    }
    /**
     * Three cases: null, true and false, each with its own text and background pair. The label
     * text comes from UiHelper for the same value.
     */
    private void showStatus(Boolean status) {
        binding.statusText.setText(
                UiHelper.approvalStatusText(context, status));

        String text;
        String bg;
        if (status == null) {
            text = "#F57F17";
            bg = "#FFF8E1";
        } else if (status) {
            text = "#1B5E20";
            bg = "#E8F5E9";
        } else {
            text = "#B71C1C";
            bg = "#FDECEA";
        }
        applyStatusColors(text, bg);
    }

    private void renderCalendar(WeekendRequestDetailsDTO dto) {
        List<Integer> dates = viewModel.parseDates(dto.getDatesInArray());

        Calendar cal = Calendar.getInstance();
        // In mode 3, or when the request has no yearMonth, the month picked in the UI is used;
        // otherwise the request's own yearMonth is used. cal is moved to the 1st, so a day the
        // month lacks (the 31st in February) does not roll it over.
        if (calendarViewModel.getYearMonth() != null
                && (viewModel.getMode() == 3 || dto.getYearMonth() == null)) {
            YearMonth ym = calendarViewModel.getYearMonth();
            if (ym != null) {
                cal.set(Calendar.DAY_OF_MONTH, 1);
                cal.set(Calendar.MONTH, ym.getMonth() - 1);
                cal.set(Calendar.YEAR, ym.getYear());
            }
        } else if (dto.getYearMonth() != null) {
            // A request's own yearMonth is parsed as an ISO date string. When it cannot be turned
            // into a calendar, the null check below skips rendering.
            cal = DateUtils.parseIsoDate(dto.getYearMonth());
        }
        if (cal != null) {

            // The count shown is the number of parsed request dates, not the adapter's selection.
            setMonthTitle(cal, dates.size());
            updateCalendarDates(viewModel.buildDays(cal, dates, dto.getIsApproved()));
        }
    }
    /**
     * Requires DateViewModel to hold a month, which loadCurrentMonth sets on first creation. Day 1
     * is set before month and year for the same roll-over reason as in renderCalendar.
     */
    private void renderEmptyCalendar() {
        YearMonth ym = calendarViewModel.getYearMonth();

        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.MONTH, ym.getMonth() - 1);
        cal.set(Calendar.YEAR, ym.getYear());
        setMonthTitle(cal, 0);

        List<Integer> empty = new ArrayList<>();
        updateCalendarDates(viewModel.buildDays(cal, empty, null));
    }
    /**
     * Name, code and role go into the binding's hint, title and error message variables.
     */
    private void setUserInfo(String name, String code, String role) {
        binding.setHintText(name);
        binding.setTitle(code);
        binding.setErrorMessage(role);
    }

    private void setupRecycler() {
        GridLayoutManager layoutManager =
                new GridLayoutManager(context, 7);

        binding.list.setLayoutManager(layoutManager);

        adapter = new WeekendCalendarAdapter(context);
        adapter.setMode(viewModel.getMode());

        adapter.setOnSelectionChangedListener(ids -> {
            onDatesSelected(ids);
        });

        binding.list.setAdapter(adapter);
    }

    /* ---------------- BINDING ---------------- */

    private void bindDetails(WeekendRequestDetailsDTO dto) {
        // A request with dates gets a full render. A null request in mode 3 gets an empty grid for
        // the picked month. A request without dates, or a null one outside mode 3, leaves the
        // current view as it is.
        if (dto != null && CommonUtils.isNotEmpty(dto.getDatesInArray())) {
            renderCalendar(dto);
            setUserInfo(dto.getUserName(), dto.getUserCode(), dto.getUserRole());
            updateUiState(dto.getIsApproved(), dto.getUserId());
        } else if (dto == null && viewModel.getMode() == 3) {
            renderEmptyCalendar();
            updateUiState(null, null);
        }
    }

    /* ---------------- ACTIONS ---------------- */

    private void validateAndSubmit() {
        if (validateSelection()) {
            submitEditRequest();
        }
    }

    private void submitApproval(boolean value) {
        sendApprovalRequest(value);
    }

    /**
     * The result comes back through onResult2 under WeekendRequestApprove.requestId, and the shown
     * message depends on the returned boolean.
     */
    private void sendApprovalRequest(boolean value) {
        WeekendRequestApprove weekendRequestApprove = new WeekendRequestApprove(context, this);
        weekendRequestApprove.approveWeekendRequest(weekendRequestId, value);
    }

    /**
     * Opens the same calendar destination for this request with TYPE 2. The context is cast to
     * Activity to find the nav host view.
     */
    private void navigateToCalendar() {
        Bundle args = new Bundle();
        args.putLong("ID", weekendRequestId);
        args.putInt("TYPE", 2);
        Navigation.findNavController(((Activity) context)
                        .findViewById(R.id.my_nav_host_fragment))
                .navigate(
                        R.id.dest_weekend_calendar,
                        args
                );
    }

    /* ---------------- API Call ---------------- */

    private void loadSelfWeekends() {
        // Uses the month in DateViewModel. The result arrives in onResult2 and fills the team
        // list.
        SubordinateMonthlyWeekendTask task = new SubordinateMonthlyWeekendTask(requireContext(), this);
        task.setYearMonth(calendarViewModel.getYearMonth());
        task.fetchSubordinateMonthlyList(true);
    }

    private void fetchMonthlyList() {
        MonthlyWeekendListRequestDto dto =
                new MonthlyWeekendListRequestDto();
        // Without a picked month, the request dto goes out without month and year.
        if (calendarViewModel.getYearMonth() != null) {
            dto.setMonth(calendarViewModel.getYearMonth().getMonth());
            dto.setYear(calendarViewModel.getYearMonth().getYear());
        }

        new SelfWeekendListTask(context, this)
                .fetchSelfList(dto);
    }
    private void fetchUserMonthlyList() {
        MonthlyWeekendListRequestDto dto =
                new MonthlyWeekendListRequestDto();
        if (calendarViewModel.getYearMonth() != null) {
            dto.setMonth(
                    calendarViewModel.getYearMonth().getMonth());
            dto.setYear(
                    calendarViewModel.getYearMonth().getYear());
        }
        // The user id is added only when a user has been picked. Otherwise the request carries
        // just the month.
        if (viewModel.getSelectedUser().getValue() != null) {
            dto.setUserId(
                    viewModel.getSelectedUser().getValue().getId());
        }
        new SelfWeekendDetailListTask(context, this)
                .fetchSelfList(dto);
    }

    private void submitEditRequest() {
        WeekendRequestEditRequestDTO request = new WeekendRequestEditRequestDTO();

        Calendar cal = null;
        // The month and year come from the loaded request's yearMonth, not from the month picker.
        if (viewModel.getDetails().getValue() != null) {
            cal = DateUtils.parseIsoDate(viewModel.getDetails()
                    .getValue().getYearMonth());
        }
        List<Integer> selectedDates = viewModel.getSelectedDates();

        // The request is sent only with a parsed month, at least one selected day and a request
        // id. Otherwise nothing is sent and nothing is shown.
        if (cal != null && CommonUtils.isNotEmpty(selectedDates)
                && weekendRequestId != null) {
            request.setId(weekendRequestId);
            request.setDateList(selectedDates);
            // Calendar.MONTH counts from 0, so a parsed March date gives 2 and is sent as month 3.
            int month = cal.get(Calendar.MONTH) + 1;
            int year = cal.get(Calendar.YEAR);
            request.setMonth(month);
            request.setYear(year);
            DoctorServiceProposalAddService service = new DoctorServiceProposalAddService(context, this);
            service.submit(request);
        }
    }

    private void fetchDetails() {

        WeekendRequestDetails details =
                new WeekendRequestDetails(context, this);

        // The reply reaches onResult2 under WeekendRequestDetails.requestId and is stored as
        // details.
        if (weekendRequestId != null) details.loadDetails(weekendRequestId);
    }

    /* ---------------- HELPERS ---------------- */

    private void applyStatusColors(String textColor, String bgColor) {
        binding.statusText.setTextColor(Color.parseColor(textColor));

        binding.statusText.setBackgroundTintList(
                ColorStateList.valueOf(Color.parseColor(bgColor)));
    }

    private void showSelectionDialog(String tag, List<EntityRef> source,
                                     MultiSelectDialogFragment.OnItemSelectedListener onItemSelectedListener) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        MultiSelectDialogFragment dialog = MultiSelectDialogFragment
                .newInstance(source, null, true);
        dialog.show(ft, tag);
        // The listener is set after show is called with the transaction, before the user can pick
        // anything.
        dialog.setOnItemSelectedListener(onItemSelectedListener);
    }

    private void showFilterDialog() {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        FilterDialogFragment.newInstance()
                .show(ft, "filter");
    }

    private void showProductPicker() {
        // Both the product toolbar icon and the false edit state open this same single picker,
        // tagged "product".
        showSelectionDialog("product",
                viewModel.buildProductList(viewModel.getProducts().getValue()),
                this::onProductSelected);
    }

    private void openProductDialog() {
        showProductPicker();
    }

    private void updateCalendarDates(List<FilterState> list) {
        // An empty or null day list leaves the grid showing the previous month's cells.
        if (CommonUtils.isNotEmpty(list)) {
            adapter.setItems(list);
        }
    }

    private void setMonthTitle(Calendar cal, int selectedCount) {
        // Formats as a short month name and four-digit year, in the default locale.
        String monthYear = DateUtils.formatWithPattern("MMM yyyy", cal);
        binding.setSubtitle( monthYear);
        binding.setSelectedCount(selectedCount);
    }

    private boolean validateSelection() {
        // A toast is shown and false is returned when no day is selected. submitEditRequest then
        // is not called.
        if (CommonUtils.isEmpty(viewModel.getSelectedDates())) {
            UiHelper.showToastFromResource(
                    context,
                    R.string.weekend_request_date_select_validation
            );
            return false;
        }
        return true;
    }

    @Override
    public void onResult2(ResponseEvent responseEvent) {
        if (responseEvent == null) return;

        try {
            if (CommonUtils.isSame(responseEvent.getRequestId(), WeekendRequestDetails.requestId)) {

                if (responseEvent.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }

                WeekendRequestDetailsDTO data =
                        (WeekendRequestDetailsDTO)
                                responseEvent.getData();

                viewModel.setDetails(data);
            } else if (CommonUtils.isSame(responseEvent.getRequestId(), DoctorServiceProposalAddService.requestCode)) {
                if (responseEvent.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }

                Long data =
                        (Long) responseEvent.getData();
                // The success dialog appears only when the edit call returns a non-null id.
                if (data != null) {
                    UiHelper.showBackDialog(context,binding.getRoot(),R.string.dialog_title_success,
                            R.string.weekend_request_edit_success_message);
                }
            } else if (CommonUtils.isSame(responseEvent.getRequestId(), WeekendRequestApprove.requestId)) {
                if (responseEvent.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }

                Boolean data =
                        (Boolean) responseEvent.getData();
                // The same success title is used for both outcomes. Only the message depends on
                // whether the server returned true.
                UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success,
                        CommonUtils.isTrue(data) ? R.string.approve_successful : R.string.reject_successful);
            } else if (CommonUtils.isSame(responseEvent.getRequestId(), SubordinateMonthlyWeekendTask.classId)) {
                if (responseEvent.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }

                List<SelfWeekendListDTO> data =
                        (List<SelfWeekendListDTO>) responseEvent.getData();
                // Filling the team list triggers onTeamListUpdated, which derives and sets the
                // details.
                viewModel.setTeamList(data);

            } else if (CommonUtils.isSame(responseEvent.getRequestId(), SelfWeekendListTask.classId)) {
                if (responseEvent.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }

                List<SelfWeekendListDTO> data =
                        (List<SelfWeekendListDTO>) responseEvent.getData();
                viewModel.setSelfList(data);
            } else if (CommonUtils.isSame(responseEvent.getRequestId(), SelfWeekendDetailListTask.classId)) {
                if (responseEvent.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                List<SelfWeekendListDTO> data =
                        (List<SelfWeekendListDTO>) responseEvent.getData();
                // Unlike the other list branches, this one stores into setSelfDetails rather than
                // the self or team list.
                viewModel.setSelfDetails(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
