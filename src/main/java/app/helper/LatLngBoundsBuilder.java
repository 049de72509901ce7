/*
 * Turns a list of map points into the smallest bounding box that contains them all.
 */
package app.helper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

public class LatLngBoundsBuilder {
        /** Builds a LatLngBounds from a list of LatLng points. */
        public static LatLngBounds boundsOf(List<LatLng> points) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            // A null list includes no points, and build() then throws IllegalStateException, just
            // as for an empty list.
            if (points != null) {
                for (LatLng point : points) {
                    builder.include(point);
                }
            }
            return builder.build();
        }
}
