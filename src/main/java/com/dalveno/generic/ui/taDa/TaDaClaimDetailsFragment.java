/*
 * Shows one claim passed in as a serialized argument, lists its approval entries and lets the user
 * approve or reject it. onActivityCreated puts the claim in a fragment view model, and an observer
 * rebuilds the approval views from it. If the user has the needed permission, the fragment also
 * requests visit prescription and order counts. Both network calls report back to onResult2, which
 * tells them apart by request tag. A successful approval or rejection shows a back dialog and sets
 * filterCleared on the activity-scoped SharedFilterViewModel, which TaDaClaimListFragment observes
 * in order to reload its list.
 */
package com.dalveno.generic.ui.taDa;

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

import app.databinding.ToolbarPanelBinding;
import app.helper.ApprovalViewBuilder;
import app.helper.PermissionUtils;
import app.enums.Permission;
import app.tadaclaim.SharedFilterViewModel;
import app.tadaclaim.TaDaClaimViewModel;
import tadaclaim.ApproveDisapproveTaDaClaim;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;
import visitsummary.VisitSummaryApi;

import com.dalveno.generic.dto.BaseEntityDTO;
import com.dalveno.generic.dto.TaDaClaimDTO;
import com.dalveno.generic.dto.VisitPrescriptionAndOrderCountDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

public class TaDaClaimDetailsFragment extends Fragment implements RetrofitResponseListener {

    private Context context;

    private ToolbarPanelBinding binding;
    private TaDaClaimViewModel viewModel;

    /**
     * Activity-scoped so the list screen can see the flag set here after an approval.
     */
    private SharedFilterViewModel activityViewModel;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.ta_da_claim_details_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // readClaimArgument, observeClaim and initData all use this model, so it must be created
        // before they run.
        viewModel = new ViewModelProvider(this).get(TaDaClaimViewModel.class);
        binding.setModel(viewModel);
        activityViewModel = new ViewModelProvider(requireActivity()).get(SharedFilterViewModel.class);
        readClaimArgument();
        setupClickListeners();
        observeClaim();
        initData();
    }

    private void readClaimArgument() {
        Bundle args = getArguments();
        if (args != null) {
            // Key must match the one TaDaClaimListFragment.openClaimDetails writes. If the key is
            // absent, getSerializable gives null and the model holds a null claim.
            TaDaClaimDTO claim = (TaDaClaimDTO) args.getSerializable("TA_DA_DETAILS");
            // Runs before initData, so requestVisitCounts can read the claim's user and date
            // synchronously from the LiveData value.
            viewModel.setTaDaClaims(claim);
        }
    }

    private void setupClickListeners() {
        binding.buttonPanel.approveButton.setOnClickListener(v -> onApproveClick(v));
        binding.buttonPanel.rejectButton.setOnClickListener(v -> onRejectClick(v));
    }

    private void initData() {
        requestVisitCounts();
    }

    private void observeClaim() {
        observeClaimData(viewModel.getTaDaClaims());
    }

    private void observeClaimData(LiveData<TaDaClaimDTO> liveData) {
        liveData.observe(getViewLifecycleOwner(), taDaClaim -> showApprovals(taDaClaim));
    }

    private void onApproveClick(View v) {
        approveClaim();
    }

    private void onRejectClick(View v) {
        rejectClaim();
    }

    private void showApprovals(TaDaClaimDTO taDaClaim) {
        // Cleared before each rebuild so repeated emissions do not stack copies; a null claim
        // leaves the container empty.
        binding.toolbar.container.removeAllViews();
        if (taDaClaim != null) {
            ApprovalViewBuilder.addApprovalViews(
                    context,
                    binding.toolbar.container,
                    taDaClaim.getApprovalList()
            );
        }
    }

    private void approveClaim() {
        submitApproval(true);
    }

    private void rejectClaim() {
        submitApproval(false);
    }

    /**
     * Sends nothing while no claim is loaded. The same id is submitted with true for approve or
     * false for reject.
     */
    private void submitApproval(Boolean isApproved) {
        ApproveDisapproveTaDaClaim api = new ApproveDisapproveTaDaClaim(context, this);
        if(viewModel.getTaDaClaims().getValue() != null) {
            api.approveOrDisapprove(viewModel.getTaDaClaims().getValue().getId(), isApproved);
        }
    }

    private void requestVisitCounts() {
        // Without this permission, no counts are requested and the counts in the view model stay
        // unset.
        if (!PermissionUtils.hasPermission(context, Permission.VISIT_PRESCRIPTION_AND_ORDER_COUNT_OF_USER)) {
            return;
        }
        VisitSummaryApi api = new VisitSummaryApi(context, this);
        // With no claim, the request is still sent, but without a user id or date.
        TaDaClaimDTO claim = viewModel.getTaDaClaims().getValue();
        if (claim != null) {
            BaseEntityDTO user = claim.getUser();
            if (user != null) {
                api.setUserId(user.getId());
            }
            String selectedDate = claim.getClaimDate();
            // Claim date is an ISO string turned into a Calendar for the request.
            Calendar date = DateUtils.parseIsoDateAlt(selectedDate);
            api.setSelectedDate(date);
        }
        api.request();
    }

    @Override
    public void onResult2(ResponseEvent responseEvent) {
        if (responseEvent == null) return;
        // Approval and rejection share one tag; the boolean in the response selects the message.
        if (CommonUtils.isEqual(responseEvent.getRequestId(), ApproveDisapproveTaDaClaim.requestTag)) {
            try {
                if (responseEvent.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                // Picks the message: true gives approve_successful, false gives reject_successful,
                // and null keeps the generic operation_successful.
                Boolean isApproved = (Boolean) responseEvent.getData();
                int successMessage = R.string.operation_successful;
                if (CommonUtils.isTrue(isApproved)) successMessage = R.string.approve_successful;
                else if (CommonUtils.isFalse(isApproved)) successMessage = R.string.reject_successful;
                UiHelper.showBackDialog(context, binding.getRoot(),
                        R.string.dialog_title_success, successMessage);
                // Tells the list fragment to reload; that fragment resets the flag to false after
                // it reloads.
                activityViewModel.setFilterCleared(true);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        else if(CommonUtils.isEqual(responseEvent.getRequestId(), VisitSummaryApi.requestTag)) {
            try {
                // Errors and payloads of the wrong type are logged only, and the counts keep their
                // previous value.
                if (responseEvent.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                VisitPrescriptionAndOrderCountDTO counts = (VisitPrescriptionAndOrderCountDTO) responseEvent.getData();
                viewModel.setVisitPrescriptionAndOrderCounts(counts);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
