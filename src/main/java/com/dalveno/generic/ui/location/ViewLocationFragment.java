/*
 * Receives a latitude and longitude through the fragment arguments, keeps them in a
 * LocationViewModel scoped to this fragment, and shows them in a MapFragment nested in the
 * fragment_container slot. onAttach keeps the context and onCreateView inflates the bound layout.
 * onActivityCreated then resolves the view model, copies any argument coordinates into it and
 * shows the map. When there are no arguments, the map uses whatever coordinates the view model
 * already holds.
 */
package com.dalveno.generic.ui.location;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.FrameContainerBinding;
import app.location.LocationViewModel;

import com.dalveno.generic.ui.map.MapFragment;
import com.dalveno.seliconPlus.everest.R;

public class ViewLocationFragment extends Fragment {
    private Context context;
    private LocationViewModel viewModel;
    private FrameContainerBinding binding;

    private void showMapFragment(Double latitude, Double longitude) {
        MapFragment mapFragment = MapFragment.newInstance(latitude, longitude);
        // The child fragment manager ties the map's lifecycle to this fragment rather than to the
        // host activity.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // replace drops whatever is already in the container, so calling this again leaves exactly
        // one map.
        transaction.replace(R.id.fragment_container, mapFragment);
        transaction.commit();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(LocationViewModel.class);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getDouble returns 0.0 when a key is absent, so a bundle missing either key
            // puts that coordinate at 0.
            Double latitude = bundle.getDouble("LATITUDE");
            Double longitude = bundle.getDouble("LONGITUDE");
            viewModel.setLatitude(latitude);
            viewModel.setLongitude(longitude);
        }
        this.showMapFragment(viewModel.getLatitude(), viewModel.getLongitude());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.view_location_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
