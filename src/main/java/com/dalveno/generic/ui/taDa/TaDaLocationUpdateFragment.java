package com.dalveno.generic.ui.taDa;

import android.content.Context;
import android.content.pm.PackageManager;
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
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.generic.dto.UserDistanceWiseTaDaRuleDto;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import app.api.TaDaRuleApi;
import app.databinding.CardFragmentBinding;
import app.helper.ApiClientFactory;
import app.helper.AppPrefs;
import app.tadaclaim.AmountRangeViewModel;
import app.util.CommonUtils;
import app.util.UiHelper;
import retrofit2.Response;

/**
 * Sets the user's TA/DA head-quarter location (the distance-wise TA/DA rule) to where the user
 * stands: the current location fix is sent on submit and kept in AppPrefs once saved.
 */
public class TaDaLocationUpdateFragment extends Fragment {

    private CardFragmentBinding binding;
    private AmountRangeViewModel viewModel;

    private Context context;

    private FusedLocationProviderClient fusedLocationClient;
    private LocationCallback locationCallback;

    private void onSubmitClick(View view) {
        if (hasValidLocation()) sendLocation();
    }

    private boolean hasValidLocation() {
        // Latitude is kept in the view model's min amount and longitude in its max amount; zero in
        // either counts as no fix.
        if (viewModel.getMinAmount() == null || viewModel.getMaxAmount() == null || CommonUtils.isDoubleEqual(viewModel.getMinAmount(), 0.0) || CommonUtils.isDoubleEqual(viewModel.getMaxAmount(), 0.0)) {
            UiHelper.showToastFromResource(context, R.string.user_attendance_location_validation);
            return false;
        }
        return true;
    }

    private void sendLocation() {
        UserDistanceWiseTaDaRuleDto dto = new UserDistanceWiseTaDaRuleDto();
        dto.setHqLatitude(viewModel.getMinAmount());
        dto.setHqLongitude(viewModel.getMaxAmount());
        ApiClientFactory.getSfaService(context).create(TaDaRuleApi.class).updateMyLocation(dto)
                .enqueue(new RetrofitCallback<BaseAddResponse>(context) {
                    @Override
                    public void onResponse(Response<BaseAddResponse> response) {
                        if (response.body() == null || response.body().getStatusCode() != 200) {
                            UiHelper.showMessageDialog(context, R.string.dialog_title_error, response.body() != null ? response.body().getStatusMessage() : null);
                            return;
                        }
                        AppPrefs.setTaDaHqLat(context, dto.getHqLatitude());
                        AppPrefs.setTaDaHqLon(context, dto.getHqLongitude());
                        UiHelper.showBackDialog(context, binding.getRoot(), R.string.dialog_title_success, R.string.submit_successful);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }

    private void requestLocation() {
        // Either fine or coarse permission is enough; with neither no fix comes and submit says so.
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10 * 1000);
        locationRequest.setFastestInterval(10 * 1000);
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(@NonNull LocationResult locationResult) {
                for (Location location : locationResult.getLocations()) {
                    if (location != null && CommonUtils.isDoubleNotEqual(location.getLatitude(), 0.000) && CommonUtils.isDoubleNotEqual(location.getLongitude(), 0.000)) {
                        viewModel.setMinAmount(location.getLatitude());
                        viewModel.setMaxAmount(location.getLongitude());
                        binding.setExpanded(true);
                    }
                }
            }
        };
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(AmountRangeViewModel.class);
        binding.setReportModel(viewModel);
        binding.button.setOnClickListener(this::onSubmitClick);
        requestLocation();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.ta_da_location_update_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    }
}
