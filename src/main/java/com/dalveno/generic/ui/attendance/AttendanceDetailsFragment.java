/*
 * Shows one attendance record passed in the arguments and lets the viewer approve or reject it.
 * onActivityCreated builds a UserAttendanceViewModel from the serialized record, binds it, loads
 * the selfie and wires the buttons. Approve and reject both send an ApproveAttendanceRequest for
 * the record's id. onResult2 then shows a success dialog whose message depends on the approval
 * value returned.
 */
package com.dalveno.generic.ui.attendance;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.UserAttendanceDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;
import com.squareup.picasso.Picasso;

import app.databinding.AbstractAttendanceItemBinding;

import app.helper.ImageViewerLauncher;

import app.attendance.summary.SelectionViewModel;

import app.attendance.ApproveAttendanceRequest;

public class AttendanceDetailsFragment extends Fragment implements RetrofitResponseListener {
    private AbstractAttendanceItemBinding binding;
    private UserAttendanceViewModel viewModel;
    /**
     * Activity-scoped; onResult2 sets its progress flag after a successful approval request.
     */
    private SelectionViewModel sharedViewModel;
    private Context context;

    private void approveAttendance() {
        updateApproval(true);
    }

    private void rejectAttendance() {
        updateApproval(false);
    }

    /**
     * checkOut opens the map; checkIn gets its click handler in loadSelfie, and only when an image
     * exists.
     */
    private void setClickListeners() {
        binding.checkOut.setOnClickListener(this::onMapClick);
        binding.filterTop.approveButton.setOnClickListener(this::onApproveClick);
        binding.filterTop.rejectButton.setOnClickListener(this::onRejectClick);
    }

    private void onMapClick(View button) {
        openMap();
    }

    private void onApproveClick(View button) {
        approveAttendance();
    }

    private void onRejectClick(View button) {
        rejectAttendance();
    }

    private void onSelfieClick(UserAttendanceDTO dto, View button) {
        ImageViewerLauncher.openImageViewer(this.context, dto.getSelfieImage());
    }

    /**
     * Needs both coordinates. The nav controller is found through the activity's nav host view, so
     * context must be an Activity.
     */
    private void openMap() {
        UserAttendanceDTO dto = viewModel.getAttendance();
        if (dto != null && dto.getLatitude() != null && dto.getLongitude() != null) {
            Bundle args = new Bundle();
            args.putDouble("LATITUDE", dto.getLatitude());
            args.putDouble("LONGITUDE", dto.getLongitude());
            NavController controller = Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment));
            controller.navigate(R.id.dest_map, args);
        }
    }

    /**
     * Loads the selfie string with Picasso and shows a sync-problem drawable if loading fails; a
     * blank image leaves the view with no image and no click handler.
     */
    private void loadSelfie() {
        UserAttendanceDTO dto = viewModel.getAttendance();
        if (dto == null) return;
        if (CommonUtils.isNotBlank(dto.getSelfieImage())) {
            Picasso.get()
                .load(CommonUtils.orEmpty(dto.getSelfieImage()))
                .error(R.drawable.baseline_sync_problem_24)
                .into(binding.checkIn);
            binding.checkIn.setOnClickListener(view -> onSelfieClick(dto, view));
        }
    }

    /**
     * approve is true for approval and false for rejection; the answer arrives in onResult2.
     */
    private void updateApproval(Boolean approve) {
        ApproveAttendanceRequest request = new ApproveAttendanceRequest(context, this);
        request.approveAttendance(viewModel.getAttendance().getId(), approve);
    }

    /**
     * Handles only ApproveAttendanceRequest results; an ErrorInfo payload jumps to the catch, so
     * no dialog is shown. The message falls back to the generic success text when CommonUtils
     * reports the Boolean as neither approved nor rejected.
     */
    @Override
    public void onResult2(ResponseEvent response) {
        if (response == null) return;
        if (CommonUtils.isSameRequest(response.getRequestId(), ApproveAttendanceRequest.requestCode)) {
            try {
                // throw exception if error is returned
                if (response.getData() instanceof ErrorInfo) throw new Exception();
                Boolean approval = (Boolean) response.getData();
                sharedViewModel.setProgressVisible(Boolean.TRUE);
                int messageId = R.string.operation_successful;
                if (CommonUtils.isApproved(approval)) {
                    messageId = R.string.attendance_approve_successful;
                } else if (CommonUtils.isRejected(approval)) {
                    messageId = R.string.attendance_reject_successful;
                }
                UiHelper.showBackDialog(this.context,
                    this.binding.getRoot(),
                    R.string.dialog_title_success,
                    messageId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A null bundle or a missing key gives the factory a null record; loadSelfie and openMap then
     * do nothing.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        UserAttendanceDTO dto = null;
        if (bundle != null) {
            dto = (UserAttendanceDTO) bundle.getSerializable("ATTENDANCE_KEY");
        }
        viewModel = ViewModelProviders.of(this, new UserAttendanceViewModel.UserAttendanceViewModelFactory(
                requireActivity().getApplication(),
                dto)
        ).get(UserAttendanceViewModel.class);
        binding.setAttendance(viewModel);
        // Shared with the hosting activity
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SelectionViewModel.class);

        loadSelfie();
        setClickListeners();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.attendance_details_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
