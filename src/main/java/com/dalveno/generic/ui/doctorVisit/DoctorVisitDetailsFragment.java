/*
 * Shows one doctor visit in detail and lets the user approve or reject it. The visit passed in the
 * arguments is put into a fragment-scoped view model, and a fetch by its id then replaces it with
 * the server's copy. Each change of that observed visit rebuilds every brand, detail, companion
 * and image section and writes the visit into the activity-scoped visit list. Approve and reject
 * go through a second service whose reply shows a dialog and starts another fetch, which redraws
 * the screen. Replies from both services arrive in onResult2 and are told apart by request id.
 */
package com.dalveno.generic.ui.doctorVisit;

import app.doctorvisit.DoctorVisitApprovalByIdService;
import app.doctorvisit.DoctorVisitDetailsService;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.util.UiHelper;
import app.util.CommonUtils;

import com.dalveno.generic.GlideImageLoader;
import com.dalveno.generic.dto.DoctorBrandDTO;
import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.DoctorVisitAccompanyWithDTO;
import com.dalveno.generic.dto.DoctorVisitDTO;
import com.dalveno.generic.dto.DoctorVisitDetailDTO;
import com.dalveno.generic.dto.DoctorVisitPromisedBrandDTO;
import com.dalveno.generic.dto.ProductBrandDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.databinding.DashboardCardsBinding;
import app.databinding.AbstractVisitDetailBinding;

import app.helper.ImageViewerLauncher;

import app.doctorvisit.ui.DoctorVisitViewModel;
import app.doctorvisit.ui.DoctorVisitDetailsViewModel;

import app.enums.ItemCategory;

public class DoctorVisitDetailsFragment extends Fragment implements RetrofitResponseListener {
  /**
   * Set in onAttach, before any lifecycle callback here that reads it.
   */
  private Context context;
  /**
   * Created in onCreateView; every section method writes into its child views.
   */
  private DashboardCardsBinding binding;
  /**
   * Scoped to this fragment, so it is a different store from the activity-scoped list view model
   * used in updateVisitInList.
   */
  private DoctorVisitDetailsViewModel viewModel;

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    Bundle args = getArguments();
    // Stays -1 when there are no arguments or the key is absent.
    int pos = -1;
    DoctorVisitDTO visit = null;
    if (args != null) {
      pos = args.getInt("POSITION_KEY", -1);
      // Null when the key is missing.
      visit = (DoctorVisitDTO) args.getSerializable("DOCTOR_VISIT");
    }
    // onActivityCreated runs after onCreateView, so binding already exists here.
    viewModel = new ViewModelProvider(this).get(DoctorVisitDetailsViewModel.class);
    binding.setDashboard(viewModel);

    // refresh reads the id of the view model's current visit, so setVisit must come before it.
    viewModel.setVisit(visit);
    viewModel.setSelectedIndex(pos);

    binding.primaryButton.setOnClickListener(this::onApproveClick);
    binding.secondaryButton.setOnClickListener(this::onRejectClick);

    // The observer is registered before the fetch, so the server copy is also drawn when it
    // arrives.
    observeVisit();
    refresh();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Not attached to the container here; the fragment manager adds the returned root view itself.
    binding = DataBindingUtil.inflate(inflater, R.layout.doctor_visit_details_fragment, container, false);
    // Ties binding updates to the view's lifecycle rather than the fragment's, so they stop when
    // the view is destroyed.
    binding.setLifecycleOwner(getViewLifecycleOwner());
    return binding.getRoot();
  }

  /**
   * Handles replies from both services this fragment uses, matched by request id. ErrorInfo
   * payloads are routed into the catch block, so a failed request is logged and the screen stays
   * as it was. A failed approval request also shows a short failure message.
   */
  @Override
  public void onResult2(ResponseEvent event) {
    if (event == null) {
      return;
    }
    // Request ids are static on each service class, so any instance's reply matches.
    if (CommonUtils.isEqual(event.getRequestId(), DoctorVisitApprovalByIdService.requestId)) {
      try {
        if (event.getData() instanceof ErrorInfo) {
          throw new Exception();
        }
        // A payload that is not a Boolean throws ClassCastException and lands in the same catch as
        // an ErrorInfo.
        Boolean approved = (Boolean) event.getData();
        int message;
        // true gives the approved message, false the rejected one, and null the generic success
        // message.
        if (CommonUtils.isTrue(approved)) {
          message = R.string.doctor_visit_approve_successful;
        } else if (CommonUtils.isFalse(approved)) {
          message = R.string.doctor_visit_rejected_successful;
        } else {
          message = R.string.operation_successful;
        }
        UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, message);
        // Fetching again makes the view model's visit carry the new approval state, which redraws
        // every section.
        fetchVisit();
      } catch (Exception ex) {
        ex.printStackTrace();
        Toast.makeText(context, "Could not update the visit approval.", Toast.LENGTH_LONG).show();
      }
    } else if (CommonUtils.isEqual(event.getRequestId(), DoctorVisitDetailsService.requestId)) {
      try {
        if (event.getData() instanceof ErrorInfo) {
          throw new Exception();
        }
        // setVisit fires the observer, so onVisitChanged runs with the fetched visit.
        DoctorVisitDTO visit = (DoctorVisitDTO) event.getData();
        viewModel.setVisit(visit);
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
  }

  /**
   * With no current visit in the view model, nothing is sent and the user gets no message.
   */
  private void updateApproval(@Nullable Boolean approvalAction) {
    DoctorVisitApprovalByIdService service = new DoctorVisitApprovalByIdService(context, this);
    if (viewModel.getVisit().getValue() != null) {
      service.approveDoctorVisit(viewModel.getVisit().getValue().getId(), approvalAction);
    }
  }

  /**
   * Reads only the id of the current visit; the fetched result comes back through onResult2.
   */
  private void fetchVisit() {
    DoctorVisitDetailsService service = new DoctorVisitDetailsService(context, this);
    if (viewModel.getVisit().getValue() != null) {
      service.fetchDoctorVisit(viewModel.getVisit().getValue().getId());
    }
  }

  private void observeVisit() {
    LiveData<DoctorVisitDTO> data = viewModel.getVisit();
    observeData(data);
  }

  /**
   * Bound to the view lifecycle owner, so the observer is removed when the view is destroyed and
   * is called again on every setVisit.
   */
  private void observeData(LiveData<DoctorVisitDTO> data) {
    data.observe(
        getViewLifecycleOwner(),
        new Observer<DoctorVisitDTO>() {
          @Override
          public void onChanged(DoctorVisitDTO data) {
            onVisitChanged(data);
          }
        });
  }

  // Replaces the matching visit in the shared list so the list screen shows the update.
  private void updateVisitInList(DoctorVisitDTO updatedVisit) {
    try {
      // The activity-scoped provider returns the same DoctorVisitViewModel instance the list
      // fragment uses.
      ViewModelProvider mProvider = new ViewModelProvider(requireActivity());
      DoctorVisitViewModel listViewModel = mProvider.get(DoctorVisitViewModel.class);
      // The list held by the LiveData is changed in place and nothing is posted, so observers of
      // getVisits are not called from here.
      List<DoctorVisitDTO> list = listViewModel.getVisits().getValue();
      if (list != null) {
        int position = 0;
        // List.set is not a structural change, so calling it inside the for-each does not break
        // the iteration.
        for (DoctorVisitDTO visit : list) {
          // Visits with a null id never match; every entry with the same id is replaced, not just
          // the first.
          if (visit.getId() != null
              && updatedVisit.getId() != null
              && visit.getId().equals(updatedVisit.getId())) {
            list.set(position, updatedVisit);
          }
          position++;
        }
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  private void approve() {
    updateApproval(Boolean.TRUE);
  }

  private void reject() {
    updateApproval(Boolean.FALSE);
  }

  private void refresh() {
    fetchVisit();
  }

  private void onApproveClick(View v) {
    approve();
  }

  private void onRejectClick(View v) {
    reject();
  }

  private void onGiftImageClick(DoctorVisitDTO visit, View v) {
    String image = visit.getGiftImageId();
    ImageViewerLauncher.openImageViewer(context, image);
  }

  private void onSampleImageClick(DoctorVisitDTO visit, View v) {
    String image = visit.getSampleImageId();
    ImageViewerLauncher.openImageViewer(context, image);
  }

  private void onVisitImageClick(DoctorVisitDTO visit, View v) {
    String image = visit.getVisitImageUrl();
    ImageViewerLauncher.openImageViewer(context, image);
  }

  private void onVisitChanged(DoctorVisitDTO dynamicData) {
    // Each section method handles a null visit, so a null value clears the rows and shows
    // placeholders where a method has them.
    updateVisitInList(dynamicData);
    viewModel.checkApproval(dynamicData);
    showDoctorBrands(dynamicData);
    showBrandsFromDetails(dynamicData);
    showPromisedBrands(dynamicData);
    showDetailList(dynamicData);
    showAccompanyWith(dynamicData);
    showGiftImage(dynamicData);
    showSampleImage(dynamicData);
    showVisitImage(dynamicData);
  }

  private void showAccompanyWith(DoctorVisitDTO dynamicData) {
    // Removing old views first keeps repeated changes from stacking rows.
    binding.header.container.removeAllViews();
    boolean anyItemsShown = false;
    if (dynamicData != null) {
      List<DoctorVisitAccompanyWithDTO> accompanyWithList = dynamicData.getAccompanyWithList();
      if (CommonUtils.isNotEmpty(accompanyWithList)) {
        for (DoctorVisitAccompanyWithDTO accompanyWith : accompanyWithList) {
          if (accompanyWith != null && accompanyWith.getUser() != null) {
            UserDTO user = accompanyWith.getUser();
            TextView txtUser = new TextView(context);
            String userName = UiHelper.textOrDummy(context, user.getName());
            txtUser.setText(userName);
            binding.header.container.addView(txtUser);
            anyItemsShown = true;
          }
        }
      }
    }
    // Also reached for a null visit or when every entry lacks a user, so the section always shows
    // one row.
    if (!anyItemsShown) {
      TextView txtUser = new TextView(context);
      txtUser.setText(R.string.dummy_string);
      binding.header.container.addView(txtUser);
    }
  }

  /**
   * No placeholder is added here, so the row stays empty when no detail qualifies.
   */
  private void showDetailList(DoctorVisitDTO dynamicData) {
    binding.rowOne.removeAllViews();
    if (dynamicData != null) {
      List<DoctorVisitDetailDTO> detailList = dynamicData.getDetailList();
      if (CommonUtils.isNotEmpty(detailList)) {
        for (DoctorVisitDetailDTO detail : detailList) {
          if (detail != null) {
            // Details whose promotion type equals the PROMO category name are left out; all others
            // get an inflated row.
            if (!CommonUtils.isSameString(detail.getPromotionType(), ItemCategory.PROMO.getName())) {
              LayoutInflater inflater = LayoutInflater.from(context);
              AbstractVisitDetailBinding b =
                  DataBindingUtil.inflate(
                      inflater, R.layout.doctor_visit_details_list_item, null, false);
              b.setVisitDetail(detail);
              binding.rowOne.addView(b.getRoot());
            }
          }
        }
      }
    }
  }

  /**
   * Brand names come from the visit's promised-brand list; entries without a brand are skipped and
   * no placeholder is added.
   */
  private void showPromisedBrands(DoctorVisitDTO dynamicData) {
    binding.rowThree.removeAllViews();
    if (dynamicData != null) {
      List<DoctorVisitPromisedBrandDTO> promisedBrandList = dynamicData.getPromisedBrandList();
      if (CommonUtils.isNotEmpty(promisedBrandList)) {
        for (DoctorVisitPromisedBrandDTO promisedBrand : promisedBrandList) {
          if (promisedBrand != null) {
            ProductBrandDTO brand = promisedBrand.getBrand();
            if (brand != null) {
              TextView brandTxt = new TextView(context);
              String brandName = UiHelper.textOrDummy(context, brand.getName());
              brandTxt.setText(brandName);
              binding.rowThree.addView(brandTxt);
            }
          }
        }
      }
    }
  }

  private void showBrandsFromDetails(DoctorVisitDTO dynamicData) {
    binding.rowFour.removeAllViews();
    // Brand ids already shown; for example, details with brand ids 7, 7 and 9 produce two rows. A
    // HashSet holds one null, so brands with null ids collapse into the first one.
    Set<Long> ids = new HashSet<Long>();
    if (dynamicData != null) {
      List<DoctorVisitDetailDTO> detailList = dynamicData.getDetailList();
      if (CommonUtils.isNotEmpty(detailList)) {
        for (DoctorVisitDetailDTO detail : detailList) {
          if (detail != null) {
            ProductBrandDTO brand = detail.getBrand();
            if (brand != null) {
              if (!ids.contains(brand.getId())) {
                TextView brandTxt = new TextView(context);
                String brandName = UiHelper.textOrDummy(context, brand.getName());
                brandTxt.setText(brandName);
                binding.rowFour.addView(brandTxt);
                ids.add(brand.getId());
              }
            }
          }
        }
      }
    }
    // An empty set means no brand was shown, so one placeholder row is added instead.
    if (CommonUtils.isEmpty(ids)) {
      TextView brandTxt = new TextView(context);
      brandTxt.setText(R.string.dummy_string);
      binding.rowFour.addView(brandTxt);
    }
  }

  /**
   * Lists the brands attached to the doctor, not to the visit.
   */
  private void showDoctorBrands(DoctorVisitDTO dynamicData) {
    binding.rowTwo.removeAllViews();
    boolean anyItemsShown = false;
    if (dynamicData != null) {
      DoctorDTO doctor = dynamicData.getDoctor();
      if (doctor != null) {
        List<DoctorBrandDTO> brandList = doctor.getDoctorBrandList();
        if (CommonUtils.isNotEmpty(brandList)) {
          for (DoctorBrandDTO doctorBrand : brandList) {
            if (doctorBrand != null) {
              ProductBrandDTO brand = doctorBrand.getProductBrand();
              if (brand != null) {
                TextView brandTxt = new TextView(context);
                String brandName = UiHelper.textOrDummy(context, brand.getName());
                brandTxt.setText(brandName);
                binding.rowTwo.addView(brandTxt);
                anyItemsShown = true;
              }
            }
          }
        }
      }
    }
    if (!anyItemsShown) {
      TextView brandTxt = new TextView(context);
      brandTxt.setText(R.string.dummy_string);
      binding.rowTwo.addView(brandTxt);
    }
  }

  /**
   * Unlike the sample and gift images, this one checks with isNotBlank and gives the loader a
   * progress view.
   */
  private void showVisitImage(DoctorVisitDTO dynamicData) {
    if (dynamicData != null) {
      String image = dynamicData.getVisitImageUrl();
      if (CommonUtils.isNotBlank(image)) {
        RequestOptions options =
            new RequestOptions()
                .centerCrop()
                .priority(Priority.HIGH);
        GlideImageLoader imageLoader =
            new GlideImageLoader(binding.iconOne, binding.progressOne);
        imageLoader.load(CommonUtils.toImageUrl(image), options);
        // The listener captures this visit, so a tap opens the image of the visit that was drawn.
        binding.iconOne.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                onVisitImageClick(dynamicData, v);
              }
            });
      }
    }
  }

  /**
   * A progress view is not passed to the loader for this image.
   */
  private void showSampleImage(DoctorVisitDTO dynamicData) {
    if (dynamicData != null) {
      String image = dynamicData.getSampleImageId();
      if (CommonUtils.hasText(image)) {
        RequestOptions options =
            new RequestOptions()
                .centerCrop()
                .priority(Priority.HIGH);
        GlideImageLoader imageLoader = new GlideImageLoader(binding.iconThree, null);
        imageLoader.load(CommonUtils.toImageUrl(image), options);
        binding.iconThree.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                onSampleImageClick(dynamicData, v);
              }
            });
      }
    }
  }

  /**
   * Loaded the same way as the sample image, into the second icon.
   */
  private void showGiftImage(DoctorVisitDTO dynamicData) {
    if (dynamicData != null) {
      String image = dynamicData.getGiftImageId();
      if (CommonUtils.hasText(image)) {
        RequestOptions options =
            new RequestOptions()
                .centerCrop()
                .priority(Priority.HIGH);
        GlideImageLoader imageLoader = new GlideImageLoader(binding.iconTwo, null);
        imageLoader.load(CommonUtils.toImageUrl(image), options);
        binding.iconTwo.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                onGiftImageClick(dynamicData, v);
              }
            });
      }
    }
  }
}
