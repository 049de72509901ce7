/*
 * Builds a vertical stack of dropdowns, one per market level from the user's own level downward,
 * where picking a market at one level loads the child markets of the next. On view creation it
 * reads the arguments (preset market id, deepest rank to keep, number of bottom levels to hide),
 * takes the level hierarchy and rank from the stored user, and sizes the per-level spinner and
 * market lists. When the full market list arrives it walks from the preset market up through
 * origin ids to build a root-to-leaf id path, adds the level views and loads the user's level.
 * Each selection loads the next level and reports the deepest selected market to the listener.
 */
package com.dalveno.generic.ui.market;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.MarketLevelDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.seliconPlus.everest.R;

import app.databinding.SingleLayoutBinding6;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.logging.AppLogger;
import app.model.ShipmentRecord;
import app.helper.UserPrefs;
import app.repository.MarketRepository;
import app.util.CommonUtils;
import app.util.UiHelper;
import market.MarketBasicViewModel;

public class MarketLevelFragment extends Fragment {

  private Context context;
  private OnMarketSelectedListener listener;
  private UserDTO user;
  private MarketRepository marketViewModel;
  private MarketBasicViewModel viewModel;
  private SingleLayoutBinding6 binding;
  /**
   * Levels in hierarchy order; level index i is queried with rank i + 1, and levelSpinners,
   * levelMarkets and selectedMarketIds all use the same index.
   */
  private List<MarketLevelDTO> marketLevels;
  // Create a list to hold all the market spinners
  private List<Spinner> levelSpinners;
  // hold markets of all the levels
  private List<List<ShipmentRecord>> levelMarkets;
  // Source currently observed for each level index
  private final Map<Integer, LiveData<?>> levelSources = new HashMap<>();
  /**
   * Entry i is the preset market id for level index i; setupSpinner preselects it when that
   * level's data arrives.
   */
  private List<Long> selectedMarketIds; // Holds all ids from root down to the preset market
  // Default display starts from the highest position of the user
  private int userRank = -1;
  /**
   * Stays null when no MARKET_ID argument was given.
   */
  private Long rootMarketId;
  private int lastLevelToPopulate;
  /**
   * Number of deepest levels hidden; every level bound in this class is reduced by it. Example: 5
   * levels with 2 hidden leaves indices 0 to 2.
   */
  private int removeBottomLevels;

  public MarketLevelFragment() {

  }

  public static MarketLevelFragment newInstance() {
    return new MarketLevelFragment();
  }

  /**
   * Unlike the other factories, this one sets a deepest rank to keep and leaves the hidden-level
   * count at its default of 0.
   */
  public static MarketLevelFragment newInstanceWithLevel(
    int lastLevelToPopulate,
    ShipmentRecord market
  ) {
    MarketLevelFragment fragment = new MarketLevelFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("LAST_MARKET_LEVEL_TO_POPULATE", lastLevelToPopulate);
    if (market != null && market.getCarrierId() != null) {
      bundle.putLong("MARKET_ID", market.getCarrierId());
    }
    fragment.setArguments(bundle);
    return fragment;
  }

  public static MarketLevelFragment newInstanceForMarket(ShipmentRecord market) {
    return newInstanceRemovingLevels(market, 0);
  }

  public static MarketLevelFragment newInstanceRemovingLevels(ShipmentRecord market, int levels) {
    MarketLevelFragment fragment = new MarketLevelFragment();
    Bundle bundle = new Bundle();
    if (market != null && market.getCarrierId() != null) {
      bundle.putLong("MARKET_ID", market.getCarrierId());
    }
    bundle.putInt("remove_bottom_market_level", levels);
    fragment.setArguments(bundle);
    return fragment;
  }

  public void setSelectionListener(OnMarketSelectedListener listener) {
    this.listener = listener;
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    viewModel = new ViewModelProvider(this).get(MarketBasicViewModel.class);
  }

  @Override
  public View onCreateView(
    @NonNull LayoutInflater inflater,
    ViewGroup container,
    Bundle savedInstanceState
  ) {
    binding = DataBindingUtil.inflate(inflater, R.layout.market_fragment, container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    readArguments();
    initialize();
  }

  /**
   * Example: 4 levels, 1 hidden and user rank 2 give endLevel 2, so levels 2 and then 1 are
   * checked. Any exception raised during the walk is printed, and null is returned.
   */
  public ShipmentRecord getSelectedMarket() {
    try {
      // Walk from the deepest shown level up to the user's level and
      // return the first market that is selected.
      int endLevel = marketLevels.size() - 1 - removeBottomLevels;
      for (int i = endLevel; i >= userRank - 1; i--) {
        int position = levelSpinners.get(i).getSelectedItemPosition();
        if (position > 0) { // Not "Please select" and not unset
          // Position p maps to market p - 1 because position 0 is the select entry that
          // setupSpinner adds.
          ShipmentRecord market = levelMarkets.get(i).get(position - 1);
          if (market != null && market.getCarrierId() != null) {
            return market;
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  private void populateLevels() {
    // The chain is rebuilt on every emission of the market list, so the old dropdowns are cleared
    // first to avoid stacking duplicates.
    binding.layout.removeAllViews();

    // 1. Add a dropdown for every level from the user's level downwards
    for (int i = userRank - 1; i >= 0 && i < marketLevels.size() - removeBottomLevels; i++) {
      View view = createLevelView(marketLevels.get(i), i);
      if (view != null) {
        binding.layout.addView(view);
      }
    }

    // 2. Immediately trigger the load for the user's own level.
    int userLevelIndex = userRank - 1;
    if (marketLevels != null && userLevelIndex >= 0 && marketLevels.size() - removeBottomLevels > 0 && userLevelIndex < marketLevels.size() - removeBottomLevels) {
      // Only the user's own level is loaded here, with a null parent id; deeper levels load as
      // selections are made.
      loadMarkets(userLevelIndex, marketLevels.get(userLevelIndex).getId(), userRank, null);
    }
  }

  private void readArguments() {
    Bundle args = getArguments();
    if (args != null) {
      // Each key is read only when present: a missing MARKET_ID leaves rootMarketId null, and a
      // missing level limit leaves it 0, which skips rank filtering.
      if (args.containsKey("MARKET_ID")) {
        rootMarketId = args.getLong("MARKET_ID");
      }
      if (args.containsKey("LAST_MARKET_LEVEL_TO_POPULATE")) {
        lastLevelToPopulate = args.getInt("LAST_MARKET_LEVEL_TO_POPULATE");
      }
      removeBottomLevels = args.getInt("remove_bottom_market_level", 0);
    }
  }

  /**
   * Rebuilds this level's adapter each time its data arrives; a null market list shows only the
   * select entry.
   */
  private void setupSpinner(int levelIndex) {
    List<ShipmentRecord> markets = levelMarkets.get(levelIndex);
    Spinner spinner = levelSpinners.get(levelIndex);

    if (markets == null) {
      markets = new ArrayList<>();
    }

    // Ids and names share positions in the spinner
    List<Long> codes = new ArrayList<>();
    List<String> names = new ArrayList<>();
    codes.add(null); // Index 0 is "Please Select"
    names.add(getResources().getString(R.string.market_select));

    for (ShipmentRecord market : markets) {
      String name;
      if (market != null) {
        codes.add(market.getCarrierId());
        name = UiHelper.textOrDummy(context, market.getTrackingCode());
      } else {
        // A null market keeps a null id and the select label, so ids and names stay aligned by
        // position.
        codes.add(null);
        name = getResources().getString(R.string.market_select);
      }
      names.add(name);
    }

    ArrayAdapter<String> adapter1 = new ArrayAdapter<>(
      context,
      android.R.layout.simple_spinner_dropdown_item,
      names
    );
    spinner.setAdapter(adapter1);
    // Select item based on existing state if any
    int selectedPos = 0;
    try {
      // When the path has no entry for this level the lookup throws, the exception is caught, and
      // the spinner stays at position 0.
      Long previouslySelected = selectedMarketIds.get(levelIndex);
      selectedPos = UiHelper.findPosition(codes, previouslySelected);
    } catch (Exception e) {
      e.printStackTrace();
    }

    spinner.setSelection(selectedPos);

    spinner.setOnItemSelectedListener(
      new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
          AppLogger.log("market level: " + levelIndex + " " + "position:" + position);
          Long parentId = null;
          // With position 0 the parent id stays null, and the next level is still queried with
          // that null parent.
          if (position != 0) {
            ShipmentRecord parentMarket = levelMarkets.get(levelIndex).get(position - 1);
            parentId = parentMarket.getCarrierId();
          }

          // Load children markets only if we are not at the last allowed level
          int nextLevel = levelIndex + 1;
          // Example: with 4 levels and 1 hidden, a selection at index 1 loads index 2, while a
          // selection at index 2 loads nothing.
          if (nextLevel < marketLevels.size() - removeBottomLevels) {
            loadMarkets(
              nextLevel, // target level index
              marketLevels.get(nextLevel).getId(), // target level id
              nextLevel + 1, // target level rank
              parentId
            );
          }
          // Reported after every change, including a reset to the select entry, so the listener
          // may receive a shallower market or null.
          ShipmentRecord selectedMarket = getSelectedMarket();
          AppLogger.log(
            "selectedMarketId: " + ((selectedMarket != null) ? selectedMarket.getCarrierId() : null)
          );
          if (listener != null) {
            listener.onMarketSelected(selectedMarket);
          }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {}
      }
    );
  }

  /**
   * Queries the repository by rank and parent id; whenever the result changes it is stored for the
   * level and that level's spinner is rebuilt.
   */
  private void loadMarkets(int levelIndex, Long levelId, int targetRank, Long parentId) {
    trackLevelSource(levelIndex, marketViewModel.search(targetRank, parentId))
      .observe(
        getViewLifecycleOwner(),
        shipmentRecords -> {
          setLevelMarkets(levelIndex, shipmentRecords);
        }
      );
  }

  /**
   * Keeps one observed source per level index. The previous source's observers are removed, so an
   * older query for the same level cannot overwrite its spinner after a newer selection.
   */
  private <T> LiveData<T> trackLevelSource(int levelIndex, LiveData<T> source) {
    LiveData<?> previous = levelSources.put(levelIndex, source);
    if (previous != null) {
      previous.removeObservers(getViewLifecycleOwner());
    }
    return source;
  }

  private void setLevelMarkets(int levelIndex, List<ShipmentRecord> markets) {
    // levelMarkets has a fixed size, so set fills the slot that initialize reserved.
    levelMarkets.set(levelIndex, markets);
    setupSpinner(levelIndex);
  }

  /**
   * Example: ranks 1 to 5 with a limit of 3 keep ranks 1 to 3; items that are null or have no rank
   * are kept.
   */
  private void filterByRank(List<MarketLevelDTO> marketLevels) {
    if (CommonUtils.hasItems(marketLevels)) {
      Iterator<MarketLevelDTO> it = marketLevels.iterator();
      while (it.hasNext()) {
        MarketLevelDTO item = it.next();
        if (
          item != null && item.getRank() != null && item.getRank() > lastLevelToPopulate
        ) it.remove();
      }
    }
  }

  private void observeMarketLevels() {
    marketViewModel
      .getAll()
      .observe(getViewLifecycleOwner(), shipmentRecords -> onRootMarketsLoaded(shipmentRecords));
  }

  private void onRootMarketsLoaded(List<ShipmentRecord> records) {
    buildMarketChain(records, rootMarketId);
  }

  /**
   * Example: records 1 (root), 5 (origin 1) and 9 (origin 5) with target 9 grow the path [9], then
   * [5, 9], then [1, 5, 9], and stop once the root's origin id matches no record. An unknown
   * target leaves the path empty.
   */
  private void buildMarketChain(List<ShipmentRecord> records, Long targetMarketId) {
    // Reset selection history
    selectedMarketIds = new ArrayList<>();

    // Upward Traversal: Find the target and work up to the root
    while (true) {
      ShipmentRecord currentMarket = findParentMarket(records, targetMarketId);
      if (currentMarket == null) {
        break; // We've reached a root level or an invalid market
      }

      // Add the node to the beginning of our path so it builds top-down
      selectedMarketIds.add(0, currentMarket.getCarrierId());
      targetMarketId = currentMarket.getOriginId(); // Move pointer one level up
    }
    populateLevels();
  }

  /**
   * Returns the first non-null record whose own carrier id equals the given id, or null for an
   * empty list or no match.
   */
  private ShipmentRecord findParentMarket(List<ShipmentRecord> records, Long childId) {
    if (CommonUtils.hasItems(records)) {
      for (ShipmentRecord rec : records) {
        if (rec != null && CommonUtils.isEqual(rec.getCarrierId(), childId)) {
          return rec;
        }
      }
    }
    return null;
  }

  private void initialize() {
    marketViewModel =
      MarketRepository.getInstance(((DalveNoApplication) requireActivity().getApplication()).getDatabase());
    // LiveData delivers only once the view lifecycle has started, after onViewCreated returns, so
    // the hierarchy and lists built below are ready when onRootMarketsLoaded runs.
    observeMarketLevels();

    user = UserPrefs.getUser(context);
    readUserMarketRank();
    prepareHierarchy();
    // Fixed-size lists of nulls, one slot per shown level and indexed like marketLevels; slots
    // above the user's level stay null.
    levelSpinners = Arrays.asList(new Spinner[marketLevels.size() - removeBottomLevels]);
    levelMarkets = Arrays.asList(new List[marketLevels.size() - removeBottomLevels]);
  }

  private void readUserMarketRank() {
    // userRank stays -1 unless every link from user to rank is present.
    if (
      user != null &&
      user.getUserRole() != null &&
      user.getUserRole().getMarketLevel() != null &&
      user.getUserRole().getMarketLevel().getRank() != null
    ) {
      userRank = user.getUserRole().getMarketLevel().getRank();
    }
  }

  private View createLevelView(MarketLevelDTO marketLevel, int levelIndex) {
    if (marketLevel == null) {
      return null;
    }
    // Inflated without a parent; populateLevels adds it to the layout.
    View view = LayoutInflater.from(context).inflate(R.layout.listitem_market_dropdown, null);
    TextView tvMarketLevel = view.findViewById(R.id.tv_market_level);
    Spinner spinner = view.findViewById(R.id.spinner_market);

    // Registering the spinner at its level index is how setupSpinner finds it when that level's
    // markets arrive.
    levelSpinners.set(levelIndex, spinner);
    tvMarketLevel.setText(String.format("%s:", marketLevel.getName()));
    return view;
  }

  private void prepareHierarchy() {
    if (user != null) {
      marketLevels = user.getMarketLevelHierarchy();
    }
    // A missing user or hierarchy gives an empty list, so no views are built and every level loop
    // ends at once.
    if (marketLevels == null) {
      marketLevels = new ArrayList<>();
    }
    // Drop the levels ranked below the last level to populate
    if (lastLevelToPopulate > 0) {
      filterByRank(marketLevels);
    }
  }

  /**
   * Receives the deepest selected market, or null when no level has a selection.
   */
  public interface OnMarketSelectedListener {
    void onMarketSelected(ShipmentRecord market);
  }
}
