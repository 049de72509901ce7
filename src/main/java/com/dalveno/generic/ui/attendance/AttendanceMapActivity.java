/*
 * Plots the attendance entries passed under ATTENDANCE_LIST_KEY as map markers once the base map
 * is loaded.
 */
package com.dalveno.generic.ui.attendance;

import android.os.Bundle;

import app.util.CommonUtils;

import com.dalveno.generic.dto.UserAttendanceDTO;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

import app.binding.MapActivity;

public class AttendanceMapActivity extends MapActivity {
    private List<UserAttendanceDTO> attendances;

    @Override
    protected void initContent() {
        setContentView(R.layout.activity_attendance_map);
    }

    @Override
    protected void onMapLoaded() {
        // Nothing is drawn when the list is null or empty or the map is not set; otherwise old
        // markers are cleared before new ones are added.
        if(CommonUtils.isNotEmpty(attendances) && map != null){
            map.clear();
            for(UserAttendanceDTO item : attendances){
                // Null entries are skipped without drawing a marker.
                if (item == null) continue;
                LatLng latLng = new LatLng(item.getLatitude(), item.getLongitude());
                // Each marker's title reads "type: createdAt" from the entry's own fields.
                map.addMarker(new MarkerOptions()
                        .position(latLng)
                        .title(String.format("%s: %s", item.getAttendanceType(), item.getCreatedAt()))
                        .icon(BitmapDescriptorFactory.defaultMarker()));
                // The camera moves for every marker, so it ends centred on the last non-null entry
                // at zoom 14.
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14f));
            }
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Cast from an untyped extra; the details screen puts an ArrayList of entries under
            // this key.
            this.attendances = (List<UserAttendanceDTO>) bundle.get("ATTENDANCE_LIST_KEY");
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
