package app.helper;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

/**
 * Holds the most recently stored location and the time it was stored.
 */
public class LocationCache {
    public static LatLng lastLocation;
    public static long lastLocationTime;

    /**
     * A null location is ignored, so the stored location and its time keep their previous values.
     */
    public static void updateFromLocation(Location location) {
        if (location != null) {
            storeLocation(new LatLng(location.getLatitude(), location.getLongitude()));
        }
    }

    public static void storeLocation(LatLng latLng) {
        lastLocation = latLng;
        // The time is the device clock when the value was stored, not the time of the location
        // fix.
        lastLocationTime = System.currentTimeMillis();
    }
}
