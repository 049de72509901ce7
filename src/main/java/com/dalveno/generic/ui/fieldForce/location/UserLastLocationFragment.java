/*
 * Shows the latest known position of each user as a map marker that carries a round photo badge. A
 * request for last locations is answered through onResult2, which stores the list in
 * LastLocationViewModel; a LiveData observer then redraws the markers, and onMapReady redraws from
 * the current value when the map arrives after the data. When the refreshing flag in
 * TimelineViewModel turns true, the request is sent again with the filter's date and user, and the
 * flag is reset. Tapping a marker turns its user record into form fields shown in a summary
 * dialog. imageTargets is shared between each redraw and the asynchronous Picasso callbacks, so
 * callbacks left over from an older list are ignored.
 */
package com.dalveno.generic.ui.fieldForce.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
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

import com.dalveno.generic.dto.UserLastLocationDTO;
import com.dalveno.generic.dto.UserLastLocationRequestDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import app.location.ui.LastLocationFilterDialog;
import app.location.ui.LastLocationSummaryDialog;
import app.location.ui.LastLocationViewModel;
import app.location.ui.LocationFilter;
import app.location.ui.TimelineViewModel;
import app.util.CircleTransform;
import app.util.CommonUtils;
import app.util.DateUtils;

import app.model3.FormFields;

import app.databinding.CustomMarkerBinding;
import app.databinding.UserLastLocationFragmentBinding;

import app.helper.LatLngBoundsBuilder;

import app.location.service.UserLastLocationRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as its own listener for both the location request reply and the asynchronous map callback.
 */
public class UserLastLocationFragment extends Fragment
        implements RetrofitResponseListener, OnMapReadyCallback {

    /**
     * Set in onAttach. It is used to inflate marker layouts and to build requests.
     */
    private Context context;
    private LastLocationViewModel locationViewModel;
    private UserLastLocationFragmentBinding binding;
    private TimelineViewModel filterViewModel;
    /**
     * Null until onMapReady. updateMarkers draws nothing while it is null.
     */
    private GoogleMap map;
    /**
     * Holds the photo targets of the list drawn last. It is emptied on every redraw, so a callback
     * can tell whether its list is still the current one by checking that it is still held here.
     */
    private List<Target> imageTargets = new ArrayList<>();
    /**
     * Survives view recreation of the same fragment instance. The default filter and the first
     * fetch therefore run once per instance, while the observers are registered on every call
     * because they are bound to the view lifecycle.
     */
    private boolean initialized;

    /**
     * Both observers are tied to the view lifecycle owner, so this must run only after the view
     * exists, and they are dropped when the view is destroyed.
     */
    private void observeData() {
        observeLocations(locationViewModel.getLastLocations());
        observeLoading(filterViewModel.getRefreshing());
    }

    private void observeLoading(LiveData<Boolean> refreshing) {
        refreshing.observe(getViewLifecycleOwner(), this::handleLoading);
    }

    private void observeLocations(LiveData<List<UserLastLocationDTO>> lastLocations) {
        lastLocations.observe(getViewLifecycleOwner(), this::updateMarkers);
    }

    /**
     * Inflates a fresh marker layout for each user, renders it to a bitmap and adds a marker
     * tagged with the DTO, so onMarkerTap can read the DTO back. When there is a photo URL, the
     * marker is added later from Picasso's callback. Otherwise it is added at once with the
     * placeholder icon.
     */
    private void addUserMarker(UserLastLocationDTO user, LatLng position) {
        CustomMarkerBinding markerBinding =
                CustomMarkerBinding.inflateDefault(LayoutInflater.from(context));

        if (user.getUser() != null) {
            markerBinding.setMarkerTitle(user.getUser().getName());
            markerBinding.setMarkerSnippet(user.getUser().getCode());
            // Forces the bound name and code into the views now. The layout is never attached to a
            // window, so pending bindings would otherwise be missing from the bitmap snapshot.
            markerBinding.invalidateAll();
            markerBinding.executePendingBindings();
        }

        if (user.getUserImage() != null && !user.getUserImage().isEmpty()) {
            Target target =
                    new Target() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                            // A target no longer held belongs to a list that has since been
                            // replaced, so its marker must not be added to the current map.
                            if (!imageTargets.contains(this)) {
                                return;
                            }
                            markerBinding.iconView.setImageBitmap(bitmap);
                            Bitmap markerBitmap =
                                    viewToBitmap(markerBinding.getRoot());
                            // The map may have been cleared by a newer update before this callback
                            // runs. A target from an earlier list is then no longer held and is
                            // skipped.
                            map.addMarker(
                                            new MarkerOptions()
                                                    .position(position)
                                                    .icon(
                                                            BitmapDescriptorFactory
                                                                    .fromBitmap(
                                                                            markerBitmap)))
                                    .setTag(user);
                        }

                        @Override
                        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                            if (!imageTargets.contains(this)) {
                                return;
                            }
                            // A failed photo load still produces a marker, using the placeholder
                            // icon, so no user is left off the map.
                            markerBinding.iconView.setImageResource(
                                    R.drawable.baseline_image_24);
                            Bitmap bitmap = viewToBitmap(markerBinding.getRoot());
                            map.addMarker(
                                            new MarkerOptions()
                                                    .position(position)
                                                    .icon(
                                                            BitmapDescriptorFactory
                                                                    .fromBitmap(
                                                                            bitmap)))
                                    .setTag(user);
                        }

                        @Override
                        public void onPrepareLoad(Drawable placeHolderDrawable) {}
                    };
            // Keep a strong reference so the target is not collected before loading finishes
            imageTargets.add(target);
            // The photo is scaled to 100 by 100 pixels and center-cropped, then CircleTransform
            // makes it round, giving a fixed-size badge on every marker.
            Picasso.get()
                    .load(user.getUserImage())
                    .resize(100, 100)
                    .centerCrop()
                    .transform(new CircleTransform())
                    .into(target);
        } else {
            markerBinding.iconView.setImageResource(R.drawable.baseline_image_24);
            Bitmap bitmap = viewToBitmap(markerBinding.getRoot());
            map.addMarker(
                            new MarkerOptions()
                                    .position(position)
                                    .icon(BitmapDescriptorFactory.fromBitmap(bitmap)))
                    .setTag(user);
        }
    }

    /**
     * Measuring with UNSPECIFIED lets the view take its natural wrap size. It is then laid out at
     * the origin and drawn onto an ARGB_8888 bitmap of exactly that size. The view must measure to
     * a non-zero width and height, because createBitmap rejects zero dimensions.
     */
    private Bitmap viewToBitmap(View view) {
        view.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED);
        view.layout(
                0,
                0,
                view.getMeasuredWidth(),
                view.getMeasuredHeight()
        );

        Bitmap bitmap = Bitmap.createBitmap(
                view.getMeasuredWidth(),
                view.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888
        );

        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private void showLocationFilter(FormFields formFields) {
        showFilterDialog(formFields);
    }

    /**
     * Puts today's date into the filter and into the location view model. Both hold the same
     * Calendar object.
     */
    private void initFilter() {
        Calendar cal = Calendar.getInstance();
        LocationFilter filter = new LocationFilter();
        filter.setDate(cal);
        filterViewModel.setFilter(filter);
        locationViewModel.setDate(cal);
    }

    private void refreshLocations() {
        fetchLastLocations();
    }

    /**
     * Returns true so the map's default tap handling, such as showing an info window, is skipped.
     * The employee id is set only when the DTO has a user with an id. The dialog opens only when
     * toSummary yields fields.
     */
    private boolean onMarkerTap(@NonNull Marker marker) {
        Object tag = marker.getTag();
        if (tag instanceof UserLastLocationDTO) {
            UserLastLocationDTO dto = (UserLastLocationDTO) tag;
            if (dto.getUser() != null && dto.getUser().getId() != null) {
                locationViewModel.setEmployeeId(dto.getUser().getId());
            }
            FormFields formFields = locationViewModel.toSummary(dto);
            if (formFields != null) {
                showLocationFilter(formFields);
            }
        }
        return true;
    }

    /**
     * Acts only on true. Resetting the flag to false fires the observer again with false, which
     * does nothing, so each request to refresh triggers one fetch. The fetch is started before the
     * filter date is copied into the location view model.
     */
    private void handleLoading(Boolean aBoolean) {
        if (aBoolean) {
            refreshLocations();
            filterViewModel.setRefreshing(false);
            if (filterViewModel.getFilter() != null)
                locationViewModel.setDate(filterViewModel.getFilter().getDate());
        }
    }

    /**
     * The first block removes stale markers when the new list is null or empty. The second block
     * then returns, either because there is nothing to draw or because the map is not ready yet;
     * onMapReady replays the current list later.
     */
    @SuppressLint("PotentialBehaviorOverride")
    private void updateMarkers(List<UserLastLocationDTO> locations) {
        if (map != null && !CommonUtils.isNotEmpty(locations)) {
            map.clear();
            imageTargets.clear();
        }

        if (map == null || !CommonUtils.isNotEmpty(locations)) {
            return;
        }
        // Clearing imageTargets together with the map makes photo callbacks from the previous list
        // drop out.
        map.clear();
        imageTargets.clear();
        List<LatLng> positions = new ArrayList<>();
        for (UserLastLocationDTO user : locations) {
            LatLng position = new LatLng(user.getLatitude(), user.getLongitude());
            positions.add(position);
            addUserMarker(user, position);
            map.setOnMarkerClickListener(this::onMarkerTap);
        }

        if (CommonUtils.isNotEmpty(positions)) {
            LatLngBounds bounds = LatLngBoundsBuilder.boundsOf(positions);
            // Frames all markers with 300 pixels of padding. For example, two users in different
            // towns give a bounds box that covers both towns.
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, 300);
            map.animateCamera(cu);
        }
    }

    /**
     * The date is sent as an ISO date string, and the user id is sent only when the filter names a
     * user. Without a filter, the request goes out with neither value. The reply arrives in
     * onResult2, because this fragment is passed as the listener.
     */
    private void fetchLastLocations() {
        UserLastLocationRequestDTO dto = new UserLastLocationRequestDTO();
        if (filterViewModel.getFilter() != null) {
            dto.setDate(DateUtils.formatIsoDate(filterViewModel.getFilter().getDate()));
            if (filterViewModel.getFilter().getUser() != null)
                dto.setUserId(filterViewModel.getFilter().getUser().getAccountId());
        }
        UserLastLocationRequest request = new UserLastLocationRequest(context, this);
        request.fetchUserLastLocation(dto);
    }

    /**
     * Opens the summary dialog in the child fragment manager under the tag "filter", the same tag
     * the filter menu dialog uses.
     */
    private void showFilterDialog(FormFields fields) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        LastLocationSummaryDialog dialog = LastLocationSummaryDialog.newInstance(fields, true);
        dialog.show(ft, "filter");
    }

    private void showFilterMenu() {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();

        // Create and show the dialog.
        LastLocationFilterDialog dialog = LastLocationFilterDialog.newInstance();
        dialog.show(ft, "filter");
    }

    /**
     * Only replies whose request id matches UserLastLocationRequest are used. An ErrorInfo payload
     * is thrown into the catch block, so the stored list stays as it was. The cast relies on this
     * request always returning a list of UserLastLocationDTO.
     */
    @Override
    public void onResult2(ResponseEvent response) {
        if (response == null) {
            return;
        }

        if (CommonUtils.isEqual(response.getRequestId(), UserLastLocationRequest.classHash)) {
            try {
                if (response.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                @SuppressWarnings("unchecked")
                List<UserLastLocationDTO> dtoList = (List<UserLastLocationDTO>) response.getData();
                locationViewModel.setLastLocations(dtoList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both view models are scoped to this fragment, so they outlive view recreation but not
        // the fragment itself.
        locationViewModel = new ViewModelProvider(this).get(LastLocationViewModel.class);
        filterViewModel = new ViewModelProvider(this).get(TimelineViewModel.class);
        // The map fragment is looked up in the child fragment manager. The map arrives later
        // through onMapReady.
        SupportMapFragment mapFragment =
                (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
        if (!initialized) {
            initFilter();
            refreshLocations();
        }
        initialized = true;
        observeData();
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
        binding = UserLastLocationFragmentBinding.inflate(inflater, container, false);
        // Needed so onCreateOptionsMenu is called and the filter item appears.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    /**
     * Replays the current list. If the data arrived before the map, the observer had returned
     * without drawing anything.
     */
    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        map = googleMap;
        updateMarkers(locationViewModel.getLastLocations().getValue());
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_filter) {
            showFilterMenu();
            return true;
        }
        // Returning false leaves other menu items to be handled elsewhere.
        return false;
    }
}
