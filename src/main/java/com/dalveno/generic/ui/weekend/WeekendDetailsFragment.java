/*
 * Shows one weekend request and lets the user edit, approve or reject it. On activity creation it
 * reads the request from the arguments into a WeekendRequestViewModel and starts a details fetch
 * by the request's id. It also wires the three buttons and observes the view model's details, so
 * each new value redraws the day labels. Network replies come back through onResult2: a details
 * reply is stored with setRequest, while an approve or reject reply raises the reload signal on
 * the activity-scoped WeekendSharedViewModel and shows a success dialog. The context kept in
 * onAttach is used for the tasks and the day views.
 */
package com.dalveno.generic.ui.weekend;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import app.databinding.SelectorBinding;
import app.enums.WeekDay;
import app.util.CommonUtils;
import app.util.UiHelper;
import app.weekendrequest.ApproveWeekendRequestTask;
import app.weekendrequest.WeekendDetailsTask;

import com.dalveno.generic.dto.WeekendRequestDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

import app.weekendrequest.ui.WeekendSharedViewModel;
import app.weekendrequest.ui.WeekendRequestViewModel;

/** A fragment to show the weekend request details */
public class WeekendDetailsFragment extends Fragment implements RetrofitResponseListener {

  private SelectorBinding binding;
  private WeekendRequestViewModel viewModel;
  private WeekendSharedViewModel sharedViewModel;
  private Context context;

  /**
   * fetches the details of the weekend request
   */
  @SuppressWarnings("ConstantConditions")
  private void fetchDetails(WeekendRequestDTO detailsDTO) {
    // A fresh task is built per call with this fragment as listener, so its reply arrives in
    // onResult2; with a null request nothing is fetched.
    WeekendDetailsTask weekendDetailsTask = new WeekendDetailsTask(context, this);
    if (detailsDTO != null) {
      weekendDetailsTask.fetchDetails(detailsDTO.getId());
    }
  }

  /**
   * starts observing the weekend request details
   */
  private void observeDetails() {
    LiveData<WeekendRequestDTO> liveData = viewModel.getDetails();
    observeDetailsData(liveData);
  }

  /**
   * observes the details of the weekend request
   */
  private void observeDetailsData(LiveData<WeekendRequestDTO> liveData) {
    // Tied to the view lifecycle owner so the observer is dropped when the view is destroyed while
    // the fragment itself may live on.
    liveData.observe(getViewLifecycleOwner(), this::showDetails);
  }

  /**
   * approves the weekend request
   */
  private void approveRequest() {
    submitApproval(true);
  }

  /**
   * opens the edit screen
   */
  @SuppressWarnings("ConstantConditions")
  private void openEditScreen() {
    Bundle bundle = new Bundle();
    // TYPE 2 makes WeekendManageFragment open in edit mode, where it reads the request back from
    // the WEEKEND_REQUEST_DETAILS key.
    bundle.putInt("TYPE", 2);
    bundle.putSerializable("WEEKEND_REQUEST_DETAILS", viewModel.getDetails().getValue());
    Navigation.findNavController(binding.getRoot()).navigate(R.id.dest_weekend_add, bundle);
  }

  /**
   * rejects the weekend request
   */
  private void rejectRequest() {
    submitApproval(false);
  }

  /**
   * reads the arguments sent to this fragment
   */
  private void readArguments() {
    Bundle bundle = this.getArguments();
    WeekendRequestDTO weekendRequest = null;
    if (bundle != null) {
      weekendRequest = (WeekendRequestDTO) bundle.getSerializable("WEEKEND_REQUEST_DETAILS");
    }
    // When there are no arguments, null is still passed to setRequest.
    viewModel.setRequest(weekendRequest);
  }

  /**
   * binds the event listeners to the UI components
   */
  private void bindListeners() {
    binding.button.setOnClickListener(this::onEditClicked);
    binding.buttonBar.positiveButton.setOnClickListener(this::onApproveClicked);
    binding.buttonBar.negativeButton.setOnClickListener(this::onRejectClicked);
  }

  /** fetches the details of the request currently held by the view model */
  private void loadDetails() {
    fetchDetails(viewModel.getDetails().getValue());
  }

  /** event listener of the edit button */
  private void onEditClicked(View view) {
    openEditScreen();
  }

  /** event listener of the approve button */
  private void onApproveClicked(View view) {
    approveRequest();
  }

  /** event listener of the reject button */
  private void onRejectClicked(View view) {
    rejectRequest();
  }

  /**
   * displays the details of the weekend request
   */
  private void showDetails(WeekendRequestDTO detailsDTO) {
    viewModel.setDetails(detailsDTO);
    renderDays(detailsDTO);
  }

  /**
   * displays the weekends/day names
   */
  private void renderDays(WeekendRequestDTO detailsDTO) {
    // The container is cleared first so each emission replaces the labels instead of adding to
    // them; a null request or an empty day list leaves a single placeholder view from UiHelper.
    binding.labelLayout.container.removeAllViews();
    if (detailsDTO != null && CommonUtils.isNotEmpty(detailsDTO.getDayList())) {
      // WeekDay turns the stored day names into display strings, and one TextView is added per
      // string in the list's order.
      List<String> dayList = WeekDay.getDisplayList(detailsDTO.getDayList());
      for (String day : dayList) {
        TextView tView = new TextView(context);
        tView.setText(day);
        binding.labelLayout.container.addView(tView);
      }
    } else {
      binding.labelLayout.container.addView(UiHelper.createDummyTextView(context));
    }
  }

  /**
   * approves/rejects the weekend request
   */
  @SuppressWarnings("ConstantConditions")
  private void submitApproval(Boolean isApproved) {
    // Nothing is sent until details are loaded; the request id comes from those details, and
    // isApproved is true for approve and false for reject.
    if (viewModel.getDetails().getValue() == null) {
      return;
    }
    new ApproveWeekendRequestTask(context, this)
        .approveRequest(viewModel.getDetails().getValue().getId(), isApproved);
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
    // The reply is routed by its request id to the task that sent it; replies with any other id
    // are ignored.
    if (CommonUtils.isEqual(response.getRequestId(), WeekendDetailsTask.classId)) {
      try {
        // An ErrorInfo payload is turned into an exception so the catch below handles it, which
        // only prints the stack trace and leaves the screen unchanged.
        if (response.getData() instanceof ErrorInfo) {
          throw new Exception();
        }
        WeekendRequestDTO weekendRequest = (WeekendRequestDTO) response.getData();
        viewModel.setRequest(weekendRequest);
      } catch (Exception exception) {
        exception.printStackTrace();
      }
    } else if (CommonUtils.isEqual(response.getRequestId(), ApproveWeekendRequestTask.classId)) {
      try {
        if (response.getData() instanceof ErrorInfo) {
          throw new Exception();
        }
        Boolean isApproved = (Boolean) response.getData();
        // The shared view model is scoped to the activity, so setting the reload signal lets other
        // fragments in that activity see that the data changed.
        sharedViewModel.setReloadSignal(true);
        // The message follows the returned Boolean: true picks approve_successful, false picks
        // reject_successful, and any other value picks the generic operation_successful.
        UiHelper.showBackDialog(
            context,
            binding.getRoot(),
            R.string.dialog_title_success,
            CommonUtils.isTrue(isApproved)
                ? R.string.approve_successful
                : CommonUtils.isFalse(isApproved)
                    ? R.string.reject_successful
                    : R.string.operation_successful);
      } catch (Exception exception) {
        exception.printStackTrace();
      }
    }
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // binding is already set here because onCreateView runs before onActivityCreated;
    // readArguments must run before loadDetails, which reads the details value from the view
    // model.
    viewModel = new ViewModelProvider(this).get(WeekendRequestViewModel.class);
    binding.setSelector(viewModel);
    sharedViewModel = new ViewModelProvider(requireActivity()).get(WeekendSharedViewModel.class);
    readArguments();
    loadDetails();
    bindListeners();
    observeDetails();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.weekend_details_fragment, container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    return binding.getRoot();
  }

  @Override
  public void onResume() {
    // The host must be a HomeActivity or the cast fails; this screen shows the bottom navigation
    // that WeekendManageFragment hides.
    super.onResume();
    ((HomeActivity) requireActivity()).showBottomNavigation();
  }
}
