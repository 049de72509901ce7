/*
 * Shows one mileage claim passed in through the arguments, draws its approvals and meter photo,
 * and lets the user approve or reject it. The claim is stored in a fragment-scoped
 * SelectedClaimViewModel, whose observer draws the views. Approving or rejecting sends the claim
 * id with a true or false status. On success a dialog is shown and the submit flag on the
 * activity-scoped ClaimFilterViewModel is raised, which the list screen uses to reload.
 */
package com.dalveno.generic.ui.mileageClaim;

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

import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.MileageClaimDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;
import com.squareup.picasso.Picasso;

import app.databinding.ExpenseClaimLayoutBinding;

import app.helper.ApprovalViewBuilder;
import app.helper.ImageViewerLauncher;

import app.mileageclaim.ClaimFilterViewModel;
import app.mileageclaim.SelectedClaimViewModel;
import app.mileageclaim.MileageClaimApprove;

public class MileageClaimDetailsFragment extends Fragment implements RetrofitResponseListener {
    private Context context;
    private SelectedClaimViewModel viewModel;
    private ClaimFilterViewModel filterViewModel;
    private ExpenseClaimLayoutBinding binding;

    private void observeClaim(LiveData<MileageClaimDTO> liveData) {
        liveData.observe(
                getViewLifecycleOwner(),
                claim -> bindClaim(claim)
        );
    }

    private void onApprove() {
        submitApproval(true);
    }

    private void onReject() {
        submitApproval(false);
    }

    private void loadClaimFromArguments() {
        Bundle args = getArguments();
        if (args != null) {
            // The key must match the one MileageClaimListFragment uses when opening this screen.
            // Without arguments the claim stays unset and nothing is drawn.
            MileageClaimDTO claim = (MileageClaimDTO) args.getSerializable("MILEAGE_CLAIM_DETAILS");
            viewModel.setClaim(claim);
        }
    }

    private void bindListeners() {
        binding.approveLayout.approveButton.setOnClickListener(v -> onApproveButtonClick(v));
        binding.approveLayout.rejectButton.setOnClickListener(v -> onRejectButtonClick(v));
    }

    private void onApproveButtonClick(View view) {
        onApprove();
    }

    private void onRejectButtonClick(View view) {
        onReject();
    }

    /**
     * Opens the full-screen viewer for the claim's meter image value.
     */
    private void onMeterImageClick(MileageClaimDTO claim, View view) {
        ImageViewerLauncher.openImageViewer(context, claim.getMeterImage());
    }

    private void showApprovals(MileageClaimDTO claim) {
        // Clearing first keeps a re-delivered claim from stacking duplicate approval views.
        binding.titleLayout.container.removeAllViews();
        if (claim != null) {
            ApprovalViewBuilder.addApprovalViews(context, binding.titleLayout.container, claim.getApprovalList());
        }
    }

    private void showMeterImage(MileageClaimDTO claim) {
        // Without a meter image value, the image view keeps its layout default and gets no click
        // handler.
        if (claim != null && CommonUtils.isNotEmpty(claim.getMeterImage())) {
            String url = CommonUtils.normalize(claim.getMeterImage());
            // Picasso shows the sync-problem drawable when the load fails.
            Picasso.get()
                    .load(url)
                    .error(R.drawable.baseline_sync_problem_24)
                    .into(binding.imageView);
            binding.imageView.setOnClickListener(v -> {
                onMeterImageClick(claim, v);
            });
        }

    }

    private void bindClaim(MileageClaimDTO claim) {
        showApprovals(claim);
        showMeterImage(claim);
    }

    /**
     * Does nothing when no claim is loaded; the reply arrives in onResult2 under
     * MileageClaimApprove.requestId.
     */
    private void submitApproval(Boolean status) {
        MileageClaimApprove request = new MileageClaimApprove(context, this);
        if (viewModel.getClaim().getValue() != null) {
            request.approveMileageClaim(viewModel.getClaim().getValue().getId(), status);
        }
    }

    private void observeSelectedClaim() {
        observeClaim(viewModel.getClaim());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(SelectedClaimViewModel.class);
        binding.setViewModel(viewModel);
        // Scoped to the activity so that the list fragment shares this instance and its submit
        // flag.
        filterViewModel = new ViewModelProvider(requireActivity()).get(ClaimFilterViewModel.class);
        loadClaimFromArguments();
        bindListeners();
        observeSelectedClaim();

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.mileage_claim_details_fragment,
                container,
                false
        );
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onResult2(ResponseEvent event) {
        if (event == null) return;
        if (CommonUtils.isEqual(event.getRequestId(), MileageClaimApprove.requestId)) {
            try {
                if (event.getData() instanceof ErrorInfo) throw new Exception();
                Boolean flag = (Boolean) event.getData();
                // The message follows the returned Boolean: true gives the approve text, false the
                // reject text, and anything else the generic success text.
                UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, CommonUtils.isTrue(flag) ? R.string.approve_successful : (CommonUtils.isFalse(flag) ? R.string.reject_successful : R.string.operation_successful));
                // Raised only after a successful reply; the list fragment reloads on it and then
                // lowers it again.
                filterViewModel.setSubmitFlag(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
