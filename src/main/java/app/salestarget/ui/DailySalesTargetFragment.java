/*
 * Shows the day-wise target list from the activity-scoped TargetAchievementViewModel, with one
 * inflated row per DTO inside the layout's container. onCreateView creates the binding first.
 * onActivityCreated then gives the shared model to the layout and registers two observers tied to
 * the view lifecycle: one on the daily target list and one on the market-count flag derived from
 * that list. Either observer rebuilds the whole container from the list's current value. onResume
 * turns on the options menu, and onPrepareOptionsMenu then shows the filter action.
 */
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

import app.databinding.DailySalesTargetBinding2;
import app.databinding.ListHolderBinding;
import app.util.CommonUtils;

import com.dalveno.generic.dto.DailySalesTargetDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

public class DailySalesTargetFragment extends Fragment {
    private ListHolderBinding binding;
    private DailySalesTargetViewModel viewModel;
    private TargetAchievementViewModel sharedViewModel;
    private Context context;

    public DailySalesTargetFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for LayoutInflater.from in renderTargets, which inflates rows outside onCreateView.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(DailySalesTargetViewModel.class);
        // Scoped to the activity so that sibling tabs and the filter dialog read and write the
        // same lists, flags and selected date.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(TargetAchievementViewModel.class);
        // The binding already exists here because the framework calls onCreateView before
        // onActivityCreated.
        binding.setViewModel(sharedViewModel);
        observeData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.daily_sales_target_achievement_fragment, container, false);
        // With the view lifecycle as owner, LiveData bound in the layout stops updating once the
        // view is destroyed, even if the fragment instance survives.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    private void observeData() {
        observeTargets(sharedViewModel.getDailyTargets());
        observeRemainingFlag(sharedViewModel.getMultipleDailyMarketsFlag());
    }

    /**
     * The argument is ignored and the current list is drawn again, so rows pick up the new flag.
     * The list observer was registered first and can run before the mapped flag has been
     * recomputed from the same change.
     */
    private void onRemainingFlagChanged(Boolean enabled) {
        renderTargets(sharedViewModel.getDailyTargets().getValue());
    }

    private void observeRemainingFlag(LiveData<Boolean> data) {
        data.observe(getViewLifecycleOwner(), t -> onRemainingFlagChanged(t));
    }

    private void observeTargets(LiveData<List<DailySalesTargetDTO>> data) {
        data.observe(getViewLifecycleOwner(), t -> renderTargets(t));
    }

    private void renderTargets(List<DailySalesTargetDTO> targets) {
        // Old rows are cleared first, so a null or empty list leaves the container empty.
        binding.mContainer.removeAllViews();
        if (CommonUtils.isNotEmpty(targets)) {
            // Read once for each render. It can be null before the mapped flag has produced a
            // value, and that null is passed to every row unchanged.
            Boolean hasMultipleMarkets = sharedViewModel.getMultipleDailyMarketsFlag().getValue();
            for (DailySalesTargetDTO target : targets) {
                // Inflated without a parent and attached to the container by addView below.
                DailySalesTargetBinding2 targetBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.daily_sales_target_list_item, null, false);
                targetBinding.setDailySalesTarget(target);
                targetBinding.setSelected(hasMultipleMarkets);
                binding.mContainer.addView(targetBinding.getRoot());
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
