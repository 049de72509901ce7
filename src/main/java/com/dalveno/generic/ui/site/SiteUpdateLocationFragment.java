/*
 * Lets the user set a site's coordinates and image, then save them through a request. When the
 * activity is created, the fragment reads the site from its arguments and connects a Google API
 * client. Once the client connects, high-accuracy location updates start, and each fix with both
 * coordinates nonzero is stored in the view model and shown in a child map fragment. Images come
 * from the camera or the gallery through a helper, whose callback stores the encoded string and
 * shows the bitmap. Submitting checks the id, coordinates and image, then sends a save request. A
 * result that is not an ErrorInfo sets an activity-scoped flag and shows a success dialog.
 */
package com.dalveno.generic.ui.site;

import android.Manifest;
import android.app.Activity;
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.generic.dto.SiteDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.map.MapFragment;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.squareup.picasso.Picasso;

import app.databinding.ButtonLayoutBinding;
import app.helper.CameraHelper;
import app.helper.PhotoListener;
import app.model.Site;
import app.site.service.SiteSaveRequest;
import app.site.BooleanStateViewModel;
import app.site.SiteLocationViewModel;
import app.util.CircleTransform;
import app.util.CommonUtils;
import app.util.UiHelper;

public class SiteUpdateLocationFragment extends Fragment
    implements RetrofitResponseListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

  private ButtonLayoutBinding binding;
  private Context context;
  // Fused Location Provider API.
  private FusedLocationProviderClient fusedLocationClient;
  // Google API client for location services
  private GoogleApiClient googleApiClient;
  private LocationRequest locationRequest;
  private LocationCallback locationCallback;
  private SiteLocationViewModel locationViewModel;
  private BooleanStateViewModel sharedViewModel;
  private CameraHelper imagePicker;
  /**
   * The encoded string becomes the view model's display text. saveSite sends it as the image, and
   * validateInput requires it to be non-blank. The bitmap only updates the preview icon.
   */
  private PhotoListener imageCallback =
      new PhotoListener() {
        @Override
        public void onImageEncoded(String encodedStrImage, String imageName, String imageExt) {
          locationViewModel.setDisplayText(encodedStrImage);
        }

        @Override
        public void onBitmapReady(Bitmap bitmap) {
          binding.imageAddLayout.firstIcon.setImageBitmap(bitmap);
        }
      };

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding =
        DataBindingUtil.inflate(
            inflater, R.layout.site_update_location_fragment, container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    return binding.getRoot();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The location model is scoped to this fragment. The state model is scoped to the activity, so
    // other fragments in the same activity can observe the saved flag.
    this.locationViewModel = new ViewModelProvider(this).get(SiteLocationViewModel.class);
    this.sharedViewModel =
        new ViewModelProvider(requireActivity()).get(BooleanStateViewModel.class);
    // fetch the arguments passed in bundle
    Bundle bundle = this.getArguments();
    if (bundle != null) {
      // Arguments are optional. Without a site entry the view model holds no site, and
      // validateInput rejects every submit with the id message.
      Site site = (Site) bundle.getSerializable("site");
      this.locationViewModel.setSite(site);
    }
    // setup location client
    this.setupLocationClient();
    // setup click listeners
    this.setupClickListeners();
    // show site image
    this.showSiteImage(this.locationViewModel.getSite());
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A result for 901 loads the captured image, and a result for 902 processes the picked image's
    // intent data. Cancelled results, a missing helper, or null data for 902 are ignored.
    if (requestCode == 901) {
      if (resultCode == Activity.RESULT_OK) {
        if (imagePicker != null) imagePicker.loadCapturedImage();
      }
    } else if (requestCode == 902) {
      if (resultCode == Activity.RESULT_OK) {
        if (imagePicker != null && data != null) imagePicker.processPickedImage(data);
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
    // check location permission
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
            == PackageManager.PERMISSION_GRANTED) {
      // Removing the earlier callback before making a new one keeps a repeated connection from
      // leaving two callbacks delivering updates.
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
              // One result can hold several fixes. Each accepted fix overwrites the stored
              // coordinates and replaces the map, so the last valid fix in the batch wins.
              for (Location location : locationResult.getLocations()) {
                if (location != null) {
                  double latitude = location.getLatitude();
                  double longitude = location.getLongitude();
                  // Fixes with either coordinate equal to 0.0 are skipped, in line with the zero
                  // check in validateInput.
                  if (CommonUtils.isDoubleNotEqual(latitude, 0.0)
                      && CommonUtils.isDoubleNotEqual(longitude, 0.0)) {
                    locationViewModel.setLatitude(latitude);
                    locationViewModel.setLongitude(longitude);
                    // show the map fragment
                    showMapFragment();
                  }
                }
              }
            }
          };
      // A null Looper delivers callbacks on the calling thread's Looper. Updates continue until a
      // later connection replaces them or onDestroy removes them.
      fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
    }
  }

  @Override
  public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {}

  @Override
  public void onConnectionSuspended(int i) {}

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Updates are removed when the fragment is destroyed. The client is disconnected only while it
    // is connected or connecting.
    if (this.fusedLocationClient != null)
      this.fusedLocationClient.removeLocationUpdates(this.locationCallback);
    if (this.googleApiClient != null && (this.googleApiClient.isConnected() || this.googleApiClient.isConnecting())) {
      this.googleApiClient.disconnect();
    }
  }

  @Override
  public void onResult2(ResponseEvent event) {
    // Only events whose request id matches the save request's code are handled. Anything else,
    // including a null event, is dropped.
    if (event == null) return;
    // process add/update
    if (CommonUtils.isIntegerEqual(event.getRequestId(), SiteSaveRequest.requestCode)) {
      try {
        // check if result is of valid type
        Object resultObject = event.getData();
        // An ErrorInfo payload is turned into an exception so that the flag and the dialog are
        // both skipped. The catch only prints the stack trace.
        if (resultObject instanceof ErrorInfo) throw new Exception();
        // Sets the activity-scoped state to true, so observers in other screens can react to the
        // completed save.
        this.sharedViewModel.setState(true);
        this.showSuccessDialog();
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
  }

  private void saveSite() {
    SiteSaveRequest request = new SiteSaveRequest(this.context, this);
    // prepare dto
    SiteDTO dto = new SiteDTO();
    // existing site check
    if (this.locationViewModel.getSite() != null) {
      // The id is set only when a site exists. Through submitSite, validateInput has already
      // required a site with a non-null id.
      dto.setId(this.locationViewModel.getSite().getId());
    }
    dto.setLatitude(this.locationViewModel.getLatitude());
    dto.setLongitude(this.locationViewModel.getLongitude());
    // The image sent is the trimmed display text, which is the encoded string from the image
    // callback.
    dto.setImage(CommonUtils.trimmed(this.locationViewModel.getDisplayText().getValue()));
    request.saveSite(dto);
  }

  private boolean validateInput() {
    // The checks run in order: id, then coordinates, then image. Only the first failure picks a
    // message resource and shows its toast.
    int resourceId;
    Context context;
    // check id
    if (this.locationViewModel.getSite() == null || this.locationViewModel.getSite().getId() == null)
    {
      resourceId = R.string.id_validation;
      context = this.context;
    }
    // check latitude and longitude
    else if (CommonUtils.eitherNullOrZero(
        this.locationViewModel.getLatitude(), this.locationViewModel.getLongitude())) {
      resourceId = R.string.location_validation;
      context = this.context;
    }
    // check image
    else if (CommonUtils.isNullOrBlank(this.locationViewModel.getDisplayText().getValue())) {
      resourceId = R.string.image_validation;
      context = this.context;
    } else {
      return true;
    }
    // show the toast of error message
    UiHelper.showToastFromResource(context, resourceId);
    return false;
  }

  private void captureImage() {
    // A new helper replaces any earlier one, so onActivityResult sends results to the helper made
    // by the most recent click.
    imagePicker = new CameraHelper(context, SiteUpdateLocationFragment.this, imageCallback);
    imagePicker.captureImage();
  }

  private void pickImage() {
    imagePicker = new CameraHelper(context, SiteUpdateLocationFragment.this, imageCallback);
    imagePicker.openGallery();
  }

  private void submitSite() {
    // check if data is valid
    if (this.validateInput()) this.saveSite();
  }

  /** This method sets up the click listeners. */
  private void setupClickListeners() {
    binding.imageAddLayout.secondIcon.setOnClickListener(this::onPickImageClick);
    binding.imageAddLayout.thirdIcon.setOnClickListener(this::onCaptureImageClick);
    binding.actionButton.setOnClickListener(this::onSubmitClick);
  }

  /** Sets up a high accuracy location request and connects the Google API client. */
  private void setupLocationClient() {
    // Asks for high-accuracy fixes every 10 seconds (10 * 1000 ms), with the fastest rate also set
    // to 10 seconds.
    locationRequest = LocationRequest.create();
    locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    locationRequest.setInterval(10 * 1000);
    locationRequest.setFastestInterval(10 * 1000);
    // Create an instance of GoogleApiClient
    if (this.context != null && googleApiClient == null) {
      // The client is built at most once, and only when a context is attached. connect is called
      // every time this method runs, and onConnected then starts the updates.
      googleApiClient =
          new GoogleApiClient.Builder(context)
              .addApi(LocationServices.API)
              .addConnectionCallbacks(this)
              .addOnConnectionFailedListener(this)
              .build();
    }
    if (googleApiClient != null) googleApiClient.connect();
  }

  private void onPickImageClick(View view) {
    this.pickImage();
  }

  private void onCaptureImageClick(View view) {
    this.captureImage();
  }

  private void onSubmitClick(View view) {
    this.submitSite();
  }

  /**
   * This method show the site image in a ImageView.
   *
   * @param site Site whose image is to be displayed
   */
  private void showSiteImage(Site site) {
    // Returns without loading when there is no site or its image string is not valid. Otherwise
    // the trimmed value is loaded as a URL with Picasso, cropped to a circle, with an error
    // drawable shown if loading fails.
    if (site == null || !CommonUtils.isValidString(site.getImage())) return;
    String url = CommonUtils.trimmed(site.getImage());
    Picasso.get()
        .load(url)
        .error(R.drawable.baseline_sync_problem_24)
        .transform(new CircleTransform())
        .into(binding.imageAddLayout.firstIcon);
  }

  private void showSuccessDialog() {
    // Shows a success dialog built from the title and message resources, using the binding's root
    // view.
    UiHelper.showBackDialog(
        this.context,
        this.binding.getRoot(),
        R.string.dialog_title_success,
        R.string.update_successful);
  }

  private void showMapFragment() {
    MapFragment mapFragment =
        MapFragment.newInstance(
            this.locationViewModel.getLatitude(), this.locationViewModel.getLongitude());
    FragmentManager fragmentManager = getChildFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    // replace swaps out any earlier map, so repeated fixes leave one map fragment in the content
    // layout. commitAllowingStateLoss lets a commit made from a location callback go through even
    // after the state is saved; the change may then be lost on restore.
    transaction
        .replace(binding.contentLayout.getId(), mapFragment)
        .commitAllowingStateLoss();
  }
}
