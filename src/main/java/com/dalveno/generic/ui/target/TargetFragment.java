package com.dalveno.generic.ui.target;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.TabPagerAltBinding;
import app.menu.MenuPagerAdapter;
import app.salestarget.DailySalesTargetRequest;
import app.salestarget.QuarterSalesTargetLoader;
import app.salestarget.SalesTargetListLoader;
import app.salestarget.ui.TargetFilterDialogFragment;
import app.salestarget.ui.TargetAchievementViewModel;
import app.util.CommonUtils;
import app.velviren.MarketSalesTargetRequest;

import com.dalveno.generic.dto.DailySalesTargetDTO;
import com.dalveno.generic.dto.MarketProductSalesTargetDTO;
import com.dalveno.generic.dto.MarketProductTargetInQuarterDTO;
import com.dalveno.generic.dto.MarketSalesTargetDTO;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.List;

/**
 * Target and achievement: one tab per enabled target feature (market, product, daily sales), all
 * fed from the activity-scoped view model, which this screen fills for the selected month.
 */
public class TargetFragment extends Fragment implements RetrofitResponseListener {
    private Context context;
    private TabPagerAltBinding binding;
    private TargetAchievementViewModel viewModel;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.target_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(TargetAchievementViewModel.class);
        binding.viewPager.setAdapter(new MenuPagerAdapter(getChildFragmentManager(), viewModel.getTabs()));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        if (viewModel.getSelectedDate().getValue() == null) {
            viewModel.setSelectedDate(Calendar.getInstance());
        }
        // The quarter tab starts at the current quarter (1 to 4).
        if (viewModel.getFilterType() == null) {
            viewModel.setFilterType(Calendar.getInstance().get(Calendar.MONTH) / 3 + 1);
        }
        // The filter dialogs set a new date (or quarter); each change fetches the targets again.
        viewModel.getSelectedDate().observe(getViewLifecycleOwner(), this::requestTargets);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_filter, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() != R.id.action_filter) {
            return false;
        }
        TargetFilterDialogFragment.newInstance().show(getChildFragmentManager(), "target_filter");
        return true;
    }

    private void requestTargets(Calendar date) {
        viewModel.clearTargets();
        if (viewModel.isMarketSalesEnabled()) {
            MarketSalesTargetRequest request = new MarketSalesTargetRequest(context, this);
            request.setTargetDate(date);
            request.request();
        }
        if (viewModel.isMarketAndProductEnabled() || viewModel.isMarketProductEnabled()) {
            SalesTargetListLoader loader = new SalesTargetListLoader(context, this);
            loader.setTargetDate(date);
            loader.request();
        }
        if (viewModel.isMarketProductInQuarterEnabled()) {
            QuarterSalesTargetLoader loader = new QuarterSalesTargetLoader(context, this);
            loader.setQuarter(viewModel.getFilterType());
            loader.request();
        }
        if (viewModel.isDailySalesEnabled()) {
            DailySalesTargetRequest request = new DailySalesTargetRequest(context, this);
            request.setTargetDate(date);
            request.request();
        }
    }

    @Override
    public void onResult2(ResponseEvent event) {
        // An error has been shown by the request; its ErrorInfo is no list and changes nothing.
        if (event == null || !(event.getData() instanceof List)) return;
        List list = (List) event.getData();
        if (CommonUtils.isEqual(event.getRequestId(), MarketSalesTargetRequest.requestCode)) {
            viewModel.filterMarketTargets((List<MarketSalesTargetDTO>) list);
        } else if (CommonUtils.isEqual(event.getRequestId(), SalesTargetListLoader.requestTag)) {
            viewModel.filterProductTargets((List<MarketProductSalesTargetDTO>) list);
        } else if (CommonUtils.isEqual(event.getRequestId(), QuarterSalesTargetLoader.requestTag)) {
            viewModel.filterQuarterTargets((List<MarketProductTargetInQuarterDTO>) list);
        } else if (CommonUtils.isEqual(event.getRequestId(), DailySalesTargetRequest.responseTag)) {
            viewModel.filterDailyTargets((List<DailySalesTargetDTO>) list);
        }
    }
}
