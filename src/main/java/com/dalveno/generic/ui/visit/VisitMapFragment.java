/*
 * Shows a visit's check-in and check-out points on a Google map. The visit arrives as a
 * serializable argument and is handed to a VisitMapViewModel through its factory in
 * onActivityCreated. It is read back in onMapReady once the child SupportMapFragment with id map
 * has loaded the map that onCreateView requested. onMapReady therefore depends on the view model
 * having been created before the map callback arrives.
 */
package com.dalveno.generic.ui.visit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import bindings.VisitMapFragmentBinding;
import app.util.CommonUtils;

import com.dalveno.generic.dto.VisitDTO;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class VisitMapFragment extends Fragment implements OnMapReadyCallback {

  private VisitMapFragmentBinding binding;
  private VisitMapViewModel viewModel;
  private GoogleMap map;

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    Bundle arguments = this.getArguments();
    VisitDTO visit = null;
    // Without arguments or without the visit key, the view model holds null and onMapReady then
    // adds no markers.
    if (arguments != null && arguments.containsKey("visit")) {
      visit = (VisitDTO) arguments.getSerializable("visit");
    }
    VisitMapViewModel.VisitMapViewModelFactory factory =
        new VisitMapViewModel.VisitMapViewModelFactory(requireActivity().getApplication(), visit);
    viewModel = new ViewModelProvider(this, factory).get(VisitMapViewModel.class);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.visit_map_fragment, container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    // The map fragment is looked up in the child fragment manager because it sits inside this
    // fragment's layout; if it is absent, no map callback is registered.
    SupportMapFragment mapFragment =
        (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
    if (mapFragment != null) {
      mapFragment.getMapAsync(this);
    }
    return binding.getRoot();
  }

  @Override
  public void onMapReady(GoogleMap map) {
    this.map = map;
    binding.setLoading(true);
    VisitDTO visit = viewModel.getVisit();
    if (visit != null) {
      // Each point is drawn only when CommonUtils.isEmptyLocation reports it as set; when both are
      // set, the camera ends at zoom 14 on the check-out point, since that move runs last.
      if (!CommonUtils.isEmptyLocation(visit.getCheckInLatitude(), visit.getCheckInLongitude())) {
        LatLng latLng = new LatLng(visit.getCheckInLatitude(), visit.getCheckInLongitude());
        this.map.addMarker(new MarkerOptions().position(latLng));
        this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14));
      }
      if (!CommonUtils.isEmptyLocation(visit.getCheckOutLatitude(), visit.getCheckOutLongitude())) {
        LatLng latLng = new LatLng(visit.getCheckOutLatitude(), visit.getCheckOutLongitude());
        this.map.addMarker(new MarkerOptions().position(latLng));
        this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14));
      }
    }
  }
}
