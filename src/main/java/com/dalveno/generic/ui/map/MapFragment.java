package com.dalveno.generic.ui.map;

import android.os.Bundle;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * A map with one marker on the given point, which it centres on once the map is ready.
 */
public class MapFragment extends SupportMapFragment implements OnMapReadyCallback {
    private static final String LATITUDE = "LATITUDE";
    private static final String LONGITUDE = "LONGITUDE";
    private static final float ZOOM = 15f;

    public static MapFragment newInstance(Double latitude, Double longitude) {
        MapFragment fragment = new MapFragment();
        Bundle args = new Bundle();
        // A missing coordinate is placed at 0.
        args.putDouble(LATITUDE, latitude != null ? latitude : 0d);
        args.putDouble(LONGITUDE, longitude != null ? longitude : 0d);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        Bundle args = getArguments();
        if (args == null) return;
        LatLng point = new LatLng(args.getDouble(LATITUDE), args.getDouble(LONGITUDE));
        googleMap.addMarker(new MarkerOptions().position(point));
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(point, ZOOM));
    }
}
