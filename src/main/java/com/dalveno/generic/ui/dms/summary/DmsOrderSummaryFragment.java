/*
 * Shows an order summary as a swipeable tab pager whose tabs depend on settings. onCreateView
 * inflates the layout, gets the settings view model and calls setupTabs. setupTabs adds a chemist
 * tab, a product tab, or both, according to the view model's two enabled flags, then hands the
 * list to a FragmentStateAdapter and links a TabLayout to the pager. One tabs list feeds both the
 * adapter's pages and the tab titles, so a given position refers to the same FragmentTab in each.
 */
package com.dalveno.generic.ui.dms.summary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import app.databinding.DmsOrderSummaryFragmentBinding;

import dms.ordersummary.ChemistOrderSummaryFragment;
import dms.ordersummary.OrderSummarySettingsViewModel;
import dms.ordersummary.ProductOrderSummaryFragment;

import app.model3.FragmentTab;

public class DmsOrderSummaryFragment extends Fragment {

    private DmsOrderSummaryFragmentBinding binding;
    private OrderSummarySettingsViewModel viewModel;
    /**
     * Filled by setupTabs and read by configureTab. The adapter holds this same list instance, so
     * tab titles and pages stay in step by position.
     */
    private List<FragmentTab> tabs;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        binding = DmsOrderSummaryFragmentBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(OrderSummarySettingsViewModel.class);
        setupTabs();
        return binding.getRoot();
    }

    private void setupTabs() {
        // With both flags off the list stays empty, the adapter reports zero items and no tabs
        // appear.
        tabs = new ArrayList<>();
        if (viewModel.getChemistSummaryEnabled()) {
            tabs.add(new FragmentTab(getString(R.string.chemist), new ChemistOrderSummaryFragment()));
        }
        if (viewModel.getProductSummaryEnabled()) {
            tabs.add(new FragmentTab(getString(R.string.product), new ProductOrderSummaryFragment()));
        }
        SummaryPagerAdapter pagerAdapter = new SummaryPagerAdapter(this, tabs);
        binding.viewPager.setAdapter(pagerAdapter);
        // attach must come after setAdapter because TabLayoutMediator needs the ViewPager2 to
        // already have an adapter. It then calls configureTab once for each page position to set
        // that tab's title from the FragmentTab key.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> configureTab(
                tab,
                position
        )).attach();
    }

    private void configureTab(TabLayout.Tab tab, int pos) {
        tab.setText(tabs.get(pos).getKey());
    }

    private static class SummaryPagerAdapter extends FragmentStateAdapter {
        private List<FragmentTab> items;

        public SummaryPagerAdapter(Fragment fragment, List<FragmentTab> items) {
            super(fragment);
            this.items = items;
        }

        @Override
        public Fragment createFragment(int position) {
            // Returns a new instance of the fragment type chosen in setupTabs, so the adapter
            // gets a fresh object each time it asks for this position.
            Fragment template = items.get(position).getFragment();
            if (template instanceof ChemistOrderSummaryFragment) {
                return new ChemistOrderSummaryFragment();
            }
            if (template instanceof ProductOrderSummaryFragment) {
                return new ProductOrderSummaryFragment();
            }
            // Any type other than the two checked above falls back to the instance stored in the
            // FragmentTab itself.
            return template;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
