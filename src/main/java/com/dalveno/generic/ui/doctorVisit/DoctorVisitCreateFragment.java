/*
 * Drives a form for recording a doctor visit. DcrFormViewModel holds every selection, and this
 * fragment draws that state through LiveData observers, spinners and rows built at runtime, then
 * writes the user's choices back into it. The arguments decide how the form starts: from a doctor
 * id, from a visit plan, or from a saved draft. Fused location updates fill in latitude and
 * longitude while the form is open. Saving stores a DoctorVisit draft, with its lists flattened to
 * JSON, in DoctorVisitRepository. Submitting runs isInputValid and validateGiftAndSample and
 * uploads any new gift, sample or DCR photo; the upload callbacks update view-model state
 * (updateFormValidity, setSavedFlag) that observers answer by calling submitDoctorVisit, which
 * builds a DoctorVisitDTO for DoctorVisitSaveService.
 */
package com.dalveno.generic.ui.doctorVisit;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.GlideImageLoader;
import com.dalveno.generic.dto.BaseEntityDTO;
import com.dalveno.generic.dto.ChamberDTO;
import com.dalveno.generic.dto.DailyShiftDTO;
import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.DoctorVisitAccompanyWithDTO;
import com.dalveno.generic.dto.DoctorVisitDTO;
import com.dalveno.generic.dto.DoctorVisitDetailDTO;
import com.dalveno.generic.dto.DoctorVisitPlanDTO;
import com.dalveno.generic.dto.DoctorVisitPromisedBrandDTO;
import com.dalveno.generic.dto.DoctorVisitTypeDTO;
import com.dalveno.generic.dto.InstituteDTO;
import com.dalveno.generic.dto.MarketDTO;
import com.dalveno.generic.dto.ProductBrandDTO;
import com.dalveno.generic.dto.ProductDTO;
import com.dalveno.generic.dto.SampleStockDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.response.CustomPaginatedListResponse;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.generic.ui.doctor.DoctorListDialogFragment;
import com.dalveno.seliconPlus.everest.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;

import app.model3.EntityRef;
import app.model3.ImageRecord;

import app.databinding.ListScreenBinding;
import app.databinding.InputDialogBinding;

import app.doctorvisit.DoctorVisitSaveService;

import app.model4.Market;
import app.model4.ProductItem;

import app.enums.ItemCategory;
import app.enums.ActivityType;

import app.helper.ImageFileCompressor;
import app.helper.ImageViewerLauncher;
import app.helper.PhotoListener;
import app.helper.PhotoManager;

import app.mapper.UserMapper;
import app.mapper.UserRoleMapper;

import app.model.AlertRecord;
import app.model.Category;
import app.model.Chamber;
import app.model.ContactDetail;
import app.model.DoctorVisit;
import app.model.Institute;
import app.model.ProductDetail;
import app.model.ProductPrice;
import app.model.CustomerProfile;
import app.model.AccompanyDTO;

import app.picker.MultiSelectDialogFragment;

import app.productbrand.ProductBrandDialog;

import app.stock.dialog.OrderProductDialogFragment;
import app.stock.dialog.ProductSelectDialogFragment;

import app.repository.DoctorVisitRepository;

import app.samplestock.SampleStockListLoader;

import app.doctor.SelectionViewModel;

import app.settings.FileUploader;

import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import app.doctorvisit.ui.DcrFormViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements RetrofitResponseListener so that DoctorVisitSaveService and SampleStockListLoader can
 * both report back through onResult2. It also implements the GoogleApiClient callbacks, so
 * location updates are requested from onConnected once the client has connected.
 */
public class DoctorVisitCreateFragment extends Fragment
    implements RetrofitResponseListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

  /**
   * Host context captured in onAttach. Every toast, dialog, adapter, uploader and service below
   * uses it, so those calls assume the fragment is attached.
   */
  private Context context;
  /**
   * Fragment-scoped view model created in onCreate. It holds all form state, so the state outlives
   * a recreated view; every observer and handler here reads and writes it.
   */
  private DcrFormViewModel viewModel;
  /**
   * Binding for doctor_visit_create_fragment, assigned in onCreateView. Its named views (spinners,
   * row containers, image panels) are where everything below is drawn.
   */
  private ListScreenBinding binding;


  /**
   * Built in startLocationUpdates and read in onConnected, so it must exist before the client
   * finishes connecting.
   */
  private LocationRequest locationRequest;
  /**
   * Play services client whose successful connection calls onConnected. It is disconnected before
   * each new start and in onDestroy.
   */
  private GoogleApiClient apiClient;
  /**
   * Replaced together with locationCallback in onConnected. The old callback is removed from the
   * old client first, so only one callback receives fixes at a time.
   */
  private FusedLocationProviderClient locationClient;
  private LocationCallback locationCallback;

  /**
   * Camera helper created in onCreate; openImagePicker starts a capture through it and
   * onActivityResult hands the result back to it.
   */
  private PhotoManager imagePicker;
  private PhotoListener pickerCallback = new PhotoListener() {
    @Override
    public void onBitmapReady(Bitmap bitmap) {
    }

    @Override
    public void onImageEncoded(String encoded, String uri, String fileName) {
    }
  };


  /**
   * The view model must exist before PhotoManager is built, because PhotoManager is given the view
   * model's SavedStateHandle and the key KEY_SELECTED_IMAGE_PATH under which it keeps the chosen
   * image path.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    viewModel = new ViewModelProvider(this).get(DcrFormViewModel.class);
    imagePicker = new PhotoManager(this, viewModel.getSavedStateHandle(), "KEY_SELECTED_IMAGE_PATH");
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    // Inflated with attachToRoot false because the fragment framework attaches the returned root
    // itself. Setting the view lifecycle owner lets LiveData expressions in the layout update only
    // while this view exists.
    binding =
        DataBindingUtil.inflate(
            inflater, R.layout.doctor_visit_create_fragment, container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());

    return binding.getRoot();
  }

  /**
   * Reads TYPE from the arguments to decide where the doctor id comes from. Types 0, 1 and 4 read
   * DOCTOR_ID directly, which gives 0L rather than null when it is absent; type 2 takes it from a
   * serialized DoctorVisitPlanDTO; type 3 takes it from a serialized draft DoctorVisit. Any other
   * type, or a missing bundle, leaves doctorId null; without a bundle requestType also stays 0.
   */
  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    Long doctorId = null;
    DoctorVisit doctorVisit = null;
    DoctorVisitPlanDTO doctorVisitPlan = null;
    int requestType = 0;
    Bundle bundle = getArguments();
    if (bundle != null) {
      requestType = bundle.getInt("TYPE", 0);
      if (requestType == 0 || requestType == 1 || requestType == 4) {
        doctorId = bundle.getLong("DOCTOR_ID", 0L);
      } else if (requestType == 2) {
        doctorVisitPlan = (DoctorVisitPlanDTO) bundle.getSerializable("DOCTOR_VISIT_PLAN");
        if (doctorVisitPlan != null) {
          BaseEntityDTO doctor = doctorVisitPlan.getDoctor();
          doctorId = doctor != null ? doctor.getId() : null;
        }
      } else if (requestType == 3) {
        doctorVisit = (DoctorVisit) bundle.getSerializable("DOCTOR_VISIT");
        if (doctorVisit != null) {
          doctorId = doctorVisit.getDoctorId();
        }
      }
    }
    // Runs for every type, even with a null id, before any plan or draft is applied on top of the
    // loaded state.
    viewModel.loadDoctorVisitPlan(doctorId);

    binding.setViewModel(viewModel);
    // The new-visit flag starts true and is cleared only when a draft is restored below.
    viewModel.setNewVisitFlag(true);
    // Stored before startLocationUpdates runs, because that method and the location callback ask
    // isVisitStatusThree() whether to listen at all.
    viewModel.setVisitStatus(requestType);
    if (requestType == 2) {
      viewModel.applyVisitPlan(doctorVisitPlan);
    } else if (requestType == 3) {
      viewModel.restoreFromDraft(doctorVisit);
      viewModel.setNewVisitFlag(false);
      // Draft photos can be drawn only after restoreFromDraft has put their records back into the
      // view model.
      showSavedImages();
    }
    binding.setViewModel(viewModel);
    // Location, click handlers and observers are wired last, so every observer's first delivery
    // already sees the applied plan or draft.
    startLocationUpdates();
    bindClickListeners();
    observeViewModel();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  /**
   * Only request code 901 with RESULT_OK is handled. Any other result, including a cancelled
   * capture, is ignored and imagePicker keeps whatever it held before.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 901 && resultCode == Activity.RESULT_OK) {
      if (imagePicker != null) {
        imagePicker.loadCapturedImage();

      }
    }
  }

  /**
   * Shared callback for both services, split by request id into a visit submission or a page of
   * stock. In each branch an ErrorInfo payload is turned into an exception so it lands in the same
   * catch as a failed cast. That catch only prints the trace and leaves the form as it was, with
   * no message to the user.
   */
  @Override
  public void onResult2(ResponseEvent event) {
    if (event == null) {
      return;
    }
    if (CommonUtils.isEqualObject(event.getRequestId(), DoctorVisitSaveService.requestId)) {
      try {
        if (event.getData() instanceof ErrorInfo) {
          throw new Exception();
        }
        // On success the stored draft for this visit id is deleted before anything else, so a
        // submitted visit does not stay behind as a draft.
        refreshDoctorVisitCache();
        // getContext is checked because the reply can arrive after the fragment has detached; in
        // that case the draft is still deleted but no dialog appears.
        if (getContext() != null) {

          // Opened with type 4: after success the user is sent back to the dashboard
          if(viewModel.getVisitStatus() == 4){
            new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle( R.string.dialog_title_success)
                .setMessage( R.string.doctor_visit_submit_successful)
                .setPositiveButton(R.string.action_dialog_ok, (dialog, which) -> onSuccessDialogOk(dialog,which) )
                .create()
                .show();
          }else{
            // Every entry type except 4 gets the shared back dialog, drawn over the root view.
            UiHelper.showBackDialog(
                getContext(),
                binding.getRoot(),
                R.string.dialog_title_success,
                R.string.doctor_visit_submit_successful);
          }

        }

      } catch (Exception ex) {
        ex.printStackTrace();
      }
    } else if (CommonUtils.isEqualObject(event.getRequestId(), SampleStockListLoader.requestId)) {
      try {
        if (event.getData() instanceof ErrorInfo) {
          throw new Exception();
        }
        // The cast assumes stock replies carry a CustomPaginatedListResponse; any other payload
        // throws into the catch.
        CustomPaginatedListResponse tmpList = (CustomPaginatedListResponse) event.getData();
        // The form flag, set to false by the button handlers before a fetch, is replaced on every
        // page by whether all data has now been fetched.
        viewModel.setFormFlag(tmpList.isAllDataFetched());
        // requestFrom echoes the string given to requestDataFetch, so these four literals must
        // match the ones the button handlers pass. A page with any other tag is dropped without a
        // message.
        if (CommonUtils.isEqualString("Sample", tmpList.getRequestFrom())) {
          viewModel.addSampleStock(tmpList.getList());

        } else if (CommonUtils.isEqualString("Gift", tmpList.getRequestFrom())) {

          viewModel.addGiftStock(tmpList.getList());

        } else if (CommonUtils.isEqualString("Ppm", tmpList.getRequestFrom())) {

          viewModel.addPromoStock(tmpList.getList());
        } else if (CommonUtils.isEqualString("Journal", tmpList.getRequestFrom())) {
          viewModel.addOtherStock(tmpList.getList());
        }
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
  }

  /**
   * Returns quietly unless fine or coarse location permission is already granted. Permission is
   * never requested here, so without it no coordinates arrive and isInputValid rejects the form on
   * its first check.
   */
  @Override
  public void onConnected(Bundle bundle) {
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        != PackageManager.PERMISSION_GRANTED
        && ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_COARSE_LOCATION)
        != PackageManager.PERMISSION_GRANTED) {
      return;
    }
    // An earlier callback is removed before a new client and callback replace it, so a reconnect
    // does not leave two callbacks writing coordinates.
    if (locationClient != null && locationCallback != null)
      locationClient.removeLocationUpdates(locationCallback);
    locationClient = LocationServices.getFusedLocationProviderClient(context);
    locationCallback =
        new LocationCallback() {
          @Override
          public void onLocationResult(LocationResult locationResult) {
            if (locationResult == null) {
              return;
            }
            // Checked on every delivery, not only at registration, so fixes are ignored whenever
            // isVisitStatusThree() holds.
            if (viewModel.isVisitStatusThree()) {
              return;
            }
            // A batch may hold several fixes, applied in order, so the last one with non-zero
            // coordinates wins. For example [(0.0, 0.0), (23.7, 90.4)] leaves latitude 23.7 and
            // longitude 90.4 in the view model.
            for (Location location : locationResult.getLocations()) {
              if (location != null) {

                double latitude = location.getLatitude();
                double longitude = location.getLongitude();

                // A fix with either coordinate exactly 0.0 is skipped, which matches isInputValid
                // treating 0.0 as no location.
                if (CommonUtils.isNotEqual(latitude, 0.0) && CommonUtils.isNotEqual(longitude, 0.0)) {
                  viewModel.setLatitude(latitude);
                  viewModel.setLongitude(longitude);
                }
              }
            }
          }
        };
    // Uses the request built in startLocationUpdates: high accuracy, with both the normal and the
    // fastest interval at 10 seconds.
    locationClient.requestLocationUpdates(locationRequest, locationCallback, null);
  }

  @Override
  public void onConnectionSuspended(int i) {
  }

  @Override
  public void onConnectionFailed(ConnectionResult connectionResult) {
  }

  /**
   * Releases location resources when the fragment is destroyed. removeLocationUpdates is called
   * only once a client exists, and a client is created only by a successful onConnected.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    if (locationClient != null) {
      locationClient.removeLocationUpdates(locationCallback);
    }
    if (apiClient != null) {
      apiClient.disconnect();
    }
  }

  /**
   * The cast assumes the host is HomeActivity; any other host throws ClassCastException on every
   * resume.
   */
  @Override
  public void onResume() {
    super.onResume();
    ((HomeActivity) requireActivity()).onFragmentResumed();
  }

  private void startLocationUpdates() {
    // Updates and a client left from an earlier view of this fragment are released first.
    if (locationClient != null) {
      locationClient.removeLocationUpdates(locationCallback);
    }
    if (apiClient != null) {
      apiClient.disconnect();
    }
    // When isVisitStatusThree() holds, nothing new is built or connected; the guard in the
    // location callback covers a client that is already connected.
    if (viewModel.isVisitStatusThree()) {
      return;
    }
    // Both intervals are 10 seconds, so fixes come at most every 10 seconds, even when other apps
    // request location more often.
    locationRequest = LocationRequest.create();
    locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    locationRequest.setInterval(10000L); // 10s
    locationRequest.setFastestInterval(10000L); // 10s
    // The client is built only once. The disconnect above does not clear the field, so a later
    // call reconnects the same client. While context is still null, no client is created and no
    // fixes arrive.
    if (context != null && apiClient == null) {
      apiClient =
          new GoogleApiClient.Builder(context)
              .addApi(LocationServices.API)
              .addConnectionCallbacks(this)
              .addOnConnectionFailedListener(this)
              .build();
    }
    if (apiClient != null) {
      apiClient.connect();
    }
  }

  /**
   * Runs the checks in a fixed order and stops at the first failure, showing that rule's toast, so
   * the user sees one message at a time. The order is location, the doctor, chamber and institute
   * rules switched on by view-model flags, visit type, shift, market, brands, products, stock
   * limits, and finally mandatory photos.
   */
  private boolean isInputValid() {
    // Null and exactly 0.0 both count as no location, so the form cannot pass until onConnected
    // has delivered a real fix.
    if (viewModel.getLatitude() == null
        || viewModel.getLongitude() == null
        || CommonUtils.isEqual(viewModel.getLatitude(), 0.0)
        || CommonUtils.isEqual(viewModel.getLongitude(), 0.0)) {
      UiHelper.showToastFromResource(
          context, R.string.doctor_visit_location_validation);
      return false;
    }
    if (CommonUtils.isTrueFlag(viewModel.isDoctorRequired())
        && CommonUtils.isNotTrue(viewModel.getDoctorVisitPlanSelected().getValue())) {
      UiHelper.showToastFromResource(
          context, R.string.doctor_select_warning);
      return false;
    }
    if (CommonUtils.isTrueFlag(viewModel.isChamberRequired())
        && viewModel.getSelectedChamberData().getValue() == null) {
      UiHelper.showToastFromResource(
          context, R.string.doctor_visit_chamber_select_warning);
      return false;
    }
    if (CommonUtils.isTrueFlag(viewModel.isInstituteRequired())
        && viewModel.getSelectedInstituteLive().getValue() == null) {
      UiHelper.showToastFromResource(
          context, R.string.institute_select_warning);
      return false;
    }
    // The either-or rules pass when either side is chosen. With doctor-or-institute required, a
    // selected doctor plan alone or a selected institute alone is enough; only both missing fails.
    if (CommonUtils.isTrueFlag(viewModel.isDoctorOrInstituteRequired())
        && CommonUtils.isNotTrue(viewModel.getDoctorVisitPlanSelected().getValue())
        && viewModel.getSelectedInstituteLive().getValue() == null) {
      UiHelper.showToastFromResource(
          context, R.string.doctor_visit_doctor_institute_select_warning);
      return false;
    }
    if (CommonUtils.isTrueFlag(viewModel.isChamberOrInstituteRequired())
        && viewModel.getSelectedChamberData().getValue() == null
        && viewModel.getSelectedInstituteLive().getValue() == null) {
      UiHelper.showToastFromResource(
          context, R.string.doctor_visit_chamber_institute_select_warning);
      return false;
    }
    // Visit type and shift need both a selection and an id. The spinners map their null
    // placeholder row to a null selection, so leaving the prompt chosen fails here.
    Category visitType = viewModel.getSelectedVisitType().getValue();
    if (visitType == null || visitType.getId() == null) {
      UiHelper.showToastFromResource(
          context, R.string.visit_type_select_warning);
      return false;
    }
    AlertRecord shift = viewModel.getSelectedShift().getValue();
    if (shift == null || shift.getTriggerId() == null) {
      UiHelper.showToastFromResource(
          context, R.string.shift_select_warning);
      return false;
    }
    // The market may be left at the placeholder only when both a doctor plan and an institute are
    // selected. A visit with a doctor but no institute and no market fails.
    Market market = viewModel.getSelectedMarketLive().getValue();
    boolean doctorAndInstituteSelected =
        viewModel.getSelectedDoctorVisitPlan().getValue() != null
            && viewModel.getSelectedInstituteLive().getValue() != null;
    if ((market == null || market.getId() == null)
        && CommonUtils.isFalse(doctorAndInstituteSelected)) {
      UiHelper.showToastFromResource(
          context, R.string.market_select_warning);
      return false;
    }
    if (viewModel.isBrandRequired() && CommonUtils.isEmpty(viewModel.getProductBrandList().getValue())) {
      UiHelper.showToastFromResource(
          context, R.string.product_brand_select_warning);
      return false;
    }
    // When getIsLoadingMarkets() is true, at least one of the five lists (product brands, gifts,
    // samples, PPM, journals) must be non-empty.
    if (CommonUtils.isTrue(viewModel.getIsLoadingMarkets().getValue())) {
      boolean hasProduct = CommonUtils.isNotEmpty(viewModel.getProductBrandList().getValue())
          || CommonUtils.isNotEmpty(viewModel.getGiftProductList().getValue())
          || CommonUtils.isNotEmpty(viewModel.getSampleProductList().getValue())
          || CommonUtils.isNotEmpty(viewModel.getPpmProductList().getValue())
          || CommonUtils.isNotEmpty(viewModel.getJournalProductList().getValue());
      if (!hasProduct) {
        UiHelper.showToastFromResource(
            context, R.string.doctor_visit_product_select_warning);
        return false;
      }
    }
    // Stock limits apply only when the view model asks for sample checks and the user may view
    // stock. Each stock list becomes a map from product id to available quantity. Each chosen list
    // is then checked against one of these maps by isWithinStock, which shows its own toast, so
    // this branch returns false without another message.
    if (viewModel.isSampleCheckRequired() && viewModel.canViewSampleStock()) {
      Map sampleStockMap = new HashMap<>();
      Map giftStockMap = new HashMap<>();
      Map ppmStockMap = new HashMap<>();
      Map journalStockMap = new HashMap<>();
      if (CommonUtils.isNotEmpty(viewModel.getSampleStockList().getValue())) {
        for (SampleStockDTO item : viewModel.getSampleStockList().getValue()) {
          sampleStockMap.put(item.getProduct().getId(), item.getQuantity());
        }
      }
      if (CommonUtils.isNotEmpty(viewModel.getSampleStockOtherList().getValue())) {
        for (SampleStockDTO item : viewModel.getSampleStockOtherList().getValue()) {
          giftStockMap.put(item.getProduct().getId(), item.getQuantity());
        }
      }
      if (CommonUtils.isNotEmpty(viewModel.getSampleStockGiftList().getValue())) {
        for (SampleStockDTO item : viewModel.getSampleStockGiftList().getValue()) {
          ppmStockMap.put(item.getProduct().getId(), item.getQuantity());
        }
      }
      if (CommonUtils.isNotEmpty(viewModel.getSampleStockPromoList().getValue())) {
        for (SampleStockDTO item : viewModel.getSampleStockPromoList().getValue()) {
          journalStockMap.put(item.getProduct().getId(), item.getQuantity());
        }
      }
      if (!isWithinStock(viewModel.getSampleProductList().getValue(), sampleStockMap)
          || !isWithinStock(viewModel.getGiftProductList().getValue(), giftStockMap)
          || !isWithinStock(viewModel.getPpmProductList().getValue(), ppmStockMap)
          || !isWithinStock(viewModel.getJournalProductList().getValue(), journalStockMap)) {
        return false;
      }
    }
    // With sample and gift photos mandatory, a non-empty gift or sample list needs its photo. A
    // DCR photo is needed whenever isImageMandatory holds, whatever was chosen.
    if (viewModel.isSampleGiftImageMandatory()
        && CommonUtils.isNotEmpty(viewModel.getGiftProductList().getValue())
        && viewModel.getGiftImage() == null) {
      UiHelper.showToastFromResource(
          context, R.string.doctor_visit_gift_image_validation);
      return false;
    }
    if (viewModel.isSampleGiftImageMandatory()
        && CommonUtils.isNotEmpty(viewModel.getSampleProductList().getValue())
        && viewModel.getSampleImage() == null) {
      UiHelper.showToastFromResource(
          context, R.string.doctor_visit_sample_image_validation);
      return false;
    }
    if (viewModel.isImageMandatory() && viewModel.getDcrImage() == null) {
      UiHelper.showToastFromResource(
          context, R.string.doctor_visit_dcr_image_validation);
      return false;
    }
    return true;
  }

  // Shows a warning and returns false when a selected quantity is above the available stock.
  private boolean isWithinStock(List<ProductItem> items, Map stockMap) {
    // A null or empty list passes. A product with no entry in the map has no limit. For example,
    // with stock {5: 3.0}, an item for product 5 with quantity 4.0 gives 3.0 < 4.0, so the toast
    // shows 3.0 and false is returned; a quantity of 3.0 would pass.
    if (CommonUtils.isNotEmpty(items)) {
      for (ProductItem item : items) {
        Double available = (Double) stockMap.get(item.getProduct().getProductId());
        if (available != null && available < item.getQuantity()) {
          UiHelper.showToast(
              context,
              UiHelper.formatResource(context, R.string.doctor_visit_sample_input_validation, available));
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Checked before the sample picker opens: when isAllowAllProducts() is true, at least one
   * product brand must already be chosen.
   */
  private boolean isBrandSelectionValid() {
    if (CommonUtils.isTrue(viewModel.isAllowAllProducts())
        && CommonUtils.isEmpty(viewModel.getProductBrandList().getValue())) {
      UiHelper.showToastFromResource(
          context, R.string.dcr_product_brand_select_warning);
      return false;
    }
    return true;
  }

  /**
   * Per-row stock check used by the quantity editors. With sample checks off, or with no stock
   * entry (a null total), any quantity passes. For example 6.0 against a total of 5.0 shows the
   * toast with 5.0 and returns false.
   */
  private boolean isQuantityWithinStock(Double quantity, Double totalQuantity) {
    if (viewModel.isSampleCheckRequired() && totalQuantity != null && quantity > totalQuantity) {
      UiHelper.showToast(
          context,
          UiHelper.formatResource(context, R.string.doctor_visit_sample_input_validation, totalQuantity));
      return false;
    }
    return true;
  }

  /**
   * The counterpart of the photo rules in isInputValid. With photos mandatory, a gift or sample
   * photo taken while its product list is empty is rejected, so a photo never goes out without the
   * items it records.
   */
  private boolean validateGiftAndSample() {
    if (viewModel.isSampleGiftImageMandatory() && viewModel.getGiftImage() != null && CommonUtils.isEmpty(viewModel.getGiftProductList().getValue())) {
      UiHelper.showToastFromResource(
          context, R.string.doctor_visit_gift_select_warning);
      return false;
    }
    if (viewModel.isSampleGiftImageMandatory() && viewModel.getSampleImage() != null && CommonUtils.isEmpty(viewModel.getSampleProductList().getValue())) {
      UiHelper.showToastFromResource(
          context, R.string.doctor_visit_sample_select_warning);
      return false;
    }
    return true;
  }


  /**
   * Removes by the position captured when the rows were drawn, editing the list instance that came
   * from the view model, then passes that same, now shorter list to the matching setter. The
   * removal methods below follow the same pattern for each list.
   */
  private void removePromisedBrandItem(
      List<ProductPrice> promisedBrands, int position, DialogInterface dialog, int which) {
    promisedBrands.remove(position);
    viewModel.setPromisedBrands(promisedBrands);
  }

  private void removeJournalProductItem(
      List<ProductItem> journalProducts, int position, DialogInterface dialog, int which) {
    journalProducts.remove(position);
    viewModel.setJournalProducts(journalProducts);
  }

  private void removePpmProductItem(
      List<ProductItem> ppmProducts, int position, DialogInterface dialog, int which) {
    ppmProducts.remove(position);
    viewModel.setPpmProducts(ppmProducts);
  }

  private void removeGiftProductItem(
      List<ProductItem> giftProducts, int position, DialogInterface dialog, int which) {
    giftProducts.remove(position);
    viewModel.setGiftProducts(giftProducts);
  }


  private void removeSampleAt(
      List<ProductItem> sampleProducts, int position, DialogInterface dialog, int which) {
    sampleProducts.remove(position);
    viewModel.setSampleProducts(sampleProducts);
  }


  /**
   * Long-click handlers return true so the press is consumed and no ordinary click follows. The
   * delete warning names the item by its product unit, or null when the item or product is
   * missing. Errors while showing the dialog are only printed.
   */
  private boolean onPpmItemLongClick(
      ProductItem item, List<ProductItem> ppmProducts, int position, View listItemView) {
    try {
      UiHelper.showDeleteWarning(
          context,
          item != null && item.getProduct() != null ? item.getProduct().getUnit() : null,
          (dialog, which) -> removePpmProductItem(ppmProducts, position, dialog, which));
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return true;
  }

  private boolean onJournalItemLongClick(
      ProductItem item, List<ProductItem> journalProducts, int position, View listItemView) {
    try {
      UiHelper.showDeleteWarning(
          context,
          item != null && item.getProduct() != null ? item.getProduct().getUnit() : null,
          (dialog, which) -> removeJournalProductItem(journalProducts, position, dialog, which));
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return true;
  }

  /**
   * item is not null-checked; showPromisedBrandRows attaches this handler only to non-null
   * entries.
   */
  private boolean onPromisedBrandItemLongClick(
      ProductPrice item, List<ProductPrice> promisedBrands, int position, View listItemView) {
    try {
      UiHelper.showDeleteWarning(
          context,
          item.getCode(),
          (dialog, which) -> removePromisedBrandItem(promisedBrands, position, dialog, which));
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return true;
  }

  /**
   * The position passed on is the one counted over the non-null names drawn in
   * showAccompanyWithList, and removeAccompanyUser receives it unchanged.
   */
  private boolean onAccompanyWithLongClick(
      EntityRef item, int position, View listItemView) {
    UiHelper.showDeleteWarning(
        context,
        item.getName(),
        (dialog, which) -> removeAccompanyWithAt(position, dialog, which));
    return true;
  }

  private boolean onSampleItemLongClick(
      ProductItem item, List<ProductItem> sampleProducts, int position, View listItemView) {
    try {
      UiHelper.showDeleteWarning(
          context,
          item != null && item.getProduct() != null ? item.getProduct().getUnit() : null,
          (dialog, which) -> removeSampleAt(sampleProducts, position, dialog, which));
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return true;
  }


  private void removeAccompanyWithAt(int position, DialogInterface dialog, int which) {
    viewModel.removeAccompanyUser(position);
  }

  /**
   * A null selection only closes the dialog. Otherwise the plan for the chosen contact's owner id
   * is loaded, and the dialog is dismissed either way.
   */
  private void onDoctorChosen(
      DoctorListDialogFragment dialog, ContactDetail selected) {
    if (selected != null) {
      viewModel.loadDoctorVisitPlan(selected.getOwnerId());
    }
    dialog.dismiss();
  }

  /**
   * Submit path: both validations must pass first. If any of the three photos exists, the uploads
   * start and submission is left to the upload callbacks and the observers they feed. Only when
   * there is no photo at all does this method submit directly.
   */
  private void validateAndSaveImages() {
    if (!isInputValid()) {
      return;
    }
    if (!validateGiftAndSample()) {
      return;
    }
    if (viewModel.getGiftImage() != null
        || viewModel.getSampleImage() != null
        || viewModel.getDcrImage() != null) {
      // Each upload method returns early for a missing photo or one that already has an id, so
      // calling all three sends only the photos that still lack an id.
      uploadGiftImage();
      uploadSampleImage();
      uploadDcrImage();
      return;
    }
    submitDoctorVisit();
  }

  /**
   * Each handler is a method reference, so every on…Click wrapper receives the clicked view,
   * though none uses it. Runs once from onActivityCreated, after the binding exists.
   */
  private void bindClickListeners() {
    binding.appBar.imageView.setOnClickListener(this::onAccompanyWithClick);
    binding.iconAdd.setOnClickListener(this::onDoctorClick);
    binding.iconRefresh.setOnClickListener(this::onResetClick);
    binding.iconEdit.setOnClickListener(this::onProductBrandClick);
    binding.iconNext.setOnClickListener(this::onPromisedBrandClick);
    binding.iconRemove.setOnClickListener(this::onGiftClick);
    binding.iconPrev.setOnClickListener(this::onSampleClick);
    binding.iconBack.setOnClickListener(this::onPpmClick);
    binding.iconDelete.setOnClickListener(this::onJournalClick);
    binding.cancelButton.setOnClickListener(this::onSaveButtonClick);
    binding.deleteButton.setOnClickListener(this::onSaveClick);
    binding.saveButton.setOnClickListener(this::onDiscardClick);
    binding.rightPanel.secondIcon.setOnClickListener(this::onGiftImageClick);
    binding.footerPanel.secondIcon.setOnClickListener(this::onSampleImageClick);
    binding.leftPanel.secondIcon.setOnClickListener(this::onDcrImageClick);
  }

  /**
   * Deletes the stored draft for this visit id before the confirmation dialog is shown.
   */
  private void onDiscardClick(View view) {
    refreshDoctorVisitCache();
    onDiscardSuccess();
  }

  private void onResetClick(View view) {
    resetSelections();
  }

  private void onAccompanyWithClick(View view) {
    showAccompanyWithDialog();
  }

  private void onDoctorClick(View view) {
    showDoctorPicker();
  }

  private void onProductBrandClick(View view) {
    showProductBrandDialog();
  }

  private void onPromisedBrandClick(View view) {
    showPromisedBrandDialog();
  }

  private void onGiftClick(View view) {
    onGiftButtonClick();
  }

  private void onSampleClick(View view) {
    onSampleButtonClick();
  }

  private void onPpmClick(View view) {
    onPpmButtonClick();
  }

  private void onJournalClick(View view) {

    onJournalButtonClick();
  }

  private void onSaveButtonClick(View view) {
    saveDoctorVisit();
  }

  private void onSaveClick(View view) {
    validateAndSaveImages();
  }

  private void onGiftImageClick(View view) {
    // The image type is stored in the view model before the camera opens, because
    // onImagePathSelected and showImagePreview read it afterwards to decide which slot the new
    // photo fills. The same applies to the sample and DCR buttons below.
    viewModel.setSelectedImageType("GIFT_IMAGE_KEY");
    openImagePicker();
  }

  private void onSampleImageClick(View view) {
    viewModel.setSelectedImageType("SAMPLE_IMAGE_KEY");
    openImagePicker();
  }

  private void onDcrImageClick(View view) {
    viewModel.setSelectedImageType("DCR_IMAGE_KEY");
    openImagePicker();
  }

  /**
   * Every observer is tied to getViewLifecycleOwner, so this must run after onCreateView, and
   * deliveries stop when the view is destroyed. Each LiveData delivers its current value to a
   * newly registered observer, so spinners and rows are drawn straight away from existing state.
   */
  private void observeViewModel() {
    observeSelectedDoctor(viewModel.getSelectedDoctorVisitPlan());
    observeChamberList(viewModel.getChamberList());
    observeInstitutes(viewModel.getInstituteList());
    observeInstitute(viewModel.getSelectedInstituteLive());
    observeVisitTypes(viewModel.getVisitTypeList());
    observeShiftList(viewModel.getShiftList());
    observeMarketList(viewModel.getBrandList());
    observeUserRoles(viewModel.getDoctorVisitPlanList());
    observeAccompanyWith(viewModel.getDoctorList());
    observeAccompanyList(viewModel.getAccompanyUserList());
    // Both this and observeResetFlag watch getIsLoadingMarkets; only the reset observer does
    // anything with it.
    observeBooleanFlag(viewModel.getIsLoadingMarkets());
    observeResetFlag(viewModel.getIsLoadingMarkets());
    observeBrandList(viewModel.getBrandOptionList());
    observeSelectedBrands(viewModel.getProductBrandList());
    observePromisedBrands(viewModel.getPromisedBrandList());
    observeGiftOptions(viewModel.getApprovedProductList());
    observeGiftList(viewModel.getGiftProductList());
    observeSampleOptions(viewModel.getFavouriteProductList());
    observeSampleList(viewModel.getSampleProductList());
    observeJournalOptions(viewModel.getPendingProductList());
    observeJournalList(viewModel.getJournalProductList());
    observePpmOptions(viewModel.getRecentProductList());
    observePpmList(viewModel.getPpmProductList());
    observeSampleStockList(viewModel.getSampleStockList());
    observeGiftStock(viewModel.getSampleStockOtherList());
    observePromotionStock(viewModel.getSampleStockGiftList());
    observeJournalStock(viewModel.getSampleStockPromoList());
    observeImageFlag(viewModel.getFormValid());
    observeSavedFlag(viewModel.getSavedFlagLiveData());
    observeImagePath(viewModel.getSelectedImagePathLive());
    observeBoolean(viewModel.getFormSubmittable());

  }


  /**
   * Local save path. It validates like submit, but without validateGiftAndSample, then stores a
   * DoctorVisit keyed by the view model's visit id and guid. Photos are stored by their local path
   * from getNote, the same value showSavedImage later loads, and nothing is uploaded.
   */
  private void saveDoctorVisit() {
    if (!isInputValid()) {
      return;
    }
    DoctorVisit doctorVisit = new DoctorVisit();
    doctorVisit.setVisitId(viewModel.getVisitId());
    doctorVisit.setGuid(viewModel.getGuid());
    ContactDetail doctor = viewModel.getSelectedDoctorVisitPlan().getValue();
    if (doctor != null) {
      doctorVisit.setDoctorId(doctor.getOwnerId());
      doctorVisit.setDoctorName(doctor.getLastName());
    }
    // The visit time comes from the view model's calendar, not from the moment of saving.
    doctorVisit.setCreatedAt(viewModel.getVisitCalendar().getTime());
    if (viewModel.getSelectedVisitType().getValue() != null) {
      doctorVisit.setVisitType(viewModel.getSelectedVisitType().getValue().getId());
    }
    if (viewModel.getSelectedShift().getValue() != null) {
      doctorVisit.setShiftId(viewModel.getSelectedShift().getValue().getTriggerId());
    }
    if (viewModel.getSelectedMarketLive().getValue() != null) {
      doctorVisit.setMarketId(viewModel.getSelectedMarketLive().getValue().getId());
    }

    if (viewModel.getSelectedChamberData().getValue() != null) {
      doctorVisit.setChamberId(viewModel.getSelectedChamberData().getValue().getId());
    }

    Institute institute = viewModel.getSelectedInstituteLive().getValue();
    if (institute != null) {
      doctorVisit.setInstituteId(institute.getId());
      doctorVisit.setInstituteName(institute.getName());
    }
    // Every list is flattened to a JSON string with Gson; a null list becomes the text null rather
    // than being left out.
    Gson gson = new Gson();
    doctorVisit.setAccompanyWithList(gson.toJson(viewModel.getAccompanyUserList().getValue()));
    doctorVisit.setProductBrandList(gson.toJson(viewModel.getProductBrandList().getValue()));
    doctorVisit.setPromisedBrandList(gson.toJson(viewModel.getPromisedBrandList().getValue()));
    doctorVisit.setGiftedProductList(gson.toJson(viewModel.getGiftProductList().getValue()));
    doctorVisit.setSampleProductList(gson.toJson(viewModel.getSampleProductList().getValue()));
    doctorVisit.setJournalProductList(gson.toJson(viewModel.getJournalProductList().getValue()));
    doctorVisit.setPpmProductList(gson.toJson(viewModel.getPpmProductList().getValue()));
    doctorVisit.setComment(viewModel.getRemarksLiveData().get());
    doctorVisit.setLatitude(viewModel.getLatitude());
    doctorVisit.setLongitude(viewModel.getLongitude());
    if (viewModel.getGiftImage() != null) {
      doctorVisit.setGiftImage(viewModel.getGiftImage().getNote());
    }
    if (viewModel.getSampleImage() != null) {
      doctorVisit.setSampleImage(viewModel.getSampleImage().getNote());
    }
    if (viewModel.getDcrImage() != null) {
      doctorVisit.setDcrImage(viewModel.getDcrImage().getNote());
    }
    // The repository comes from the application's database, so the host application must be
    // DalveNoApplication.
    DoctorVisitRepository.getInstance(((DalveNoApplication) requireActivity().getApplication()).getDatabase()).save(doctorVisit);
    UiHelper.showBackDialog(
        context,
        binding.getRoot(),
        R.string.dialog_title_success,
        R.string.save_successful);
  }


  /**
   * Deletes the stored draft whose id is the view model's visit id; it runs after a successful
   * submit and on discard.
   */
  private void refreshDoctorVisitCache() {
    DoctorVisitRepository.getInstance(((DalveNoApplication) requireActivity().getApplication()).getDatabase())
        .delete(viewModel.getVisitId());
  }

  private void openImagePicker() {
    imagePicker.captureImage();
  }

  /**
   * Draws each restored photo into its panel thumbnail; a missing record is skipped inside
   * showSavedImage.
   */
  private void showSavedImages() {
    showSavedImage(viewModel.getGiftImage(), "GIFT_IMAGE_KEY");
    showSavedImage(viewModel.getSampleImage(), "SAMPLE_IMAGE_KEY");
    showSavedImage(viewModel.getDcrImage(), "DCR_IMAGE_KEY");
  }

  /**
   * Loads the thumbnail centre-cropped at high priority and makes it open the full image when
   * tapped. A blank path is ignored. The path is trimmed for loading but passed untrimmed to the
   * viewer. Any key other than the three known ones returns without drawing.
   */
  private void showSavedImage(ImageRecord image, String imageKey) {
    if (image == null) {
      return;
    }
    String path = image.getNote();
    if (CommonUtils.hasText(path)) {
      RequestOptions options = new RequestOptions().centerCrop().priority(Priority.HIGH);
      View view;
      View.OnClickListener listener;
      if (imageKey.equals("SAMPLE_IMAGE_KEY")) {
        new GlideImageLoader(binding.footerPanel.firstIcon, null).load(CommonUtils.trimText(path), options);
        view = binding.footerPanel.firstIcon;
        listener = v -> openSampleImage(path, v);
      } else if (imageKey.equals("GIFT_IMAGE_KEY")) {
        new GlideImageLoader(binding.rightPanel.firstIcon, null).load(CommonUtils.trimText(path), options);
        view = binding.rightPanel.firstIcon;
        listener = v -> openGiftImage(path, v);
      } else {
        if (!imageKey.equals("DCR_IMAGE_KEY")) {
          return;
        }
        new GlideImageLoader(binding.leftPanel.firstIcon, null).load(CommonUtils.trimText(path), options);
        view = binding.leftPanel.firstIcon;
        listener = v -> openDcrImage(path, v);
      }
      view.setOnClickListener(listener);
    }
  }

  /**
   * The three openers differ only in which panel they are attached to; the view argument is not
   * used.
   */
  private void openSampleImage(String path, View view) {
    ImageViewerLauncher.open(context, path);
  }

  private void openGiftImage(String path, View view) {
    ImageViewerLauncher.open(context, path);
  }

  private void openDcrImage(String path, View view) {
    ImageViewerLauncher.open(context, path);
  }

  /**
   * Reloads every present thumbnail from its local path; it runs when getFormSubmittable emits
   * true.
   */
  private void loadSavedImages() {
    if (viewModel.getGiftImage() != null) {
      loadImage(binding.rightPanel.firstIcon, viewModel.getGiftImage().getNote());
    }
    if (viewModel.getSampleImage() != null) {
      loadImage(binding.footerPanel.firstIcon, viewModel.getSampleImage().getNote());
    }
    if (viewModel.getDcrImage() != null) {
      loadImage(binding.leftPanel.firstIcon, viewModel.getDcrImage().getNote());
    }
  }

  private void loadImage(ImageView iv, String url) {
    if (CommonUtils.isNotBlank(url)) {
      if (iv != null) {
        // Posting to the view defers loading until after the pending layout pass, so
        // loadImageIntoView reads the measured width and height instead of zero. A blank URL or a
        // null view draws nothing.
        iv.post(() -> loadImageIntoView(iv, url));
      }
    }
  }

  private void loadImageIntoView(ImageView iv, String url) {
    int width = iv.getWidth();
    int height = iv.getHeight();
    // The request is sized to the view, so Glide decodes no larger than the thumbnail and fits the
    // whole image inside it.
    Glide.with(context).load(url).override(width, height).fitCenter().into(iv);
  }

  /**
   * onResetFlagChanged ignores the value, so every emission of getIsLoadingMarkets, true or false,
   * reloads shifts and product brands.
   */
  private void observeResetFlag(LiveData<Boolean> resetFlagLive) {
    resetFlagLive.observe(getViewLifecycleOwner(), this::onResetFlagChanged);
  }


  /**
   * Uploads only a photo that has a local path and no server id yet. The file is compressed first
   * and tagged as a DCR gift image, and the reply arrives in onGiftImageUploaded.
   */
  private  void uploadGiftImage(){
    if (viewModel.getGiftImage() == null) {
      return;
    }
    String path = viewModel.getGiftImage().getNote();
    if (viewModel.getGiftImage().getId() == null && CommonUtils.hasText(path)) {
      new FileUploader(context, event -> onGiftImageUploaded(event))
          .setDescription(ActivityType.DCR_GIFT.getValue())
          .upload(ImageFileCompressor.compress(new File(path), context));
    }
  }


  /**
   * Same steps as the gift upload, with the DCR sample tag; the reply goes to
   * onSampleImageUploaded.
   */
  private void uploadSampleImage() {
    if (viewModel.getSampleImage() == null) {
      return;
    }
    String path = viewModel.getSampleImage().getNote();
    if (viewModel.getSampleImage().getId() == null && CommonUtils.hasText(path)) {
      new FileUploader(context, event -> onSampleImageUploaded(event))
          .setDescription(ActivityType.DCR_SAMPLE.getValue())
          .upload(ImageFileCompressor.compress(new File(path), context));
    }
  }

  /**
   * Same steps again with the DCR image tag; the reply goes to onDcrImageUploaded.
   */
  private void uploadDcrImage() {
    if (viewModel.getDcrImage() == null) {
      return;
    }
    String path = viewModel.getDcrImage().getNote();
    if (viewModel.getDcrImage().getId() == null && CommonUtils.hasText(path)) {
      new FileUploader(context, event -> onDcrImageUploaded(event))
          .setDescription(ActivityType.DCR_IMAGE.getValue())
          .upload(ImageFileCompressor.compress(new File(path), context));
    }
  }

  /**
   * An error payload becomes an exception that is only printed, so a failed upload leaves the id
   * null and triggers nothing here. A Long reply is the server id of the image; it is kept for
   * submitDoctorVisit, and updateFormValidity lets the view model re-evaluate the form. Any other
   * payload type is ignored.
   */
  private void onGiftImageUploaded(ResponseEvent event) {
    try {
      if (event.getData() instanceof ErrorInfo) {
        throw new Exception();
      }
      if (event.getData() instanceof Long) {
        Long imageId = (Long) event.getData();
        viewModel.setGiftImageId(imageId);
        viewModel.updateFormValidity();
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Same handling as the gift reply, storing the id as the sample image id.
   */
  private void onSampleImageUploaded(ResponseEvent event) {
    try {
      if (event.getData() instanceof ErrorInfo) {
        throw new Exception();
      }
      if (event.getData() instanceof Long) {
        Long imageId = (Long) event.getData();
        viewModel.setSampleImageId(imageId);
        viewModel.updateFormValidity();
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * The DCR reply sets the saved flag instead of re-evaluating validity; onSavedFlagChanged then
   * submits and clears that flag.
   */
  private void onDcrImageUploaded(ResponseEvent event) {
    try {
      if (event.getData() instanceof ErrorInfo) {
        throw new Exception();
      }
      if (event.getData() instanceof Long) {
        Long imageId = (Long) event.getData();
        viewModel.setDcrImageId(imageId);
        viewModel.setSavedFlag(Boolean.TRUE);
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  boolean enabled = true;

  /**
   * Maps the view-model state onto a DoctorVisitDTO made of id-only references (doctor, shift,
   * market, chamber, institute, accompanying users, products and brands) and hands it to
   * DoctorVisitSaveService, whose reply comes back through onResult2. Nothing is validated here,
   * so callers must run the checks first. Each selection left empty simply leaves its DTO field
   * unset.
   */
  private void submitDoctorVisit() {
    DoctorVisitDTO dr = new DoctorVisitDTO();
    dr.setGuid(viewModel.getGuid());
    ContactDetail doctor = viewModel.getSelectedDoctorVisitPlan().getValue();
    if (doctor != null) {
      DoctorDTO drDR = new DoctorDTO();
      drDR.setId(doctor.getOwnerId());
      dr.setDoctor(drDR);
    }
    // The same calendar is sent twice: as a date for scheduledOn and as a date-time for visitedAt.
    dr.setScheduledOn(DateUtils.toDateString(viewModel.getVisitCalendar()));
    dr.setVisitedAt(DateUtils.toDateTimeString(viewModel.getVisitCalendar()));
    dr.setLatitude(viewModel.getLatitude());
    dr.setLongitude(viewModel.getLongitude());
    // The visit type is not set on the visit itself. The same DoctorVisitTypeDTO, or null when
    // none is chosen, is attached to every product detail row and promotion brand row below.
    DoctorVisitTypeDTO visitType = null;
    Category visitTypeTmp = viewModel.getSelectedVisitType().getValue();
    if (visitTypeTmp != null) {
      visitType = new DoctorVisitTypeDTO();
      visitType.setId(visitTypeTmp.getId());
    }
    AlertRecord shift = viewModel.getSelectedShift().getValue();
    if (shift != null) {
      DailyShiftDTO shiftDR = new DailyShiftDTO();
      shiftDR.setId(shift.getTriggerId());
      dr.setShift(shiftDR);
    }
    Market market = viewModel.getSelectedMarketLive().getValue();
    if (market != null) {
      MarketDTO marketDR = new MarketDTO();
      marketDR.setId(market.getId());
      dr.setMarket(marketDR);
    }


    Chamber chamber = viewModel.getSelectedChamberData().getValue();
    if (chamber != null) {
      ChamberDTO chamberDR = new ChamberDTO();
      chamberDR.setId(chamber.getId());
      dr.setChamber(chamberDR);
    }

    Institute institute = viewModel.getSelectedInstituteLive().getValue();
    if (institute != null) {
      InstituteDTO instituteDR = new InstituteDTO();
      instituteDR.setId(institute.getId());
      dr.setInstitute(instituteDR);
    }
    List<EntityRef> accompanyWithList = viewModel.getAccompanyUserList().getValue();
    if (CommonUtils.isNotEmpty(accompanyWithList)) {
      List<DoctorVisitAccompanyWithDTO> accompanyWithListDR = new ArrayList<>();
      for (EntityRef ref : accompanyWithList) {
        if (ref != null) {
          DoctorVisitAccompanyWithDTO accompanyDR = new DoctorVisitAccompanyWithDTO();
          UserDTO userDR = new UserDTO();
          userDR.setId(ref.getId());
          accompanyDR.setUser(userDR);
          accompanyWithListDR.add(accompanyDR);
        }
      }
      dr.setAccompanyWithList(accompanyWithListDR);
    }
    // Detail rows come from four loops, one row per gift, sample, journal and PPM item, each
    // tagged with its ItemCategory name and carrying the product id and quantity. tempBrandIds
    // collects each product's category id so the brand loop can tell which brands are already
    // represented.
    List<DoctorVisitDetailDTO> doctorVisitDetailList = new ArrayList<>();
    Set tempBrandIds = new HashSet<>();
    // Gift items
    List<ProductItem> giftItems = viewModel.getGiftProductList().getValue();
    if (CommonUtils.isNotEmpty(giftItems)) {
      for (ProductItem giftItem : giftItems) {
        // An item without a product still produces a row, with only its type, quantity and visit
        // type.
        if (giftItem != null) {
          DoctorVisitDetailDTO doctorVisitDetail = new DoctorVisitDetailDTO();
          doctorVisitDetail.setPromotionType(ItemCategory.GIFT.getName());
          ProductDetail productDetail = giftItem.getProduct();
          if (productDetail != null) {
            ProductDTO productDR = new ProductDTO();
            productDR.setId(productDetail.getProductId());
            doctorVisitDetail.setProduct(productDR);
            tempBrandIds.add(productDetail.getCategoryId());
          }
          doctorVisitDetail.setQuantity(giftItem.getQuantity());
          doctorVisitDetail.setDoctorVisitType(visitType);
          doctorVisitDetailList.add(doctorVisitDetail);
        }
      }
    }
    // Samples
    List<ProductItem> samples = viewModel.getSampleProductList().getValue();
    if (CommonUtils.isNotEmpty(samples)) {
      for (ProductItem sample : samples) {
        if (sample != null) {
          DoctorVisitDetailDTO doctorVisitDetail = new DoctorVisitDetailDTO();
          doctorVisitDetail.setPromotionType(ItemCategory.SAMPLE.getName());
          ProductDetail productDetail = sample.getProduct();
          if (productDetail != null) {
            ProductDTO productDR = new ProductDTO();
            productDR.setId(productDetail.getProductId());
            doctorVisitDetail.setProduct(productDR);
            tempBrandIds.add(productDetail.getCategoryId());
          }
          doctorVisitDetail.setQuantity(sample.getQuantity());
          doctorVisitDetail.setDoctorVisitType(visitType);
          doctorVisitDetailList.add(doctorVisitDetail);
        }
      }
    }
    //Journal
    List<ProductItem> journals = viewModel.getJournalProductList().getValue();
    if (CommonUtils.isNotEmpty(journals)) {
      for (ProductItem journal : journals) {
        if (journal != null) {
          DoctorVisitDetailDTO doctorVisitDetail = new DoctorVisitDetailDTO();
          doctorVisitDetail.setPromotionType(ItemCategory.JOURNAL.getName());
          ProductDetail productDetail = journal.getProduct();
          if (productDetail != null) {
            ProductDTO productDR = new ProductDTO();
            productDR.setId(productDetail.getProductId());
            doctorVisitDetail.setProduct(productDR);
            tempBrandIds.add(productDetail.getCategoryId());
          }
          doctorVisitDetail.setQuantity(journal.getQuantity());
          doctorVisitDetail.setDoctorVisitType(visitType);
          doctorVisitDetailList.add(doctorVisitDetail);
        }
      }
    }

    // PPM
    List<ProductItem> ppmItems = viewModel.getPpmProductList().getValue();
    if (CommonUtils.isNotEmpty(ppmItems)) {
      for (ProductItem ppmItem : ppmItems) {
        if (ppmItem != null) {
          DoctorVisitDetailDTO doctorVisitDetail = new DoctorVisitDetailDTO();
          doctorVisitDetail.setPromotionType(ItemCategory.PPM.getName());
          ProductDetail productDetail = ppmItem.getProduct();
          if (productDetail != null) {
            ProductDTO productDR = new ProductDTO();
            productDR.setId(productDetail.getProductId());
            doctorVisitDetail.setProduct(productDR);
            tempBrandIds.add(productDetail.getCategoryId());
          }
          doctorVisitDetail.setQuantity(ppmItem.getQuantity());
          doctorVisitDetail.setDoctorVisitType(visitType);
          doctorVisitDetailList.add(doctorVisitDetail);
        }
      }
    }
    // Promotion brand, only for brands not already covered by a product above
    List<ProductPrice> brands = viewModel.getProductBrandList().getValue();
    if (CommonUtils.isNotEmpty(brands)) {
      for (ProductPrice item : brands) {
        // For example, two samples in category 7 plus chosen brands 7 and 9 give two SAMPLE rows
        // and a single PROMO row for brand 9. Brand rows carry a brand reference but no product or
        // quantity.
        if (item != null && !tempBrandIds.contains(item.getProductId())) {
          DoctorVisitDetailDTO doctorVisitDetail = new DoctorVisitDetailDTO();
          doctorVisitDetail.setPromotionType(ItemCategory.PROMO.getName());
          ProductBrandDTO brandDR = new ProductBrandDTO();
          brandDR.setId(item.getProductId());
          doctorVisitDetail.setBrand(brandDR);
          doctorVisitDetail.setDoctorVisitType(visitType);
          doctorVisitDetailList.add(doctorVisitDetail);
        }
      }
    }
    dr.setDetailList(doctorVisitDetailList);

    // Promised brand
    List<DoctorVisitPromisedBrandDTO> promisedBrandList = null;
    // The promised list stays null when nothing is promised and is set on the DTO only when
    // non-empty, so otherwise the field keeps its default.
    List<ProductPrice> promisedBrands = viewModel.getPromisedBrandList().getValue();
    if (CommonUtils.isNotEmpty(promisedBrands)) {
      promisedBrandList = new ArrayList<>();
      for (ProductPrice item : promisedBrands) {
        if (item != null) {
          DoctorVisitPromisedBrandDTO brand = new DoctorVisitPromisedBrandDTO();
          ProductBrandDTO brandDR = new ProductBrandDTO();
          brandDR.setId(item.getProductId());
          brand.setBrand(brandDR);
          promisedBrandList.add(brand);
        }
      }
    }
    if (CommonUtils.isNotEmpty(promisedBrandList)) {
      dr.setPromisedBrandList(promisedBrandList);
    }
    // Remarks are trimmed for the server, while saveDoctorVisit stores them untrimmed in the
    // draft.
    dr.setRemarks(CommonUtils.trimText(viewModel.getRemarksLiveData().get()));
    // Image ids come only from the upload callbacks, so a photo whose upload failed goes out
    // without an id.
    if (viewModel.getGiftImageId() != null) {
      dr.setGiftImageId(viewModel.getGiftImageId().toString());
    }
    if (viewModel.getSampleImageId() != null) {
      dr.setSampleImageId(viewModel.getSampleImageId().toString());
    }
    if (viewModel.getDcrImageId() != null) {
      dr.setVisitImageId(viewModel.getDcrImageId().toString());
    }
    DoctorVisitSaveService service = new DoctorVisitSaveService(context, this);
    service.submitDoctorVisit(dr);
  }

  //region MULTI_SELECT_DIALOG ACTIONS

  //region ACCOMPANY_WITH
  private void showAccompanyWithDialog() {
    // First step of choosing companions: a dialog listing roles built from getDoctorVisitPlanList.
    // The result listener is attached after show. Choosing passes the first selected role's id to
    // loadChamberName; an empty selection or a null id does nothing.
    FragmentManager fm = getChildFragmentManager();
    FragmentTransaction ft = fm.beginTransaction();
    MultiSelectDialogFragment dialog =
        MultiSelectDialogFragment.newInstance(
            UserRoleMapper.toRoleRefList(viewModel.getDoctorVisitPlanList().getValue()), null, true);
    String tag = "accompany_with_user_role";
    dialog.show(ft, tag);
    dialog.setOnResultListener(this::onAccompanyRoleSelected);
  }

  private void onAccompanyRoleSelected(List<EntityRef> newSelection, int position) {
    if (CommonUtils.isNotEmpty(newSelection)) {
      EntityRef role = newSelection.get(0);
      if (role != null && role.getId() != null) {
        viewModel.loadChamberName(role.getId());
      }
    }
  }

  /**
   * Opened by the getDoctorList observer each time that list emits, with the current companions
   * preselected. The confirmed selection replaces the whole companion list.
   */
  private void showAccompanyWithPicker(List<CustomerProfile> accompanyUsers) {
    FragmentManager fm = getChildFragmentManager();
    FragmentTransaction ft = fm.beginTransaction();
    MultiSelectDialogFragment dialog =
        MultiSelectDialogFragment.newInstance(
            UserMapper.toLookupList(accompanyUsers), viewModel.getAccompanyUserList().getValue());
    String tag = "accompany_with";
    dialog.show(ft, tag);
    dialog.setOnResultListener(this::onAccompanyWithListSelected);
  }

  private void onAccompanyWithListSelected(List<EntityRef> newSelection, int position) {
    viewModel.setAccompanyUserList(newSelection);
  }

  //endregion ACCOMPANY_WITH

  //region DOCTOR
  private void showDoctorPicker() {
    // Runs only while attached to an Activity. The activity-scoped SelectionViewModel's selection
    // is set to null before the dialog opens, and the choice comes back through the listener to
    // onDoctorChosen.
    if (context instanceof Activity) {
      ViewModelProvider vm = new ViewModelProvider(requireActivity());
      SelectionViewModel mViewModel = vm.get(SelectionViewModel.class);
      mViewModel.setSelected(null);
      FragmentManager fm = getChildFragmentManager();
      FragmentTransaction ft = fm.beginTransaction();
      DoctorListDialogFragment dialog = DoctorListDialogFragment.newInstance();
      String tag = "doctor";
      dialog.show(ft, tag);
      dialog.setListener(s -> onDoctorChosen(dialog, s));
    }
  }

  /**
   * Every change of the selected doctor reloads chambers and plan brands. The value itself is not
   * read, so clearing the doctor reloads too.
   */
  private void onSelectedContactChanged(ContactDetail contactDetail) {
    viewModel.loadChambers();
    viewModel.loadDoctorVisitPlanBrands();
  }

  /**
   * Clears the doctor and the chamber, then reloads chambers for the cleared state.
   */
  private void resetSelections() {
    viewModel.loadDoctorVisitPlan(null);
    viewModel.setSelectedChamber(null);
    viewModel.loadChambers();
  }

  //endregion DOCTOR

  //region PRODUCT_BRAND
  private void showProductBrandDialog() {
    // Offers getBrandOptionList with the current product brands preselected. The confirmed list
    // goes to setProductBrands, and the observer on the product brand list then redraws the rows
    // and triggers the view-model refreshes in onBrandSelectionChanged.
    FragmentManager fm = getChildFragmentManager();
    FragmentTransaction ft = fm.beginTransaction();
    ProductBrandDialog dialog =
        ProductBrandDialog.newInstance(
            viewModel.getBrandOptionList().getValue(),
            viewModel.getProductBrandList().getValue());
    String tag = "product_brand";
    dialog.show(ft, tag);
    dialog.setListener(
        new ProductBrandDialog.SelectionListener() {
        @Override
        public void onSelectionConfirmed(List<ProductPrice> newSelection, int position) {
          viewModel.setProductBrands(newSelection);
        }
      });
  }

  //endregion PRODUCT_BRAND

  //region PROMISED_BRAND
  private void showPromisedBrandDialog() {
    // Same options as the product brand dialog, but the selection is written to the promised
    // brands, a separate list with its own rows in rowFive.
    FragmentManager fm = getChildFragmentManager();
    FragmentTransaction ft = fm.beginTransaction();
    ProductBrandDialog dialog =
        ProductBrandDialog.newInstance(
            viewModel.getBrandOptionList().getValue(),
            viewModel.getPromisedBrandList().getValue());
    String tag = "product_promised_brand";
    dialog.show(ft, tag);
    dialog.setListener(
        new ProductBrandDialog.SelectionListener() {
        @Override
        public void onSelectionConfirmed(List<ProductPrice> newSelection, int position) {
          viewModel.setPromisedBrands(newSelection);
        }
      });
  }

  //endregion PROMISED_BRAND

  //endregion MULTI_SELECT_DIALOG ACTIONS

  //region HANDLING_VALUES

  private void showAccompanyWithList(List<EntityRef> accompanyWithList) {

    // Rebuilds the companion names from scratch on every emission. position counts only non-null
    // entries and is what a long press passes on for removal. Each name gets equal margins on all
    // four sides, taken from element_margin through dpToPx.
    binding.appBar.container.removeAllViews();
    if (CommonUtils.isNotEmpty(accompanyWithList)) {
      int position = 0;
      for (EntityRef item : accompanyWithList) {
        if (item != null) {
          // View
          TextView tv = new TextView(context);
          String textToSet = UiHelper.textOrDummy(context, item.getName());
          tv.setText(textToSet);
          // Style
          ViewGroup.MarginLayoutParams params =
              new LinearLayout.LayoutParams(
                  ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
          double dimension = context.getResources().getDimension(R.dimen.element_margin);
          int margin = UiHelper.dpToPx(context, dimension);
          params.setMargins(margin, margin, margin, margin);
          tv.setLayoutParams(params);
          binding.appBar.container.addView(tv);
          // Click listener
          final int innerPosition = position;
          tv.setOnLongClickListener(
              view -> onAccompanyWithLongClick(item, innerPosition, view));
          position++;
        }
      }
    }
  }

  private void observeBooleanFlag(LiveData<Boolean> productRequiredLive) {
    // The value goes to an empty handler; the only reaction to getIsLoadingMarkets is the reload
    // in observeResetFlag.
    productRequiredLive.observe(getViewLifecycleOwner(), successFlag -> onSuccessFlagReceived(successFlag));
  }

  private static void onSuccessFlagReceived(Boolean success) {

  }

  private boolean onGiftItemLongClick(
      ProductItem item, List<ProductItem> giftItems, int position, View view) {
    try {
      UiHelper.showDeleteWarning(
          context,
          item != null && item.getProduct() != null ? item.getProduct().getUnit() : null,
          (dialog, which) -> removeGiftProductItem(giftItems, position, dialog, which));
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return true;
  }

  private void observeImageFlag(LiveData<Boolean> imageFlagLiveData) {
    // Watches getFormValid; onBooleanReceived submits when it is true.
    imageFlagLiveData.observe(getViewLifecycleOwner(), success -> onBooleanReceived(success));
  }

  private void observeBoolean(LiveData<Boolean> booleanFlagLiveData) {
    // Watches getFormSubmittable; onBooleanSaved reloads the thumbnails when it is true.
    booleanFlagLiveData.observe(getViewLifecycleOwner(), saved -> onBooleanSaved(saved));
  }

  private void onDiscardSuccess() {
    UiHelper.showBackDialog(
        context,
        binding.getRoot(),
        R.string.dialog_title_success,
        R.string.discard_successful);
  }

  private void onSuccessDialogOk(DialogInterface dialog, int which) {
    // Navigates the activity's nav host to the dashboard, so getContext must still be an Activity
    // when OK is pressed.
    Navigation.findNavController(((Activity) getContext()).findViewById(R.id.my_nav_host_fragment))
        .navigate(R.id.dest_dashboard);
  }

  /**
   * Puts a null placeholder at index 0 of the list it receives (a new empty list when null), so
   * spinner position i always equals list index i. The list is changed in place, and the get(0)
   * check stops a second delivery of the same list from getting a second placeholder. For example
   * [A, B] becomes [null, A, B] with the labels [prompt, A, B].
   */
  private void showChamberSpinner(List<Chamber> chamberList) {
    if (chamberList == null) {
      chamberList = new ArrayList<>();
    }
    if (chamberList.isEmpty() || chamberList.get(0) != null) chamberList.add(0, null);
    List<Long> chamberIdList = new ArrayList<>();
    List<String> chamberDescList = new ArrayList<>();
    for (Chamber item : chamberList) {
      String txt;
      if (item == null) {
        chamberIdList.add(null);
        txt = getResources().getString(R.string.doctor_visit_chamber_select);
      } else {
        chamberIdList.add(item.getId());
        txt = UiHelper.textOrDummy(context, item.getName());
      }
      chamberDescList.add(txt);
    }
    ArrayAdapter<String> chamberAdapter = new ArrayAdapter<>(
            context, android.R.layout.simple_spinner_dropdown_item, chamberDescList);
    binding.typeSpinner.setAdapter(chamberAdapter);
    // The current chamber is found by id, and the last match wins. With no match the placeholder
    // stays selected, and choosing the placeholder sets the chamber to null, which isInputValid
    // treats as none chosen.
    Chamber toSelect = viewModel.getSelectedChamberData().getValue();

    int position = 0;
    if (toSelect != null) {
      for (int i = 0; i < chamberList.size(); i++) {
        Chamber item = chamberList.get(i);
        if (item != null && CommonUtils.isEqualLong(toSelect.getId(), item.getId())) position = i;
      }
    }
    binding.typeSpinner.setSelection(position);
    final List<Chamber> chambers = chamberList;
    binding.typeSpinner.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            Chamber currChamber = chambers.get(position);
            viewModel.setSelectedChamber(currChamber);
          }

          @Override
          public void onNothingSelected(AdapterView<?> adapterView) {
          }
        });

  }

  /**
   * Same placeholder scheme as the chamber spinner; the earlier choice is found by id through
   * findPosition, which reads the parallel id list built below.
   */
  private void showVisitTypeSpinner(List<Category> visitTypes) {

    if (visitTypes == null) {
      visitTypes = new ArrayList<>();
    }
    if (visitTypes.isEmpty() || visitTypes.get(0) != null) visitTypes.add(0, null);
    List<Long> visitTypeIdList = new ArrayList<>();
    List<String> visitTypeDescList = new ArrayList<>();
    for (Category item : visitTypes) {
      String txt;
      if (item == null) {
        visitTypeIdList.add(null);
        txt = getResources().getString(R.string.doctor_visit_type_select);
      } else {
        visitTypeIdList.add(item.getId());
        txt = UiHelper.textOrDummy(context, item.getName());
      }
      visitTypeDescList.add(txt);
    }
    ArrayAdapter<String> visitTypeAdapter = new ArrayAdapter<>(
        context, android.R.layout.simple_spinner_dropdown_item, visitTypeDescList);
    binding.unitSpinner.setAdapter(visitTypeAdapter);
    int position = 0;
    if (viewModel.getSelectedVisitType().getValue() != null)
      position = UiHelper.findPosition(visitTypeIdList, viewModel.getSelectedVisitType().getValue().getId());
    // A single real option (besides the placeholder) is selected by default
    if (visitTypes.size() == 2) position = 1;
    // A lone real option overrides any earlier choice: with [null, X] the spinner always lands on
    // X, and the listener then stores X.
    binding.unitSpinner.setSelection(position);
    final List<Category> types = visitTypes;
    binding.unitSpinner.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            Category currVisitType = types.get(position);
            viewModel.setSelectedVisitType(currVisitType);
          }

          @Override
          public void onNothingSelected(AdapterView<?> adapterView) {
          }
        });
  }

  /**
   * Shifts are keyed by getTriggerId and labelled with getMessage; otherwise this follows the
   * visit type spinner, including choosing a lone shift automatically.
   */
  private void showShiftSpinner(List<AlertRecord> shiftList) {
    if (shiftList == null) {
      shiftList = new ArrayList<>();
    }
    if (shiftList.isEmpty() || shiftList.get(0) != null) shiftList.add(0, null);
    List<Long> shiftIdList = new ArrayList<>();
    final List<String> shiftDescList = new ArrayList<>();
    for (AlertRecord item : shiftList) {
      String txt;
      if (item == null) {
        shiftIdList.add(null);
        txt = getResources().getString(R.string.doctor_visit_shift_select);
      } else {
        shiftIdList.add(item.getTriggerId());
        txt = UiHelper.textOrDummy(context, item.getMessage());
      }
      shiftDescList.add(txt);
    }
    ArrayAdapter<String> shiftAdapter = new ArrayAdapter<>(
            context, android.R.layout.simple_spinner_dropdown_item, shiftDescList);
    binding.regionSpinner.setAdapter(shiftAdapter);
    int position = 0;
    if (viewModel.getSelectedShift().getValue() != null)
      position = UiHelper.findPosition(shiftIdList, viewModel.getSelectedShift().getValue().getTriggerId());
    if (shiftList.size() == 2) position = 1;
    binding.regionSpinner.setSelection(position);
    final List<AlertRecord> shifts = shiftList;
    binding.regionSpinner.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            AlertRecord currShift = shifts.get(position);
            viewModel.setSelectedShift(currShift);
          }

          @Override
          public void onNothingSelected(AdapterView<?> adapterView) {
          }
        });
  }

  /**
   * Same placeholder and lone-option rules as the shift spinner, applied to markets by id and
   * name.
   */
  private void showMarketSpinner(List<Market> marketList) {
    if (marketList == null) {
      marketList = new ArrayList<>();
    }
    if (marketList.isEmpty() || marketList.get(0) != null) marketList.add(0, null);
    List<Long> marketIdList = new ArrayList<>();
    List<String> marketDescList = new ArrayList<>();
    for (Market item : marketList) {
      String txt;
      if (item == null) {
        marketIdList.add(null);
        txt = getResources().getString(R.string.doctor_visit_market_select);
      } else {
        marketIdList.add(item.getId());
        txt = UiHelper.textOrDummy(context, item.getName());
      }
      marketDescList.add(txt);
    }
    ArrayAdapter<String> marketAdapter = new ArrayAdapter<>(
            context, android.R.layout.simple_spinner_dropdown_item, marketDescList);
    binding.productSpinner.setAdapter(marketAdapter);
    int position = 0;
    if (viewModel.getSelectedMarketLive().getValue() != null)
      position = UiHelper.findPosition(marketIdList, viewModel.getSelectedMarketLive().getValue().getId());
    if (marketList.size() == 2) position = 1;
    final List<Market> markets = marketList;
    // The listener for this list is set before the selection, so a selection made at once is
    // handed to it rather than to the listener of an earlier, shorter list.
    binding.productSpinner.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            Market currMarket = markets.get(position);
            viewModel.setSelectedMarket(currMarket);
          }

          @Override
          public void onNothingSelected(AdapterView<?> adapterView) {
          }
        });
    binding.productSpinner.setSelection(position);
  }

  /**
   * Redraws the chosen brand codes into rowFour. position advances for every entry, null or not,
   * so it always equals the list index that removeProductBrandItem removes.
   */
  private void showBrandRows(List<ProductPrice> brandList) {
    binding.rowFour.removeAllViews();
    if (CommonUtils.isNotEmpty(brandList)) {
      int position = 0;
      for (ProductPrice item : brandList) {
        if (item != null) {
          TextView tv = new TextView(context);
          tv.setText(UiHelper.textOrDummy(context, item.getCode()));
          binding.rowFour.addView(tv);
          final int innerPosition = position;
          tv.setOnLongClickListener(
              view -> onBrandLongClick(item, brandList, innerPosition, view));
        }
        position++;
      }
    }
  }

  /**
   * Same as showBrandRows, but drawn into rowFive and removed through
   * onPromisedBrandItemLongClick.
   */
  private void showPromisedBrandRows(List<ProductPrice> brandList) {
    binding.rowFive.removeAllViews();
    if (CommonUtils.isNotEmpty(brandList)) {
      int position = 0;
      for (ProductPrice item : brandList) {
        if (item != null) {
          TextView tv = new TextView(context);
          tv.setText(UiHelper.textOrDummy(context, item.getCode()));
          binding.rowFive.addView(tv);
          final int innerPosition = position;
          tv.setOnLongClickListener(
              view -> onPromisedBrandItemLongClick(item, brandList, innerPosition, view));
        }
        position++;
      }
    }
  }

  /**
   * Besides redrawing, any change in the chosen brands makes the view model run four refresh calls
   * for the lists that depend on it.
   */
  private void onBrandSelectionChanged(List<ProductPrice> brandList) {
    showBrandRows(brandList);
    viewModel.refreshBrands();
    viewModel.refreshDoctorList();
    viewModel.refreshPpmProducts();
    viewModel.refreshPromisedBrands();
  }

  private void onPromisedBrandsChanged(List<ProductPrice> brandList) {
    showPromisedBrandRows(brandList);
  }


  /**
   * The slot comes from the image type chosen before capture. A null or unknown type leaves iv
   * null, and loadImage then draws nothing.
   */
  private void showImagePreview(ImageRecord image) {
    if (image == null) {
      return;
    }
    String imageKey = viewModel.getSelectedImageType();
    ImageView iv = null;
    if (imageKey != null) {
      if (imageKey.equals("GIFT_IMAGE_KEY")) {
        iv = binding.rightPanel.firstIcon;
      } else if (imageKey.equals("SAMPLE_IMAGE_KEY")) {
        iv = binding.footerPanel.firstIcon;
      } else if (imageKey.equals("DCR_IMAGE_KEY")) {
        iv = binding.leftPanel.firstIcon;
      }
    }

    loadImage(iv, image.getNote());
  }

  /**
   * item is not null-checked; showBrandRows attaches this handler only to non-null entries.
   */
  private boolean onBrandLongClick(
      ProductPrice item, List<ProductPrice> brands, int position, View view) {
    try {
      UiHelper.showDeleteWarning(
          context,
          item.getCode(),
          (dialog, which) -> removeProductBrandItem(brands, position, dialog, which));
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return true;
  }

  private void removeProductBrandItem(
      List<ProductPrice> brands, int position, DialogInterface dialog, int which) {
    brands.remove(position);
    viewModel.setProductBrands(brands);
  }

  /**
   * Same placeholder scheme, but with no lone-option rule, so the placeholder stays selected
   * unless an institute was already chosen.
   */
  private void showInstituteSpinner(List<Institute> instituteList) {
    if (instituteList == null) {
      instituteList = new ArrayList<>();
    }
    if (instituteList.isEmpty() || instituteList.get(0) != null) instituteList.add(0, null);
    List<Long> instituteIdList = new ArrayList<>();
    List<String> instituteDescList = new ArrayList<>();
    for (Institute item : instituteList) {
      String txt;
      if (item == null) {
        instituteIdList.add(null);
        txt = getResources().getString(R.string.institute_select);
      } else {
        instituteIdList.add(item.getId());
        txt = UiHelper.textOrDummy(context, item.getName());
      }
      instituteDescList.add(txt);
    }
    ArrayAdapter<String> instituteAdapter = new ArrayAdapter<>(
        context, android.R.layout.simple_spinner_dropdown_item, instituteDescList);
    binding.statusSpinner.setAdapter(instituteAdapter);
    int position = 0;
    if (viewModel.getSelectedInstituteLive().getValue() != null)
      position = UiHelper.findPosition(instituteIdList, viewModel.getSelectedInstituteLive().getValue().getId());
    binding.statusSpinner.setSelection(position);
    final List<Institute> institutes = instituteList;
    binding.statusSpinner.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            Institute currInstitute = institutes.get(position);
            viewModel.setSelectedInstitute(currInstitute);
          }

          @Override
          public void onNothingSelected(AdapterView<?> adapterView) {
          }
        });
  }

  private void observeSavedFlag(LiveData<Boolean> savedFlagLiveData) {
    // Watches the saved flag that onDcrImageUploaded sets.
    savedFlagLiveData.observe(getViewLifecycleOwner(), saved -> onSavedFlagChanged(saved));
  }

  /**
   * Starts a paginated stock request tagged with dataFetchType. The reply comes back through
   * onResult2, which routes it by that tag into the view model's stock lists.
   */
  private void requestDataFetch(String dataFetchType) {
    SampleStockListLoader loader = new SampleStockListLoader(context, this);
    loader.setRequestFrom(dataFetchType);
    loader.setPaginated(true);
    loader.request();
  }

  /**
   * Submits once, then clears the flag so a later delivery of the same value does not submit
   * again. The Boolean is unboxed, so the flag must never be posted as null.
   */
  private void onSavedFlagChanged(Boolean saved) {
    if (saved) {
      submitDoctorVisit();
      viewModel.setSavedFlag(false);
    }
  }

  private void onBooleanReceived(Boolean imageFlag) {
    // Same pattern for getFormValid: submit, then resetFormValidity.
    if (imageFlag) {
      submitDoctorVisit();
      viewModel.resetFormValidity();
    }
  }

  private void onBooleanSaved(Boolean saved) {
    // On true, reloads the thumbnails and sets getFormSubmittable back to false.
    if (saved) {
      loadSavedImages();
      viewModel.setFormSubmittable(false);
    }
  }

  private void onResetFlagChanged(Boolean show) {
    viewModel.loadShifts();
    viewModel.loadProductBrands();
  }

  /**
   * Builds one editable quantity row bound to item. Edits write straight into that ProductItem,
   * which is the object held in the observed list, so no view-model setter is called.
   * totalQuantity is the available stock, or null for no limit. Returns null for a null item, and
   * callers skip such rows.
   */
  private View createProductRow(ProductItem item, Double totalQuantity) {
    if (item == null) {
      return null;
    }
    InputDialogBinding rowBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.product_quantity_list_item, null, false);
    // setListener binds the item to the row layout; calling it again later is how a corrected
    // quantity is shown in the field.
    rowBinding.setListener(item);
    rowBinding.setIsEnabled(true);
    rowBinding.negativeButton.setOnClickListener(
        view -> onQuantityIncrease(item, totalQuantity, rowBinding, view));
    rowBinding.positiveButton.setOnClickListener(view -> onQuantityDecrease(item, rowBinding, view));
    // Acts only when the typed number is above stock: isQuantityWithinStock shows the warning, and
    // the value is then clamped into the range 1 to 100000. Text that is not a number throws in
    // parseDouble and is only printed; empty text is ignored.
    rowBinding.inputText.addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
        try {
          if (editable != null && editable.length() != 0
              && !isQuantityWithinStock(Double.parseDouble(editable.toString()), totalQuantity)) {
            String text = editable.toString();
            double quantity = 1.0;
            boolean corrected = false;
            if (CommonUtils.hasText(text)) {
              double value = Double.valueOf(text);
              if (value < 1.0) {
                corrected = true;
              } else {
                quantity = value;
              }
              if (quantity > 100000.0) {
                corrected = true;
                quantity = 100000.0;
              }
            }
            item.setQuantity(quantity);
            if (corrected) {
              rowBinding.setListener(item);
            }
          }
        } catch (Exception ex) {
          ex.printStackTrace();
        }
      }

      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count) {
      }
    });
    // Runs when focus is gained or lost. Empty text leaves the field empty but gives the item 1.0.
    // A non-number or anything below 1 becomes 1.0, and anything above 100000 becomes 100000. Only
    // corrected values are rebound into the field, so 0.4 shows as 1.0, 250000 shows as 100000,
    // and 12 is kept as typed.
    rowBinding.inputText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean hasFocus) {
        Editable editable = rowBinding.inputText.getText();
        String text = editable != null ? editable.toString() : null;
        double quantity = 1.0;
        boolean corrected = false;
        if (CommonUtils.hasText(text)) {
          double value;
          try {
            value = Double.valueOf(text);
          } catch (NumberFormatException ex) {
            value = 0.0;
          }
          if (value < 1.0) {
            corrected = true;
          } else {
            quantity = value;
          }
          if (quantity > 100000.0) {
            quantity = 100000.0;
            corrected = true;
          }
        }
        item.setQuantity(quantity);
        if (corrected) {
          rowBinding.setListener(item);
        }
      }
    });
    return rowBinding.getRoot();
  }

  /**
   * Adds 1 only when the stock allows it, capped at 100000; when stock refuses, the warning shows
   * and the quantity stays the same. A null quantity stays null. For example 3.0 against a total
   * of 3.0 stays 3.0, while with no total it becomes 4.0.
   */
  private void onQuantityIncrease(
      ProductItem item, Double totalQuantity, InputDialogBinding rowBinding, View view) {
    Double quantity = item.getQuantity();
    if (quantity != null && isQuantityWithinStock(quantity + 1.0, totalQuantity)) {
      quantity = quantity + 1.0;
      if (quantity > 100000.0) {
        quantity = 100000.0;
      }
    }
    item.setQuantity(quantity);
    rowBinding.setListener(item);
  }

  /**
   * Subtracts 1 but never goes below 1.0, so 1.0 stays 1.0; going down needs no stock check.
   */
  private static void onQuantityDecrease(
      ProductItem item, InputDialogBinding rowBinding, View view) {
    Double quantity = item.getQuantity();
    if (quantity != null) {
      quantity = quantity - 1.0;
      if (quantity < 1.0) {
        quantity = 1.0;
      }
    }
    item.setQuantity(quantity);
    rowBinding.setListener(item);
  }

  /**
   * Redraws gift rows into rowOne. Per-product stock totals come from getSampleStockOtherList when
   * sample checks are on; otherwise every total is null and quantities are unlimited. Each entry
   * must be non-null and have a product, because its product id is read before createProductRow
   * runs.
   */
  private void showGiftRows(List<ProductItem> itemList) {
    binding.rowOne.removeAllViews();
    Map totalMap = new HashMap<>();
    if (viewModel.isSampleCheckRequired() && CommonUtils.isNotEmpty(viewModel.getSampleStockOtherList().getValue())) {
      for (SampleStockDTO item : viewModel.getSampleStockOtherList().getValue()) {
        totalMap.put(item.getProduct().getId(), item.getQuantity());
      }
    }
    if (CommonUtils.isNotEmpty(itemList)) {
      int position = 0;
      for (ProductItem item : itemList) {
        Double totalQuantity = (Double) totalMap.get(item.getProduct().getProductId());
        View rowView = createProductRow(item, totalQuantity);
        if (rowView != null) {
          binding.rowOne.addView(rowView);
          final int innerPosition = position;
          rowView.setOnLongClickListener(
              view -> onGiftItemLongClick(item, itemList, innerPosition, view));
        }
        position++;
      }
    }
  }

  /**
   * Same as the gift rows, drawn into rowSix with totals taken from getSampleStockList.
   */
  private void showSampleRows(List<ProductItem> itemList) {
    binding.rowSix.removeAllViews();
    Map totalMap = new HashMap<>();
    if (viewModel.isSampleCheckRequired() && CommonUtils.isNotEmpty(viewModel.getSampleStockList().getValue())) {
      for (SampleStockDTO item : viewModel.getSampleStockList().getValue()) {
        totalMap.put(item.getProduct().getId(), item.getQuantity());
      }
    }
    if (CommonUtils.isNotEmpty(itemList)) {
      int position = 0;
      for (ProductItem item : itemList) {
        Double totalQuantity = (Double) totalMap.get(item.getProduct().getProductId());
        View rowView = createProductRow(item, totalQuantity);
        if (rowView != null) {
          binding.rowSix.addView(rowView);
          final int innerPosition = position;
          rowView.setOnLongClickListener(
              view -> onSampleItemLongClick(item, itemList, innerPosition, view));
        }
        position++;
      }
    }
  }

  /**
   * Same again, drawn into rowThree with totals taken from getSampleStockGiftList.
   */
  private void showPpmRows(List<ProductItem> itemList) {
    binding.rowThree.removeAllViews();
    Map totalMap = new HashMap<>();
    if (viewModel.isSampleCheckRequired() && CommonUtils.isNotEmpty(viewModel.getSampleStockGiftList().getValue())) {
      for (SampleStockDTO item : viewModel.getSampleStockGiftList().getValue()) {
        totalMap.put(item.getProduct().getId(), item.getQuantity());
      }
    }
    if (CommonUtils.isNotEmpty(itemList)) {
      int position = 0;
      for (ProductItem item : itemList) {
        View rowView = createProductRow(item, (Double) totalMap.get(item.getProduct().getProductId()));
        if (rowView != null) {
          binding.rowThree.addView(rowView);
          final int innerPosition = position;
          rowView.setOnLongClickListener(
              view -> onPpmItemLongClick(item, itemList, innerPosition, view));
        }
        position++;
      }
    }
  }

  /**
   * Same again, drawn into rowTwo with totals taken from getSampleStockPromoList.
   */
  private void showJournalRows(List<ProductItem> itemList) {
    binding.rowTwo.removeAllViews();
    Map totalMap = new HashMap<>();
    if (viewModel.isSampleCheckRequired() && CommonUtils.isNotEmpty(viewModel.getSampleStockPromoList().getValue())) {
      for (SampleStockDTO item : viewModel.getSampleStockPromoList().getValue()) {
        totalMap.put(item.getProduct().getId(), item.getQuantity());
      }
    }
    if (CommonUtils.isNotEmpty(itemList)) {
      int position = 0;
      for (ProductItem item : itemList) {
        View rowView = createProductRow(item, (Double) totalMap.get(item.getProduct().getProductId()));
        if (rowView != null) {
          binding.rowTwo.addView(rowView);
          final int innerPosition = position;
          rowView.setOnLongClickListener(
              view -> onJournalItemLongClick(item, itemList, innerPosition, view));
        }
        position++;
      }
    }
  }


  /**
   * The option lists are observed only so they stay current. Their values are read when a product
   * dialog opens, and the handlers do nothing.
   */
  private void observeGiftOptions(LiveData<List<ProductDetail>> giftOptionsLive) {
    giftOptionsLive.observe(
        getViewLifecycleOwner(), giftOptions -> onGiftOptionsChanged(giftOptions));
  }

  private static void onGiftOptionsChanged(List<ProductDetail> giftOptions) {
  }

  private void observeJournalOptions(LiveData<List<ProductDetail>> journalOptionsLive) {
    journalOptionsLive.observe(
        getViewLifecycleOwner(), journalOptions -> onJournalOptionsChanged(journalOptions));
  }

  private static void onJournalOptionsChanged(List<ProductDetail> journalOptions) {

  }

  private void observePpmOptions(LiveData<List<ProductDetail>> ppmOptionsLive) {
    ppmOptionsLive.observe(getViewLifecycleOwner(), ppmOptions -> onPpmOptionsChanged(ppmOptions));
  }

  private static void onPpmOptionsChanged(List<ProductDetail> ppmOptions) {
  }

  private void observeSampleOptions(LiveData<List<ProductDetail>> sampleOptionsLive) {
    sampleOptionsLive.observe(
        getViewLifecycleOwner(), sampleOptions -> onSampleOptionsChanged(sampleOptions));
  }

  private static void onSampleOptionsChanged(List<ProductDetail> sampleOptions) {

  }

  private void observeUserRoles(LiveData<List<AccompanyDTO>> userRolesLive) {
    userRolesLive.observe(getViewLifecycleOwner(), userRoles -> onUserRolesChanged(userRoles));
  }

  private static void onUserRolesChanged(List<AccompanyDTO> userRoles) {
  }

  /**
   * The sample stock list also starts the sample picker: onSampleStockListChanged opens it with
   * the fresh stock when isGiftImageRequired() holds.
   */
  private void observeSampleStockList(LiveData<List<SampleStockDTO>> sampleStockList) {
    sampleStockList.observe(
        getViewLifecycleOwner(), sampleList -> onSampleStockListChanged(sampleList));
  }

  private void observePromotionStock(LiveData<List<SampleStockDTO>> ppmStockLive) {
    ppmStockLive.observe(
        getViewLifecycleOwner(),
        total -> {
          onPpmStockLoaded(total);
        });
  }

  private void observeJournalStock(LiveData<List<SampleStockDTO>> journalStockLive) {
    journalStockLive.observe(
        getViewLifecycleOwner(),
        total -> {

          onJournalStockLoaded(total);
        });
  }

  private void observeGiftStock(LiveData<List<SampleStockDTO>> giftStockLive) {
    giftStockLive.observe(
        getViewLifecycleOwner(),
        selectedGifts -> {
          onGiftStockSelected(selectedGifts);
        });
  }


  /**
   * Each stock observer opens its product dialog with the freshly loaded stock, gated on
   * isGiftImageRequired(). This is how a button handler's stock request ends in a dialog once
   * onResult2 has stored the reply.
   */
  private void onJournalStockLoaded(List<SampleStockDTO> stockList) {
    if (viewModel.isGiftImageRequired()) {
      showJournalProductDialog(stockList);
    }

  }

  private void onPpmStockLoaded(List<SampleStockDTO> stockList) {
    if (viewModel.isGiftImageRequired()) {
      showPpmProductDialog(stockList);
    }
  }

  private void onSampleStockListChanged(List<SampleStockDTO> stockList) {
    if (viewModel.isGiftImageRequired()) {
      showSampleProductDialog(stockList);
    }
  }

  /**
   * Opens the companion picker on every emission of getDoctorList, including a value already set
   * when observation starts.
   */
  private void observeAccompanyWith(LiveData<List<CustomerProfile>> accompanyUsersLive) {
    accompanyUsersLive.observe(
        getViewLifecycleOwner(),
        total -> {
          showAccompanyWithPicker(total);
        });
  }

  private void observeBrandList(LiveData<List<ProductPrice>> brandList) {
    brandList.observe(
        getViewLifecycleOwner(),
        brands -> {

          onBrandsLoaded(brands);
        });
  }

  private void observeSelectedBrands(LiveData<List<ProductPrice>> selectedBrandsLive) {
    selectedBrandsLive.observe(getViewLifecycleOwner(), brands -> onBrandSelectionChanged(brands));
  }

  private void observePromisedBrands(LiveData<List<ProductPrice>> promisedBrandsLive) {
    promisedBrandsLive.observe(getViewLifecycleOwner(), brands -> onPromisedBrandsChanged(brands));
  }


  private void observeAccompanyList(LiveData<List<EntityRef>> accompanyList) {
    accompanyList.observe(
        getViewLifecycleOwner(),
        accompanies -> {
          showAccompanyWithList(accompanies);
        });
  }

  private void observeImagePath(LiveData<String> imagePathLive) {
    imagePathLive.observe(getViewLifecycleOwner(), this::onImagePathSelected);
  }

  /**
   * Wraps the new path in an ImageRecord with only its path set and stores it in the slot named by
   * the selected image type. The upload methods send a record only while getId() is null. With a
   * null or unknown type the record is dropped, and the preview that follows draws nothing.
   */
  private void onImagePathSelected(String path) {
    ImageRecord image = new ImageRecord();
    image.setNote(path);
    String imageKey = viewModel.getSelectedImageType();
    if (imageKey != null && imageKey.equals("GIFT_IMAGE_KEY")) {
      viewModel.setGiftImage(image);
    } else if (imageKey != null && imageKey.equals("SAMPLE_IMAGE_KEY")) {
      viewModel.setSampleImage(image);
    } else if (imageKey != null && imageKey.equals("DCR_IMAGE_KEY")) {
      viewModel.setDcrImage(image);
    }
    showImagePreview(image);
  }

  private void observeGiftList(LiveData<List<ProductItem>> giftListLive) {
    // Each emission of a chosen-items list redraws its rows from scratch, so positions captured by
    // long-click handlers match the latest list.
    giftListLive.observe(
        getViewLifecycleOwner(),
        selectedGifts -> {
          showGiftRows(selectedGifts);
        });
  }


  private void observeSampleList(LiveData<List<ProductItem>> sampleListLive) {
    sampleListLive.observe(
        getViewLifecycleOwner(),
        sampleList -> {
          showSampleRows(sampleList);
        });
  }

  private void observeJournalList(LiveData<List<ProductItem>> journalListLive) {
    journalListLive.observe(
        getViewLifecycleOwner(),
        journalList -> {
          showJournalRows(journalList);
        });
  }

  private void observePpmList(LiveData<List<ProductItem>> ppmListLive) {
    ppmListLive.observe(
        getViewLifecycleOwner(),
        ppmList -> {
          showPpmRows(ppmList);
        });
  }

  private void observeChamberList(LiveData<List<Chamber>> chamberList) {
    // Each spinner list is observed the same way: every emission rebuilds the adapter and
    // reselects the current choice.
    chamberList.observe(
        getViewLifecycleOwner(),
        myChambers -> {
          showChamberSpinner(myChambers);
        });
  }


  private void observeVisitTypes(LiveData<List<Category>> visitTypeListLive) {
    visitTypeListLive.observe(
        getViewLifecycleOwner(),
        visitTypes -> {
          showVisitTypeSpinner(visitTypes);
        });
  }

  private void observeShiftList(LiveData<List<AlertRecord>> shiftList) {
    shiftList.observe(
        getViewLifecycleOwner(), shiftRows -> showShiftSpinner(shiftRows));
  }

  private void observeInstitutes(LiveData<List<Institute>> instituteList) {
    instituteList.observe(
        getViewLifecycleOwner(), instituteRows -> showInstituteSpinner(instituteRows));
  }

  private void observeMarketList(LiveData<List<Market>> marketRows) {
    marketRows.observe(
        getViewLifecycleOwner(), markets -> showMarketSpinner(markets));
  }

  private void observeInstitute(LiveData<Institute> selectedInstituteLive) {
    // A change of institute reloads plan brands, just as a change of doctor does.
    selectedInstituteLive.observe(getViewLifecycleOwner(), institute -> onInstituteChanged(institute));
  }

  private void onInstituteChanged(Institute institute) {
    viewModel.loadDoctorVisitPlanBrands();
  }




  private static void onBrandsLoaded(List<ProductPrice> brandList) {
  }

  private void observeSelectedDoctor(LiveData<ContactDetail> contactDetail) {
    contactDetail.observe(getViewLifecycleOwner(), this::onSelectedContactChanged);
  }

  /**
   * Offers getRecentProductList with the current PPM items preselected and the stock list, which
   * is null when stock is not checked. The confirmed selection becomes the PPM list.
   */
  private void showPpmProductDialog(List<SampleStockDTO> stockList) {
    FragmentManager fm = getChildFragmentManager();
    FragmentTransaction ft = fm.beginTransaction();
    ProductSelectDialogFragment dialog =
        ProductSelectDialogFragment.newInstance(
            null,
            viewModel.getRecentProductList().getValue(),
            viewModel.getPpmProductList().getValue(),
            stockList);
    String tag = "ppm_product";
    dialog.show(ft, tag);
    dialog.setListener(new OrderProductDialogFragment.SelectionListener() {
      @Override
      public void onSelected(List<ProductItem> newSelection) {
        List<ProductItem> ppmProducts = new ArrayList<>();
        if (CommonUtils.isNotEmpty(newSelection)) {
          for (ProductItem item : newSelection) {
            if (item != null) {
              ppmProducts.add(new ProductItem(item.getProduct(), item.getQuantity()));
            }
          }
        }
        viewModel.setPpmProducts(newSelection);
      }
    });
  }

  /**
   * Same dialog for journals, offering getPendingProductList with the journal items preselected.
   */
  private void showJournalProductDialog(List<SampleStockDTO> stockList) {
    FragmentManager fm = getChildFragmentManager();
    FragmentTransaction ft = fm.beginTransaction();
    ProductSelectDialogFragment dialog =
        ProductSelectDialogFragment.newInstance(
            null,
            viewModel.getPendingProductList().getValue(),
            viewModel.getJournalProductList().getValue(),
            stockList);
    String tag = "journal";
    dialog.show(ft, tag);
    dialog.setListener(new OrderProductDialogFragment.SelectionListener() {
      @Override
      public void onSelected(List<ProductItem> newSelection) {
        List<ProductItem> journalProducts = new ArrayList<>();
        if (CommonUtils.isNotEmpty(newSelection)) {
          for (ProductItem item : newSelection) {
            if (item != null) {
              journalProducts.add(new ProductItem(item.getProduct(), item.getQuantity()));
            }
          }
        }
        viewModel.setJournalProducts(newSelection);
      }
    });
  }

  /**
   * Same dialog for gifts, offering getApprovedProductList with the gift items preselected.
   */
  private void showGiftedProductDialog(List<SampleStockDTO> stockList) {
    FragmentManager fm = getChildFragmentManager();
    FragmentTransaction ft = fm.beginTransaction();
    ProductSelectDialogFragment dialog =
        ProductSelectDialogFragment.newInstance(
            null,
            viewModel.getApprovedProductList().getValue(),
            viewModel.getGiftProductList().getValue(),
            stockList);
    String tag = "gifted_product";
    dialog.show(ft, tag);
    dialog.setListener(new OrderProductDialogFragment.SelectionListener() {
      @Override
      public void onSelected(List<ProductItem> newSelection) {
        List<ProductItem> gifts = new ArrayList<>();
        if (CommonUtils.isNotEmpty(newSelection)) {
          for (ProductItem item : newSelection) {
            if (item != null) {
              gifts.add(new ProductItem(item.getProduct(), item.getQuantity()));
            }
          }
        }
        viewModel.setGiftProducts(newSelection);
      }
    });
  }

  private void onGiftStockSelected(List<SampleStockDTO> giftableProducts) {
    if (viewModel.isGiftImageRequired()) {
      showGiftedProductDialog(giftableProducts);
    }
  }

  /**
   * A chosen brand is needed unless all products are allowed or gifts may be picked on their own.
   * With stock checks on, null is passed to updateSampleStockOther and the gift stock is fetched,
   * so the dialog opens from the stock observer; otherwise it opens at once with no stock limits.
   */
  private void onGiftButtonClick() {
    if ((!viewModel.isAllowAllProducts())
        && (!viewModel.isSelectGiftIndependently())
        && CommonUtils.isEmpty(viewModel.getProductBrandList().getValue())) {
      UiHelper.showToastFromResource(
          context, R.string.dcr_product_brand_select_warning);
      return;
    }
    if (viewModel.isSampleCheckRequired() && viewModel.canViewSampleStock()) {
      // The form flag is set to false before the fetch; each reply in onResult2 then sets it from
      // isAllDataFetched.
      viewModel.setFormFlag(false);
      viewModel.updateSampleStockOther(null);
      requestDataFetch("Gift");
      return;
    }
    showGiftedProductDialog(null);
  }

  /**
   * Samples use isBrandSelectionValid instead, which demands a brand only when all products are
   * allowed; the fetch-or-open logic is the same as for gifts.
   */
  private void onSampleButtonClick() {
    if (!isBrandSelectionValid()) {
      return;
    }
    if (viewModel.isSampleCheckRequired() && viewModel.canViewSampleStock()) {
      viewModel.setFormFlag(false);
      viewModel.setSampleStockList(null);
      requestDataFetch("Sample");
      return;
    }
    showSampleProductDialog(null);
  }

  /**
   * PPM follows the gift rules, with isPpmAllowed in place of the independent-gift flag and Ppm as
   * the fetch tag.
   */
  private void onPpmButtonClick() {
    if ((!viewModel.isAllowAllProducts())
        && (!viewModel.isPpmAllowed())
        && CommonUtils.isEmpty(viewModel.getProductBrandList().getValue())) {
      UiHelper.showToastFromResource(
          context, R.string.dcr_product_brand_select_warning);
      return;
    }
    if (viewModel.isSampleCheckRequired() && viewModel.canViewSampleStock()) {
      viewModel.setFormFlag(false);
      viewModel.setSampleStockOtherList(null);
      requestDataFetch("Ppm");
      return;
    }
    showPpmProductDialog(null);
  }

  /**
   * Journals follow the same rules, with isJournalAllowed and the Journal fetch tag.
   */
  private void onJournalButtonClick() {
    if ((!viewModel.isAllowAllProducts())
        && (!viewModel.isJournalAllowed())
        && CommonUtils.isEmpty(viewModel.getProductBrandList().getValue())) {
      UiHelper.showToastFromResource(
          context, R.string.dcr_product_brand_select_warning);
      return;
    }
    if (viewModel.isSampleCheckRequired() && viewModel.canViewSampleStock()) {
      viewModel.setFormFlag(false);
      viewModel.setSampleStockPromoList(null);
      requestDataFetch("Journal");
      return;
    }
    showJournalProductDialog(null);
  }

  /**
   * Offers getFavouriteProductList with the current samples preselected, plus the stock list when
   * one was fetched; the confirmed selection becomes the sample list.
   */
  private void showSampleProductDialog(List<SampleStockDTO> stockList) {
    FragmentManager fm = getChildFragmentManager();
    FragmentTransaction ft = fm.beginTransaction();
    ProductSelectDialogFragment dialog =
        ProductSelectDialogFragment.newInstance(
            null, viewModel.getFavouriteProductList().getValue(), viewModel.getSampleProductList().getValue(), stockList);
    String tag = "sample_product";
    dialog.show(ft, tag);
    dialog.setListener(new OrderProductDialogFragment.SelectionListener() {
      @Override
      public void onSelected(List<ProductItem> newSelection) {
        List<ProductItem> samplesProducts = new ArrayList<>();
        if (CommonUtils.isNotEmpty(newSelection)) {
          for (ProductItem item : newSelection) {
            if (item != null) {
              samplesProducts.add(new ProductItem(item.getProduct(), item.getQuantity()));
            }
          }
        }
        viewModel.setSampleProducts(newSelection);
      }
    });
  }

  //endregion HANDLING_VALUES

}
