/*
 * Builds one spinner per market level of the logged-in user's hierarchy, starting at the user's
 * own level, and reports the deepest chosen market to a listener. onViewCreated reads the
 * arguments and then runs initialize, which observes all markets; when they arrive,
 * buildSelectionPath turns the initial market into its ancestor path and addLevelSpinners creates
 * the level views and loads the user's level. Each level's options arrive through loadLevel into
 * populateSpinner, and choosing an option reloads the next level with that option as parent. The
 * lists shared by these steps are indexed by level position, 0 being the top of the hierarchy.
 */
package market;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.PlainContainerBinding;
import app.helper.UserPrefs;
import app.model.ShipmentRecord;
import app.repository.MarketRepository;
import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.MarketLevelDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.logging.AppLogger;

/** Fragment for selecting a market through its level hierarchy */
public class MarketLevelFragment extends Fragment {

  private OnMarketSelectedListener listener;
  private Context context;
  private PlainContainerBinding binding;
  private MarketFragmentViewModel viewModel;
  private UserDTO user;
  private List<MarketLevelDTO> marketLevels;
  private List<Spinner> spinners;
  /**
   * Options for each level position, in spinner order after the placeholder entry.
   */
  private List<List<ShipmentRecord>> marketOptions;
  private Long initialMarketId;
  /**
   * Carrier ids from the topmost ancestor down to the initial market; index i is read as the
   * preselection for level position i.
   */
  private List<Long> selectedIds;
  /**
   * Number of deepest levels left out; all level loops stop at marketLevels.size() minus this.
   */
  private int removeBottomLevels;
  private MarketRepository repository;
  /**
   * One live query per level position, so reloading a level can drop the observer of its previous
   * query.
   */
  private final Map<Integer, LiveData<List<ShipmentRecord>>> levelData = new HashMap<>();
  /**
   * 1-based rank of the user's market level; -1 means no rank, and level position rank - 1 is the
   * first one loaded.
   */
  private int rank = -1;

  /**
   * The observers registered here deliver only once the view lifecycle is started, which is after
   * this method has sized the spinners and marketOptions lists.
   */
  private void initialize() {
    repository = MarketRepository
            .getInstance(((DalveNoApplication) requireActivity().getApplication()).getDatabase());
    loadMarkets();
    user = UserPrefs.getUser(context);
    loadUserRank();
    loadMarketLevelHierarchy();
    // Arrays.asList over a new array gives a fixed-size list of nulls that supports set but not
    // add; removeBottomLevels must not exceed the hierarchy size, or the array size is negative
    // and this throws.
    spinners = Arrays.asList(new Spinner[marketLevels.size() - removeBottomLevels]);
    marketOptions = Arrays.asList(new List[marketLevels.size() - removeBottomLevels]);
  }

  private void onLevelLoaded(int position, List<ShipmentRecord> options) {
    marketOptions.set(position, options);
    populateSpinner(position);
  }

  private void onMarketsLoaded(List<ShipmentRecord> markets) {
    buildSelectionPath(markets, initialMarketId);
  }

  public static MarketLevelFragment newInstance(ShipmentRecord market) {
    return MarketLevelFragment.newInstanceWithRemoval(market, 0);
  }

  public static MarketLevelFragment newInstanceWithRemoval(ShipmentRecord market, int removeBottomLevels) {
    MarketLevelFragment fragment = new MarketLevelFragment();
    Bundle bundle = new Bundle();
    // Without a carrier id nothing is stored, so readArguments leaves initialMarketId null and no
    // ancestor path is preselected.
    if (market != null && market.getCarrierId() != null) {
      bundle.putLong("MARKET_ID", market.getCarrierId());
    }
    bundle.putInt("remove_bottom_market_level", removeBottomLevels);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Example: rank 2, 4 levels, 1 removed: views are created for positions 1 and 2, then position 1
   * is loaded with sub-rank 2 and no parent. With rank -1 or 0 views start at position 0 but no
   * level is loaded.
   */
  private void addLevelSpinners() {
    binding.containerLayout.removeAllViews();
    // Starts at index rank - 1, or at 0 when the user has no rank.
    for (int i = Math.max(rank - 1, 0); i < marketLevels.size() - removeBottomLevels; i++) {
      MarketLevelDTO levelDto = marketLevels.get(i);
      View levelView = createLevelView(levelDto, i);
      if (levelView != null) {
        binding.containerLayout.addView(levelView);
      }
    }
    int position = rank - 1;
    if (marketLevels != null) {
      if (position >= 0 && marketLevels.size() - removeBottomLevels > 0 && position < marketLevels.size() - removeBottomLevels) {
        loadLevel(position, marketLevels.get(position).getId(), rank, null);
      }
    }
  }

  /**
   * Position 0 of the spinner is a placeholder with a null id, so options shift by one. Example:
   * options A (id 7) and B (id 9) give ids [null, 7, 9] and labels [select, A's code, B's code].
   */
  private void populateSpinner(int position) {
    List<ShipmentRecord> options = marketOptions.get(position);
    Spinner spinner = spinners.get(position);
    if (options == null) {
      options = new ArrayList<>();
    }
    List<Long> optIds = new ArrayList<>();
    List<String> labels = new ArrayList<>();
    optIds.add(null);
    labels.add(getResources().getString(R.string.market_select));
    for (ShipmentRecord option : options) {
      String display;
      // A null option still takes a row, so spinner positions stay aligned with marketOptions.
      if (option == null) {
        optIds.add(null);
        display = getResources().getString(R.string.market_select);
      } else {
        optIds.add(option.getCarrierId());
        display = UiHelper.textOrDummy(context, option.getTrackingCode());
      }
      labels.add(display);
    }
    ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, labels);
    spinner.setAdapter(adapter);

    int selectedPosition = 0;
    // selectedIds may be shorter than this position or not yet built; the exception is caught and
    // the placeholder stays selected.
    try {
      Long selectedId = selectedIds.get(position);
      selectedPosition = UiHelper.findPosition(optIds, selectedId);
    } catch (Exception e) {
      e.printStackTrace();
    }
    spinner.setSelection(selectedPosition);
    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      public void onItemSelected(AdapterView<?> parent, View view, int selectedPos, long id) {
        AppLogger.log("market level: " + position + " position:" + selectedPos);
        Long optionId = null;
        // Picking the placeholder passes a null parent, so the next level is queried without one.
        if (selectedPos != 0) {
          optionId = marketOptions.get(position).get(selectedPos - 1).getCarrierId();
        }
        int nextPosition = position + 1;
        // Only the next level is reloaded here; the deepest shown level has no next level to load.
        if (nextPosition < marketLevels.size() - removeBottomLevels) {
          loadLevel(nextPosition, marketLevels.get(nextPosition).getId(), nextPosition + 1, optionId);
        }
        // The listener gets the deepest chosen market across all shown levels, not just the
        // spinner that changed.
        ShipmentRecord market = getSelectedMarket();
        AppLogger.log("selectedMarketId: " + (market != null ? market.getCarrierId() : "null"));
        if (listener != null) {
          listener.onMarketSelected(market);
        }
      }

      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }

  /**
   * The query asks for markets of rank subRank under carrierId; marketLevelId is not passed on.
   */
  private void loadLevel(int position, Long marketLevelId, int subRank, Long carrierId) {
    LiveData<List<ShipmentRecord>> liveData = repository.search(subRank, carrierId);
    // put returns the query that fed this position before, whose observer is removed so old
    // results cannot repopulate the spinner.
    LiveData<List<ShipmentRecord>> previous = levelData.put(position, liveData);
    if (previous != null) {
      previous.removeObservers(getViewLifecycleOwner());
    }
    liveData.observe(getViewLifecycleOwner(), marketList -> onLevelLoaded(position, marketList));
  }

  private void loadMarkets() {
    LiveData<List<ShipmentRecord>> liveData = repository.getAll();
    liveData.observe(getViewLifecycleOwner(), markets -> onMarketsLoaded(markets));
  }

  /**
   * Walks parent links up from the initial market and inserts each id at the front. Example:
   * market 30 with origin 20, 20 with origin 10, and 10's origin not in the list give [10, 20,
   * 30]. The walk stops at the first id with no matching market.
   */
  private void buildSelectionPath(List<ShipmentRecord> markets, Long initialMarketId) {
    selectedIds = new ArrayList<>();
    Long currentId = initialMarketId;
    while (true) {
      ShipmentRecord market = findMarketById(markets, currentId);
      if (market == null) {
        break;
      }
      selectedIds.add(0, market.getCarrierId());
      currentId = market.getOriginId();
    }
    addLevelSpinners();
  }

  /**
   * Null entries are skipped; an empty or null list, or no id match, returns null.
   */
  private ShipmentRecord findMarketById(List<ShipmentRecord> markets, Long id) {
    if (CommonUtils.isNotEmpty(markets)) {
      for (ShipmentRecord market : markets) {
        if (market == null) {
          continue;
        }
        if (CommonUtils.numberEquals(market.getCarrierId(), id)) {
          return market;
        }
      }
    }
    return null;
  }

  /**
   * Registers the spinner at its level position, which is where populateSpinner and
   * getSelectedMarket later look for it.
   */
  private View createLevelView(MarketLevelDTO levelDto, int position) {
    if (levelDto == null) {
      return null;
    }
    LayoutInflater inflater = LayoutInflater.from(context);
    View view = inflater.inflate(R.layout.listitem_market_dropdown, null);
    TextView tv = view.findViewById(R.id.tv_market_level);
    Spinner spinner = view.findViewById(R.id.spinner_market);
    spinners.set(position, spinner);
    tv.setText(
        String.format("%s:", levelDto.getName()));
    return view;
  }

  /** Read arguments */
  private void readArguments() {
    Bundle args = getArguments();
    if (args != null) {
      if (args.containsKey("MARKET_ID")) {
        this.initialMarketId = args.getLong("MARKET_ID");
      }
      this.removeBottomLevels = args.getInt("remove_bottom_market_level", 0);
    }
  }

  /** Loads market level hierarchy from the user */
  private void loadMarketLevelHierarchy() {
    // A missing user or hierarchy gives an empty list, so no level views are created.
    if (user != null) {
      marketLevels = user.getMarketLevelHierarchy();
    }
    if (marketLevels == null) {
      marketLevels = new ArrayList<>();
    }
  }

  /** Loads the rank of the user's market level */
  private void loadUserRank() {
    // Every link in the chain must be present; otherwise rank keeps its default of -1.
    if((user != null) && (user.getUserRole() != null) && (user.getUserRole().getMarketLevel() != null)
            && (user.getUserRole().getMarketLevel().getRank() != null)) {
      this.rank = user.getUserRole().getMarketLevel().getRank();
    }
  }

  public void setListener(OnMarketSelectedListener listener) {
    this.listener = listener;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Scoped to this fragment through ViewModelProvider(this).
    viewModel = new ViewModelProvider(this).get(MarketFragmentViewModel.class);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.searchable_market_fragment, container, false);
    // Ties binding observers to the view lifecycle, so they stop when the view is destroyed.
    binding.setLifecycleOwner(getViewLifecycleOwner());
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // readArguments must run first because initialize uses removeBottomLevels to size its lists.
    readArguments();
    initialize();
  }

  /**
   * Scans from the deepest shown level up to position rank - 1 and returns the first spinner whose
   * choice is a real market with a carrier id. Example: 4 levels, none removed, rank 2 checks
   * positions 3, 2, 1. Any exception, such as a missing spinner or options list, ends the scan
   * with null.
   */
  public ShipmentRecord getSelectedMarket() {
    try {
      for (int position = marketLevels.size() - removeBottomLevels - 1; position >= rank - 1; position--) {
        Spinner spinner = spinners.get(position);
        int selectedPosition = spinner.getSelectedItemPosition();
        if (selectedPosition <= 0) {
          continue;
        }
        ShipmentRecord market = marketOptions.get(position).get(selectedPosition - 1);
        if (market == null || market.getCarrierId() == null) {
          continue;
        }
        return market;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Called from the spinner selection listener with the deepest chosen market, or null.
   */
  public interface OnMarketSelectedListener {
    void onMarketSelected(ShipmentRecord market);
  }
}
