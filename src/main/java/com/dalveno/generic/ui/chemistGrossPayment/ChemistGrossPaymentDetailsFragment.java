/*
 * Shows one chemist gross payment: it reads an id from the arguments, requests its details, and
 * renders the invoice rows, the avatar image and a coloured status label from the view model's
 * LiveData. Service responses come back through onResult2, which puts the details into the view
 * model, and the observer then redraws the screen. The header's primary and secondary buttons ask
 * for confirmation and then send an approve or reject request for the same id. A successful
 * approve request sets the activity-scoped FlagViewModel flag, shows a success dialog and fetches
 * the details again. onAttach must run before any service is built, because every service and
 * resource lookup uses the stored context.
 */
package com.dalveno.generic.ui.chemistGrossPayment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.chemist.grosspayment.GrossPaymentApproveService;
import app.chemist.grosspayment.GrossPaymentDetailsService;

import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.chemistGrossPayment.ChemistGrossPaymentApproveRequestDTO;
import com.dalveno.generic.dto.chemistGrossPayment.ChemistGrossPaymentDetailsDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;
import com.squareup.picasso.Picasso;

import app.location.selection.ChemistGrossPaymentDetailsViewModel;
import app.picker.FlagViewModel;
import app.helper.ImageViewerLauncher;

import java.util.List;

import app.databinding.ProfileDetailBinding2;
import app.databinding.GrossPaymentBinding;

/**
 * Fragment to show Chemist gross payment details
 */

public class ChemistGrossPaymentDetailsFragment extends Fragment implements RetrofitResponseListener {

    /**
     * Host context saved in onAttach; services, inflaters and colour lookups all depend on it.
     */
    private Context context;
    private ProfileDetailBinding2 binding;
    private ChemistGrossPaymentDetailsViewModel viewModel;
    /**
     * Stays null when the fragment has no arguments, which stops any details request; it becomes
     * -1 when arguments exist without an "ID" key.
     */
    private Long id;

    /**
     * Scoped to the activity, so setting its flag here can be seen by other fragments of the same
     * activity.
     */
    private FlagViewModel flagViewModel;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: the binding exists from onCreateView, and readArguments must set id
        // before refreshDetails uses it.
        viewModel = new ViewModelProvider(this).get(ChemistGrossPaymentDetailsViewModel.class);
        flagViewModel = new ViewModelProvider(requireActivity()).get(FlagViewModel.class);
        binding.setViewData(viewModel);
        readArguments();
        refreshDetails();
        subscribeDetails();
        bindClickListeners();
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.chemist_gross_payment_details_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    // read arguments
    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            id = args.getLong("ID", -1L);
        }
    }

    // bind click listeners
    private void bindClickListeners() {
        binding.header.primaryButton.setOnClickListener(this::onApproveClick);
        binding.header.secondaryButton.setOnClickListener(this::onRejectClick);
    }

    // refresh details
    private void refreshDetails() {
        fetchDetailsIfIdPresent();
    }

    // fetch details if id is found
    private void fetchDetailsIfIdPresent() {
        // The fragment registers itself as the listener, so the reply arrives in onResult2 under
        // GrossPaymentDetailsService.serviceTag.
        GrossPaymentDetailsService service = new GrossPaymentDetailsService(context, this);
        if (id != null) {
            // A present id is sent even when it is -1.
            service.fetchDetails(id);
        }
    }

    // subscribe details
    private void subscribeDetails() {
        observeDetails(viewModel.getDetails());
    }

    // observe details
    private void observeDetails(LiveData<ChemistGrossPaymentDetailsDTO> details) {
        // Bound to the view lifecycle, so updates stop when the view is destroyed and no stale
        // binding is touched.
        details.observe(getViewLifecycleOwner(), this::onDetailsLoaded);
    }

    // handle response after details are loaded
    private void onDetailsLoaded(ChemistGrossPaymentDetailsDTO data) {
        // Null data leaves the rows, image and status as they were.
        if (data != null) {
            renderInvoices(data.getPaymentList());
            loadImage(data.getImageUrl());
            applyStatus(data.isApproved());
        }
    }

    // render invoices
    private void renderInvoices(List<ChemistGrossPaymentDetailsDTO.PaymentDTO> paymentList) {
        // Clearing first keeps repeated loads, such as the refresh after approval, from stacking
        // duplicate rows.
        binding.container.removeAllViews();
        if (CommonUtils.hasItems(paymentList)) {
            for (ChemistGrossPaymentDetailsDTO.PaymentDTO payment : paymentList) {
                GrossPaymentBinding dynBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.chemist_gross_payment_details_invoice_item, binding.container, false);
                dynBinding.setPayment(payment);
                binding.container.addView(dynBinding.getRoot());
            }
        }
    }

    // load image
    private void loadImage(String imageUrl) {
        // With a null url, the previous image and click listener stay in place.
        if (imageUrl != null) {
            // A failed load shows the sync-problem drawable instead of the image.
            Picasso.get().load(CommonUtils.resolveUrl(imageUrl)).error(R.drawable.baseline_sync_problem_24).into(binding.avatar);
            binding.avatar.setOnClickListener(view -> onImageClick(imageUrl, view));
        }
    }

    // on confirm
    private void onConfirm(boolean isApproved, DialogInterface dialogInterface, int i) {
        // The dialog and button index are ignored; only the captured approve or reject choice
        // matters.
        approve(isApproved);
    }

    // handle click on approve
    private void onApproveClick(View view) {
        confirmAction(true);
    }
    // handle click on reject

    private void onRejectClick(View view) {
        confirmAction(false);
    }

    // on image clicked
    private void onImageClick(String url, View view) {
        // call the image viewer
        ImageViewerLauncher.openImageViewer(context, url);
    }


    // approve view
    public void approve(boolean approve) {
        // The same request type covers both actions; only the approved flag tells approve from
        // reject.
        ChemistGrossPaymentApproveRequestDTO approveRequestDTO = new ChemistGrossPaymentApproveRequestDTO();
        approveRequestDTO.setId(id);
        approveRequestDTO.setApproved(approve);
        GrossPaymentApproveService service = new GrossPaymentApproveService(context, this);
        service.approve(approveRequestDTO);
    }

    // on result
    @Override
    public void onResult2(ResponseEvent response) {
        if (response == null) return;
        // fetch details
        if (CommonUtils.isEqual(response.getRequestId(), GrossPaymentDetailsService.serviceTag)) {
            try {
                // An ErrorInfo payload is routed into the catch, so a failed fetch only logs and
                // leaves the view model unchanged.
                if (response.getData() instanceof ErrorInfo) throw new Exception();
                ChemistGrossPaymentDetailsDTO item = (ChemistGrossPaymentDetailsDTO) response.getData();
                viewModel.setDetails(item);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // approve action
        else if (CommonUtils.isEqual(response.getRequestId(), GrossPaymentApproveService.serviceTag)) {
            try {
                if (response.getData() instanceof ErrorInfo) throw new Exception();
                Boolean result = (Boolean) response.getData();
                // Setting the shared flag lets an observer of FlagViewModel, such as the payment
                // list, reload after this change.
                flagViewModel.setFlag(true);
                UiHelper.showOkDialog(context, R.string.dialog_title_success,
                        CommonUtils.isTrue(result) && viewModel.isEditable() ?
                                R.string.approve_successful : R.string.reject_successful);
                refreshDetails();
            } catch (Exception ex) {
                ex.printStackTrace();
                // Only approval failures show a toast; details failures stay silent.
                Toast.makeText(context, "Request failed, please try again", Toast.LENGTH_SHORT).show();
            }
        }
    }

    // confirm action
    private void confirmAction(final boolean isApproved) {
        UiHelper.showYesNoDialog(context, R.string.dialog_title_warning,
                R.string.delete_message_are_u_sure, (dialog, which) -> onConfirm(isApproved, dialog, which), null);
    }

    // apply status
    private void applyStatus(Boolean status) {
        int textColor, iconRes, bgColor;
        // Three states: null means pending, true approved, false rejected, each with its own text
        // colour, icon and background.
        if (status == null) {
            textColor = R.color.colorChemistGrossPaymentPendingText;
            iconRes = R.drawable.ic_pending_2;
            bgColor = R.color.colorChemistGrossPaymentPendingBackground;
        } else if (status) {
            textColor = R.color.colorChemistGrossPaymentApprovedText;
            iconRes = R.drawable.ic_tick_circle;
            bgColor = R.color.colorChemistGrossPaymentApprovalBackground;
        } else {
            textColor = R.color.colorChemistGrossPaymentRejectedText;
            iconRes = R.drawable.ic_bordered_close;
            bgColor = R.color.colorChemistGrossPaymentRejectedBackground;
        }

        applyStatusStyle(bgColor, textColor, iconRes);
    }

    // apply status style
    private void applyStatusStyle(int colorBackground, int colorText, int iconRes) {
        binding.labelName.setTextColor(ContextCompat.getColor(context, colorText));
        // A background tint is used rather than a new background, so the label keeps its
        // drawable's shape.
        binding.labelName.setBackgroundTintList(
                ColorStateList.valueOf(ContextCompat.getColor(context, colorBackground)));

        Drawable drawable = ContextCompat.getDrawable(context, iconRes);
        if (drawable != null) {
            // mutate() gives this label its own drawable state, so the tint does not spread to
            // other users of the same resource.
            drawable = DrawableCompat.wrap(drawable).mutate();
            DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorText));
            // Bounds must be set because setCompoundDrawablesRelative draws the drawable at
            // whatever bounds it already has.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        binding.labelName.setCompoundDrawablesRelative(drawable, null, null, null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) requireActivity()).hideBottomNavigation();
    }
}
