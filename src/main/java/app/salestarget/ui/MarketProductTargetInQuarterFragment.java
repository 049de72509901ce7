/*
 * Shows quarter-wise product targets from the activity-scoped TargetAchievementViewModel, and each
 * row shows what is left to reach its target. onActivityCreated gives the layout both this
 * fragment's own view model and the shared one. It also wires the image click to a quarter filter
 * dialog and observes the quarter target list for the view's lifetime. Every posted list rebuilds
 * the rows, and it also sets the title when the stored filter type maps to a Quarter. Unlike the
 * other tabs, this one hides the menu's filter action.
 */
package app.salestarget.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ItemImageBinding2;
import app.databinding.ProductTargetBinding2;
import app.enums.Quarter;
import app.util.CommonUtils;

import com.dalveno.generic.dto.MarketProductTargetInQuarterDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

public class MarketProductTargetInQuarterFragment extends Fragment {
    private ItemImageBinding2 binding;
    private MarketProductTargetInQuarterViewModel viewModel;
    private TargetAchievementViewModel sharedViewModel;
    private Context context;

    public MarketProductTargetInQuarterFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(MarketProductTargetInQuarterViewModel.class);
        // The layout receives this fragment's own model, which exposes the remaining-values
        // permission.
        binding.setItem(viewModel);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(TargetAchievementViewModel.class);
        binding.setCategory(sharedViewModel);
        setupFilterClick();
        observeTargets();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.market_product_sales_target_achievement_of_quarter_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    private void setupFilterClick() {
        // Filtering for this tab starts from this image in the layout, not from the menu.
        binding.image.setOnClickListener(this::onFilterClick);
    }

    private void onFilterClick(View view) {
        showFilterDialog();
    }

    /**
     * Observe data
     */
    private void observeTargets() {
        LiveData<List<MarketProductTargetInQuarterDTO>> targets = sharedViewModel.getQuarterTargets();
        observeTargetsData(targets);
    }

    /**
     * Observe target list
     */
    private void observeTargetsData(LiveData<List<MarketProductTargetInQuarterDTO>> data) {
        data.observe(getViewLifecycleOwner(), t -> renderTargets(t));
    }

    /**
     * Render targets
     */
    private void renderTargets(List<MarketProductTargetInQuarterDTO> targets) {
        binding.container.removeAllViews();
        // The filter type is a plain field, not LiveData, so a new value reaches the title only on
        // the next list render. If no Quarter matches, the previous title stays.
        Quarter quarter = Quarter.findByValue(sharedViewModel.getFilterType());
        if (quarter != null) {
            binding.setTitle(quarter.getTitle());
        }
        if (CommonUtils.isNotEmpty(targets)) {
            // Chosen once for the whole list: if any row has a quantity, every row's remainder
            // uses quantities, otherwise amounts.
            Boolean hasQuantity = sharedViewModel.hasQuarterQuantity(targets);
            for (MarketProductTargetInQuarterDTO t : targets) {
                ProductTargetBinding2 itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.market_product_sales_of_quarter_target_list_item, null, false);
                double amount = 0;
                // The remainder stays 0 unless all four target and achieved values are present,
                // even though each mode subtracts only two of them.
                if(t.getTargetQuantity() != null && t.getAchievedQuantity() != null && t.getTargetAmount() != null && t.getAchievedAmount() != null) {
                    // Example: target quantity 10 and achieved quantity 7 give 3. In amount mode,
                    // target 500 and achieved 480 give 20.
                    amount = hasQuantity ? t.getTargetQuantity() - t.getAchievedQuantity() : t.getTargetAmount() - t.getAchievedAmount();
                }
                // Any remainder below one is shown as 0. That includes an overshoot, such as
                // target 10 and achieved 12 giving -2, and a fraction such as 0.5.
                if (amount < 1){
                    amount = 0;
                }
                itemBinding.setTarget(t);
                itemBinding.setAmount(amount);
                // Each row gets the same mode flag that chose how its remainder was computed.
                itemBinding.setEnabled(hasQuantity);
                binding.container.addView(itemBinding.getRoot());
            }
        }
    }

    private void showFilterDialog() {
        // The dialog is shown in this fragment's child fragment manager under the tag "filter".
        FragmentTransaction manager = getChildFragmentManager().beginTransaction();
        QuarterFilterDialogFragment dialogFragment = QuarterFilterDialogFragment.newInstance();
        dialogFragment.show(manager, "filter");
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.action_filter);
        if(menuItem != null) {
            // Hidden because this tab opens its quarter filter from the image in its own layout.
            menuItem.setVisible(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setHasOptionsMenu(true);
    }

}
