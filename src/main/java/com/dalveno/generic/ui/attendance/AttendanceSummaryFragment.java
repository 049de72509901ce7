package com.dalveno.generic.ui.attendance;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import app.util.CommonUtils;

import com.dalveno.generic.dto.AttendanceSummaryByMarketDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.List;

import app.databinding.TabPagerBinding12;

import app.attendance.AttendanceSummaryRequest;

import app.attendance.summary.MarketSummaryViewModel;

import app.criteria.AttendanceSummaryFilter;

import app.model3.FragmentTab;

/**
 * Attendance summary, one tab a kind (by market). The tabs show what the selected filter loads
 * from the server; the filter starts on today.
 */
public class AttendanceSummaryFragment extends Fragment implements RetrofitResponseListener {
    private TabPagerBinding12 binding;
    private MarketSummaryViewModel viewModel;
    private Context context;

    private void setupTabs() {
        List<FragmentTab> tabs = viewModel.getMarketItems();
        binding.viewPager.setAdapter(new SummaryPagerAdapter(getChildFragmentManager(), tabs));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /** Each new filter loads the summary again, from an empty list. */
    private void onFilterChanged(AttendanceSummaryFilter filter) {
        viewModel.clearMarkets();
        AttendanceSummaryRequest request = new AttendanceSummaryRequest(context, this);
        request.setFilter(filter);
        request.request();
    }

    @Override
    public void onResult2(ResponseEvent response) {
        if (response == null) return;
        if (CommonUtils.isSameRequest(response.getRequestId(), AttendanceSummaryRequest.requestCode)) {
            try {
                if (response.getData() instanceof ErrorInfo) throw new Exception();
                viewModel.loadMarkets((List<AttendanceSummaryByMarketDTO>) response.getData());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Shared with the by-market tab and the filter dialog
        viewModel = new ViewModelProvider(requireActivity()).get(MarketSummaryViewModel.class);
        if (viewModel.getSelectedFilter().getValue() == null) {
            AttendanceSummaryFilter filter = new AttendanceSummaryFilter();
            filter.setFromDate(Calendar.getInstance());
            filter.setToDate(Calendar.getInstance());
            viewModel.setSelectedFilter(filter);
        }
        setupTabs();
        viewModel.getSelectedFilter().observe(getViewLifecycleOwner(), this::onFilterChanged);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.attendance_summary_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    private static class SummaryPagerAdapter extends FragmentStatePagerAdapter {
        private final List<FragmentTab> items;

        SummaryPagerAdapter(FragmentManager fragmentManager, List<FragmentTab> items) {
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.items = items;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return items.get(position).getFragment();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return items.get(position).getKey();
        }
    }
}
