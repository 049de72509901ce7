/*
 * Drives the screen that records a chemist's location. Fused location updates write latitude and
 * longitude into ChemistLocationViewModel and fill the getImagePath value with a reverse-geocoded
 * address from the first usable fix, while the map shows only the last known location at startup.
 * The user may take a photo, which is kept in the view model as an ImageRecord whose note holds
 * the file path. Submitting checks the input in a fixed order, uploads the photo first if there is
 * one, and then sends the location request. A successful reply writes the coordinates and address
 * into the local chemist record and shows a success dialog.
 */
package com.dalveno.generic.ui.chemist;

import app.chemist.ChemistLocationUpdateService;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.chemist.ui.ChemistLocationViewModel;

import app.util.UiHelper;
import app.util.CommonUtils;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.ChemistLocationUpdateRequest;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import app.model.OrderRecord;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.databinding.CalendarFilterBinding;

import app.helper.CameraHelper;
import app.helper.ImageFileCompressor;
import app.helper.PhotoListener;
import app.helper.ImageViewerLauncher;

import app.repository.ChemistRepository2;

import app.enums.ActivityType;

import app.model3.ImageRecord;

import app.settings.FileUploader;

public class UpdateChemistLocationFragment extends Fragment
    implements RetrofitResponseListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

  /**
   * Simple class name, used as the log tag for location output.
   */
  private final String tag = UpdateChemistLocationFragment.class.getSimpleName();

  private Context context;
  private ChemistLocationViewModel chemistViewModel;

  private CalendarFilterBinding binding;
  private FusedLocationProviderClient fusedLocationClient;
  private GoogleApiClient googleApiClient;
  private LocationCallback locationCallback;
  private LocationRequest locationRequest;
  private SupportMapFragment mapFragment;

  /**
   * Every point drawn by drawLocationOnMap is appended here.
   */
  private List<LatLng> latLngs = new ArrayList<>();
  private CameraHelper imagePicker;

  /**
   * Set once an address has been filled from a fix, so later fixes update coordinates without
   * overwriting the address; the address button can still refresh it.
   */
  private boolean addressFetched;

  /**
   * Called by CameraHelper after a capture is loaded. It stores the photo as an ImageRecord with
   * the bitmap, the name as title and the file path as note; openImagePreview and the upload both
   * read that path back. It then turns on the header flag and shows the bitmap in iconThree.
   */
  private PhotoListener imagePickerCallback =
      new PhotoListener() {
        @Override
        public void onImageEncoded(String name, String base64, String imagePath) {
          try {
            if (imagePicker != null) {
              Bitmap bitmap = imagePicker.getBitmap();
              if (bitmap != null) {
                ImageRecord location = new ImageRecord();
                location.setImage(bitmap);
                location.setTitle(name);
                location.setNote(imagePath);
                binding.setShowHeader(true);
                binding.iconThree.setImageBitmap(bitmap);
                chemistViewModel.setLocation(location);
              }
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }

        @Override
        public void onBitmapReady(Bitmap bitmap) {}
      };

  /**
   * Nothing is sent unless isInputValid passes; isInputValid shows its own toast when it fails.
   */
  private void validateAndSubmit() {
    if (isInputValid()) {
      uploadImageAndSubmit();
    }
  }

  private void openImagePicker() {
    imagePicker.captureImage();
  }

  private void setClickListeners() {
    binding.confirmButton.setOnClickListener(this::onSubmitClick);
    binding.iconTwo.setOnClickListener(this::onAddressClick);
    binding.iconOne.setOnClickListener(this::onImageClick);
    binding.iconThree.setOnClickListener(this::onImagePreviewClick);
  }

  /**
   * Same setup as the dialog: high-accuracy fixes every 10 s; the connection starts only when
   * context was set in onAttach, and updates begin in onConnected.
   */
  private void startLocationClient() {
    locationRequest = LocationRequest.create();
    locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    locationRequest.setInterval(10000);
    locationRequest.setFastestInterval(10000);

    if (context != null) {
      googleApiClient =
          new GoogleApiClient.Builder(context)
              .addApi(LocationServices.API)
              .addConnectionCallbacks(this)
              .addOnConnectionFailedListener(this)
              .build();
    }
    if (googleApiClient != null) googleApiClient.connect();
  }

  private void initImagePicker() {
    // Receives this fragment, so capture results come back through onActivityResult below.
    imagePicker = new CameraHelper(context, this, imagePickerCallback);
  }

  private void onSubmitClick(View view) {
    validateAndSubmit();
  }

  private void onAddressClick(View view) {
    updateAddress();
  }

  private void onImageClick(View view) {
    openImagePicker();
  }

  private void onImagePreviewClick(View view) {
    openImagePreview();
  }

  /**
   * Runs with the view model's current values: latitude goes into setWeight, longitude into
   * setHeight, and the search input text into setStreet, then the record is saved; a null record,
   * such as an id with no row, is skipped.
   */
  private void saveChemistLocation(ChemistRepository2 repository, OrderRecord record) {
    if (record != null) {
      record.setWeight(chemistViewModel.getLatitude());
      record.setHeight(chemistViewModel.getLongitude());
      record.setStreet(binding.searchInput.getText().toString());
      repository.update(record);
    }
  }

  /**
   * Clears earlier markers, so only the newest point shows. setMyLocationEnabled is reached only
   * from requestLastLocation, which has already checked permission.
   */
  private void drawLocationOnMap(Location location, GoogleMap googleMap) {
    if (googleMap != null) {
      googleMap.clear();
      googleMap.setMyLocationEnabled(true);
      latLngs.add(new LatLng(location.getLatitude(), location.getLongitude()));
      addMarkerAt(googleMap, location.getLatitude(), location.getLongitude());
    }
  }

  /**
   * The last known location can be null, for example on a device with no recent fix, and then
   * nothing is drawn; mapFragment comes from the layout and must be present.
   */
  private void showLocationOnMap(Location location) {
    if (location != null) {
      mapFragment.getMapAsync(googleMap -> drawLocationOnMap(location, googleMap));
    }
  }

  /**
   * Only two outcomes act: ErrorInfo leads to the failure toast, and a Long id is stored on the
   * image before the location request is sent. Any other data type does neither, so nothing is
   * submitted.
   */
  private void onImageUploaded(ImageRecord imageRecord, ResponseEvent response) {
    try {
      if (response.getData() instanceof ErrorInfo) throw new Exception();
      else if (response.getData() instanceof Long) {
        imageRecord.setId((Long) response.getData());
        chemistViewModel.setLocation(imageRecord);
        submitChemistLocation();
      }
    } catch (Exception e) {
      e.printStackTrace();
      Toast.makeText(context, "Image upload failed", Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Reads the cached last fix once and draws it on the map; the periodic updates from onConnected
   * only update the view model, not the map.
   */
  private void requestLastLocation() {
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
            == PackageManager.PERMISSION_GRANTED) {
      fusedLocationClient
          .getLastLocation()
          .addOnSuccessListener(this::showLocationOnMap);
    }
  }

  /**
   * Sent after any photo upload has finished, so the image id is the one returned by the server;
   * with no image, no image id is set. The getImagePath value is trimmed and sent as the address.
   */
  private void submitChemistLocation() {
    ChemistLocationUpdateRequest req = new ChemistLocationUpdateRequest();
    req.setChemistId(chemistViewModel.getChemistId());
    req.setLatitude(chemistViewModel.getLatitude());
    req.setLongitude(chemistViewModel.getLongitude());
    req.setAddress(CommonUtils.trimmed(chemistViewModel.getImagePath().get()));

    if (chemistViewModel.getLocation() != null) {
      req.setImageId(chemistViewModel.getLocation().getId());
    }

    // This fragment is the listener, so the reply arrives in onResult2 and is matched there by
    // request id.
    ChemistLocationUpdateService service = new ChemistLocationUpdateService(context, this);
    service.updateLocation(req);
  }

  private void addMarkerAt(GoogleMap googleMap, Double lat, Double lng) {
    // Check location permissions.
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
            == PackageManager.PERMISSION_GRANTED) {

      // Return if the GoogleMap is not ready.
      if (googleMap == null) return;

      // Enable the zoom controls.
      googleMap.getUiSettings().setZoomControlsEnabled(true);

      // Add the marker and move the camera.
      LatLng latLng = new LatLng(lat, lng);
      googleMap.addMarker(new MarkerOptions().position(latLng));
      googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f));
    }
  }

  /**
   * Only works once a photo exists; it opens the file at the note path with a shared-element
   * transition from iconThree named imageTransition.
   */
  private void openImagePreview() {
    if (chemistViewModel.getLocation() != null) {
      ActivityOptionsCompat options =
          ActivityOptionsCompat.makeSceneTransitionAnimation(
              requireActivity(), binding.iconThree, "imageTransition");
      ImageViewerLauncher.openImageViewerFromFileWithOptions(
          context, chemistViewModel.getLocation().getNote(), options.toBundle());
    }
  }

  /**
   * Splits on whether a photo was taken. With no photo, the request goes out right away. With a
   * photo, it is compressed and uploaded, and the location request waits for onImageUploaded.
   */
  private void uploadImageAndSubmit() {
    if (chemistViewModel.getLocation() == null) {
      // no image
      submitChemistLocation();
    } else {
      ImageRecord imageRecord = chemistViewModel.getLocation();
      FileUploader uploader =
          new FileUploader(context, response -> onImageUploaded(imageRecord, response));
      uploader.setDescription(ActivityType.CHEMIST_IMAGE.getValue());
      uploader.upload(
          ImageFileCompressor.compressImage(new File(imageRecord.getNote()), context));
    }
  }

  /**
   * Checks run in order and only the first failure is reported: location, then the image (only
   * when image upload is enabled), then chemist id, then address. For example, valid coordinates
   * with upload enabled and no photo show image_validation. The empty first branch keeps the
   * default location message.
   */
  private boolean isInputValid() {
    int id = R.string.user_attendance_location_validation;
    if (chemistViewModel.getLatitude() == null
        || chemistViewModel.getLongitude() == null
        || CommonUtils.isDoubleEqual(chemistViewModel.getLatitude(), 0d)
        || CommonUtils.isDoubleEqual(chemistViewModel.getLongitude(), 0d)) {

    } else if (chemistViewModel.isImageUploadEnabled()
        && (chemistViewModel.getLocation() == null
            || CommonUtils.isEmptyString(chemistViewModel.getLocation().getNote()))) {
      id = R.string.image_validation;
    } else if (chemistViewModel.getChemistId() == null) {
      id = R.string.validation_chemist;
    } else if (CommonUtils.isEmptyString(chemistViewModel.getImagePath().get())) {
      id = R.string.common_validation_address;
    } else {
      return true;
    }
    UiHelper.showToastFromResource(context, id);
    return false;
  }

  /**
   * Re-runs reverse geocoding for the current coordinates, so the user can refresh the address
   * after the one-time automatic fill.
   */
  private void updateAddress() {
    chemistViewModel.setImagePath(
        CommonUtils.addressFromLocation(
            context, chemistViewModel.getLatitude(), chemistViewModel.getLongitude()));
  }

  @Override
  public void onResult2(ResponseEvent response) {
    // Ignores null events and events whose request id is not the location update's, since this
    // listener may receive other replies.
    if (response == null) return;
    if (CommonUtils.isIntegerEqual(
        response.getRequestId(), ChemistLocationUpdateService.requestId)) {
      try {
        if (response.getData() instanceof ErrorInfo) throw new Exception();
        else {

          // The observer stays registered for the view's lifecycle, so it calls
          // saveChemistLocation on every emission of the record; the success dialog is shown
          // without waiting for that save.
          ChemistRepository2 repository =
              ChemistRepository2.getInstance(
                  ((DalveNoApplication) requireActivity().getApplication()).getDatabase());
          repository
              .getById(chemistViewModel.getChemistId())
              .observe(
                  getViewLifecycleOwner(),
                  record -> {
                    saveChemistLocation(repository, record);
                  });
          UiHelper.showBackDialog(
              context, binding.getRoot(), R.string.dialog_title_success, R.string.submit_successful);
        }
      } catch (Exception e) {
        e.printStackTrace();
        Toast.makeText(context, "Location update failed", Toast.LENGTH_SHORT).show();
      }
    }
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Scoped to this fragment, so the coordinates, photo and address last only as long as this
    // fragment instance.
    chemistViewModel = new ViewModelProvider(this).get(ChemistLocationViewModel.class);
    binding.setState(chemistViewModel);

    Bundle args = getArguments();
    if (args != null) {
      // getLong returns 0 when the key is absent, so any non-null argument bundle sets a non-null
      // id; the null check in isInputValid only catches a missing bundle.
      Long chemistId = args.getLong("CHEMIST_ID");
      chemistViewModel.setChemistId(chemistId);
    }

    initImagePicker();
    startLocationClient();
    setClickListeners();

    // The startup map draw needs fine permission, while requestLastLocation itself would also
    // accept coarse; fusedLocationClient was already created in onCreateView.
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        == PackageManager.PERMISSION_GRANTED) {
      requestLastLocation();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request code 901 with RESULT_OK loads the captured image; a cancelled capture leaves
    // any earlier photo in place.
    if (requestCode == 901
        && resultCode == Activity.RESULT_OK) {
      if (imagePicker != null) {
        imagePicker.loadCapturedImage();
      }
    }
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public void onConnected(@Nullable Bundle bundle) {
    // With neither fine nor coarse permission, no updates start and the location check in
    // isInputValid blocks submission.
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
            == PackageManager.PERMISSION_GRANTED) {
      // Removes a callback left from an earlier connection so fixes are not handled twice.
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
              for (Location location : locationResult.getLocations()) {
                if (location != null) {
                  double latitude = location.getLatitude();
                  double longitude = location.getLongitude();
                  // Fixes with a zero coordinate are skipped, so they never count as a location
                  // for validation.
                  if (CommonUtils.isDoubleNotEqual(latitude, 0d)
                      && CommonUtils.isDoubleNotEqual(longitude, 0d)) {
                    Log.d(tag, "lat: " + latitude + ", lng: " + longitude);
                    chemistViewModel.setLatitude(latitude);
                    chemistViewModel.setLongitude(longitude);
                    // Turns on the footer flag once a usable fix exists.
                    binding.setShowFooter(true);
                    // Only the first accepted fix fills the address; later ones leave it alone
                    // because addressFetched is then true.
                    if (CommonUtils.eitherNullOrZero(latitude, longitude) || addressFetched) {

                    } else {
                      chemistViewModel.setImagePath(
                          CommonUtils.addressFromLocation(context, latitude, longitude));
                      addressFetched = true;
                    }
                  }
                }
              }
            }
          };
      fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
    }
  }

  /**
   * Failures and suspensions are ignored, so coordinates stay at their previous values.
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
            inflater,
            R.layout.update_chemist_location_fragment,
            container,
            false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    // The map fragment must be declared in the layout under map_attendance; it is looked up rather
    // than created.
    mapFragment =
        (SupportMapFragment)
            getChildFragmentManager().findFragmentById(R.id.map_attendance);

    // Created here so requestLastLocation can run in onActivityCreated before the API client
    // connects; onConnected replaces it with a new instance.
    fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Stops updates when the view goes away, because the callback writes into the binding; a new
    // view builds a fresh client in onActivityCreated.
    if (fusedLocationClient != null && locationCallback != null) {
      fusedLocationClient.removeLocationUpdates(locationCallback);
    }
    if (googleApiClient != null) {
      googleApiClient.disconnect();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Repeats the view teardown for the case where the fragment is destroyed, so updates and the
    // client end in either path.
    if (fusedLocationClient != null && locationCallback != null) {
      fusedLocationClient.removeLocationUpdates(locationCallback);
    }

    if (googleApiClient != null) {
      googleApiClient.disconnect();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    ((HomeActivity) requireActivity()).hideBottomNavigation();
  }
}
