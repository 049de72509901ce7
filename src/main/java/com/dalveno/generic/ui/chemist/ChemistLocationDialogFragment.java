/*
 * Runs a dialog that shows a map, follows the device's position with fused location updates and,
 * on confirm, passes the latest fix to a listener. onAttach stores the context. onCreateView
 * inflates the layout and adds a fresh map fragment. onActivityCreated wires the two buttons and
 * connects a GoogleApiClient, and once that connects, onConnected registers the location callback.
 * Each accepted fix is written into the shared latitude and longitude fields and moves the single
 * marker; those same fields are read by confirmLocation and onMapReady. onDestroy stops the
 * updates and disconnects the client.
 */
package com.dalveno.generic.ui.chemist;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.util.CommonUtils;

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
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import app.databinding.ButtonFrameBinding;

public class ChemistLocationDialogFragment extends DialogFragment
    implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

  private ButtonFrameBinding binding;
  private Context context;

  private GoogleApiClient googleApiClient;
  private FusedLocationProviderClient fusedLocationClient;
  private LocationCallback locationCallback;
  private LocationRequest locationRequest;

  private GoogleMap googleMap;
  private Marker marker;

  /**
   * Null until the first fix whose latitude and longitude are both non-zero; both are then written
   * together by the location callback, so confirmLocation sees both or neither.
   */
  private Double latitude;
  private Double longitude;

  /**
   * Held only in this field and set through setLocationListener; it may stay null, in which case
   * confirming just closes the dialog.
   */
  private OnLocationSelectedListener locationListener;

  public interface OnLocationSelectedListener {
    void onLocationSelected(double lat, double lng);
  }

  /**
   * Copies the fields into locals and does nothing until a fix has arrived, so pressing confirm
   * before then leaves the dialog open; with a fix it notifies the listener if one is set and
   * dismisses either way.
   */
  private void confirmLocation() {
    Double lat = latitude;
    Double lng = longitude;
    if (lat != null && lng != null) {
      if (locationListener != null) locationListener.onLocationSelected(lat, lng);
      dismiss();
    }
  }

  private void setClickListeners() {
    binding.cancelButton.setOnClickListener(this::onCancelClick);
    binding.confirmButton.setOnClickListener(this::onConfirmClick);
  }

  /**
   * Asks for high-accuracy fixes every 10,000 ms (10 s), with the fastest interval also 10 s; the
   * client is built only if onAttach has stored a context, and updates actually start later in
   * onConnected.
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

  private void onCancelClick(View v) {
    dismiss();
  }

  private void onConfirmClick(View v) {
    confirmLocation();
  }

  /**
   * Covers a fix that arrived before the map was ready: updateMarker returns early while googleMap
   * is null, so the stored coordinates are drawn here instead.
   */
  private void onMapReady(GoogleMap map) {
    googleMap = map;
    if (latitude != null && longitude != null) {
      updateMarker(latitude, longitude);
    }
  }

  /**
   * Takes no arguments; the caller attaches the result callback afterwards with
   * setLocationListener.
   */
  public static ChemistLocationDialogFragment newInstance() {
    return new ChemistLocationDialogFragment();
  }

  /**
   * Keeps one marker for the dialog: the first call adds it, later calls only move it, and each
   * call recentres the camera at zoom 18.
   */
  private void updateMarker(double lat, double lng) {
    if (googleMap == null) {
      return;
    }
    LatLng latLng = new LatLng(lat, lng);
    if (marker == null) {
      marker = googleMap.addMarker(new MarkerOptions().position(latLng));
    } else {
      marker.setPosition(latLng);
    }
    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f));
  }

  /**
   * onCreateView has already run by this point, so the binding exists for the click listeners, and
   * onAttach has already set the context the client builder needs.
   */
  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    setClickListeners();
    startLocationClient();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public void onConnected(@Nullable Bundle bundle) {
    // Needs either fine or coarse location permission; with neither, no updates are requested,
    // latitude stays null and confirm never closes the dialog.
    if (ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_FINE_LOCATION)
        == PackageManager.PERMISSION_GRANTED ||
        ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_COARSE_LOCATION)
            == PackageManager.PERMISSION_GRANTED) {
      // Drops the callback from an earlier connection before replacing it, so a reconnect does not
      // leave two callbacks feeding the same fields.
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
                  double lat = location.getLatitude();
                  double lng = location.getLongitude();
                  // A fix with either coordinate equal to zero is skipped; for example (0.0, 72.8)
                  // changes nothing. Within one batch, each accepted fix overwrites the last, so
                  // the final one wins.
                  if (CommonUtils.isDoubleNotEqual(lat, 0d)
                      && CommonUtils.isDoubleNotEqual(lng, 0d)) {
                    latitude = lat;
                    longitude = lng;
                    // Sets the binding's selected flag to true on the first accepted fix; it was
                    // set to false in onCreateView.
                    binding.setSelected(true);
                    updateMarker(lat, lng);
                  }
                }
              }
            }
          };
      fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
    }
  }

  /**
   * Connection failures and suspensions are ignored, so no updates start and the fields keep their
   * values.
   */
  @Override
  public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {}

  @Override
  public void onConnectionSuspended(int i) {}

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding =
        DataBindingUtil.inflate(
            inflater,
            R.layout.chemist_location_update_dialog_fragment,
            container,
            false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    // Starts out false and stays false until the location callback accepts a fix.
    binding.setSelected(false);

    Dialog d = this.getDialog();
    if (d != null) {
      Window window = d.getWindow();
      if (window != null) {
        window.requestFeature(Window.FEATURE_NO_TITLE);
      }
    }

    // A new map fragment goes into the map_location_update container on every view creation;
    // onMapReady receives the map asynchronously.
    SupportMapFragment mapFragment = SupportMapFragment.newInstance();
    getChildFragmentManager()
        .beginTransaction()
        .replace(R.id.map_location_update, mapFragment)
        .commit();
    mapFragment.getMapAsync(this::onMapReady);

    return binding.getRoot();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (fusedLocationClient != null && locationCallback != null) {
      fusedLocationClient.removeLocationUpdates(locationCallback);
    }

    if (googleApiClient != null
        && (googleApiClient.isConnected() || googleApiClient.isConnecting())) {
      googleApiClient.disconnect();
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    Dialog d = this.getDialog();
    if (d != null) {
      Window w = d.getWindow();
      if (w != null) {
        // Full width, and 80 % of the screen height truncated to an int; for example a
        // 2000-pixel-tall display gives a 1600-pixel dialog.
        w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int)(this.getResources().getDisplayMetrics().heightPixels*0.80));
      }
    }
  }

  public void setLocationListener(OnLocationSelectedListener locationListener) {
    this.locationListener = locationListener;
  }
}
