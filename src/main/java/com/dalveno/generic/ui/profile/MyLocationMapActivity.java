package com.dalveno.generic.ui.profile;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import app.binding.MapActivity;
import app.helper.LocationCache;

/**
 * Map of the last location the app received for this device.
 */
public class MyLocationMapActivity extends MapActivity {

    @Override
    protected void initContent() {
        setContentView(R.layout.activity_attendance_map);
    }

    @Override
    protected void onMapLoaded() {
        // Nothing is shown until a location has been received.
        LatLng latLng = LocationCache.lastLocation;
        if (map != null && latLng != null) {
            map.clear();
            map.addMarker(new MarkerOptions().position(latLng));
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f));
        }
    }
}
