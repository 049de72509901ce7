/*
 * Shows a tabbed pager whose pages are the report types supplied by the activity-scoped
 * ReportTypeViewModel. The view is inflated in onCreateView, and the pager is built in
 * onActivityCreated, which runs after the binding exists. Tabs are hosted by the child fragment
 * manager, so their fragments are nested in this one.
 */
package com.dalveno.generic.ui.doctorVisitPlan.callPlan;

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

import app.databinding.TabPagerBinding5;

import app.menu.MenuPagerAdapter;

import app.visitplan.ui.ReportTypeViewModel;

/**
 * A simple {@link Fragment} subclass.
 */
public class CallPlanFragment extends Fragment {

    private Context context;
    private boolean initialized = false;

    private TabPagerBinding5 binding;

    private MenuPagerAdapter pagerAdapter;
    private ReportTypeViewModel viewModel;

    public CallPlanFragment() {
        // Required empty public constructor
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so the report types are shared with other fragments of the same
        // activity.
        viewModel = new ViewModelProvider(requireActivity()).get(ReportTypeViewModel.class);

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
        // The binding must be set here, before onActivityCreated, because setupViewPager uses its
        // viewPager and tabLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.call_plan_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    /**
     * Uses getChildFragmentManager so that the tab fragments belong to this fragment rather than
     * to the activity; tabLayout takes its titles from the adapter.
     */
    private void setupViewPager() {
        pagerAdapter =
                new MenuPagerAdapter(getChildFragmentManager(), viewModel.getReportTypes());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
