/*
 * A form that creates or edits a leave request. The TYPE argument picks the mode: 0 or 1 adds a
 * leave, and 2 edits one, with the form filled from the serialized leave. Form state lives in
 * LeaveRequestViewModel and is bound to the layout, and leave types are loaded through
 * LeaveTypeListTask into a spinner whose first entry is a placeholder. On submit the form is
 * validated, then turned into a UserLeaveDTO carrying a GUID made in onCreate, and sent through
 * the add or update service. A success reply in onResult2 raises the shared dismiss flag so the
 * list reloads, then shows a success dialog.
 */
package com.dalveno.generic.ui.leave;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.TextInputFormBinding3;
import app.helper.DatePickerHelper;
import app.leave.LeaveFilterSharedViewModel;
import app.leave.LeaveRequestViewModel;
import app.leave.service.UserLeaveAddService;
import app.leave.service.UserLeaveUpdateService;
import app.leavetype.LeaveTypeListTask;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.LeaveTypeDTO;
import com.dalveno.generic.dto.UserLeaveDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LeaveRequestFragment extends Fragment implements RetrofitResponseListener {
    private TextInputFormBinding3 binding;
    private LeaveRequestViewModel viewModel;
    private LeaveFilterSharedViewModel sharedViewModel;
    private Context context;
    /**
     * With any value other than 0, 1 or 2, submit sends nothing.
     */
    private int type = 0;
    /**
     * Generated once per instance in onCreate and sent with every add or update made from this
     * form.
     */
    private String guid;

    private static void onStartDateChanged(Calendar calendar) {
    }

    private static void onEndDateChanged(Calendar calendar) {
    }

    private static void onLeaveTypeChanged(LeaveTypeDTO leaveTypeDTO) {

    }

    @SuppressWarnings("ConstantConditions")
    private void fillForm(UserLeaveDTO userLeaveDTO) {
        // The fields are set in order, so an exception, such as a date that fails to parse, leaves
        // the later fields unset while the earlier ones stay set. For example, a bad from date
        // leaves the to date and the note empty.
        if (userLeaveDTO == null) return;
        try {
            viewModel.setSelectedId(userLeaveDTO.getId());
            viewModel.setSelectedLeaveType(userLeaveDTO.getLeaveType());
            viewModel.setFromDate(DateUtils.parseIsoDateAlt(userLeaveDTO.getFromDate()));
            viewModel.setToDate(DateUtils.parseIsoDateAlt(userLeaveDTO.getToDate()));
            viewModel.setDescription(userLeaveDTO.getNote());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds labels alongside the type list, so spinner position i stands for types.get(i). A null
     * input gives a list holding only the placeholder.
     */
    private void setLeaveTypes(List<LeaveTypeDTO> leaves) {
        if (leaves == null) leaves = new ArrayList<>();
        // A leading null entry stands for the "please select" placeholder
        if (leaves.isEmpty() || leaves.get(0) != null) leaves.add(0, null);
        final List<String> labels = new ArrayList<>();
        for (LeaveTypeDTO leave : leaves) {
            String name = leave == null ?
                    getResources().getString(R.string.common_please_select) :
                    UiHelper.textOrDummy(context, leave.getName());
            labels.add(name);
        }
        final List<LeaveTypeDTO> types = leaves;
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                context,
                android.R.layout.simple_spinner_dropdown_item,
                labels
        );
        binding.headerBinding.spinner.setAdapter(adapter);
        // In edit mode the selected type is found by its name among the labels; findPositionOrZero
        // falls back to the placeholder.
        int position = 0;
        if (viewModel.getSelectedLeaveType().getValue() != null) {
            String name = viewModel.getSelectedLeaveType().getValue().getName();
            position = UiHelper.findPositionOrZero(labels, name);
        }
        // One real type plus the placeholder gives a size of 2, so the only real type is chosen
        // and any earlier match is overridden; for example, [null, Annual] selects position 1,
        // Annual.
        if (leaves.size() == 2) position = 1;
        binding.headerBinding.spinner.setSelection(position);
        binding.headerBinding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(
                    AdapterView<?> parent,
                    View view,
                    int position,
                    long id
            ) {
                // Choosing the placeholder at position 0 sets the type to null, which validateForm
                // then rejects.
                viewModel.setSelectedLeaveType(types.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void resetForm() {

    }

    private void requestLeaveTypes() {
        LeaveTypeListTask task = new LeaveTypeListTask(
                context,
                this
        );
        task.request();
    }

    /**
     * Validation is done by the caller, submit, before this runs.
     */
    private void submitAdd() {
        UserLeaveDTO userLeaveDTO = buildDto();
        UserLeaveAddService service = new UserLeaveAddService(context, this);
        service.saveUserLeave(userLeaveDTO);
    }

    private void submitEdit() {
        // buildDto carries the selected id, so the update is aimed at the leave being edited.
        final UserLeaveDTO userLeaveDTO = buildDto();
        UserLeaveUpdateService service = new UserLeaveUpdateService(context, this);
        service.updateUserLeave(userLeaveDTO);
    }

    private void observeFormData() {
        observeLeaveTypes(viewModel.getLeaveTypes());
        observeSelectedType(viewModel.getSelectedLeaveType());
        observeStartDate(viewModel.getFromDate());
        observeEndDate(viewModel.getToDate());
    }

    private void observeEndDate(LiveData<Calendar> mutableLiveData) {
        mutableLiveData.observe(
                getViewLifecycleOwner(),
                LeaveRequestFragment::onEndDateChanged
        );
    }

    private void observeLeaveTypes(LiveData<List<LeaveTypeDTO>> mutableLiveData) {
        mutableLiveData.observe(
                getViewLifecycleOwner(),
                this::setLeaveTypes
        );
    }

    private void observeSelectedType(LiveData<LeaveTypeDTO> mutableLiveData) {
        mutableLiveData.observe(
                getViewLifecycleOwner(),
                LeaveRequestFragment::onLeaveTypeChanged
        );
    }

    private void observeStartDate(LiveData<Calendar> mutableLiveData) {
        mutableLiveData.observe(
                getViewLifecycleOwner(),
                LeaveRequestFragment::onStartDateChanged
        );
    }

    @SuppressWarnings("ConstantConditions")
    private boolean validateForm() {
        int message = -1;
        // The do-while(false) lets each check break out at its first failure, so only one message
        // is shown. The checks run in order: type, start date, end date, date order, then reason.
        do {
            if (viewModel.getSelectedLeaveType().getValue() == null) {
                message = R.string.leave_validation_type;
                break;
            }
            if (viewModel.getFromDate().getValue() == null) {
                message = R.string.leave_validation_start_date;
                break;
            }
            if (viewModel.getToDate().getValue() == null) {
                message = R.string.leave_validation_end_date;
                break;
            }
            // Both dates are cut to the start of the day before comparing. For example, from the
            // 10th at 15:00 to the 10th at 09:00 passes, while an end on the 9th fails.
            Calendar date1 = DateUtils.startOfDay(viewModel.getToDate().getValue());
            Calendar date2 = DateUtils.startOfDay(viewModel.getFromDate().getValue());
            if (date1.before(date2)) {
                message = R.string.leave_validation_start_end_date;
                break;
            }
            // The reason is checked only when the view model says a description is required.
            if (viewModel.isDescriptionRequired() &&
                    CommonUtils.isEmptyText(viewModel.getDescription().get())
            ) {
                message = R.string.leave_reason_validation;
                break;
            }
        } while (false);
        // -1 means no check failed; otherwise the chosen message is shown as a toast and false is
        // returned.
        if (message != -1) UiHelper.showToastFromResource(context, message);
        return message == -1;
    }

    @SuppressWarnings("ConstantConditions")
    private UserLeaveDTO buildDto() {
        UserLeaveDTO userLeave = new UserLeaveDTO();
        userLeave.setId(viewModel.getSelectedId());
        userLeave.setGuid(guid);
        userLeave.setLeaveType(viewModel.getSelectedLeaveType().getValue());
        // Both dates are formatted with DateUtils.formatIsoDate; fillForm reads them back with
        // parseIsoDateAlt.
        userLeave.setFromDate(DateUtils.formatIsoDate(viewModel.getFromDate().getValue()));
        userLeave.setToDate(DateUtils.formatIsoDate(viewModel.getToDate().getValue()));
        userLeave.setNote(viewModel.getDescription().get());
        return userLeave;
    }

    private void submit() {
        boolean valid = true;
        // Types 0 and 1 add a new leave and 2 updates one; any other type sends nothing.
        switch (type) {
            case 0:
            case 1:
                valid = validateForm();
                if (valid) submitAdd();
                break;
            case 2:
                valid = validateForm();
                if (valid) submitEdit();
                break;
        }
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        // Without arguments the type stays 0, which is add mode.
        if (bundle == null) return;
        type = bundle.getInt("TYPE", 0);
        if (type == 2) {
            UserLeaveDTO userLeaveDTO = (UserLeaveDTO) bundle.getSerializable(
                    "USER_LEAVE_DETAILS"
            );
            fillForm(userLeaveDTO);
        }
    }

    private void setListeners() {
        // The second field opens the start-date picker and the first field opens the end-date
        // picker.
        binding.secondFieldBinding.container.setOnClickListener(this::onStartDateClick);
        binding.firstFieldBinding.container.setOnClickListener(this::onEndDateClick);
        binding.submitButton.setOnClickListener(this::onSubmitClick);
    }

    private void loadInitialData() {
        requestLeaveTypes();
    }

    private void onStartDateClick(View v) {
        // The picker opens at the current value, and the chosen date is written back through the
        // view model setter.
        DatePickerHelper.showDatePicker(
                context,
                viewModel.getFromDate().getValue(),
                viewModel::setFromDate
        );
    }

    private void onEndDateClick(View v) {
        DatePickerHelper.showDatePicker(
                context,
                viewModel.getToDate().getValue(),
                viewModel::setToDate
        );
    }

    private void onSubmitClick(View v) {
        submit();
    }

    @Override
    public void onResult2(ResponseEvent event) {
        // Replies are matched in order: leave types, then add, then update. An ErrorInfo payload
        // goes to the catch, so no dialog appears and the dismiss flag is not raised.
        if (event == null) return;
        boolean matched = CommonUtils.isSameRequest(
                event.getRequestId(),
                LeaveTypeListTask.requestCode
        );
        if (matched) {
            try {
                if (event.getData() instanceof ErrorInfo) throw new Exception();
                List<LeaveTypeDTO> changed = (List<LeaveTypeDTO>) event.getData();
                viewModel.setLeaveTypes(changed);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return;
        }
        matched = CommonUtils.isSameRequest(event.getRequestId(), UserLeaveAddService.requestId);
        if (matched) {
            try {
                if (event.getData() instanceof ErrorInfo) throw new Exception();
                // Raising the flag makes LeaveListFragment clear and refetch its list when it next
                // observes.
                sharedViewModel.setDismissRequest(Boolean.TRUE);
                UiHelper.showBackDialog(
                        context,
                        binding.getRoot(),
                        R.string.dialog_title_success,
                        R.string.leave_add_successful
                );
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return;
        }
        matched = CommonUtils.isSameRequest(event.getRequestId(), UserLeaveUpdateService.requestId);
        if (matched) {
            try {
                if (event.getData() instanceof ErrorInfo) throw new Exception();
                sharedViewModel.setDismissRequest(Boolean.TRUE);
                UiHelper.showBackDialog(
                        context,
                        binding.getRoot(),
                        R.string.dialog_title_success,
                        R.string.edit_successful
                );
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The view model must exist before readArguments, because fillForm writes into it. Leave
        // types are requested last, so when setLeaveTypes runs the edited leave's type is already
        // selected and can be preselected.
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(LeaveRequestViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        sharedViewModel = new ViewModelProvider(requireActivity()).get(LeaveFilterSharedViewModel.class);
        readArguments();
        setListeners();
        resetForm();
        observeFormData();
        loadInitialData();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onAttach runs before onCreate, so context is already set here.
        guid = CommonUtils.generateGuid(context);
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The binding's lifecycle owner is set later, in onActivityCreated.
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.leave_request_fragment,
                container,
                false
        );
        binding.setHandler(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) requireActivity()).hideBottomNavigation();
    }
}
