package app.salestarget.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.TabPagerBinding10;
import app.menu.MenuPagerAdapter;
import app.model3.FragmentTab;

import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Product tab of the target screen: one inner tab per enabled product target feature.
 */
public class ProductTargetFragment extends Fragment {
    private TabPagerBinding10 binding;

    public ProductTargetFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.product_target_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        TargetAchievementViewModel sharedViewModel = new ViewModelProvider(requireActivity()).get(TargetAchievementViewModel.class);
        List<FragmentTab> tabs = new ArrayList<>();
        if (sharedViewModel.isMarketAndProductEnabled()) {
            tabs.add(new FragmentTab(getString(R.string.product), new MarketProductSalesTargetFragment()));
        }
        if (sharedViewModel.isMarketProductInQuarterEnabled()) {
            tabs.add(new FragmentTab(getString(R.string.common_quarter), new MarketProductTargetInQuarterFragment()));
        }
        binding.viewPager.setAdapter(new MenuPagerAdapter(getChildFragmentManager(), tabs));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
