package com.dalveno.generic.ui.vehicle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.vehicle.approval.VehiclePagerAdapter;
import databinding.FragmentVehicleManagementBinding;

import com.dalveno.seliconPlus.everest.R;

/**
 * The team's vehicle requests in two tabs, the active vehicles and the pending requests, each a
 * list that the pager adapter makes.
 */
public class VehicleManagementFragment extends Fragment {
    private FragmentVehicleManagementBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vehicle_management, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout's root holds the tabs and, below them, the pages.
        LinearLayout root = (LinearLayout) binding.getRoot();
        TabLayout tabLayout = new TabLayout(requireContext());
        ViewPager2 viewPager = new ViewPager2(requireContext());
        viewPager.setId(View.generateViewId());
        root.addView(tabLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        viewPager.setAdapter(new VehiclePagerAdapter(this));
        // Position 0 is the active list and 1 the pending one, as the pager adapter makes them.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) ->
                tab.setText(position == 0 ? R.string.vehicle_tab_active : R.string.common_pending)).attach();
    }
}
