/*
 * Fetches the last known location of each field-force user and pins each one on a map. onRefresh
 * calls loadLocations, which sends an empty search asynchronously while a progress indicator
 * shows. The callback passes a body to handleResponse, whether it came back normally or was parsed
 * by Jackson from the error body. handleResponse validates the body, stores the list and calls
 * onMapLoaded. onMapLoaded draws markers and fits the camera only when both the stored list and
 * the map exist. Every failure ends in an error alert carrying the exception message.
 */
package com.dalveno.generic.ui.tracking;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import app.api.LocationTrackingApi;
import app.binding.MapActivity;
import app.error.MissingDataException;
import app.helper.ApiClientFactory;
import app.util.CommonUtils;

import com.dalveno.generic.dto.LastLocationDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.LocationLastLocationListResponse;
import com.dalveno.generic.response.LocationLastLocationListResponseData;
import com.dalveno.generic.retrofitServiceImpl.AuthTokenManager;
import com.dalveno.seliconPlus.everest.R;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class FieldForceCurrentLocationMapActivity extends MapActivity {
    /**
     * Stays null until the first valid response. Each later valid response replaces the whole
     * list.
     */
    private List<LastLocationDTO> locations;

    /**
     * validateResponse runs before the data is read. Any exception, including MissingDataException
     * for an absent data block or list, ends in an alert and leaves the previous locations
     * untouched.
     */
    private void handleResponse(LocationLastLocationListResponse response) {
        try {
            validateResponse(response);
            LocationLastLocationListResponseData data = response.getData();
            if (data == null) throw new MissingDataException("Data");
            List<LastLocationDTO> locations = data.getContent();
            if (locations == null) throw new MissingDataException("List");
            this.locations = locations;
            onMapLoaded();
        } catch (Exception e) {
            showAlertMessage(R.string.dialog_title_error, e.getMessage());
        }
    }

    private void loadLocations() {
        // No filters are set, so the request relies on the server's defaults.
        SearchCriteriaDTO searchCriteriaDTO = new SearchCriteriaDTO();
        Call<LocationLastLocationListResponse> call = ApiClientFactory.getSfaService(FieldForceCurrentLocationMapActivity.this).create(LocationTrackingApi.class).listLastLocations(searchCriteriaDTO);
        showProgress();
        call.enqueue(new Callback<LocationLastLocationListResponse>() {
            @Override
            public void onResponse(Call<LocationLastLocationListResponse> call, Response<LocationLastLocationListResponse> response) {
                hideProgress();
                try {
                    // A 401 is checked first. It refreshes the token and tells the user, but it
                    // does not retry the request.
                    if (response.code() == 401) {
                        // Unauthorized: refresh the auth token
                        AuthTokenManager.refreshToken(activityContext);
                        showAlertDialog(R.string.dialog_title_error, R.string.common_refresh_token_updated);
                    } else if (response.isSuccessful() || response.body() != null) {
                        handleResponse(response.body());
                    } else {
                        // Parse the error body as a regular response
                        ResponseBody responseBody = response.errorBody();
                        // Throws if there is no error body; any such failure is caught below and
                        // shown in an error alert.
                        String jsonString = responseBody.string();
                        ObjectMapper objectMapper = new ObjectMapper();
                        LocationLastLocationListResponse r = objectMapper.readValue(jsonString, LocationLastLocationListResponse.class);
                        handleResponse(r);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showAlertMessage(R.string.dialog_title_error, e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<LocationLastLocationListResponse> call, Throwable t) {
                hideProgress();
                showAlertMessage(R.string.dialog_title_error, t.getMessage());
            }
        });
    }

    @Override
    protected void initContent() {
        setContentView(R.layout.activity_field_force_current_location_map);
    }

    @Override
    protected void onMapLoaded() {
        if (CommonUtils.isNotEmpty(locations) && map != null) {
            // Old markers are removed first, so repeated refreshes do not stack pins.
            map.clear();
            List<LatLng> markPointList = new ArrayList<>();
            for (LastLocationDTO m : locations) {
                // Null entries are skipped, so they add neither a marker nor a point for the
                // bounds.
                if (m == null) continue;
                LatLng markPoint = new LatLng(m.getLatitude(), m.getLongitude());
                markPointList.add(markPoint);
                // The marker title is the user's name and location time joined by ": ", for
                // example "name: time".
                map.addMarker(new MarkerOptions().position(markPoint).title(String.format("%s: %s", m.getName(), m.getLocationTime())).icon(BitmapDescriptorFactory.defaultMarker()));
            }
            // Bounds are built only when at least one non-null point exists, which gives
            // newLatLngBounds a region. The 16 is the padding in pixels around it.
            if (CommonUtils.isNotEmpty(markPointList)) {
                LatLngBounds topLeftBottomRight = buildBounds(markPointList);
                map.moveCamera(CameraUpdateFactory.newLatLngBounds(topLeftBottomRight, 16));
            }
            // The my-location layer needs the fine location permission. It is turned on only when
            // that permission is granted and locations were drawn.
            if (ContextCompat.checkSelfPermission(FieldForceCurrentLocationMapActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                map.setMyLocationEnabled(true);
            }
        }
    }

    @Override
    protected void onRefresh() {
        // The base refresh runs first, then a new location request is started.
        super.onRefresh();
        loadLocations();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only delegates to MapActivity.
        super.onCreate(savedInstanceState);
    }
}
