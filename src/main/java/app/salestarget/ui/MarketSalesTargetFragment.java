package app.salestarget.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.MarketSalesTargetBinding2;
import app.databinding.OrderBinding2;
import app.util.CommonUtils;

import com.dalveno.generic.dto.MarketSalesTargetDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

/**
 * Tab that lists market sales targets from the shared view model, one inflated row per target.
 */
public class MarketSalesTargetFragment extends Fragment {
    private OrderBinding2 binding;
    private TargetAchievementViewModel sharedViewModel;
    private Context context;

    public MarketSalesTargetFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(TargetAchievementViewModel.class);
        binding.setViewModel(sharedViewModel);
        observeData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.market_sales_target_achievement_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    private void observeData() {
        observeTargets(sharedViewModel.getMarketTargets());
        // Each row shows its market name only when the list spans several markets.
        observeMultipleMarketsFlag(sharedViewModel.getMultipleMarketsFlag());
    }

    private void observeMultipleMarketsFlag(LiveData<Boolean> data) {
        data.observe(getViewLifecycleOwner(), t -> renderTargets(sharedViewModel.getMarketTargets().getValue()));
    }

    private void observeTargets(LiveData<List<MarketSalesTargetDTO>> data) {
        data.observe(getViewLifecycleOwner(), t -> renderTargets(t));
    }

    private void renderTargets(List<MarketSalesTargetDTO> targets) {
        binding.root.removeAllViews();
        if (CommonUtils.isNotEmpty(targets)) {
            Boolean hasMultipleMarkets = sharedViewModel.getMultipleMarketsFlag().getValue();
            for (MarketSalesTargetDTO target : targets) {
                MarketSalesTargetBinding2 targetBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.market_sales_target_list_item, null, false);
                targetBinding.setSalesTarget(target);
                targetBinding.setIsAchieved(hasMultipleMarkets);
                binding.root.addView(targetBinding.getRoot());
            }
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.action_filter);
        if(menuItem != null) {
            menuItem.setVisible(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setHasOptionsMenu(true);
    }
}
