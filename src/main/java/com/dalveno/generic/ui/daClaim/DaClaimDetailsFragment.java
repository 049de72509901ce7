/*
 * Shows one DA claim, looked up by the id in the "ID" argument, and lets the viewer approve or
 * reject it. onActivityCreated reads the id, observes the view model's details, requests them and
 * wires the two buttons. onResult2 stores the returned DTO in the view model, and the observer
 * then fills in the total and the status badge. An approve or reject goes through a yes/no dialog
 * and then DaClaimApproveApi; on success it shows a dialog and reloads the details so the badge
 * shows the new status.
 */
package com.dalveno.generic.ui.daClaim;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.daclaim.DaClaimApproveApi;
import app.daclaim.DaClaimDetailsByIdApi;
import app.daclaim.ui.DaClaimDetailsViewModel;
import app.databinding.DaClaimDetailsBaseBinding;
import app.enums.ApprovalStatus;
import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.daClaim.DaClaimDetailsByIdDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

public class DaClaimDetailsFragment extends Fragment implements RetrofitResponseListener {

    private DaClaimDetailsBaseBinding binding;
    private DaClaimDetailsViewModel viewModel;
    /**
     * Saved in onAttach and used for dialogs and for constructing both API objects.
     */
    private Context context;
    /**
     * Stays null until readArguments finds an arguments bundle; both the details request and the
     * approval call send nothing while it is null.
     */
    private Long claimId;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(DaClaimDetailsViewModel.class);
        binding.setViewModel(viewModel);

        // readArguments must run before fetchDetails, because requestDetails skips the call while
        // claimId is still null.
        readArguments();
        observeDetailsData();
        fetchDetails();
        bindClickListeners();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // onCreateView runs before onActivityCreated, so binding is already set when the view
        // model and click listeners are attached to it.
        binding =
                DataBindingUtil.inflate(inflater, R.layout.da_claim_details_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();

        ((HomeActivity) requireActivity()).hideBottomNavigation();
    }

    private void readArguments() {

        Bundle arguments = getArguments();
        if (arguments != null) {
            // -1 when no id was passed
            claimId = arguments.getLong("ID", -1);
        }
    }

    private void observeDetailsData() {

        observeDetails(viewModel.getDetails());
    }

    private void observeDetails(LiveData<DaClaimDetailsByIdDTO> liveData) {

        liveData.observe(getViewLifecycleOwner(), this::onDetailsLoaded);
    }


    private void onDetailsLoaded(DaClaimDetailsByIdDTO detailsDTO) {

        // A null value leaves the total and the badge as they were.
        if (detailsDTO == null)
            return;

        showTotal(detailsDTO);
        updateApprovalStatus(detailsDTO);
    }

    private void showTotal(DaClaimDetailsByIdDTO detailsDTO) {

        // Sums the four parts, for example 300 daily + 50 DCR + 0 holiday + 120 mileage = 470, and
        // hands 470 to the layout's dailyRate variable.
        double total =
                detailsDTO.getDailyAllowance() +
                        detailsDTO.getDcrAllowance() +
                        detailsDTO.getHolidayAllowance() +
                        detailsDTO.getMileageExpense();

        binding.setDailyRate(total);
    }

    private void fetchDetails() {

        requestDetails();
    }

    private void bindClickListeners() {
        binding.approveButton.setOnClickListener(this::onApproveClicked);
        binding.rejectButton.setOnClickListener(this::onRejectClicked);
    }

    private void onApproveClicked(View v) {
        showConfirmDialog(true);
    }

    private void onRejectClicked(View v) {
        showConfirmDialog(false);
    }

    private void showConfirmDialog(boolean approved) {

        // The same approved flag is captured by the positive-button lambda, so confirming submits
        // the choice of the button that opened the dialog.
        int messageResource = approved ? R.string.daily_claim_approve_message_are_u_sure
                : R.string.daily_claim_reject_message_are_u_sure;

        UiHelper.showYesNoDialog(
                context,
                R.string.dialog_title_warning,
                messageResource,
                (dialog, which) -> onConfirmed(approved, dialog, which),
                null
        );
    }

    private void onConfirmed(boolean approved, DialogInterface dialog, int which) {
        // Uses the claimId field read from the arguments; the dialog and which values are not
        // needed.
        submitApproval(claimId, approved);
    }

    private void submitApproval(Long claimId, boolean approved) {
        if (claimId != null) {
            new DaClaimApproveApi(context, this).approveClaim(claimId, approved);
        }
    }

    private void updateApprovalStatus(DaClaimDetailsByIdDTO details) {


      // With no status at all the badge is hidden and nothing else is changed.
      if (details.getApprovalStatus() == null) {

    binding.statusBadge.setVisibility(View.GONE);
        return;
    }

        // The badge is made visible before matching, so a status string that matches none of the
        // four names returns at the final else with the badge showing whatever text and colors it
        // had before.
        binding.statusBadge.setVisibility(View.VISIBLE);

        String status;
        int color;
        int bgCol;

        // Matching uses String.equals against each enum's display name, so the server's value must
        // equal it exactly, including case; each branch picks the label, a text color resource and
        // a background color resource.
        if (details.getApprovalStatus().equals(ApprovalStatus.APPROVED.getDisplayName())) {

            status = ApprovalStatus.APPROVED.getDisplayName();
            color = R.color.colorApproved;
            bgCol=R.color.colorApprovedBackGround;
        }

        else if (details.getApprovalStatus().equals(ApprovalStatus.REJECTED.getDisplayName())) {

            status = ApprovalStatus.REJECTED.getDisplayName();
            color = R.color.colorTextRejected;
            bgCol=R.color.colorRejectedBackGround;
        }

        else if (details.getApprovalStatus().equals(ApprovalStatus.PENDING.getDisplayName())) {

            status = ApprovalStatus.PENDING.getDisplayName();
            color = R.color.colorTextPending;
            bgCol=R.color.colorPendingBackGround;
        }

        else if (details.getApprovalStatus().equals(ApprovalStatus.FORWARDED.getDisplayName())) {

            status = ApprovalStatus.FORWARDED.getDisplayName();
            color = R.color.colorForwarded;
            bgCol=R.color.daClaimForwardedBackground;
        }

        else {
            return;
        }

        setStatusBadge(status,  color,bgCol);
    }

    private void setStatusBadge(String status, int textColorRes, int bgColorRes) {

        binding.statusBadge.setText(status);

        // Tinting keeps the badge's existing background drawable and only recolors it;
        // ContextCompat.getColor resolves the resource ids, and requireContext throws if the
        // fragment is no longer attached.
        binding.statusBadge.setBackgroundTintList(
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), bgColorRes))
        );

        binding.statusBadge.setTextColor(
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), textColorRes))
        );
    }

    private void requestDetails() {

        DaClaimDetailsByIdApi api = new DaClaimDetailsByIdApi(context, this);
        if (claimId != null) {
            api.getClaimDetails(claimId);
        }

    }

    @Override
    public void onResult2(ResponseEvent result) {

        if (result == null) return;

        try {

            // Responses are routed by request id; an ErrorInfo payload is turned into an exception
            // that the catch only prints, so a failed call leaves the screen unchanged.
            if (CommonUtils.isEqual(result.getRequestId(), DaClaimDetailsByIdApi.requestCode)) {

                if (result.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }

                DaClaimDetailsByIdDTO details = (DaClaimDetailsByIdDTO) result.getData();
                // Setting the view model's details triggers the observer, which runs
                // onDetailsLoaded.
                viewModel.setDetails(details);
            }

            else if (CommonUtils.isEqual(result.getRequestId(), DaClaimApproveApi.requestCode)) {

                if (result.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }

                Boolean isApproved = (Boolean) result.getData();
                // A true payload selects the approve message; false or null selects the reject
                // message.
                int msgId = CommonUtils.isTrue(isApproved)
                        ? R.string.approve_successful
                        : R.string.reject_successful;
                UiHelper.showBackDialog(
                        context,
                        binding.getRoot(),
                        R.string.dialog_title_success,
                        msgId
                );

                // Reloads the details so the badge reflects the decision just made.
                requestDetails();
            }
        }
        catch (Exception ex) {
           ex.printStackTrace();
        }
    }
}
