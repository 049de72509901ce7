/*
 * Lets the user pick markets for a tour-plan date by walking a market hierarchy, then saves one
 * tour plan per picked market for the chosen shift. A breadcrumb trail, held in RouteViewModel's
 * markets LiveData, drives the right-hand crumb row. loadMarkets fills the left list with the
 * children of the current level from MarketRepository. Checked markets collect in the view model's
 * selectedMarkets map, and saveTourPlans turns them into TourPlanDTO entries on the
 * activity-scoped FormData, skipping markets already planned for that shift. onActivityCreated
 * must create both view models before readArguments, initData and observeData run, because each of
 * these reads or writes them.
 */
package app.tourplan.v3;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.CheckableItemBinding;
import app.databinding.ChipFilterBinding2;
import app.databinding.ImageTextBinding2;
import app.helper.UserPrefs;
import app.mapper.DailyShiftMapper;
import app.mapper.MarketMapper;
import app.model.AlertRecord;
import app.model.ShipmentRecord;
import app.repository.MarketRepository;
import app.util.CommonUtils;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.TourPlanDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class RouteAddDialogFragment extends DialogFragment {

    /**
     * Inflated in onCreateView and used by every redraw, so it is null until then.
     */
    private ChipFilterBinding2 binding;
    private RouteViewModel viewModel;
    /**
     * Activity-scoped, so the tour plans read and written here are the same list any other
     * FormData user in the host activity sees.
     */
    private FormData sharedViewModel;
    private Context context;
    private MarketRepository repository;
    /**
     * Market level of the logged-in user. It stays -1 when any link of the user, role, level or
     * rank chain is missing, which makes initData and the Home crumb load nothing.
     */
    private int userRank = -1;
    /**
     * The search currently feeding the left list, kept so that loadMarkets can detach its observer
     * before starting another one.
     */
    private LiveData<List<ShipmentRecord>> marketSearch;

    public RouteAddDialogFragment() {
    }

    /**
     * The date is stored as a Serializable argument so it survives fragment re-creation;
     * readArguments reads it back.
     */
    public static RouteAddDialogFragment newInstance(Calendar selectedDate) {
        RouteAddDialogFragment fragment = new RouteAddDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("FRAGMENT_DATA_HOLDER", selectedDate);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Rebuilds the crumb row from scratch on each call. A null entry is shown as the "Home" crumb.
     * Each click listener captures the crumb, its position and the list size, so onCrumbClick can
     * tell whether the tapped crumb is the last one.
     */
    private void addCrumbs(List<ShipmentRecord> updatedCrumbs) {
        binding.rightLayout.removeAllViews();
        if (CommonUtils.isNotEmpty(updatedCrumbs)) {
            int size = updatedCrumbs.size();
            int i = 0;
            for (ShipmentRecord crumb : updatedCrumbs) {
                int position = i;
                ImageTextBinding2 itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bread_crumb_list_item, null, false);
                itemBinding.setTitle(crumb != null ? crumb.getTrackingCode() : "Home");
                itemBinding.mContainer.setOnClickListener(view -> onCrumbClick(crumb, position, size, updatedCrumbs, view));
                binding.rightLayout.addView(itemBinding.getRoot());
                i++;
            }
        }
    }

    /**
     * Redraws the left list for one level; rank is passed to the arrow listener so that drilling
     * down continues from this level. Null markets are skipped. The trail captured by the arrow
     * listener is the current value of the markets LiveData, or a fresh list holding only the Home
     * placeholder when it has no value yet.
     */
    private void addMarketItems(List<ShipmentRecord> markets, int rank) {
        binding.leftLayout.removeAllViews();
        List<ShipmentRecord> currentMarkets = viewModel.getMarkets().getValue();
        Map<Long, ShipmentRecord> selectedMarkets = viewModel.getSelectedMarkets();
        if (currentMarkets == null) {
            currentMarkets = new ArrayList<>();
            currentMarkets.add(null);
        }
        if (CommonUtils.isNotEmpty(markets)) {
            for (ShipmentRecord market : markets) {
                if (market == null) {
                    continue;
                }
                CheckableItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.market_with_arrow_list_item, null, false);
                itemBinding.setLabel(market.getTrackingCode());
                // The binding flag is the inverse of the checkbox: it is true for an unselected
                // market, and onMarketChecked keeps the two opposed whenever the box changes.
                itemBinding.setChecked(selectedMarkets.get(market.getCarrierId()) == null);
                itemBinding.checkBox.setChecked(selectedMarkets.get(market.getCarrierId()) != null);
                itemBinding.checkBox.setOnCheckedChangeListener((view, isChecked) -> onMarketChecked(selectedMarkets, market, itemBinding, view, isChecked));
                List<ShipmentRecord> finalCurrentMarkets = currentMarkets;
                itemBinding.icon.setOnClickListener(view -> onMarketArrowClick(rank, market, finalCurrentMarkets, view));
                binding.leftLayout.addView(itemBinding.getRoot());
            }
        }
    }

    /**
     * Each button's view id is its index in the shift list, which is how saveTourPlans maps the
     * checked id back to a shift; the first shift starts checked.
     */
    private void addShiftButtons(List<AlertRecord> shifts) {
        if (CommonUtils.isNotEmpty(shifts)) {
            for (int index = 0; index < shifts.size(); index++) {
                AlertRecord shift = shifts.get(index);
                RadioButton button = new RadioButton(context);
                button.setId(index);
                if (index == 0) {
                    button.setChecked(true);
                }
                button.setText(shift.getMessage());
                binding.optionGroup.addView(button);
            }
        }
    }

    /**
     * Compares with equals so boxed ids match by value rather than by reference; a null list or a
     * null id gives false.
     */
    private boolean containsId(List<Long> shiftMarketIds, Long marketId) {
        if (shiftMarketIds == null || marketId == null) {
            return false;
        }
        for (Long id : shiftMarketIds) {
            if (id.equals(marketId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Example: a user rank of 3 searches level 3 with no parent and hands rank 2 to the list. A
     * rank of 0 or below, including the default -1, loads nothing.
     */
    private void initData() {
        repository = MarketRepository.getInstance(((DalveNoApplication) requireActivity().getApplication()).getDatabase());
        UserDTO user = UserPrefs.getUser(context);
        if (user != null &&
                user.getUserRole() != null && user.getUserRole().getMarketLevel() != null && user.getUserRole().getMarketLevel().getRank() != null) {
            userRank = user.getUserRole().getMarketLevel().getRank();
        }
        int initialRank = userRank - 1;
        if (initialRank >= 0) {
            loadMarkets(initialRank, userRank, null);
        }
        // a null entry stands for the root ("Home") crumb
        List<ShipmentRecord> markets = new ArrayList<>();
        markets.add(null);
        // The posted trail, holding only Home, reaches the crumb observer that observeData
        // registers afterwards, because LiveData hands its latest value to a new observer.
        viewModel.setMarkets(markets);
    }

    private void onCancelClick(View view) {
        // close the window without saving
        this.dismiss();
    }

    private void onSaveClick(View view) {
        saveTourPlans();
    }

    private void onTourPlansBound(List<TourPlanDTO> tourPlans) {

    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            Calendar selectedDate = (Calendar) bundle.getSerializable("FRAGMENT_DATA_HOLDER");
            viewModel.setSelectedDate(selectedDate);
        }
    }

    private void refreshMarkets(int targetLevel, List<ShipmentRecord> markets) {
        addMarketItems(markets, targetLevel);
    }

    private void bindClickListeners() {
        // chipSecond saves and chipFirst cancels.
        binding.chipSecond.setOnClickListener(view -> onSaveClick(view));
        binding.chipFirst.setOnClickListener(view -> onCancelClick(view));
    }

    /**
     * Rebuilds the shift-to-market-id index from the shared tour plans so that saveTourPlans can
     * skip duplicates. A plan counts only if CommonUtils.isFalse accepts its deleted flag and it
     * has both a shift and a market; market ids are grouped under the shift's id. Example: two
     * counted plans for shift 5 with markets 10 and 11 give {5: [10, 11]}.
     */
    private void restoreSelections(List<TourPlanDTO> tourPlans) {
        Map<Long, List<Long>> shiftMarketIds = viewModel.getShiftMarketIds();
        // Clearing first means each change to the shared plans replaces the index instead of
        // adding to it.
        shiftMarketIds.clear();
        if (CommonUtils.isNotEmpty(tourPlans)) {
            for (TourPlanDTO tourPlan : tourPlans) {
                if (tourPlan == null) continue;
                if (!CommonUtils.isFalse(tourPlan.getDeleted())) continue;
                if (tourPlan.getShift() == null || tourPlan.getMarket() == null) continue;
                List<Long> shiftMarketList = shiftMarketIds.get(tourPlan.getShift().getId());
                if (shiftMarketList == null) {
                    shiftMarketList = new ArrayList<>();
                }
                shiftMarketList.add(tourPlan.getMarket().getId());
                shiftMarketIds.put(tourPlan.getShift().getId(), shiftMarketList);
                viewModel.setShiftMarketIds(shiftMarketIds);
            }
        }
    }

    private void observeData() {
        observeShifts(viewModel.getShifts());
        observeMarkets(viewModel.getMarkets());
        observeTourPlans(sharedViewModel.getTourPlans());
    }

    // region Observers
    private void onCrumbsChanged(List<ShipmentRecord> markets) {
        addCrumbs(markets);
    }

    /**
     * Drills one level down: the tapped market's children are searched one level below the new
     * rank, and the market is appended to the trail. Example: rank 2 searches level 4 under the
     * market's carrier id and hands rank 3 to the redrawn list. The captured trail list is changed
     * in place before it is posted back.
     */
    private void onMarketArrowClick(int rank, ShipmentRecord market, List<ShipmentRecord> currentMarkets, View v) {
        int currentRank = rank + 1;
        loadMarkets(currentRank, currentRank + 1, market.getCarrierId());
        currentMarkets.add(market);
        viewModel.setMarkets(currentMarkets);
    }

    /**
     * Adds or removes the market under its carrier id in the view model's map, so selections
     * persist while the user moves between levels; the save chip's visibility then follows the
     * map.
     */
    private void onMarketChecked(Map<Long, ShipmentRecord> selectedMarkets, ShipmentRecord market, CheckableItemBinding itemBinding, CompoundButton view, boolean isChecked) {
        if (isChecked) {
            selectedMarkets.put(market.getCarrierId(), market);
            itemBinding.setChecked(false);
        } else {
            itemBinding.setChecked(true);
            selectedMarkets.remove(market.getCarrierId());
        }
        viewModel.setSelectedMarkets(selectedMarkets);
        updateEmptyState();
    }

    private void onTourPlansChanged(List<TourPlanDTO> tourPlans) {
        restoreSelections(tourPlans);
        onTourPlansBound(tourPlans);
    }

    private void observeShifts(LiveData<List<AlertRecord>> data) {
        // Observers are bound to the view lifecycle, so they stop when the dialog's view is
        // destroyed.
        data.observe(getViewLifecycleOwner(), this::addShiftButtons);
    }

    private void observeMarkets(LiveData<List<ShipmentRecord>> data) {
        data.observe(getViewLifecycleOwner(), this::onCrumbsChanged);
    }

    private void observeTourPlans(LiveData<List<TourPlanDTO>> data) {
        data.observe(getViewLifecycleOwner(), this::onTourPlansChanged);
    }

    /**
     * targetLevel is handed to the redrawn list as its rank, while nextLevel and parentId choose
     * what the repository returns; a null parentId is used for the top level.
     */
    private void loadMarkets(int targetLevel, int nextLevel, Long parentId) {
        // Each call drops the observer of the previous search, so only the latest search
        // redraws the left list.
        if (marketSearch != null) {
            marketSearch.removeObservers(getViewLifecycleOwner());
        }
        marketSearch = repository.search(nextLevel, parentId);
        marketSearch.observe(getViewLifecycleOwner(), markets -> refreshMarkets(targetLevel, markets));
    }
    // endregion

    private void onCrumbClick(ShipmentRecord crumb, int index, int size, List<ShipmentRecord> updatedCrumbs, View view) {
        if (crumb != null) {
            loadMarkets(crumb.getParcelCount(), crumb.getParcelCount() + 1, crumb.getCarrierId());
        } else {
            int initialRank = userRank - 1;
            if (initialRank >= 0) {
                loadMarkets(initialRank, userRank, null);
            }
        }
        if (index < size - 1) {
            trimRouteTo(index, updatedCrumbs);
        }
    }

    private void saveTourPlans() {
        // Button ids equal their shift index (see addShiftButtons), so -1, meaning nothing is
        // checked, falls back to the first shift.
        int shiftIndex = binding.optionGroup.getCheckedRadioButtonId();
        if (shiftIndex == -1) {
            shiftIndex = 0;
        }
        List<AlertRecord> shifts = viewModel.getShifts().getValue();
        Calendar selectedDate = viewModel.getSelectedDate();
        // New plans are appended to the list the shared LiveData currently holds, or to a new list
        // when it holds none.
        List<TourPlanDTO> finalTourPlans = sharedViewModel.getTourPlans().getValue();
        Map<Long, ShipmentRecord> markets = viewModel.getSelectedMarkets();
        Map<Long, List<Long>> shiftMarketIds = viewModel.getShiftMarketIds();
        if (!markets.isEmpty()) {
            if (finalTourPlans == null) finalTourPlans = new ArrayList<>();
            // Every selected market gets the same chosen shift. A market already indexed under
            // that shift's trigger id is skipped, and each market that is added is recorded in the
            // index so a later save skips it.
            for (Long marketId : markets.keySet()) {
                ShipmentRecord market = markets.get(marketId);
                AlertRecord shift = null;
                if (CommonUtils.isNotEmpty(shifts)) {
                    shift = shifts.get(shiftIndex);
                }
                if (market == null || shift == null) {
                    continue;
                }
                List<Long> shiftMarketList = shiftMarketIds.get(shift.getTriggerId());
                if (!CommonUtils.isNullOrEmpty(shiftMarketList) && containsId(shiftMarketList, market.getCarrierId())) {
                    continue;
                }
                if (shiftMarketList == null) {
                    shiftMarketList = new ArrayList<>();
                }
                TourPlanDTO temp = new TourPlanDTO();
                temp.setMarket(MarketMapper.toMarketDTO(market));
                temp.setShift(DailyShiftMapper.toDailyShiftDto(shift));
                shiftMarketList.add(market.getCarrierId());
                shiftMarketIds.put(shift.getTriggerId(), shiftMarketList);
                viewModel.setShiftMarketIds(shiftMarketIds);
                finalTourPlans.add(temp);
            }
        }
        // Set even when nothing was selected, so observers always receive the list before the
        // dialog closes.
        sharedViewModel.setTourPlans(finalTourPlans);
        this.dismiss();
    }

    /**
     * Copies entries 0 through index inclusive into a new list; for example, index 0 leaves only
     * [Home].
     */
    private void trimRouteTo(int index, List<ShipmentRecord> updatedCrumbs) {
        if (CommonUtils.isNotEmpty(updatedCrumbs)) {
            List<ShipmentRecord> finalCrumbs = new ArrayList<>();
            for (int i = 0; i <= index; i++) {
                finalCrumbs.add(updatedCrumbs.get(i));
            }
            viewModel.setMarkets(finalCrumbs);
        }
    }

    /**
     * The save chip is shown only while at least one market is selected.
     */
    private void updateEmptyState() {
        int visibility = viewModel.getSelectedMarkets().isEmpty() ? View.GONE : View.VISIBLE;
        binding.chipSecond.setVisibility(visibility);
    }

    // region LifeCycle Events
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fragment-scoped, so the crumbs and selections belong to this dialog alone.
        viewModel = new ViewModelProvider(this).get(RouteViewModel.class);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(FormData.class);
        readArguments();
        initData();
        observeData();
        bindClickListeners();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.route_add_dialog_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The title bar is removed so the layout fills the dialog; the feature has to be
                // requested before the dialog's content is set.
                window.requestFeature(Window.FEATURE_NO_TITLE);
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    // endregion
}
