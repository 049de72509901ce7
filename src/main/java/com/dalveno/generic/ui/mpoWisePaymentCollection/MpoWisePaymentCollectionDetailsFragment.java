/*
 * Shows one payment collection's details: an approval status badge, one row per payment and an
 * optional image. onCreateView inflates the data binding. onActivityCreated then obtains
 * PaymentDetailsViewModel, reads the ID argument, starts observing the view model's details
 * LiveData and asks PaymentCollectionDetailsLoader for the record. The loader's reply reaches
 * onResult2, which stores the DTO in the view model. That store fires the observer, and
 * bindDetails fills the views. The binding must exist before onActivityCreated runs, and paymentId
 * must be read before the request is made.
 */
package com.dalveno.generic.ui.mpoWisePaymentCollection;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.generic.dto.mpoWisePayment.MpoWisePaymentCollectionDetailsDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;
import com.squareup.picasso.Picasso;

import payment.collection.PaymentCollectionDetailsLoader;
import app.databinding.PaymentCollectionBindingBase;
import app.databinding.PaymentDetailBinding4;
import app.helper.ImageViewerLauncher;
import app.mpo.payment.PaymentDetailsViewModel;
import app.util.CommonUtils;

/**
 * A simple {@link androidx.fragment.app.Fragment} subclass.
 */
public class MpoWisePaymentCollectionDetailsFragment extends Fragment implements RetrofitResponseListener {
  /**
   * Created in onCreateView; onActivityCreated and every bind method assume it is already set.
   */
  private PaymentCollectionBindingBase binding;
  private PaymentDetailsViewModel viewModel;
  private Context context;
  /**
   * Stays null when the fragment has no arguments, which makes requestDetails skip the load; if
   * the arguments lack the ID key it becomes -1.
   */
  private Long paymentId;

  public MpoWisePaymentCollectionDetailsFragment() {
    // Required empty public constructor
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    viewModel =
        new ViewModelProvider(this).get(PaymentDetailsViewModel.class);
    // Relies on the binding created in onCreateView, which runs before onActivityCreated.
    binding.setViewModel(viewModel);
    // Arguments must be read before loadDetails, since requestDetails sends paymentId.
    loadArguments();
    subscribeDetails();
    loadDetails();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding =
        DataBindingUtil.inflate(
            inflater,
            R.layout.mpo_wise_payment_collection_details_fragment,
            container,
            false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    return binding.getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();
    ((HomeActivity) requireActivity()).hideBottomNavigation();
  }

  // ARGUMENTS
  /**
   * Load Arguments
   */
  private void loadArguments() {
    Bundle arguments = getArguments();
    if(arguments!=null) {
      // A missing key yields -1, which is non-null and so is still sent to the loader.
      paymentId = arguments.getLong("ID", -1L);
    }
  }

  // INIT
  /**
   * Load payment details
   */
  private void loadDetails() {
    requestDetails();
  }

  // BINDING
  /**
   * Handle image click event
   * @param details {@link MpoWisePaymentCollectionDetailsDTO} collection details
   * @param v View
   */
  private void onImageClick(MpoWisePaymentCollectionDetailsDTO details, View v) {
    ImageViewerLauncher.openImageViewer(context, details.getImageUrl());
  }

  /**
   * Bind collection details with view
   * @param details {@link MpoWisePaymentCollectionDetailsDTO} collection details
   */
  private void bindDetails(MpoWisePaymentCollectionDetailsDTO details) {
    if(details!=null){
      // isApproved can be null, and bindApprovalStatus shows that case as pending.
      bindApprovalStatus(details.isApproved());
      bindPayments(details);
      bindImage(details);
    }
  }

  /**
   * Bind approval status with view
   * @param approved Boolean
   */
  private void bindApprovalStatus(Boolean approved) {
    int labelResID;
    int colorTextResID;
    int colorBackgroundResID;
    // Three states: null means pending, true approved, false rejected; each picks a label, a text
    // colour and a background tint.
    if(approved==null){
      labelResID = R.string.common_pending;
      colorTextResID = R.color.colorTextPending;
      colorBackgroundResID = R.color.colorPendingBackGround;
    }else if (approved){
      labelResID = R.string.common_approved;
      colorTextResID = R.color.colorApproved;
      colorBackgroundResID = R.color.colorApprovedBackGround;
    }else {
      labelResID = R.string.common_rejected;
      colorTextResID = R.color.colorTextRejected;
      colorBackgroundResID = R.color.colorRejectedBackGround;
    }
    String approvalStatus = context.getString(labelResID);
    binding.setRemarks(approvalStatus);
    binding.remarksView.setBackgroundTintList(
        ColorStateList.valueOf(ContextCompat.getColor(context, colorBackgroundResID)));
    binding.remarksView.setTextColor(
        ColorStateList.valueOf(ContextCompat.getColor(context, colorTextResID)));
  }

  /**
   * Load payment collection image
   *
   * @param details {@link MpoWisePaymentCollectionDetailsDTO} collection details
   */
  private void bindImage(MpoWisePaymentCollectionDetailsDTO details) {
    // Without an image URL the image view and its click listener are left untouched.
    if (details == null || !CommonUtils.hasText(details.getImageUrl())) {
      return;
    }
    Picasso.get()
        .load(CommonUtils.buildImageUrl(details.getImageUrl()))
        .error(R.drawable.baseline_sync_problem_24)
        .into(binding.ivImage);

    // The click passes the unbuilt getImageUrl value to the viewer, unlike the Picasso load above.
    binding.ivImage.setOnClickListener(v -> onImageClick(details, v));
  }

  /**
   * Bind payments with view
   * @param details {@link MpoWisePaymentCollectionDetailsDTO} collection details
   */
  private void bindPayments(MpoWisePaymentCollectionDetailsDTO details) {
    // Cleared first, so a later details update replaces the rows rather than adding them after the
    // old ones.
    binding.layoutPayments.removeAllViews();
    if(details!=null && details.getPaymentList()!=null){
      for (MpoWisePaymentCollectionDetailsDTO.PaymentDTO paymentDTO : details.getPaymentList()) {
        if(paymentDTO!=null){
          // This local binding shadows the field, and this.binding is the fragment layout; passing
          // the parent with attach false gives the row its layout params while addView attaches
          // it.
          PaymentDetailBinding4 binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.mpo_wise_payment_collection_details_item_layout,
                  this.binding.layoutPayments,false);
          binding.setPayment(paymentDTO);
          this.binding.layoutPayments.addView(binding.getRoot());
        }
      }
    }
  }

  // SERVICES
  /**
   * Request collection details
   */
  private void requestDetails() {
    PaymentCollectionDetailsLoader detailsLoader = new PaymentCollectionDetailsLoader(context, this);
    // The loader is built even when paymentId is null, but then nothing is requested and the
    // screen stays empty.
    if(paymentId!=null){
      detailsLoader.loadDetails(paymentId);
    }
  }

  // OBSERVERS
  /** subscribe for details data change */
  private void subscribeDetails() {
    LiveData<MpoWisePaymentCollectionDetailsDTO> dtoLiveData = viewModel.getDetails();
    observeDetailsData(dtoLiveData);
  }

  /**
   * Observers details data modification
   * @param liveData LiveData of {@link MpoWisePaymentCollectionDetailsDTO}
   */
  private void observeDetailsData(LiveData<MpoWisePaymentCollectionDetailsDTO> liveData) {
    // Observing with the view lifecycle owner stops delivery once the view is destroyed, so
    // bindDetails only runs while the binding's views exist.
    liveData.observe(getViewLifecycleOwner(), this::bindDetails);
  }

  @Override
  public void onResult2(ResponseEvent event) {
    if (event == null) {
      return;
    }
    // Only replies keyed with PaymentCollectionDetailsLoader.listenerKey are handled.
    if (CommonUtils.isEqual(event.getRequestId(), PaymentCollectionDetailsLoader.listenerKey)) {
      try {
        if (event.getData() instanceof ErrorInfo) {
          // An ErrorInfo reply jumps to the catch and is only logged, leaving the view model and
          // the screen unchanged.
          throw new Exception();
        }
        // A reply of any other type fails this cast, and the same catch logs it.
        MpoWisePaymentCollectionDetailsDTO details = (MpoWisePaymentCollectionDetailsDTO)event.getData();
        viewModel.setDetails(details);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
