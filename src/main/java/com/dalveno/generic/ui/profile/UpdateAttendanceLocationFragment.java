/*
 * Lets the user submit the device's current position as their attendance location.
 * onActivityCreated wires the submit button and builds a GoogleApiClient. Once the client connects
 * and a location permission is held, fused location updates write the latitude into the view
 * model's min amount and the longitude into its max amount, then enable the button. Submitting
 * checks both values, sends them to the server and, on success, fetches the user again and saves
 * it to preferences; both responses return through onResult2. onDestroy stops the updates and
 * disconnects the client.
 */
package com.dalveno.generic.ui.profile;

import viewmodel.ItemModel;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.generic.dto.LocationDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import app.databinding.ButtonBinding;

import app.user.service.LocationUpdateService;
import app.user.service.UserSelfService;

import app.helper.UserPrefs;

import app.util.CommonUtils;
import app.util.UiHelper;

public class UpdateAttendanceLocationFragment extends Fragment implements RetrofitResponseListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private ButtonBinding binding;
    private ItemModel viewModel;

    private Context context;



    private LocationRequest locationRequest;
    /**
     * Built once in setupLocationClient; its onConnected callback is what starts the location
     * updates.
     */
    private GoogleApiClient googleApiClient;
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Kept so that it can be unregistered on reconnect and in onDestroy.
     */
    private LocationCallback locationCallback;

    private final String TAG = UpdateAttendanceLocationFragment.class.getSimpleName();

    //region For Local Functionalities
    private void submitLocationIfValid() {
        // Nothing is sent when the check fails; hasValidLocation shows the toast itself.
        if (hasValidLocation()) sendLocation();
    }

    private void setupLocationClient() {
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Both intervals are 10 seconds in milliseconds, so updates are neither expected nor
        // accepted more often than that.
        locationRequest.setInterval(10 * 1000);
        locationRequest.setFastestInterval(10 * 1000);
        // The client is built only once, and only with a context; connect is then called on the
        // existing instance.
        if (context != null && googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(context).addApi(LocationServices.API).addConnectionCallbacks(this).addOnConnectionFailedListener(this).build();
        }
        if (googleApiClient != null) googleApiClient.connect();
    }

    private void onSubmitClick(View view) {
        submitLocationIfValid();
    }

    private void sendLocation() {
        LocationDTO dto = new LocationDTO();
        // The latitude comes from min amount and the longitude from max amount, matching how
        // onLocationResult stores them.
        dto.setLatitude(viewModel.getMinAmount());
        dto.setLongitude(viewModel.getMaxAmount());
        new LocationUpdateService(context, this).updateLocation(dto);
    }

    private void fetchUser() {
        new UserSelfService(context, this).request();
    }

    private boolean hasValidLocation() {
        // A zero on either axis counts as missing; for example, lat 0.0 with lng 45.2 is rejected,
        // which matches the callback never storing zero coordinates.
        if (viewModel.getMinAmount() == null || viewModel.getMaxAmount() == null || CommonUtils.isDoubleEqual(viewModel.getMinAmount(), 0.0) || CommonUtils.isDoubleEqual(viewModel.getMaxAmount(), 0.0)) {
            UiHelper.showToastFromResource(context, R.string.user_attendance_location_validation);
            return false;
        }
        return true;
    }


    //endregion

    //region Http Service Response
    @Override
    public void onResult2(ResponseEvent event) {
        if (event == null) return;
        try {
            // An ErrorInfo payload throws into the catch, which only logs, so a failed submit
            // shows no message.
            if (CommonUtils.isIntegerEqual(event.getRequestId(), LocationUpdateService.requestCode)) {
                if (event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                // After a successful update, the current user is requested so that the saved copy
                // in preferences is replaced.
                fetchUser();
                UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, R.string.submit_successful);
            } else if (CommonUtils.isIntegerEqual(event.getRequestId(), UserSelfService.requestCode)) {
                if (event.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                UserDTO user = (UserDTO) event.getData();
                UserPrefs.saveUser(context, user);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    //endregion

    //region Overridden Functions
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ItemModel.class);
        // The binding reads the same model that the location callback fills.
        binding.setItemModel(viewModel);

        // Setup listeners
        binding.actionButton.setOnClickListener(this::onSubmitClick);

        // Setup location client
        setupLocationClient();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.update_attendance_location_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
    //endregion

    //region Google Api Client Callback
    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Either fine or coarse permission is enough; with neither, no updates are requested, and
        // this class never asks for the permission.
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Unregisters any earlier callback so a repeated connection does not leave two
            // callbacks receiving updates.
            if (fusedLocationClient != null && locationCallback != null)
                fusedLocationClient.removeLocationUpdates(locationCallback);
            // Initialize FusedLocationProviderClient
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
            // Define LocationCallback to receive location updates
            locationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(@Nullable LocationResult locationResult) {
                    if (locationResult == null) {
                        return;
                    }
                    // Every location in a batch is applied in order, so the last non-zero fix
                    // wins.
                    for (Location location : locationResult.getLocations()) {
                        if (location != null) {
                            double latitude = location.getLatitude();
                            double longitude = location.getLongitude();
                            // A fix with exactly 0 on either axis is skipped, keeping the previous
                            // values and the button state.
                            if (CommonUtils.isDoubleNotEqual(latitude, 0.000) && CommonUtils.isDoubleNotEqual(longitude, 0.000)) {
                                Log.d(TAG, "lat: " + latitude + ", lng: " + longitude);
                                viewModel.setMinAmount(latitude);
                                viewModel.setMaxAmount(longitude);
                                // The button is enabled only after the first usable fix.
                                binding.setEnabled(true);
                            }
                        }
                    }
                }
            };
            // Request location updates
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
        }
    }
    //endregion

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Remove location updates
        if (fusedLocationClient != null) {
            // Runs in onDestroy so that updates stop once the fragment is gone.
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }

        // Disconnects a connected or still connecting client. A client that never got built is
        // left alone.
        if (googleApiClient != null && (googleApiClient.isConnected() || googleApiClient.isConnecting())) {
            googleApiClient.disconnect();
        }
    }
}
