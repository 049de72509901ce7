package com.dalveno.generic.ui.doctorVisitPlan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.seliconPlus.everest.R;

import app.databinding.TabPagerBinding13;

import app.menu.MenuPagerAdapter;

import app.visitplan.PlanTabsViewModel;

/**
 * Hosts a tab pager whose tabs come from the activity-scoped PlanTabsViewModel, which hands out
 * new tab fragments on each call and keeps none.
 */
public class PromotionalPlanFragment extends Fragment {

    private Context context;
    private boolean initialized = false;

    private TabPagerBinding13 binding;

    private MenuPagerAdapter pagerAdapter;
    private PlanTabsViewModel viewModel;

    public PromotionalPlanFragment() {
        // Required empty public constructor
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, not this fragment; the tab fragments are not kept there, so none
        // outlives this fragment's activity.
        viewModel = new ViewModelProvider(requireActivity()).get(PlanTabsViewModel.class);

        // A single tab needs no tab strip
        if (viewModel.getTabs().size() == 1) {
            // Runs before setupViewPager, so the adapter is attached after the tab strip is gone;
            // binding must already be inflated, which onCreateView guarantees.
            binding.viewPager.removeView(binding.tabLayout);
        }
        setupViewPager();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.promotional_plan_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    /**
     * Must run after viewModel is set and after onCreateView has filled binding; child fragment
     * manager is used because the pages are nested in this fragment.
     */
    private void setupViewPager() {
        pagerAdapter =
                new MenuPagerAdapter(getChildFragmentManager(), viewModel.getTabs());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
