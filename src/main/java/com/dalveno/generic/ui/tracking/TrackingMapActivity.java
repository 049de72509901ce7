/*
 * Shows one user's route for one day on a map. initViews reads the day and the user id from the
 * intent extras. onRefresh calls loadTrackingLocations, which does nothing when no id was supplied
 * and otherwise requests that user's points for the date in ISO form. The callback follows the
 * usual pattern: a 401 refreshes the token, and any body, normal or parsed from the error body,
 * goes to handleResponse. handleResponse validates it, warns when the list is empty, stores the
 * list and redraws. onMapLoaded places one marker per point, joins the points in order with a
 * polyline and fits the camera to them.
 */
package com.dalveno.generic.ui.tracking;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import app.api.LocationTrackingApi;
import app.binding.MapActivity;
import app.error.MissingDataException;
import app.helper.ApiClientFactory;
import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.TrackingLocationDTO;
import com.dalveno.generic.response.LocationUserLocationListResponse;
import com.dalveno.generic.response.LocationUserLocationListResponseData;
import com.dalveno.generic.retrofitServiceImpl.AuthTokenManager;
import com.dalveno.seliconPlus.everest.R;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TrackingMapActivity extends MapActivity {
    private List<TrackingLocationDTO> trackingLocations;
    /**
     * Read from the CALENDAR_KEY extra. It stays null if that extra is absent, and is then passed
     * to DateUtils.formatIsoDate as it is.
     */
    private Calendar date;
    /**
     * A boxed Long, so a missing id can stay null. loadTrackingLocations depends on that null to
     * skip the request.
     */
    private Long fieldForceId;

    private void handleResponse(LocationUserLocationListResponse response) {
        try {
            validateResponse(response);
            LocationUserLocationListResponseData data = response.getData();
            if (data == null) throw new MissingDataException("Data");
            List<TrackingLocationDTO> l = data.getContent();
            if (l == null) throw new MissingDataException("Tracking List");
            // An empty list still shows the "no data" dialog and is then stored and drawn. The map
            // is cleared, so an earlier route disappears.
            if (l.size() == 0) {
                showAlertDialog(R.string.dialog_title_success, R.string.common_no_data);
            }
            trackingLocations = l;
            onMapLoaded();
        } catch (Exception e) {
            showAlertMessage(R.string.dialog_title_error, e.getMessage());
        }
    }

    private void loadTrackingLocations() {
        // Returns without showing progress or any message when initViews found no id.
        if (fieldForceId == null) return;
        SearchCriteriaDTO searchCriteriaDTO = new SearchCriteriaDTO();
        searchCriteriaDTO.setUserId(fieldForceId);
        // The search carries the user id and the chosen day formatted as an ISO date.
        searchCriteriaDTO.setDate(DateUtils.formatIsoDate(date));
        Call<LocationUserLocationListResponse> call = ApiClientFactory.getSfaService(TrackingMapActivity.this).create(LocationTrackingApi.class).listUserLocations(searchCriteriaDTO);
        showProgress();
        call.enqueue(new Callback<LocationUserLocationListResponse>() {
            @Override
            public void onResponse(Call<LocationUserLocationListResponse> call, Response<LocationUserLocationListResponse> response) {
                hideProgress();
                try {
                    // A 401 refreshes the token and shows a notice, but the locations are not
                    // requested again.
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
                        // shown as an error alert.
                        String jsonString = responseBody.string();
                        ObjectMapper objectMapper = new ObjectMapper();
                        LocationUserLocationListResponse r = objectMapper.readValue(jsonString, LocationUserLocationListResponse.class);
                        handleResponse(r);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showAlertMessage(R.string.dialog_title_error, e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<LocationUserLocationListResponse> call, Throwable t) {
                hideProgress();
                showAlertMessage(R.string.dialog_title_error, t.getMessage());
            }
        });
    }

    @Override
    protected void initContent() {
        setContentView(R.layout.activity_tracking_map);
    }

    @Override
    protected void onMapLoaded() {
        if (map != null) {
            // The map is cleared before the emptiness check. A refresh that returns no points
            // therefore leaves a blank map rather than the old route.
            map.clear();
            if (CommonUtils.isNotEmpty(trackingLocations)) {
                List<LatLng> pointList = new ArrayList<>();
                for (TrackingLocationDTO m : trackingLocations) {
                    if (m == null) continue;
                    LatLng markPoint = new LatLng(m.getLatitude(), m.getLongitude());
                    pointList.add(markPoint);
                    // Each marker title shows only the location time.
                    map.addMarker(new MarkerOptions().position(markPoint).title(String.format("%s", m.getLocationTime())).icon(BitmapDescriptorFactory.defaultMarker()));
                }
                if (CommonUtils.isNotEmpty(pointList)) {
                    // The polyline joins the points in the order the response lists them, skipping
                    // null entries. Its colour comes from the mapLine colour resource.
                    PolylineOptions polylineOptions = new PolylineOptions().clickable(true).addAll(pointList).color(getResources().getColor(R.color.colorMapLine));
                    map.addPolyline(polylineOptions);
                    LatLngBounds topLeftBottomRight = buildBounds(pointList);
                    // The camera fits every point, with 8 pixels of padding.
                    map.moveCamera(CameraUpdateFactory.newLatLngBounds(topLeftBottomRight, 8));
                    // The my-location layer is turned on only when at least one point was drawn
                    // and the fine location permission is granted.
                    if (ContextCompat.checkSelfPermission(TrackingMapActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        map.setMyLocationEnabled(true);
                    }
                }
            }
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // getSerializable returns null when the key is missing, and the cast then leaves date
            // null.
            date = (Calendar) extras.getSerializable("CALENDAR_KEY");
            // getLong returns 0 for a missing key, so containsKey is checked first. Without the
            // extra, fieldForceId stays null and no request is sent.
            if (extras.containsKey("FIELD_FORCE_ID")) {
                fieldForceId = extras.getLong("FIELD_FORCE_ID");
            }
        }
    }

    @Override
    protected void onRefresh() {
        // The base refresh runs first, then the route is requested again for the same user and
        // date.
        super.onRefresh();
        loadTrackingLocations();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only delegates to MapActivity.
        super.onCreate(savedInstanceState);
    }
}
