/*
 * Shows one leave request's approval entries and lets the user approve, reject or edit it. The
 * leave arrives as a serialized argument and is stored in LeaveDaysViewModel. It is then fetched
 * again from the server by its id, and each value the view model emits is drawn by showApprovals
 * through a LiveData observer. Approve and reject send the id with a Boolean to the approval
 * service, and both services answer through onResult2, which tells the replies apart by request
 * id. A successful approval raises the dismiss flag in the activity-scoped
 * LeaveFilterSharedViewModel, which LeaveListFragment observes to reload its list.
 */
package com.dalveno.generic.ui.leave;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import app.databinding.ButtonItemBinding;
import app.helper.ApprovalViewBuilder;
import app.leave.LeaveDaysViewModel;
import app.leave.LeaveFilterSharedViewModel;
import app.leave.service.UserLeaveApproveService;
import app.leave.service.UserLeaveDetailsService;
import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.UserLeaveDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

public class LeaveDetailsFragment extends Fragment implements RetrofitResponseListener {
    private LeaveDaysViewModel viewModel;
    private LeaveFilterSharedViewModel sharedViewModel;
    private ButtonItemBinding binding;
    /**
     * Captured in onAttach and used to build services and the success dialog.
     */
    private Context context;

    /**
     * LiveData hands its current value to a new observer once the view is started, so the leave
     * taken from the arguments is drawn at once and drawn again when the server copy arrives.
     */
    private void observeLeaveDetails() {
        LiveData<UserLeaveDTO> mutableLiveData = viewModel.getSelectedLeave();
        observeDetails(mutableLiveData);
    }

    private void observeDetails(LiveData<UserLeaveDTO> mutableLiveData) {
        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed and
        // added again with the next view.
        mutableLiveData.observe(
                getViewLifecycleOwner(),
                this::showApprovals
        );
    }

    private void approve() {
        sendApproval(Boolean.TRUE);
    }

    /**
     * TYPE 2 makes LeaveRequestFragment run in edit mode, where its readArguments fills the form
     * from USER_LEAVE_DETAILS. If no leave is selected the bundle carries null, and fillForm
     * returns without changing the form.
     */
    private void openEditRequest() {
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", 2);
        UserLeaveDTO userLeaveDTO = viewModel.getSelectedLeave().getValue();
        bundle.putSerializable("USER_LEAVE_DETAILS", userLeaveDTO);
        Navigation.findNavController(binding.getRoot()).navigate(R.id.dest_leave_request, bundle);
    }

    private void reject() {
        sendApproval(Boolean.FALSE);
    }

    /**
     * With no arguments or no entry the selected leave becomes null, and sendApproval and
     * fetchLeaveDetails then send nothing.
     */
    private void loadArguments() {
        Bundle bundle = getArguments();
        UserLeaveDTO userLeaveDTO = null;
        if (bundle != null) {
            userLeaveDTO = (UserLeaveDTO) bundle.getSerializable("USER_LEAVE_DETAILS");
        }
        viewModel.setSelectedLeave(userLeaveDTO);
    }

    private void setListeners() {
        binding.actionButton.setOnClickListener(this::onEditClick);
        binding.includedItem.approveButton.setOnClickListener(this::onApproveClick);
        binding.includedItem.rejectButton.setOnClickListener(this::onRejectClick);
    }

    private void refreshDetails() {
        fetchLeaveDetails();
    }

    private void onEditClick(View v) {
        openEditRequest();
    }

    private void onApproveClick(View v) {
        approve();
    }

    private void onRejectClick(View v) {
        reject();
    }

    /**
     * Removing the old rows first keeps repeated emissions, such as the argument copy followed by
     * the server copy, from stacking approval rows; a null leave leaves the container empty.
     */
    private void showApprovals(UserLeaveDTO userLeaveDTO) {
        binding.includedLayout.container.removeAllViews();
        if (userLeaveDTO != null) {
            ApprovalViewBuilder.addApprovalViews(
                    context,
                    binding.includedLayout.container,
                    userLeaveDTO.getApprovalList()
            );
        }
    }

    /**
     * A new service is built for each call with this fragment as listener, so its reply arrives in
     * onResult2.
     */
    private void sendApproval(Boolean approve) {
        UserLeaveApproveService service = new UserLeaveApproveService(context, this);
        if (viewModel.getSelectedLeave().getValue() != null) {
            service.approve(viewModel.getSelectedLeave().getValue().getId(), approve);
        }
    }

    /**
     * The reply replaces the selected leave, which fires the observer and redraws the approvals.
     */
    private void fetchLeaveDetails() {
        UserLeaveDetailsService service = new UserLeaveDetailsService(context, this);
        if (viewModel.getSelectedLeave().getValue() != null) {
            service.loadDetails(viewModel.getSelectedLeave().getValue().getId());
        }
    }

    @Override
    public void onResult2(ResponseEvent event) {
        // Each reply is matched against the approval request id first, then the details request
        // id; an event matching neither is ignored.
        if (event == null) return;
        boolean matched = CommonUtils.isSameRequest(
                event.getRequestId(),
                UserLeaveApproveService.requestId
        );
        if (matched) {
            try {
                // An ErrorInfo payload is thrown into the catch, so a server error is handled like
                // a failed cast: the stack trace is printed, no dialog appears and the dismiss
                // flag stays as it was.
                if (event.getData() instanceof ErrorInfo) throw new Exception();
                Boolean value = (Boolean) event.getData();
                // The message follows the returned Boolean: isApproved picks the approve text,
                // otherwise isRejected picks the reject text, otherwise a generic success text.
                UiHelper.showBackDialog(
                        context,
                        binding.getRoot(),
                        R.string.dialog_title_success,
                        CommonUtils.isApproved(value) ?
                                R.string.approve_successful :
                                CommonUtils.isRejected(value) ?
                                        R.string.reject_successful :
                                        R.string.operation_successful
                );
                sharedViewModel.setDismissRequest(Boolean.TRUE);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return;
        }
        matched = CommonUtils.isSameRequest(
                event.getRequestId(),
                UserLeaveDetailsService.requestId
        );
        if (matched) {
            try {
                if (event.getData() instanceof ErrorInfo) throw new Exception();
                UserLeaveDTO value = (UserLeaveDTO) event.getData();
                viewModel.setSelectedLeave(value);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // onCreateView has already run, so binding exists here. The view model must exist before
        // loadArguments, and loadArguments must run before refreshDetails, because the fetch needs
        // the selected id.
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(LeaveDaysViewModel.class);
        binding.setPresenter(viewModel);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(LeaveFilterSharedViewModel.class);
        loadArguments();
        refreshDetails();
        setListeners();
        observeLeaveDetails();
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.leave_details_fragment,
                container,
                false
        );
        binding.setHandler(this);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) requireActivity()).showBottomNavigation();
    }
}
