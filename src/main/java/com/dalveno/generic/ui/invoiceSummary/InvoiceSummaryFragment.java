package com.dalveno.generic.ui.invoiceSummary;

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
import java.util.Calendar;
import java.util.List;

import app.databinding.InvoiceSummaryTabHolderBinding;

import app.invoicesummary.ChemistWiseInvoiceSummaryFragment;
import app.invoicesummary.MarketWiseInvoiceSummaryFragment;
import app.invoicesummary.ProductWiseInvoiceSummaryFragment;

import app.model3.FragmentTab;

import app.picker.DateRange;
import app.picker.DateRangeViewModel;

/**
 * Invoice summary by market, chemist and product, one tab each; the tabs share the date range
 * kept here, from the first day of this month to today.
 */
public class InvoiceSummaryFragment extends Fragment {

    private InvoiceSummaryTabHolderBinding binding;
    private DateRangeViewModel sharedViewModel;
    private List<FragmentTab> tabs;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        binding = InvoiceSummaryTabHolderBinding.inflate(inflater, container, false);
        sharedViewModel = new ViewModelProvider(this).get(DateRangeViewModel.class);
        if (sharedViewModel.getDateRange() == null) {
            setupDateRange();
        }
        setupTabs();
        return binding.getRoot();
    }

    private void setupDateRange() {
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.DAY_OF_MONTH, 1);
        DateRange dateRange = new DateRange();
        dateRange.setStartDate(startDate);
        dateRange.setEndDate(Calendar.getInstance());
        sharedViewModel.setDateRange(dateRange);
        // The market tab loads once the range is applied.
        sharedViewModel.setApplied(true);
    }

    private void setupTabs() {
        tabs = new ArrayList<>();
        tabs.add(new FragmentTab(getString(R.string.market), new MarketWiseInvoiceSummaryFragment()));
        tabs.add(new FragmentTab(getString(R.string.chemist), new ChemistWiseInvoiceSummaryFragment()));
        tabs.add(new FragmentTab(getString(R.string.product), new ProductWiseInvoiceSummaryFragment()));
        SummaryPagerAdapter pagerAdapter = new SummaryPagerAdapter(this, tabs);
        binding.viewPager.setAdapter(pagerAdapter);
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, this::configureTab).attach();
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
            if (template instanceof MarketWiseInvoiceSummaryFragment) {
                return new MarketWiseInvoiceSummaryFragment();
            }
            if (template instanceof ChemistWiseInvoiceSummaryFragment) {
                return new ChemistWiseInvoiceSummaryFragment();
            }
            if (template instanceof ProductWiseInvoiceSummaryFragment) {
                return new ProductWiseInvoiceSummaryFragment();
            }
            return template;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
