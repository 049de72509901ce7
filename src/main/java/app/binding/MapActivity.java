/*
 * Base for map screens. initToolbar finds the map fragment and requests the map asynchronously.
 * When the map is ready, onMapReady stores it in map and then calls onMapLoaded. map stays null
 * until that callback, so subclasses can rely on it only from onMapLoaded onward.
 */
package app.binding;

import android.os.Bundle;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

/** Base class for map activity */
public abstract class MapActivity extends ToolbarActivity implements OnMapReadyCallback {

  protected SupportMapFragment mapFragment;
  protected GoogleMap map;

  protected abstract void onMapLoaded();

  /**
   * Adds every point to a bounds builder, and a null list adds none. LatLngBounds.Builder.build()
   * throws IllegalStateException when no point was included, so callers must pass at least one
   * point.
   */
  protected LatLngBounds buildBounds(List<LatLng> points) {
    LatLngBounds.Builder builder = new LatLngBounds.Builder();
    if (points != null) {
      for (LatLng point : points) {
        builder.include(point);
      }
    }
    return builder.build();
  }

  @Override
  protected void initToolbar() {
    super.initToolbar();
    mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
    mapFragment.getMapAsync(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onMapReady(GoogleMap googleMap) {
    this.map = googleMap;
    this.onMapLoaded();
  }
}
