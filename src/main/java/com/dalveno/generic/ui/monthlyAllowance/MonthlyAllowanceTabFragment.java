package com.dalveno.generic.ui.monthlyAllowance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.databinding.MonthlyAllowanceTabBinding;

import app.monthlyallowance.AllowancePagerAdapter;
import app.monthlyallowance.EmptyViewModel;

/**
 * Monthly Allowance Fragment
 * <p>
 * A simple {@link Fragment} subclass hosting the self and subordinate allowance tabs.
 */
public class MonthlyAllowanceTabFragment extends Fragment {

    private MonthlyAllowanceTabBinding binding;
    private EmptyViewModel viewModel;

    public MonthlyAllowanceTabFragment() {
        // Required empty public constructor
    }

    /**
     * Maps a pager position to its tab title: 0 is the self allowance tab, 1 the subordinate tab.
     * Any other position returns early and leaves the tab untitled, so a third page added to the
     * adapter needs a case here too.
     */
    private static void configureTab(TabLayout.Tab tab, int position) {
        int titleResId;
        switch (position) {
            case 0:
                titleResId = R.string.tab_self_allowance;
                break;
            case 1:
                titleResId = R.string.tab_subordinate_allowance;
                break;
            default:
                return;
        }
        tab.setText(titleResId);
    }

    /**
     * Must run after the binding exists, since it reads the pager and tab layout from it;
     * onViewCreated calls it once the view is inflated.
     */
    private void setupViewPager() {
        AllowancePagerAdapter pagerAdapter = new AllowancePagerAdapter(this);
        binding.viewPager.setAdapter(pagerAdapter);

        // Keep one neighbouring page loaded
        binding.viewPager.setOffscreenPageLimit(1);

        // The mediator creates one tab per adapter page and calls configureTab for each; attach()
        // has to come after setAdapter or there are no pages to mirror.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> configureTab(tab, position)).attach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = MonthlyAllowanceTabBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding holds the view tree, which outlives nothing past this point; clearing it
        // lets the views be collected while the fragment itself stays on the back stack.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) requireActivity()).showBottomNavigation();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the instance survives configuration changes but is dropped
        // with the fragment.
        viewModel = new ViewModelProvider(this).get(EmptyViewModel.class);
        setupViewPager();
    }
}
