/*
 * Lists product-wise sales targets from the activity-scoped TargetAchievementViewModel, with one
 * inflated row per DTO in the layout's container. onCreateView creates the binding.
 * onActivityCreated then gives the shared model to the layout and observes the product target list
 * against the view lifecycle. Each posted list, null included, rebuilds every row. Two flags are
 * worked out once per list and passed to every row alike. onResume enables the options menu, and
 * onPrepareOptionsMenu makes the filter action visible.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.MarketProductSalesTargetItemBinding;
import app.databinding.SingleLayoutBinding4;
import app.util.CommonUtils;

import com.dalveno.generic.dto.MarketProductSalesTargetDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

public class MarketProductSalesTargetFragment extends Fragment {
    private SingleLayoutBinding4 binding;
    private MarketProductSalesTargetViewModel viewModel;
    private TargetAchievementViewModel sharedViewModel;
    private Context context;

    public MarketProductSalesTargetFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(MarketProductSalesTargetViewModel.class);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(TargetAchievementViewModel.class);
        binding.setModel(sharedViewModel);
        observeData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.market_product_sales_target_achievement_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    /**
     * Observe data
     */
    private void observeData() {
        LiveData<List<MarketProductSalesTargetDTO>> targets = sharedViewModel.getProductSalesTargets();
        observeTargets(targets);
    }

    /**
     * Observe target list
     */
    private void observeTargets(LiveData<List<MarketProductSalesTargetDTO>> data) {
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not stack duplicate observers.
        data.observe(getViewLifecycleOwner(), t -> renderTargets(t));
    }

    /**
     * Render targets
     */
    private void renderTargets(List<MarketProductSalesTargetDTO> targets) {
        // Existing rows are removed before any check, so a null or empty list shows nothing.
        binding.container.removeAllViews();
        if (CommonUtils.isNotEmpty(targets)) {
            // True only when the rows span more than one distinct market id. For example, ids 3, 3
            // and 7 count as two markets and give true.
            Boolean canDelete = sharedViewModel.hasMultipleMarketsInProducts(targets);
            // True as soon as any one row has a target or achieved quantity, and that single value
            // is then given to every row.
            Boolean canEdit = sharedViewModel.hasProductQuantity(targets);
            for (MarketProductSalesTargetDTO t : targets) {
                // Uses the Context saved in onAttach. The row is created without a parent and
                // joined to the container by addView.
                MarketProductSalesTargetItemBinding targetBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.market_product_sales_target_list_item, null, false);
                targetBinding.setSalesTarget(t);
                targetBinding.setCanDelete(canDelete);
                targetBinding.setCanEdit(canEdit);
                binding.container.addView(targetBinding.getRoot());
            }
        }
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.action_filter);
        if(menuItem != null) {
            menuItem.setVisible(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Turning on options menu participation at each resume leads to onPrepareOptionsMenu,
        // which shows the filter action for this tab.
        setHasOptionsMenu(true);
    }
}
