/*
 * Shows one prescription's products, competitor products, photo and expiry state, and lets the
 * user approve, reject or open the manage screen. The prescription arrives in the arguments, is
 * stored in a fragment-scoped view model and is then refetched by id. Every value set on that
 * LiveData goes through one observer, which copies it into the activity-scoped list at the
 * argument position, updates the view-model flags and redraws the layouts. Approve and reject
 * calls go to PrescriptionApproveService, and onResult2 handles both services' replies, refetching
 * after an approval so the screen shows the new state.
 */
package com.dalveno.generic.ui.prescription;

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

import app.prescription.PrescriptionApproveService;
import app.prescription.PrescriptionDetailsService;

import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.generic.GlideImageLoader;
import com.dalveno.generic.dto.CompetitorProductDTO;
import com.dalveno.generic.dto.PrescriptionDTO;
import com.dalveno.generic.dto.PrescriptionDetailDTO;
import com.dalveno.generic.dto.ProductDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

import app.databinding.ProgressButtonsBinding;
import app.helper.ImageViewerLauncher;
import app.viewmodel.PrescriptionApprovalViewModel;
import app.viewmodel.PrescriptionListViewModel;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

public class PrescriptionDetailsFragment extends Fragment
    implements RetrofitResponseListener {
  private Context context;
  private ProgressButtonsBinding binding;
  private PrescriptionApprovalViewModel viewModel;

  /**
   * Expiry is the capture date plus approvalDays minus one, passed through
   * DateUtils.endOfDayClone, and the flag is set when now plus five days is after it. Example:
   * captured on the 1st with 10 approval days gives an expiry on the 10th; on the 6th, now plus
   * five is the 11th, so the flag is set and the title shows the expiry date. With no capture date
   * or zero approval days, the binding keeps its previous values.
   */
  private void updateExpiryState(PrescriptionDTO prescription) {
    if (prescription == null || prescription.getCapturedAt() == null
        || viewModel.getApprovalDays() == 0) return;

    Calendar expiryDate = DateUtils.parseDateOnlyIso(prescription.getCapturedAt());
    expiryDate.add(Calendar.DATE, viewModel.getApprovalDays() - 1);
    expiryDate = DateUtils.endOfDayClone(expiryDate);
    Calendar today = Calendar.getInstance();
    today.add(Calendar.DATE, 5);
    boolean isExpired = today.after(expiryDate);
    if (isExpired) {
      binding.setTitle(DateUtils.formatDateMonthNameYear(expiryDate));
    }
    binding.setLoading(isExpired);
  }

  private void renderCompetitorProducts(PrescriptionDTO prescription) {
    // The layout is cleared first because the observer re-renders on every LiveData update, and
    // without this the names would pile up. Rows are added only for non-null details that carry a
    // competitor product, and a single placeholder row is shown when none qualify.
    binding.leftLayout.removeAllViews();
    boolean hasItems = false;
    if (prescription != null) {
      List<PrescriptionDetailDTO> detailList = prescription.getDetailList();
      if (CommonUtils.hasItems(detailList)) {
        for (PrescriptionDetailDTO detail : detailList) {
          if (detail == null) {
            continue;
          }
          CompetitorProductDTO competitorProduct = detail.getCompetitorProduct();
          if (competitorProduct == null) {
            continue;
          }
          hasItems = true;
          TextView textView = new TextView(context);
          textView.setText(UiHelper.textOrDummy(context, competitorProduct.getName()));
          binding.leftLayout.addView(textView);
        }
      }
    }
    if (!hasItems) {
      TextView textView = new TextView(context);
      textView.setText(R.string.dummy_string);
      binding.leftLayout.addView(textView);
    }
  }

  /**
   * With no image there is no load and no new click listener. Otherwise the built URL is loaded
   * centre-cropped at high priority, with the progress bar handed to the loader, and a tap opens
   * ImageViewerLauncher on the raw image value.
   */
  private void loadImage(PrescriptionDTO prescription) {
    if (prescription == null || !CommonUtils.hasText(prescription.getImage())) return;
    RequestOptions options = new RequestOptions().centerCrop().priority(Priority.HIGH);
    GlideImageLoader loader = new GlideImageLoader(binding.icon, binding.progressBar);
    loader.load(CommonUtils.buildImageUrl(prescription.getImage()), options);
    binding.icon.setOnClickListener(view -> onImageClick(prescription, view));
  }

  private void renderProducts(PrescriptionDTO prescription) {
    // Follows the same pattern as the competitor list, but puts each detail's own product into the
    // right-hand layout.
    binding.rightLayout.removeAllViews();
    boolean hasItems = false;
    if (prescription != null) {
      List<PrescriptionDetailDTO> detailList = prescription.getDetailList();
      if (CommonUtils.hasItems(detailList)) {
        for (PrescriptionDetailDTO detail : detailList) {
          if (detail == null) {
            continue;
          }
          ProductDTO product = detail.getProduct();
          if (product == null) {
            continue;
          }
          hasItems = true;
          TextView textView = new TextView(context);
          textView.setText(UiHelper.textOrDummy(context, product.getName()));
          binding.rightLayout.addView(textView);
        }
      }
    }
    if (!hasItems) {
      TextView textView = new TextView(context);
      textView.setText(R.string.dummy_string);
      binding.rightLayout.addView(textView);
    }
  }

  /**
   * Each step handles a null prescription on its own, so a cleared value still redraws both lists
   * with their placeholders.
   */
  private void renderDetails(PrescriptionDTO prescription) {
    renderProducts(prescription);
    renderCompetitorProducts(prescription);
    loadImage(prescription);
    updateExpiryState(prescription);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The view model is scoped to this fragment. The call order matters: fetchData reads the
    // prescription that readArguments stores, and observing before fetching ensures the reply's
    // setPrescription reaches onPrescriptionChanged.
    viewModel = new ViewModelProvider(this).get(PrescriptionApprovalViewModel.class);
    binding.setViewModelState(viewModel);
    readArguments();
    bindListeners();
    observePrescription();
    fetchData();
  }

  private void readArguments() {
    // The position stays -1 when there are no arguments or no POSITION_KEY, and the later write
    // into the cached list then fails and is caught.
    int index = -1;
    Bundle args = getArguments();
    if (args != null) {
      index = args.getInt("POSITION_KEY", -1);
      PrescriptionDTO dto = (PrescriptionDTO) args.getSerializable("PRESCRIPTION_KEY");
      viewModel.setPrescription(dto);
    }
    viewModel.setSelectedIndex(index);
  }

  private void bindListeners() {
    binding.secondButton.setOnClickListener(view -> onManageClick(view));
    binding.firstButton.setOnClickListener(view -> onApproveClick(view));
    binding.thirdButton.setOnClickListener(view -> onRejectClick(view));
  }

  private void fetchData() {
    fetchPrescription();
  }

  /**
   * Nothing is sent when no prescription is loaded. The reply comes back to onResult2 under
   * PrescriptionApproveService's request code.
   */
  private void updateStatus(Boolean approve) {
    PrescriptionApproveService service = new PrescriptionApproveService(context, this);
    if (viewModel.getPrescription().getValue() != null) {
      service.approve(viewModel.getPrescription().getValue().getId(), approve);
    }
  }

  private void onManageClick(View view) {
    openManage();
  }

  private void onApproveClick(View view) {
    approve();
  }

  private void onRejectClick(View view) {
    reject();
  }

  private void onImageClick(PrescriptionDTO dto, View view) {
    ImageViewerLauncher.openImageViewer(context, dto.getImage());
  }

  private void observePrescription() {
    observe(viewModel.getPrescription());
  }

  /**
   * The new value is written back into the activity-scoped list first, so the list screen's
   * PrescriptionListViewModel holds it too; the flags are then updated before the layouts are
   * drawn.
   */
  private void onPrescriptionChanged(PrescriptionDTO dto) {
    updateCachedPrescription(dto);
    viewModel.updateFlags(dto);
    renderDetails(dto);
  }

  private void observe(LiveData<PrescriptionDTO> data) {
    data.observe(getViewLifecycleOwner(), dto -> onPrescriptionChanged(dto));
  }

  /**
   * Replaces the entry at the argument position. An index of -1 or one outside the list throws;
   * the catch only prints the trace and leaves the list unchanged.
   */
  private void updateCachedPrescription(PrescriptionDTO dto) {
    try {
      List<PrescriptionDTO> prescriptions = new ViewModelProvider((requireActivity())).get(PrescriptionListViewModel.class).getPrescriptions().getValue();
      if (prescriptions != null) {
        int index = viewModel.getSelectedIndex();
        prescriptions.set(index, dto);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Refetches by the current prescription's id, sends nothing when none is set, and the reply
   * arrives in onResult2.
   */
  private void fetchPrescription() {
    PrescriptionDetailsService service = new PrescriptionDetailsService(context, this);
    if (viewModel.getPrescription().getValue() != null) {
      service.fetchPrescription(viewModel.getPrescription().getValue().getId());
    }
  }

  private void approve() {
    updateStatus(true);
  }

  private void reject() {
    updateStatus(false);
  }

  private void openManage() {
    Bundle args = new Bundle();
    args.putInt("TYPE", 4);
    args.putSerializable("PRESCRIPTION_KEY", (Serializable) viewModel.getPrescription().getValue());
    Navigation.findNavController(binding.getRoot()).navigate(
        R.id.dest_prescription_manage,
        args
    );
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.prescription_details_fragment, container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    return binding.getRoot();
  }

  /**
   * Replies are told apart by request id. An ErrorInfo payload is turned into a thrown exception
   * so the catch skips the dialog and the update and only prints the trace. For approvals, the
   * Boolean picks the message (true approved, false rejected, null generic success), and the
   * prescription is then refetched. For details, setting the value on the view model drives
   * onPrescriptionChanged.
   */
  @Override
  public void onResult2(ResponseEvent response) {
    if (response == null) {
      return;
    }
    if (CommonUtils.isSameRequest(
        response.getRequestId(), PrescriptionApproveService.requestCode)) {
      try {
        if (response.getData() instanceof ErrorInfo) {
          throw new Exception();
        }
        Boolean approved = (Boolean) response.getData();
        UiHelper.showBackDialog(
            context,
            binding.getRoot(),
            R.string.dialog_title_success,
            CommonUtils.isTrue(approved)
                ? R.string.prescription_approve_successful
                : (CommonUtils.isFalse(approved)
                ? R.string.prescription_rejected_successful
                : R.string.operation_successful)
        );
        fetchPrescription();
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else if (CommonUtils.isSameRequest(
        response.getRequestId(), PrescriptionDetailsService.requestCode)) {
      try {
        if (response.getData() instanceof ErrorInfo) {
          throw new Exception();
        }
        PrescriptionDTO prescription = (PrescriptionDTO) response.getData();
        viewModel.setPrescription(prescription);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Assumes the host is HomeActivity; any other host throws ClassCastException here.
    HomeActivity activity = (HomeActivity) requireActivity();
    activity.showBottomNavigation();
  }
}
