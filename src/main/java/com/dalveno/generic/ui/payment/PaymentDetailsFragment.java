/*
 * Shows one payment's approval history and lets the user approve, reject or open its management
 * screen. onActivityCreated builds a fragment-scoped view model holding the selected payment and
 * an activity-scoped shared one. It seeds the payment from the arguments, requests fresh details
 * and then observes the payment so every change redraws the approval rows. Details and approval
 * responses both arrive in onResult2, told apart by request tag. A details response replaces the
 * selected payment, while an approval response shows a success dialog and sets the shared saving
 * flag.
 */
package com.dalveno.generic.ui.payment;

import app.payment.PaymentApprovalRequest;
import app.payment.PaymentDetailsRequest;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import app.databinding.ButtonListBinding;

import com.dalveno.generic.dto.PaymentApprovalDTO;
import com.dalveno.generic.dto.PaymentDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import java.io.Serializable;
import java.util.List;

import payment.SelectedPaymentViewModel;
import payment.SharedPaymentViewModel;

/**
 * Fragment class for displaying payment details
 */
public class PaymentDetailsFragment extends Fragment implements RetrofitResponseListener {
  private ButtonListBinding binding;
  /**
   * Set in onAttach; the requests, UiHelper calls and the created TextViews all use it.
   */
  private Context context;

  /**
   * Scoped to this fragment; sharedViewModel is taken from the activity's store instead.
   */
  private SelectedPaymentViewModel paymentViewModel;
  private SharedPaymentViewModel sharedViewModel;

  private void sendApproval(Boolean isAccepted) {
    // A fresh request per click, with this fragment as listener, so the answer comes back through
    // onResult2 under PaymentApprovalRequest.requestTag.
    PaymentApprovalRequest request = new PaymentApprovalRequest(context, this);
    // Without a selected payment there is no id, so nothing is sent and no dialog follows.
    if (paymentViewModel.getSelectedPayment().getValue() != null) {
      request.approvePayment(paymentViewModel.getSelectedPayment().getValue().getId(), isAccepted);
    }
  }

  private void fetchPaymentDetails() {
    PaymentDetailsRequest request = new PaymentDetailsRequest(context, this);
    if (paymentViewModel.getSelectedPayment().getValue() != null) {
      // Its response replaces the selected payment in onResult2, which the observer then renders.
      request.fetchPaymentDetails(paymentViewModel.getSelectedPayment().getValue().getId());
    }
  }

  private void observePayment() {
    LiveData<PaymentDTO> paymentLiveData = paymentViewModel.getSelectedPayment();
    observePaymentData(paymentLiveData);
  }

  private void observePaymentData(LiveData<PaymentDTO> paymentLiveData) {
    // Bound to the view lifecycle, so the observer is removed when the view is destroyed.
    paymentLiveData.observe(
            getViewLifecycleOwner(),
            payment -> onPaymentChanged(payment));
  }

  private void approvePayment() {
    sendApproval(true);
  }

  private void openManagePayment() {
    Bundle bundle = new Bundle();
    bundle.putInt("TYPE", 2);
    // Passes the current payment under the same key that loadPaymentFromArguments reads.
    bundle.putSerializable("PAYMENT_DETAILS_KEY", (Serializable) paymentViewModel.getSelectedPayment().getValue());
    Navigation.findNavController(binding.getRoot())
            .navigate(R.id.dest_payment_manage,bundle);
  }

  private void rejectPayment() {
    sendApproval(false);
  }

  private void loadPaymentFromArguments() {
    Bundle args = getArguments();
    PaymentDTO payment = null;
    if (args != null) {
      payment = (PaymentDTO) args.getSerializable("PAYMENT_DETAILS_KEY");
    }
    // Set even when null, in which case fetchPaymentDetails sends nothing and renderApprovals
    // draws nothing.
    paymentViewModel.setSelectedPayment(payment);
  }

  private void setClickListeners() {
    binding.button.setOnClickListener(view -> onManageClick(view));
    binding.header.approveButton.setOnClickListener(view -> onApproveClick(view));
    binding.header.rejectButton.setOnClickListener(view -> onRejectClick(view));
  }

  private void requestPaymentDetails() {
    this.fetchPaymentDetails();
  }

  private void onManageClick(View view) {
    openManagePayment();
  }

  /**
   * On approve click
   */
  private void onApproveClick(View view) {
    approvePayment();
  }

  /**
   * On reject click
   */
  private void onRejectClick(View view) {
    rejectPayment();
  }

  /**
   * On payment details change from live data
   */
  private void onPaymentChanged(PaymentDTO payment) {
    // display approvals
    updateApprovals();
  }

  /** Renders and displays payment approvals */
  private void renderApprovals() {
    // Clears the rows from the previous render first; without this each payment change would
    // append duplicates.
    binding.layout.removeAllViews();
    PaymentDTO payment = paymentViewModel.getSelectedPayment().getValue();
    if (payment == null) return;
    // render approvals if exists
    List<PaymentApprovalDTO> approvals = payment.getApprovalList();
    // Nothing to draw unless CommonUtils reports the list as non-empty.
    if (!CommonUtils.isNotEmpty(approvals)) return;
    for (PaymentApprovalDTO approval : approvals) {
      // Entries without an approver are skipped rather than shown with placeholders.
      if (approval == null) continue;
      UserDTO approvedBy = approval.getApprovedBy();
      if (approvedBy == null) continue;
      String formatText = getString(R.string.payment_approval_tv);
      // Fills the format string with approver name, code, designation and approval time in that
      // order; textOrDummy supplies text for any missing value.
      String text =
              String.format(
                      formatText,
                      UiHelper.textOrDummy(context, approvedBy.getName()),
                      UiHelper.textOrDummy(context, approvedBy.getCode()),
                      UiHelper.textOrDummy(context, approvedBy.getDesignation()),
                      UiHelper.textOrDummy(
                              context, DateUtils.formatDateTime12Parsed(approval.getCreatedAt())));
      TextView tv = new TextView(context);
      tv.setText(text);
      binding.layout.addView(tv);
    }
  }

  private void updateApprovals() {
    this.renderApprovals();
  }

  @Override
  public void onResult2(ResponseEvent event) {
    if (event == null) return;
    try {
      if (CommonUtils.isEqual(event.getRequestId(), PaymentDetailsRequest.requestTag)) {
        // An error payload becomes an exception so the shared catch below handles it and the
        // screen is left unchanged.
        if (event.getData() instanceof ErrorInfo) {
          throw new Exception();
        }
        // Posting to the view model triggers onPaymentChanged through the observer.
        PaymentDTO payment = (PaymentDTO) event.getData();
        paymentViewModel.setSelectedPayment(payment);
      } else if (CommonUtils.isEqual(
              event.getRequestId(), PaymentApprovalRequest.requestTag)) {
        if (event.getData() instanceof ErrorInfo) {
          throw new Exception();
        }
        // display successful message and navigate back to the list screen
        Boolean result = (Boolean) event.getData();
        // TRUE gives the approve text, FALSE the reject text, and anything else, such as null, the
        // generic success text.
        UiHelper.showBackDialog(
                context,
                binding.getRoot(),
                R.string.dialog_title_success,
                CommonUtils.isTrue(result)
                        ? R.string.approve_successful
                        : CommonUtils.isFalse(result)
                        ? R.string.reject_successful
                        : R.string.operation_successful);
        // ask the payment list to refresh
        sharedViewModel.setSaving(Boolean.TRUE);
      }
    } catch (Exception e) {
      // Every failure here, including the forced ones and bad casts, is only printed.
      e.printStackTrace();
    }
  }

  /** handle events after the fragment has been created */
  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    // Order matters: binding exists from onCreateView, the view models must exist before
    // loadPaymentFromArguments uses paymentViewModel, and observing last still draws the seeded
    // payment because LiveData hands its current value to a new active observer.
    super.onActivityCreated(savedInstanceState);
    // create payment view model
    paymentViewModel = new ViewModelProvider(this).get(SelectedPaymentViewModel.class);
    binding.setViewModel(paymentViewModel);
    // create shared view model
    sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedPaymentViewModel.class);
    // read the payment from the arguments
    loadPaymentFromArguments();
    // fetch payment detail
    requestPaymentDetails();
    // set click listeners
    setClickListeners();
    // observe view model to display the result after work
    observePayment();
  }

  /** handle on attach event */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  /** handle on create view event */
  @Override
  public View onCreateView(
          LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding =
            DataBindingUtil.inflate(
                    inflater,
                    R.layout.payment_details_fragment,
                    container,
                    false);
    // bind objects with the view
    binding.setLifecycleOwner(getViewLifecycleOwner());
    return binding.getRoot();
  }

  /** handle on resume event */
  @Override
  public void onResume() {
    // The cast requires the host activity to be a HomeActivity.
    super.onResume();
    // display bottom navigation
    ((HomeActivity) requireActivity()).showBottomNavigation();
  }
}
