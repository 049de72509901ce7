package db;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

/**
 * Plain geometry for drawing a route on the map.
 */
public final class RouteUtils {

    private RouteUtils() {
    }

    /**
     * A point is usable when both values are present, in range and not the 0, 0 of an empty fix.
     */
    public static boolean isValidLatLng(Double latitude, Double longitude) {
        if (latitude == null || longitude == null) return false;
        if (latitude == 0d && longitude == 0d) return false;
        return latitude >= -90d && latitude <= 90d && longitude >= -180d && longitude <= 180d;
    }

    public static LatLng midpoint(LatLng from, LatLng to) {
        return new LatLng((from.latitude + to.latitude) / 2d, (from.longitude + to.longitude) / 2d);
    }

    /**
     * Initial bearing from one point to the next, in degrees clockwise from north (0 to 360).
     */
    public static float bearing(LatLng from, LatLng to) {
        double lat1 = Math.toRadians(from.latitude);
        double lat2 = Math.toRadians(to.latitude);
        double deltaLng = Math.toRadians(to.longitude - from.longitude);
        double y = Math.sin(deltaLng) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(deltaLng);
        return (float) ((Math.toDegrees(Math.atan2(y, x)) + 360d) % 360d);
    }

    public static LatLngBounds computeBounds(List<LatLng> path) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : path) {
            builder.include(point);
        }
        return builder.build();
    }
}
