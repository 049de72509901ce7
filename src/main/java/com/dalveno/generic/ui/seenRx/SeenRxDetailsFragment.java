/*
 * Shows one seen prescription and lets the user approve or reject it. The record passed as the
 * seen_rx argument goes into the view model at once. Its observer then draws the approval entries
 * and one row per product. A details request fetches the record by its id and replaces it, which
 * redraws both sections. Approve and reject send the id with true or false; on a successful
 * response, a dialog is shown and a refresh is posted to the activity-scoped SharedViewModel.
 */
package com.dalveno.generic.ui.seenRx;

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

import com.dalveno.generic.dto.SeenRxDTO;
import com.dalveno.generic.dto.SeenRxDetailDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import seenrx.SeenRxDetailsViewModel;
import viewmodel.SharedViewModel;

import app.helper.ApprovalViewBuilder;

import java.util.List;

import app.databinding.ListContainerBinding;
import app.databinding.SeenRxDetailBinding2;

import app.seenrx.SeenRxApproveRequest;
import app.seenrx.SeenRxDetailsRequest;

public class SeenRxDetailsFragment extends Fragment implements RetrofitResponseListener {

    private ListContainerBinding binding;
    private Context context;

    private SeenRxDetailsViewModel viewModel;
    /**
     * Scoped to the activity, so refreshes posted here reach other fragments of the same activity
     * that observe it.
     */
    private SharedViewModel sharedViewModel;

    private void observeSeenRx(LiveData<SeenRxDTO> liveData) {
        liveData.observe(
                getViewLifecycleOwner(),
                this::showSeenRx
        );
    }

    private void approve() {
        updateApproval(Boolean.TRUE);
    }

    private void reject() {
        updateApproval(Boolean.FALSE);
    }

    private void loadSeenRxArgument() {
        Bundle bundle = getArguments();
        // A missing bundle leaves the view model's value as it is, while a bundle without the key
        // sets null.
        if (bundle != null) {
            SeenRxDTO bundleDTO = (SeenRxDTO) bundle.getSerializable("seen_rx");
            viewModel.setSelectedSeenRx(bundleDTO);
        }
    }

    private void setupClickListeners() {
        binding.subTitleList.approveButton.setOnClickListener(this::onApproveClicked);
        binding.subTitleList.rejectButton.setOnClickListener(this::onRejectClicked);
    }

    private void requestDetails() {
        fetchDetail();
    }

    private void onApproveClicked(View view) {
        approve();
    }

    private void onRejectClicked(View view) {
        reject();
    }

    private void showSeenRx(SeenRxDTO seenRxDTO) {
        showApprovals(seenRxDTO);
        showProducts(seenRxDTO);
    }

    private void showApprovals(SeenRxDTO seenRxDTO) {
        // Views are removed first so each new value replaces the previous approval entries; a null
        // record leaves the section empty.
        binding.titleList.container.removeAllViews();
        if (seenRxDTO != null) {
            ApprovalViewBuilder.addApprovalViews(context, binding.titleList.container, seenRxDTO.getApprovalList());
        }
    }

    private void showProducts(SeenRxDTO seenRxDTO) {
        // Each detail gets its own inflated row. The container is cleared first so that refetched
        // data does not double the rows.
        binding.container.removeAllViews();
        if (seenRxDTO != null) {
            List<SeenRxDetailDTO> seenRxDetailDTOList = seenRxDTO.getDetailList();
            if (CommonUtils.isNotEmpty(seenRxDetailDTOList)) {
                for (SeenRxDetailDTO seenRxDetailDTO : seenRxDetailDTOList) {
                    LayoutInflater inflater = LayoutInflater.from(context);
                    SeenRxDetailBinding2 detailBinding =
                            DataBindingUtil.inflate(inflater,
                                    R.layout.seen_rx_details_product_list_item,
                                    null,
                                    false
                            );
                    detailBinding.setSeenRxDetail(seenRxDetailDTO);
                    binding.container.addView(detailBinding.getRoot());
                }
            }
        }
    }

    private void fetchDetail() {
        final SeenRxDetailsRequest request = new SeenRxDetailsRequest(context, this);
        // The id comes from the record loaded from the arguments; without a record, no request is
        // sent.
        if (viewModel.getSelectedSeenRx().getValue() != null) {
            request.fetchSeenRx(viewModel.getSelectedSeenRx().getValue().getId());
        }
    }

    private void updateApproval(Boolean isApproved) {
        final SeenRxApproveRequest request = new SeenRxApproveRequest(context, this);
        // Boolean.TRUE approves and Boolean.FALSE rejects; nothing is sent if no record is
        // selected.
        if (viewModel.getSelectedSeenRx().getValue() != null) {
            request.approve(viewModel.getSelectedSeenRx().getValue().getId(), isApproved);
        }
    }

    private void observeDetail() {
        observeSeenRx(viewModel.getSelectedSeenRx());
    }

    @Override
    public void onResult2(ResponseEvent responseEvent) {
        if (responseEvent == null) {
            return;
        }
        // The fetched record replaces the selected one, and the observer redraws it. An ErrorInfo
        // body is turned into an exception, so the catch keeps the old record and only prints the
        // trace.
        if (CommonUtils.isEqual(responseEvent.getRequestId(), SeenRxDetailsRequest.requestTag)) {
            try {
                Object responseBody = responseEvent.getData();
                if (responseBody instanceof ErrorInfo) {
                    throw new Exception();
                }
                SeenRxDTO seenRxDTO = (SeenRxDTO) responseEvent.getData();
                viewModel.setSelectedSeenRx(seenRxDTO);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (CommonUtils.isEqual(responseEvent.getRequestId(), SeenRxApproveRequest.requestTag)) {
            try {
                Object responseBody = responseEvent.getData();
                if (responseBody instanceof ErrorInfo) {
                    throw new Exception();
                }
                Boolean isSuccessful = (Boolean) responseEvent.getData();
                // true shows the approve message, false shows the reject message, and null shows
                // the generic success message.
                int message = CommonUtils.isTrue(isSuccessful) ? R.string.approve_successful :
                        CommonUtils.isFalse(isSuccessful) ? R.string.reject_successful : R.string.operation_successful;
                UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, message);
                // Posted after the dialog is shown, so observers of the shared view model can
                // reload their data.
                sharedViewModel.postRefresh(Boolean.TRUE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(SeenRxDetailsViewModel.class);
        binding.setData(viewModel);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        // The argument is loaded before observing so the observer draws it immediately; the fetch
        // that follows then replaces it with fetched data.
        loadSeenRxArgument();
        setupClickListeners();
        observeDetail();
        requestDetails();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.seen_rx_details_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host must be a HomeActivity; the bottom navigation is shown again when this screen
        // resumes.
        HomeActivity homeActivity = (HomeActivity) requireActivity();
        homeActivity.showBottomNavigation();
    }

}
