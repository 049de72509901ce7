/*
 * Lets the user create a weekend request or edit an existing one by picking an effective date and
 * a set of week days. The TYPE argument decides the mode: 2 loads the passed request and later
 * saves through WeekendRequestAddService, while other values submit through AddWeekendRequestTask,
 * and 0 also presets today as the effective date. Checkbox changes and the date picker write into
 * the EffectiveDateViewModel, which buildRequest reads when a valid form is submitted. Replies
 * come back in onResult2, where success raises the activity-wide reload signal and shows a dialog.
 */
package com.dalveno.generic.ui.weekend;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.CheckBoxItemBinding5;
import app.databinding.SubmitBarBinding;
import app.enums.WeekDay;
import app.helper.DatePickerHelper;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;
import app.weekendrequest.AddWeekendRequestTask;
import app.weekendrequest.WeekendRequestAddService;

import com.dalveno.generic.dto.WeekendRequestDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.Calendar;

import app.weekendrequest.ui.EffectiveDateViewModel;
import app.weekendrequest.ui.WeekendSharedViewModel;

/** A fragment to add or edit weekend request. */
public class WeekendManageFragment extends Fragment implements RetrofitResponseListener {

  private SubmitBarBinding binding;
  private EffectiveDateViewModel viewModel;
  private WeekendSharedViewModel sharedViewModel;
  private Context context;

  /**
   * renders the weekend/day list
   */
  private void renderWeekdays() {
    // The container is cleared before refilling so repeated calls do not stack rows.
    binding.mContainer.removeAllViews();
    if (CommonUtils.isNotEmpty(WeekDay.getDisplayList())) {
      for (String day : WeekDay.getDisplayList()) {
        LayoutInflater inflater = LayoutInflater.from(context);
        CheckBoxItemBinding5 itemBinding =
            DataBindingUtil.inflate(inflater, R.layout.weekdays_list_item, null, false);

        // The display name is mapped back to a WeekDay; if no match is found, the row is still
        // shown but its checkbox never changes the day list.
        WeekDay wDay = WeekDay.findByDisplayName(day);
        itemBinding.label.setText(day);
        // The listener is attached before the preset check below, and onDayChecked ignores that
        // change made from code.
        itemBinding.checkBox.setOnCheckedChangeListener((b, checked) -> onDayChecked(wDay, b, checked));
        binding.mContainer.addView(itemBinding.getRoot());
        // Days already in the view model's list, matched by WeekDay name, start checked.
        if (CommonUtils.isNotEmpty(viewModel.getDayList()) && wDay != null && viewModel.getDayList().contains(wDay.getName())) {
          itemBinding.checkBox.setChecked(true);
        }
      }
    }
  }

  /**
   * submits the data for creation of new weekend request
   */
  private void submitAddRequest() {
    // This path sends the built request through a new AddWeekendRequestTask, whose reply reaches
    // onResult2 tagged with its classId.
    WeekendRequestDTO weekend = buildRequest();
    AddWeekendRequestTask addWeekendRequestTask = new AddWeekendRequestTask(context, this);
    addWeekendRequestTask.submitRequest(weekend);
  }

  /**
   * submits the data for editing the weekend request
   */
  private void submitEditRequest() {
    WeekendRequestDTO weekend = buildRequest();
    // Edits go through WeekendRequestAddService.save, whose reply carries
    // WeekendRequestAddService.requestId.
    WeekendRequestAddService addService = new WeekendRequestAddService(context, this);
    addService.save(weekend);
  }

  /**
   * observes the live data of the effective date UI component
   */
  private void observeEffectiveDate() {
    LiveData<Calendar> dateLiveData = viewModel.getEffectiveDate();
    observeDateData(dateLiveData);
  }

  /**
   * observes the effective date
   */
  private void observeDateData(LiveData<Calendar> dateLiveData) {
    // The observer is bound to the view lifecycle so it is removed together with the view.
    dateLiveData.observe(getViewLifecycleOwner(), WeekendManageFragment::onDateChanged);
  }

  /**
   * validates the inputs given by the user
   *
   * @return whether the input is valid
   */
  private boolean validateInput() {
    // Zero stands for no error; the effective date is checked first, so when both date and days
    // are missing only the date message is shown.
    int message = 0;
    if (viewModel.getEffectiveDate().getValue() == null) {
      message = R.string.weekend_validation_effective_date;
    } else if (CommonUtils.isEmpty(viewModel.getDayList())) {
      message = R.string.weekend_validation_weekend;
    }
    boolean isValid = message == 0;
    if (!isValid) {
      UiHelper.showToastFromResource(context, message);
    }
    return isValid;
  }

  /**
   * prepares a request object for saving
   */
  private WeekendRequestDTO buildRequest() {
    WeekendRequestDTO weekend = new WeekendRequestDTO();
    weekend.setId(viewModel.getId());
    // The id comes from the view model as it stands; the year is taken from the effective date
    // only when one is set, and the same date is formatted by DateUtils.formatIsoDate for
    // effectiveFrom.
    Calendar date = viewModel.getEffectiveDate().getValue();
    if (date != null) { weekend.setYear(date.get(Calendar.YEAR)); }
    weekend.setDayList(viewModel.getDayList());
    weekend.setEffectiveFrom(
        DateUtils.formatIsoDate(viewModel.getEffectiveDate().getValue()));
    return weekend;
  }

  /**
   * updates the array list with weekend data
   */
  private void updateDayList(String name, boolean isChecked) {
    // The list is created on first use; checking adds the day name and unchecking removes the
    // first occurrence of it.
    if (viewModel.getDayList() == null) {
      viewModel.setDayList(new ArrayList<>());
    }
    if (isChecked) {
      viewModel.getDayList().add(name);
    } else {
      viewModel.getDayList().remove(name);
    }
  }

  /**
   * handles the primary action of the user
   */
  @SuppressWarnings("ConstantConditions")
  private void submitRequest() {
    boolean isValid = validateInput();
    if (isValid) {
      // Type 2 means edit mode; every other type, including the default 0, creates a new request.
      if (viewModel.getType() == 2) {
        submitEditRequest();
      } else {
        submitAddRequest();
      }
    }
  }

  /**
   * reads the arguments sent to this fragment
   */
  private void readArguments() {
    Bundle bundle = this.getArguments();
    if (bundle != null) {
      // A missing TYPE reads as 0, the add mode; only type 2 reads the request from
      // WEEKEND_REQUEST_DETAILS.
      int type = bundle.getInt("TYPE", 0);
      viewModel.setType(type);
      if (type == 2) {
        WeekendRequestDTO weekendRequest =
            (WeekendRequestDTO) bundle.getSerializable("WEEKEND_REQUEST_DETAILS");
        viewModel.setRequest(weekendRequest);
      }
    }
  }

  /**
   * binds the event listeners to the UI components
   */
  private void bindListeners() {
    binding.mActionBinding.container.setOnClickListener(this::onDateClicked);
    binding.mSubmitButton.setOnClickListener(this::onSubmitClicked);
  }

  /**
   * initializes default values for date
   */
  private void initDefaultDate() {
    // Only type 0 gets the current date as default; in edit mode the date is left as the view
    // model holds it.
    if (viewModel.getType() == 0) {
      viewModel.setEffectiveDate(Calendar.getInstance());
    }
  }

  /** event listener for date view */
  private void onDateClicked(View view) {
    // The picker opens on the current effective date, and its choice is written back with
    // setEffectiveDate.
    DatePickerHelper.showDatePicker(context, viewModel.getEffectiveDate().getValue(), viewModel::setEffectiveDate);
  }

  /** event listener for the primary button */
  private void onSubmitClicked(View view) {
    submitRequest();
  }

  /**
   * event listener for the day checkboxes
   */
  private void onDayChecked(WeekDay day, CompoundButton button, boolean isChecked) {
    // isPressed is true only for taps by the user, so checks set from code in renderWeekdays leave
    // the day list as it is.
    if (button.isPressed() && day != null) {
      updateDayList(day.getName(), isChecked);
    }
  }

  /**
   * triggered when effective date is changed
   */
  private static void onDateChanged(Calendar date) {}

  /**
   * updates the title of the screen
   */
  private void updateTitle() {
    int titleRes = 0;
    // Type 2 shows the edit title; any other type shows the add title.
    if (viewModel.getType() == 2) {
      titleRes = R.string.navigation_weekend_edit;
      ((HomeActivity)requireActivity()).setToolbarTitleRes(titleRes);
    } else {
      titleRes = R.string.navigation_weekend_add;
      ((HomeActivity)requireActivity()).setToolbarTitleRes(titleRes);
    }
  }

  /**
   * setup the view
   */
  private void setupView() {
    updateTitle();
    renderWeekdays();
  }

  /**
   * process the result from network operation
   */
  @Override
  @SuppressWarnings("ConstantConditions")
  public void onResult2(ResponseEvent response) {
    if (response == null) {
      return;
    }
    // Add and edit replies are handled alike; an ErrorInfo payload is thrown into the catch, which
    // only prints the stack trace, so no dialog or reload signal follows a failure.
    if (CommonUtils.isEqual(response.getRequestId(), AddWeekendRequestTask.classId)
        || CommonUtils.isEqual(response.getRequestId(), WeekendRequestAddService.requestId)) {
      try {
        if (response.getData() instanceof ErrorInfo) {
          throw new Exception();
        }
        sharedViewModel.setReloadSignal(true);
        UiHelper.showBackDialog(
            context,
            binding.getRoot(),
            R.string.dialog_title_success,
            R.string.submit_successful);
      } catch (Exception exception) {
        exception.printStackTrace();
      }
    }
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    viewModel = new ViewModelProvider(this).get(EffectiveDateViewModel.class);
    binding.setViewModel(viewModel);
    sharedViewModel = new ViewModelProvider(requireActivity()).get(WeekendSharedViewModel.class);
    // readArguments sets the type before initDefaultDate, updateTitle and renderWeekdays read it,
    // and before renderWeekdays reads the day list for presets; binding already exists since
    // onCreateView runs first.
    readArguments();
    initDefaultDate();
    bindListeners();
    observeEffectiveDate();
    setupView();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.weekend_manage_fragment, container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    return binding.getRoot();
  }

  @Override
  public void onResume() {
    // The host must be a HomeActivity; the bottom navigation is hidden while this form is shown.
    super.onResume();
    ((HomeActivity) requireActivity()).hideBottomNavigation();
  }
}
