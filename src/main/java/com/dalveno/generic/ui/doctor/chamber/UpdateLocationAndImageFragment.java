/*
 * Lets the user set a location and an image for a record and send them to the server. Arguments
 * read in onActivityCreated fill a fragment-scoped MapViewModel, which then gathers state from two
 * sources. A fused location client writes each non-zero fix into it and shows a map in a child
 * fragment, and CameraHelper's listener stores the encoded image and previews the bitmap. Submit
 * validates that state and sends it as an institute or as a chamber depending on the zoom value.
 * onResult2 routes the replies, which can chain a doctor-details fetch and a local save before a
 * success dialog.
 */
package com.dalveno.generic.ui.doctor.chamber;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.util.UiHelper;
import app.util.CommonUtils;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.ChamberDTO;
import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.InstituteDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.generic.ui.map.MapFragment;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import app.institute.ui.InstituteSharedViewModel;

import app.databinding.ButtonFrameBinding2;

import app.institute.InstituteAdder;

import app.helper.CameraHelper;
import app.helper.ImageCaptureListener;

import app.repository.DoctorRepository;

import app.doctor.service.ChamberAdd;
import app.doctor.service.DoctorDetailsService;

import app.chamber.LoadingViewModel;
import app.chamber.MapViewModel;

public class UpdateLocationAndImageFragment extends Fragment
    implements RetrofitResponseListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

  private ButtonFrameBinding2 binding;
  private Context context;
  /**
   * Fragment-scoped state for this screen: the ids, the zoom value, the coordinates and the
   * encoded image in its message LiveData. Every submit path reads from here.
   */
  private MapViewModel viewModel;
  /**
   * Activity-scoped, so the loading value set after a chamber update is shared with other
   * components of the same activity.
   */
  private LoadingViewModel chamberViewModel;
  /**
   * Created again on each camera or gallery click. onActivityResult forwards to the latest
   * instance, and results that arrive while it is still null are dropped.
   */
  private CameraHelper imagePicker;
  private LocationRequest locationRequest;
  private GoogleApiClient googleApiClient;
  private FusedLocationProviderClient fusedLocationClient;
  private LocationCallback locationCallback;
  /**
   * Activity-scoped; its selection flag is raised after a successful institute update.
   */
  private InstituteSharedViewModel doctorViewModel;

  private ImageCaptureListener imageCaptureListener =
      new ImageCaptureListener() {
        @Override
        public void onImageEncoded(
            String imageString, String fileName, String fullFileLocationName) {
          // The encoded string becomes the image payload. validateInputs rejects submit while it
          // is null or blank, and the submit methods trim it before sending.
          viewModel.postMessage(imageString);
        }

        @Override
        public void onBitmapReady(Bitmap bitmap) {
          // Only previews the image; the payload that is sent comes from onImageEncoded.
          binding.content.firstIcon.setImageBitmap(bitmap);
        }
      };

  /**
   * The reply arrives in onResult2 under DoctorDetailsService.classTag, where the doctor is saved
   * locally.
   */
  private void fetchDoctor(Long doctorId) {
    DoctorDetailsService service = new DoctorDetailsService(context, this);
    service.fetchDetails(doctorId);
  }

  private void submitInstitute() {
    InstituteDTO dto = new InstituteDTO();
    // Fills the same fields as submitChamber; only the DTO type and the sender differ.
    dto.setId(viewModel.getPrimaryId());
    dto.setLatitude(viewModel.getLatitude());
    dto.setLongitude(viewModel.getLongitude());
    dto.setImage(CommonUtils.trimmed(viewModel.getMessage().getValue()));
    InstituteAdder adder = new InstituteAdder(context, this);
    adder.addInstitute(dto);
  }

  private boolean validateInputs() {
    if (viewModel.getPrimaryId() == null) {
      UiHelper.showToastFromResource(context, R.string.id_validation);
      return false;
    }
    // Coordinates reach the view model only through the location callback, which itself skips zero
    // values. Without a usable fix, submit stops here.
    if (CommonUtils.eitherNullOrZero(viewModel.getLatitude(), viewModel.getLongitude())) {
      UiHelper.showToastFromResource(context, R.string.location_validation);
      return false;
    }
    if (CommonUtils.isNullOrBlank(viewModel.getMessage().getValue())) {
      UiHelper.showToastFromResource(context, R.string.image_validation);
      return false;
    }
    return true;
  }

  private void openCamera() {
    imagePicker = new CameraHelper(context, this, imageCaptureListener);
    imagePicker.captureImage();
  }

  private void openGallery() {
    imagePicker = new CameraHelper(context, this, imageCaptureListener);
    imagePicker.openGallery();
  }

  private void submit() {
    if (!validateInputs()) return;
    // A zoom value of 6 selects the institute request. Every other value sends a chamber,
    // including -1 when no TYPE argument was given.
    if (viewModel.getZoom() == 6) {
      submitInstitute();
    } else {
      submitChamber();
    }
  }

  /**
   * Routes by request id and ignores responses with other ids. Error payloads, which the services
   * have already shown in their error dialog, are thrown into the shared catch, which only logs
   * them, and the screen stays open.
   */
  @Override
  public void onResult2(ResponseEvent response) {
    if (response == null) return;
    try {
      // A chamber update with zoom 5 chains into a doctor-details fetch for the secondary id, and
      // the success dialog then waits until the doctor is saved below. Any other zoom value ends
      // the flow here.
      if (CommonUtils.isIntegerEqual(response.getRequestId(), ChamberAdd.requestCode)) {
        if (response.getData() instanceof ErrorInfo) {
          throw new Exception();
        } else if (viewModel.getZoom() == 5) {
          fetchDoctor(viewModel.getSecondaryId());
        } else {
          // Raises the activity-scoped loading flag before the dialog appears.
          chamberViewModel.setLoading(Boolean.TRUE);
          UiHelper.showBackDialog(
              context,
              binding.getRoot(),
              R.string.dialog_title_success,
              R.string.update_successful);
        }
      } else if (CommonUtils.isIntegerEqual(response.getRequestId(), InstituteAdder.requestTag)) {
        if (response.getData() instanceof ErrorInfo) {
          throw new Exception();
        } else {
          doctorViewModel.setSelectionFlag(Boolean.TRUE);
          UiHelper.showBackDialog(
              context,
              binding.getRoot(),
              R.string.dialog_title_success,
              R.string.update_successful);
        }
      } else if (CommonUtils.isIntegerEqual(response.getRequestId(), DoctorDetailsService.classTag)) {
        if (response.getData() instanceof ErrorInfo) {
          throw new Exception();
        } else if (response.getData() instanceof DoctorDTO) {
          DoctorDTO doctorDto = (DoctorDTO) response.getData();
          // save
          Application application = requireActivity().getApplication();
          // The cast requires the running Application to be a DalveNoApplication.
          DalveNoApplication dalveNoApplication = (DalveNoApplication) application;
          DoctorRepository repository = DoctorRepository.getInstance(dalveNoApplication.getDatabase());
          // Saves through the repository singleton bound to the application's database.
          repository.save(doctorDto);
          UiHelper.showBackDialog(
                  context,
                  binding.getRoot(),
                  R.string.dialog_title_success,
                  R.string.update_successful);
        } else
          throw new Exception();
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  private void bindClickListeners() {
    binding.content.secondIcon.setOnClickListener(this::onGalleryClicked);
    binding.content.thirdIcon.setOnClickListener(this::onCameraClicked);
    // Submit
    binding.actionButton.setOnClickListener(this::onSubmitClicked);
  }

  private void setupLocationClient() {
    // Example: 10 * 1000 gives 10000 ms. With the fastest interval set to the same value,
    // high-accuracy fixes are requested about every ten seconds.
    locationRequest = LocationRequest.create();
    locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    long timeInMilliseconds = 10 * 1000;
    locationRequest.setInterval(timeInMilliseconds);
    locationRequest.setFastestInterval(timeInMilliseconds);
    // Google-API Client connection for Location
    if (context != null && googleApiClient == null) {
      googleApiClient =
          new GoogleApiClient.Builder(context)
              .addApi(LocationServices.API)
              .addConnectionCallbacks(this)
              .addOnConnectionFailedListener(this)
              .build();
    }
    if (googleApiClient != null) {
      googleApiClient.connect();
    }
  }

  private void onGalleryClicked(View v) {
    openGallery();
  }

  private void onCameraClicked(View v) {
    openCamera();
  }

  private void onSubmitClicked(View v) {
    submit();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    viewModel = new ViewModelProvider(this).get(MapViewModel.class);
    // shared
    chamberViewModel = new ViewModelProvider(requireActivity()).get(LoadingViewModel.class);
    // doctor view model
    doctorViewModel = new ViewModelProvider(requireActivity()).get(InstituteSharedViewModel.class);
    // arguments
    Bundle arguments = getArguments();
    if (arguments != null) {
      // getLong returns the -1 default when a key is missing, but only ID is turned back into
      // null. A missing DOCTOR_ID stays -1, and a missing TYPE leaves zoom at -1. Without any
      // arguments, none of the three setters run.
      Long primaryId = arguments.getLong("ID", -1L);
      Long secondaryId = arguments.getLong("DOCTOR_ID", -1L);
      int zoom = arguments.getInt("TYPE", -1);
      primaryId = primaryId == -1L ? null : primaryId;
      viewModel.setPrimaryId(primaryId);
      viewModel.setSecondaryId(secondaryId);
      viewModel.setZoom(zoom);
    }
    // The view models must exist before the client connects, because the location callback created
    // in onConnected writes into viewModel.
    setupLocationClient();
    bindClickListeners();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 901 is treated as a capture result and 902 as a gallery pick. Only the pick
    // needs the Intent data, and both are ignored when no helper has been created.
    if (requestCode == 901) {
      if (resultCode == Activity.RESULT_OK && imagePicker != null) {
        imagePicker.loadCapturedImage();
      }
    } else if (requestCode == 902
        && resultCode == Activity.RESULT_OK) {
      if (imagePicker != null && data != null) {
        imagePicker.processPickedImage(data);
      }
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public void onConnected(Bundle bundle) {
    // Either location permission is enough. With neither, no updates are requested and the
    // coordinates keep whatever the view model already holds.
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
            == PackageManager.PERMISSION_GRANTED) {
      // Removes the previous callback, so a reconnect does not leave two callbacks writing
      // coordinates and replacing the map.
      if (fusedLocationClient != null && locationCallback != null)
        fusedLocationClient.removeLocationUpdates(locationCallback);
      fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
      locationCallback =
          new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
              if (locationResult == null) {
                return;
              }
              // A batch may hold several fixes. Each accepted fix overwrites the coordinates and
              // rebuilds the map, so the last non-zero fix in the batch wins.
              for (Location location : locationResult.getLocations()) {
                if (location != null) {
                  // set latitude and longitude
                  double latitude = location.getLatitude();
                  double longitude = location.getLongitude();

                  // A fix with latitude or longitude equal to 0.0 is skipped, and the stored
                  // coordinates keep their previous values.
                  if (CommonUtils.isDoubleNotEqual(latitude, 0.0)
                      && CommonUtils.isDoubleNotEqual(longitude, 0.0)) {

                    viewModel.setLatitude(latitude);
                    viewModel.setLongitude(longitude);

                    // Open Map Fragment
                    showMap();
                  }
                }
              }
            }
          };
      // Updates keep arriving until a later connection replaces them or onDestroy removes them.
      fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
    }
  }

  /**
   * Connection failures and suspensions are not handled here, so no location updates start from
   * these paths.
   */
  @Override
  public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {}

  @Override
  public void onConnectionSuspended(int i) {}

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    binding =
        DataBindingUtil.inflate(
            inflater, R.layout.update_location_and_image_fragment, container, false);
    // Tying the binding to the view lifecycle keeps its LiveData bindings from outliving the view.
    binding.setLifecycleOwner(getViewLifecycleOwner());
    return binding.getRoot();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stops the location callback before disconnecting, so no later fix writes into viewModel or
    // replaces the map after the fragment is destroyed.
    if (fusedLocationClient != null) {
      fusedLocationClient.removeLocationUpdates(locationCallback);
    }
    if (googleApiClient != null && (googleApiClient.isConnected() || googleApiClient.isConnecting())) {
      googleApiClient.disconnect();
    }
  }

  @Override
  public void onResume() {
    // The cast requires the host to be HomeActivity; the bottom navigation is hidden again on
    // every resume.
    super.onResume();
    ((HomeActivity) requireActivity()).hideBottomNavigation();
  }

  private void showMap() {
    MapFragment mapFragment =
        MapFragment.newInstance(viewModel.getLatitude(), viewModel.getLongitude());
    // Each call replaces whatever is in binding.frame with a new map centred on the stored
    // coordinates. commitAllowingStateLoss lets the replace run even after state has been saved,
    // which matters because location callbacks can arrive then, but such a change may be lost on
    // restore.
    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
    fragmentTransaction.replace(binding.frame.getId(), mapFragment);
    fragmentTransaction.commitAllowingStateLoss();
  }

  /**
   * Sends under ChamberAdd.requestCode. A null primary id never gets here, because validateInputs
   * rejects it first.
   */
  private void submitChamber() {
    ChamberDTO dto = new ChamberDTO();
    dto.setId(viewModel.getPrimaryId());
    dto.setLatitude(viewModel.getLatitude());
    dto.setLongitude(viewModel.getLongitude());
    dto.setImage(CommonUtils.trimmed(viewModel.getMessage().getValue()));
    ChamberAdd chamberAdd = new ChamberAdd(context, this);
    chamberAdd.addChamber(dto);
  }
}
