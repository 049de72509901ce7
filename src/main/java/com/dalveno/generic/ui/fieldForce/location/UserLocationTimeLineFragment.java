/*
 * Draws one day of a user's movement on a map. Each route in the response becomes numbered point
 * markers joined by a colored polyline, with direction arrows between neighbouring points, and the
 * camera is then fitted to all points. At view creation, the filter is built from the fragment
 * arguments, and reloadTimeline sends two requests. One reply goes to TimelineViewModel through
 * onTimelineResponse. The other, which includes the IMEI, arrives in onResult2 and is stored in
 * LocationTimelineViewModel, whose observer redraws the map. The map, the arrow icon and the color
 * cache are shared by all drawing methods. Drawing does nothing until onMapReady has supplied the
 * map, and tapping a point marker opens a detail dialog.
 */
package com.dalveno.generic.ui.fieldForce.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.fieldforce.LocationTimelineViewModel;

import app.util.UiHelper;

import com.dalveno.generic.dto.microservice.UserLocationTimeLineDTO;
import com.dalveno.generic.dto.microservice.UserTimeLineRequestDto;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import app.model.CustomerProfile;

import app.location.ui.LocationFilter;
import app.location.ui.LocationSummaryDialog;
import app.location.ui.TimelineFilterDialog;
import app.location.ui.TimelineViewModel;

import db.MarkerIconFactory;
import db.RouteUtils;

import app.helper.ColorAssigner;

import app.location.service.UserTimelineRequest;

import app.model3.FormFields;

import app.databinding.UserLocationTimelineBinding;

import app.util.CommonUtils;
import app.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class UserLocationTimeLineFragment extends Fragment
        implements OnMapReadyCallback, RetrofitResponseListener {

    private Context context;
    private LocationTimelineViewModel timelineViewModel;
    private TimelineViewModel filterViewModel;
    private UserLocationTimelineBinding binding;
    private GoogleMap map;
    /**
     * Created in onMapReady. Until then, drawDirectionArrows adds no arrows.
     */
    private BitmapDescriptor arrowIcon;
    /**
     * Gives each route a color keyed by its IMEI. It is emptied before each redraw and when the
     * view is destroyed, so colors are assigned afresh for every drawing.
     */
    private final ColorAssigner pathCache = new ColorAssigner();

    /**
     * The map is delivered later to onMapReady. Nothing is requested if the map fragment is not in
     * the layout.
     */
    private void initMap() {
        SupportMapFragment mapFragment =
                (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    /**
     * Returns true to consume the tap. The device model comes from the route that holds the
     * tapped point, since one listener serves the markers of every route.
     */
    private boolean onTimelineMarkerTap(@NonNull Marker marker) {
        Object tag = marker.getTag();
        if (tag instanceof UserLocationTimeLineDTO.LocationPoint) {
            UserLocationTimeLineDTO.LocationPoint location =
                    (UserLocationTimeLineDTO.LocationPoint) tag;
            // Only markers tagged with a LocationPoint open the dialog. Arrow markers carry no tag
            // and are ignored, and the dialog opens only when toTimelineRow yields fields.
            FormFields f = timelineViewModel.toTimelineRow(location, deviceModelOf(location));
            if (f != null) showTimelineDetail(f);
        }
        return true;
    }

    /**
     * The device model of the drawn route whose points hold the point; null when none does.
     */
    private String deviceModelOf(UserLocationTimeLineDTO.LocationPoint point) {
        List<UserLocationTimeLineDTO> routes = timelineViewModel.getLocations().getValue();
        // The null check sits in the loop condition, so a null route list simply yields null.
        for (int i = 0; routes != null && i < routes.size(); i++) {
            UserLocationTimeLineDTO item = routes.get(i);
            if (item != null && item.getPoints() != null && item.getPoints().contains(point)) {
                return item.getDeviceModel();
            }
        }
        return null;
    }

    /**
     * Serves only the request built in requestTimelineWithCallback, so no request id check is
     * made. An ErrorInfo payload ends in the catch block and leaves the stored timeline unchanged.
     */
    private void onTimelineResponse(ResponseEvent response) {
        if (response == null) return;

        try {
            if (response.getData() instanceof ErrorInfo) {
                throw new Exception();
            }
            @SuppressWarnings("unchecked")
            List<UserLocationTimeLineDTO> dtoList = (List<UserLocationTimeLineDTO>) response.getData();
            filterViewModel.setTimeline(dtoList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only on true. Setting the flag back to false fires the observer again with false, which
     * does nothing, so each refresh request causes one reload.
     */
    private void handleLoading(Boolean loading) {
        if (loading) {
            reloadTimeline();
            filterViewModel.setRefreshing(false);
        }
    }

    /**
     * A null or empty timeline clears whatever is on the map and shows a toast. Any other timeline
     * is handed to drawTimeline, which does nothing while the map is null.
     */
    private void updateTimeline(List<UserLocationTimeLineDTO> timeline) {
        if (timeline == null || timeline.isEmpty()) {
            if (map != null) {
                map.clear();
            }
            showNoDataMessage();
            return;
        }
        drawTimeline(timeline);
    }

    /**
     * Draws one route and returns the positions it used, so the caller can fit the camera. A lone
     * point gets the start icon and is used without a coordinate check. For longer routes, invalid
     * coordinates are skipped, but the marker order still comes from the point's index in the full
     * list: if the first of three points is invalid, the remaining markers are numbered 2 and 3,
     * and none is flagged as the start.
     */
    @SuppressLint("PotentialBehaviorOverride")
    private List<LatLng> buildRoute(UserLocationTimeLineDTO item) {

        final List<LatLng> path = new ArrayList<>();

        final List<UserLocationTimeLineDTO.LocationPoint> points = item.getPoints();

        final int pointCount = CommonUtils.countOf(points);
        int color = pathCache.colorFor(item.getImei());

        if (pointCount == 1) {

            UserLocationTimeLineDTO.LocationPoint p = points.get(0);
            LatLng position = new LatLng(p.getLatitude(), p.getLongitude());

            path.add(position);

            addStartMarker(position, points.get(0), item);

        } else {

            for (int index = 0; index < pointCount; index++) {
                UserLocationTimeLineDTO.LocationPoint p = points.get(index);
                if (!RouteUtils.isValidLatLng(p.getLatitude(), p.getLongitude())) {
                    continue;
                }

                LatLng position = new LatLng(p.getLatitude(), p.getLongitude());

                path.add(position);

                addPointMarker(p, position, index + 1, index == 0, index == pointCount - 1, item);

                // The polyline and arrows are drawn from the start of the path after every point
                // that is added. For example, three valid points produce a two-point and a
                // three-point polyline, and one and then two arrow markers.
                if (path.size() > 1) {
                    drawPolyline(path, color);
                    drawDirectionArrows(path);
                }
            }
        }

        // A single listener serves the markers of every route, so setting it again after each
        // route leaves the same handler in place.
        map.setOnMarkerClickListener(this::onTimelineMarkerTap);

        return path;
    }

    /**
     * Sends the filter's user and date, but no IMEI. The reply goes to onTimelineResponse instead
     * of onResult2, because a method reference is passed as the listener.
     */
    private void requestTimelineWithCallback() {
        // Build request
        LocationFilter filter = filterViewModel.getFilter();
        UserTimeLineRequestDto request = new UserTimeLineRequestDto();
        CustomerProfile user = filterViewModel.getFilter().getUser();
        if (user != null) request.setUserId(user.getAccountId());
        if (filter != null) request.setDate(DateUtils.formatIsoDate(filter.getDate()));

        UserTimelineRequest req = new UserTimelineRequest(context, this::onTimelineResponse);
        req.fetchUserTimeline(request);
    }

    /**
     * Uses buildRequest, which also carries the filter's IMEI. The reply arrives in onResult2.
     */
    private void requestLocations() {
        UserTimeLineRequestDto request = buildRequest();
        UserTimelineRequest req = new UserTimelineRequest(context, this);
        req.fetchUserTimeline(request);
    }

    private void showTimelineDetail(FormFields formFields) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();

        // Create and show the dialog.
        LocationSummaryDialog dialog = LocationSummaryDialog.newInstance(formFields);
        dialog.show(ft, "filter");
    }

    private void showNoDataMessage() {
        //noinspection ConstantConditions
        if (context != null) {
            // The application context is used so the toast does not hold on to the fragment's
            // host.
            UiHelper.showToastFromResource(
                    context.getApplicationContext(),
                    R.string.location_timeline_no_data);
        }
    }

    private void showFilterMenu() {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();

        // Create and show the dialog.
        TimelineFilterDialog dialog = TimelineFilterDialog.newInstance();
        dialog.show(ft, "filter");
    }

    private void observeData() {
        observeTimeline(timelineViewModel.getLocations());
        observeLoading(filterViewModel.getRefreshing());
    }

    private void observeLoading(LiveData<Boolean> refreshing) {
        refreshing.observe(getViewLifecycleOwner(), this::handleLoading);
    }

    private void observeTimeline(LiveData<List<UserLocationTimeLineDTO>> locations) {
        locations.observe(getViewLifecycleOwner(), this::updateTimeline);
    }

    /**
     * Adds one flat arrow per segment, placed at the segment's midpoint and rotated to the bearing
     * from one point to the next. The arrow is anchored at its center so it sits on the line, and
     * being flat it turns with the map. A path of three points gets two arrows.
     */
    private void drawDirectionArrows(List<LatLng> path) {

        if (arrowIcon == null || path.size() < 2) return;

        for (int index = 0; index < path.size() - 1; index++) {

            LatLng current = path.get(index);
            LatLng next = path.get(index + 1);

            LatLng arrowPosition = RouteUtils.midpoint(current, next);
            float rotation = RouteUtils.bearing(current, next);

            map.addMarker(new MarkerOptions()
                    .position(arrowPosition)
                    .icon(arrowIcon)
                    .rotation(rotation)
                    .anchor(0.5f, 0.5f)
                    .flat(true));
        }
    }

    /**
     * Used only for one-point routes. The marker is tagged with the point so the tap handler can
     * turn it into a detail row.
     */
    private void addStartMarker(LatLng position,
                                UserLocationTimeLineDTO.LocationPoint point,
                                UserLocationTimeLineDTO item) {
        BitmapDescriptor icon =
                MarkerIconFactory.createStartIcon(context);
        String title = buildTitle(point);
        String snippet = buildSnippet(point, item);
        map.addMarker(new MarkerOptions()
                .position(position)
                .title(title)
                .snippet(snippet)
                .icon(icon)
                .anchor(0.5f, 0.5f)).setTag(point);
    }

    /**
     * A point with a positive duration counts as a stop. The icon also reflects the marker's order
     * number and whether the point is the first or last in the list.
     */
    private void addPointMarker(UserLocationTimeLineDTO.LocationPoint point,
                                LatLng position,
                                int order,
                                boolean start,
                                boolean end,
                                UserLocationTimeLineDTO item) {
        boolean stopped = point.getDuration() > 0;
        BitmapDescriptor icon =
                MarkerIconFactory.createPointIcon(context, order, start, end, stopped);
        String title = buildTitle(point);
        String snippet = buildSnippet(point, item);
        map.addMarker(new MarkerOptions()
                .position(position)
                .title(title)
                .snippet(snippet)
                .icon(icon)
                .anchor(0.5f, 0.5f)).setTag(point);
    }

    /**
     * Draws a 10-pixel line that follows the earth's curvature between points. It is not
     * clickable, so taps reach the markers and the map.
     */
    private void drawPolyline(List<LatLng> path, int color) {
        PolylineOptions polyline = new PolylineOptions()
                .addAll(path)
                .width(10f)
                .color(color)
                .geodesic(true)
                .clickable(false);

        map.addPolyline(polyline);
    }

    /**
     * Fits all points with 100 pixels of padding. If computing the bounds or animating to them
     * throws, the camera zooms to level 14 on the first point instead.
     */
    private void fitCamera(List<LatLng> path) {
        if (path.isEmpty()) {
            return;
        }

        try {
            LatLngBounds bounds = RouteUtils.computeBounds(path);
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, 100);
            map.animateCamera(cu);
        } catch (Exception e) {
            // fallback: focus on first point
            CameraUpdate cu =
                    CameraUpdateFactory.newLatLngZoom(path.get(0), 14f);
            map.animateCamera(cu);
        }
    }

    /**
     * Zoom buttons, compass and map toolbar are shown. The my-location button is hidden.
     */
    private void configureMapUi() {
        if (map == null) return;
        map.getUiSettings().setZoomControlsEnabled(true);
        map.getUiSettings().setCompassEnabled(true);
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.getUiSettings().setMapToolbarEnabled(true);
    }

    /**
     * Clears the map and the color cache before redrawing, so routes from the previous timeline
     * neither remain nor keep their colors. Routes that are null or have no points are skipped.
     * The points used by every drawn route are gathered for a single camera fit.
     */
    private void drawTimeline(List<UserLocationTimeLineDTO> userLocations) {

        if (map == null || userLocations == null || userLocations.isEmpty()) {
            return;
        }

        map.clear();
        pathCache.clear();

        final List<LatLng> allPoints = new ArrayList<>();

        for (UserLocationTimeLineDTO item : userLocations) {
            if (item == null || item.getPoints() == null || item.getPoints().isEmpty()) {
                continue;
            }

            allPoints.addAll(buildRoute(item));
        }

        if (!allPoints.isEmpty()) {
            fitCamera(allPoints);
        }
    }

    /**
     * Adds a line only for each value that is present. For example, with no device model and no
     * battery status but the address "Main St", the result is "Address: Main St".
     */
    private String buildSnippet(UserLocationTimeLineDTO.LocationPoint point,
                                UserLocationTimeLineDTO item) {

        final StringBuilder sb = new StringBuilder();

        if (item.getDeviceModel() != null) {
            sb.append("Device: ").append(item.getDeviceModel()).append("\n");
        }

        if (point.getBatteryStatus() != null) {
            sb.append(point.getBatteryStatus()).append("\n");
        }

        if (point.getAddress() != null) {
            sb.append("Address: ").append(point.getAddress());
        }

        return sb.toString();
    }

    /**
     * Null times count as empty. Equal times give that time alone, so two nulls give an empty
     * title. "09:00" and "09:30" give "09:00 - 09:30", while "09:00" with a null end gives
     * "Location Point".
     */
    private String buildTitle(UserLocationTimeLineDTO.LocationPoint point) {

        final String fromTime = point.getFromTime() != null ? point.getFromTime() : "";
        final String tillTime = point.getTillTime() != null ? point.getTillTime() : "";

        final boolean timesEqual = fromTime.equals(tillTime);

        if (timesEqual) return fromTime;

        if (!fromTime.isEmpty() && !tillTime.isEmpty()) {
            return fromTime + " - " + tillTime;
        }

        return "Location Point";
    }

    /**
     * Like requestTimelineWithCallback, but it also copies the filter's IMEI into the request.
     */
    private UserTimeLineRequestDto buildRequest() {
        LocationFilter filter = filterViewModel.getFilter();
        UserTimeLineRequestDto request = new UserTimeLineRequestDto();
        CustomerProfile user = filterViewModel.getFilter().getUser();
        if (user != null) {
            request.setUserId(user.getAccountId());
        }
        if (filter != null) {
            request.setDate(DateUtils.formatIsoDate(filter.getDate()));
            request.setImei(filter.getImei());
        }
        return request;
    }

    /**
     * Reads an optional Calendar under "FILTER_DATE" and an optional employee id under
     * "employee_id". An id of -1 is treated as absent. An existing filter is reused, but its date
     * and user are overwritten each time: with no arguments, the date becomes today and the user
     * becomes null.
     */
    private void initFilterArguments() {
        Calendar date = null;
        CustomerProfile user = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            date = (Calendar) bundle.getSerializable("FILTER_DATE");
            Long employeeId = bundle.getLong("employee_id", -1);
            if (employeeId == -1) {
                employeeId = null;
            }
            if (employeeId != null) {
                // The profile carries only the account id, which is all the requests read from it.
                user = new CustomerProfile();
                user.setAccountId(employeeId);
            }
        }

        // Get or create filter
        LocationFilter filter = this.filterViewModel.getFilter();
        if (filter == null) {
            filter = new LocationFilter();
        }

        // Apply filter values
        filter.setDate((date == null) ? Calendar.getInstance() : date);
        filter.setUser(user);

        filterViewModel.setFilter(filter);
    }

    /**
     * Sends both requests, whose replies feed two different view models.
     */
    private void reloadTimeline() {
        requestTimelineWithCallback();
        requestLocations();
    }

    @Override
    public void onResult2(ResponseEvent response) {
        if (response == null) {
            return;
        }

        // Only replies matching UserTimelineRequest's id update the drawn locations. An ErrorInfo
        // payload ends in the catch block and leaves them unchanged.
        if (CommonUtils.isEqual(response.getRequestId(), UserTimelineRequest.classHash)) {
            try {
                if (response.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                @SuppressWarnings("unchecked")
                List<UserLocationTimeLineDTO> dtoList = (List<UserLocationTimeLineDTO>) response.getData();
                timelineViewModel.setLocations(dtoList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_filter, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = UserLocationTimelineBinding.inflate(inflater, container, false);
        // Needed so onCreateOptionsMenu is called and the filter item appears.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    /**
     * Clears the markers and colors and drops the binding, so nothing from this view is kept once
     * it is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (map != null) {
            map.clear();
        }
        pathCache.clear();
        binding = null;
    }

    /**
     * Configures the map controls and builds the arrow icon. It draws nothing itself; the timeline
     * appears when the observer next delivers a list.
     */
    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        map = googleMap;
        configureMapUi();
        arrowIcon = MarkerIconFactory.createArrowIcon(
                context,
                R.drawable.ic_arrow
        );
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_filter) {
            showFilterMenu();
            return true;
        }
        return false;
    }

    /**
     * The order matters here. The view models must exist before the filter is built from the
     * arguments, and the filter must be set before reloadTimeline reads it to build the requests.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        timelineViewModel = new ViewModelProvider(this).get(LocationTimelineViewModel.class);
        filterViewModel = new ViewModelProvider(this).get(TimelineViewModel.class);
        initFilterArguments();
        initMap();
        observeData();
        reloadTimeline();
    }
}
