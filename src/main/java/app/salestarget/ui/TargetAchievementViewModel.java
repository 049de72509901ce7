/*
 * Holds the activity-scoped state shared by the target and achievement screens. The constructor
 * reads five permissions once and uses them to build the tabs, in the order market, product and
 * day-wise. Callers pass raw DTO lists to the filter methods, which drop rows that have no values
 * and post the rest to MutableLiveData. The fragments observe those lists, and Boolean flags
 * mapped from them serve layouts and fragments. The list setters post asynchronously, so calling
 * getValue straight after a set can still return the older list.
 */
package app.salestarget.ui;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MutableLiveData;

import app.enums.Permission;
import app.helper.PermissionUtils;
import app.model3.FragmentTab;
import app.util.CommonUtils;

import com.dalveno.generic.dto.BaseEntityDTO;
import com.dalveno.generic.dto.DailySalesTargetDTO;
import com.dalveno.generic.dto.MarketProductSalesTargetDTO;
import com.dalveno.generic.dto.MarketProductTargetInQuarterDTO;
import com.dalveno.generic.dto.MarketSalesTargetDTO;
import com.dalveno.generic.dto.TargetAchievementBaseDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TargetAchievementViewModel extends AndroidViewModel {
    /**
     * Written only through setRemainingFlag; nothing in this class derives it from the lists.
     */
    private final MutableLiveData<Boolean> remainingFlag = new MutableLiveData<>();

    private MutableLiveData<List<MarketSalesTargetDTO>> marketTargets = new MutableLiveData<>();

    private MutableLiveData<List<MarketProductSalesTargetDTO>> productSalesTargets = new MutableLiveData<>();

    private MutableLiveData<List<MarketProductTargetInQuarterDTO>> quarterTargets = new MutableLiveData<>();

    private MutableLiveData<List<DailySalesTargetDTO>> dailyTargets = new MutableLiveData<>();

    /**
     * Market sales target and achievement feature
     */
    private boolean marketSalesEnabled;
    /**
     * Product wise market and product sales target and achievement
     */
    private boolean marketAndProductEnabled;

    /**
     * Product wise target and achievement
     */
    private boolean marketProductEnabled;

    /**
     * Quarter wise market sales target and achievement
     */
    private boolean marketProductInQuarterEnabled;

    /**
     * Day wise market sales target and achievement
     */
    private boolean dailySalesEnabled;

    /**
     * Built in the constructor and handed out once by getTabs, which then sets the field to null.
     */
    private List<FragmentTab> tabs;

    /**
     * A plain Integer, not LiveData, so setting it notifies no one and readers pick it up on their
     * next render. It is null until setFilterType is called.
     */
    private Integer filterType;
    /**
     * Has no value at first; TargetFilterDialogFragment falls back to the current time when it is
     * empty.
     */
    private MutableLiveData<Calendar> selectedDate;

    public TargetAchievementViewModel(@NonNull Application application) {
        super(application);
        // Must run before buildTabs, which decides from these flags which tabs exist.
        loadFeatureFlags(application.getApplicationContext());
        buildTabs(application.getApplicationContext());
        selectedDate = new MutableLiveData<>();
    }

    /**
     * Field initializers run in declaration order before the constructor body, so these maps must
     * stay below the list fields they read. A Transformations.map result is recomputed only while
     * something observes it.
     */
    private LiveData<Boolean> multipleMarketsFlag = Transformations.map(marketTargets, TargetAchievementViewModel::hasMultipleMarkets);
    private LiveData<Boolean> multipleProductMarketsFlag = Transformations.map(productSalesTargets, this::hasMultipleMarketsInProducts);
    private LiveData<Boolean> productQuantityFlag = Transformations.map(productSalesTargets, this::hasProductQuantity);
    private LiveData<Boolean> quarterQuantityFlag = Transformations.map(quarterTargets, this::hasQuarterQuantity);
    private LiveData<Boolean> multipleDailyMarketsFlag = Transformations.map(dailyTargets, this::hasMultipleDailyMarkets);


    /**
     * Reads feature flags from {@link PermissionUtils}
     */
    private void loadFeatureFlags(Context context) {
        marketSalesEnabled = PermissionUtils.hasPermission(context, Permission.VIEW_MARKET_SALES_TARGET_ACHIEVEMENT);
        marketAndProductEnabled = PermissionUtils.hasPermission(context, Permission.VIEW_MARKET_AND_PRODUCT_SALES_TARGET_ACHIEVEMENT);
        marketProductEnabled = PermissionUtils.hasPermission(context, Permission.MARKET_PRODUCT_TARGET_ACHIEVEMENT_WITH_REMAINING);
        marketProductInQuarterEnabled = PermissionUtils.hasPermission(context, Permission.MARKET_PRODUCT_TARGET_ACHIEVEMENT_IN_QUARTER_WITH_REMAINING);
        dailySalesEnabled = PermissionUtils.hasPermission(context, Permission.VIEW_DAILY_SALES_TARGET_ACHIEVEMENT);
    }

    /**
     * Build fragment tabs
     */
    private void buildTabs(Context context) {
        // A fresh list on every call, so a rebuild from getTabs never appends to an earlier list.
        tabs = new ArrayList<>();
        if(marketSalesEnabled) {
            FragmentTab tab = new FragmentTab(context.getResources().getString(R.string.market), new MarketSalesTargetFragment());
            tabs.add(tab);
        }
        // Any one of the three product permissions is enough, and the result is a single Product
        // tab.
        if(marketAndProductEnabled || marketProductEnabled || marketProductInQuarterEnabled) {
            FragmentTab tab = new FragmentTab(context.getResources().getString(R.string.product), new ProductTargetFragment());
            tabs.add(tab);
        }
        if(dailySalesEnabled) {
            FragmentTab tab = new FragmentTab(context.getResources().getString(R.string.target_and_achievement_daily_sales), new DailySalesTargetFragment());
            tabs.add(tab);
        }
    }

    /**
     * Determine if multiple marketId exists in product sales target list
     */
    public boolean hasMultipleMarketsInProducts(List<MarketProductSalesTargetDTO> items) {
        // Counts distinct market ids, skipping null rows and rows without a market. For ids 4, 4
        // and 9 the set holds two values and the result is true; a single market, an empty list or
        // a null list gives false.
        Set<Long> markets = new HashSet<>();
        if (CommonUtils.isNotEmpty(items)) {
            for (MarketProductSalesTargetDTO item : items) {
                if (item != null) {
                    BaseEntityDTO market = item.getMarket();
                    if (market != null) {
                        markets.add(market.getId());
                    }
                }
            }
        }
        return markets.size() > 1;
    }

    /**
     * Determine if multiple markets are available in market sales target items
     */
    private static Boolean hasMultipleMarkets(List<MarketSalesTargetDTO> items) {
        // Uses the same distinct-id count as hasMultipleMarketsInProducts, applied to market
        // targets; a null or empty list gives false.
        Set<Long> markets = new HashSet<>();
        if (CommonUtils.isNotEmpty(items)) {
            for (TargetAchievementBaseDTO item : items) {
                if (item != null) {
                    BaseEntityDTO market = item.getMarket();
                    if (market != null) {
                        markets.add(market.getId());
                    }
                }
            }
        }
        return markets.size() > 1;
    }

    /**
     * Check if quantity data exists in {@link MarketProductTargetInQuarterDTO} list
     */
    public boolean hasQuarterQuantity(List<MarketProductTargetInQuarterDTO> targets) {
        if (CommonUtils.isNotEmpty(targets)) {
            for (MarketProductTargetInQuarterDTO t : targets) {
                boolean hasQuantity = false;
                if (t != null) {
                    // Returns true at the first row whose target or achieved quantity passes
                    // CommonUtils.hasValue. Null rows are skipped, and an empty or null list gives
                    // false.
                    if (CommonUtils.hasValue(t.getTargetQuantity()) || CommonUtils.hasValue(t.getAchievedQuantity())) {
                        hasQuantity = true;
                    }
                }
                if (hasQuantity) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Check if quantity data exists in {@link MarketProductSalesTargetDTO} list
     */
    public boolean hasProductQuantity(List<MarketProductSalesTargetDTO> targets) {
        if (CommonUtils.isNotEmpty(targets)) {
            for (MarketProductSalesTargetDTO t : targets) {
                boolean hasQuantity = false;
                if (t != null) {
                    // Applies the same check as hasQuarterQuantity to product rows, so one row
                    // with a quantity is enough for true.
                    if (CommonUtils.hasValue(t.getTargetQuantity()) || CommonUtils.hasValue(t.getAchievedQuantity())) {
                        hasQuantity = true;
                    }
                }
                if (hasQuantity) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Clear all targets
     */
    public void clearTargets() {
        // Posts null, which the list observers render as an empty container. The day-wise list and
        // the selected date are left unchanged.
        setMarketTargets(null);
        setProductSalesTargets(null);
        setQuarterTargets(null);
    }

    public void setSelectedDate(Calendar date) {
        // Unlike the list setters, setValue applies at once and must be called on the main thread.
        selectedDate.setValue(date);
    }

    public void setDailyTargets(List<DailySalesTargetDTO> targets) {
        // postValue can be called from any thread. The value is delivered later on the main
        // thread, and if several posts arrive before that, only the last is delivered.
        dailyTargets.postValue(targets);
    }

    public void setRemainingFlag(Boolean enabled) {
        // Posted asynchronously like the lists, so getValue straight after this call can still
        // return the earlier value.
        remainingFlag.postValue(enabled);
    }

    public void setProductSalesTargets(List<MarketProductSalesTargetDTO> productSalesTargets) {
        this.productSalesTargets.postValue(productSalesTargets);
    }

    public void setQuarterTargets(List<MarketProductTargetInQuarterDTO> quarterTargets) {
        this.quarterTargets.postValue(quarterTargets);
    }

    public void setMarketTargets(List<MarketSalesTargetDTO> marketTargets) {
        this.marketTargets.postValue(marketTargets);
    }

    public void setFilterType(Integer filterType) {
        this.filterType = filterType;
    }

    public void filterDailyTargets(List<DailySalesTargetDTO> items) {
        List<DailySalesTargetDTO> filteredList = new ArrayList<>();
        if (CommonUtils.isNotEmpty(items)) {
            for (DailySalesTargetDTO i : items) {
                if (i != null) {
                    // Keeps a row when its target or achieved amount has a value. A null or empty
                    // input still posts an empty list, not null.
                    if (CommonUtils.hasValue(i.getTargetAmount()) || CommonUtils.hasValue(i.getAchievedAmount())) {
                        filteredList.add(i);
                    }
                }
            }
        }
        setDailyTargets(filteredList);
    }

    public void filterQuarterTargets(List<MarketProductTargetInQuarterDTO> items) {
        List<MarketProductTargetInQuarterDTO> filteredList = new ArrayList<>();
        if(CommonUtils.isNotEmpty(items)) {
            // The mode is chosen once for the whole list: if any row has a quantity, rows with
            // only amounts are dropped. For example, row A with quantity 5 and row B with only
            // amount 100 leave just A.
            boolean useQuantity = hasQuarterQuantity(items);
            for(MarketProductTargetInQuarterDTO i : items) {
                if(i != null) {
                    if(useQuantity) {
                        if(CommonUtils.hasValue(i.getTargetQuantity()) || CommonUtils.hasValue(i.getAchievedQuantity())) {
                            filteredList.add(i);
                        }
                    } else {
                        if(CommonUtils.hasValue(i.getTargetAmount()) || CommonUtils.hasValue(i.getAchievedAmount())) {
                            filteredList.add(i);
                        }
                    }
                }
            }
        }
        setQuarterTargets(filteredList);
    }

    public void filterProductTargets(List<MarketProductSalesTargetDTO> items) {
        List<MarketProductSalesTargetDTO> filteredList = new ArrayList<>();
        if(CommonUtils.isNotEmpty(items)) {
            // Same single choice of mode as filterQuarterTargets, so quantity rows win over
            // amount-only rows whenever any quantity exists.
            boolean useQuantity = hasProductQuantity(items);
            for(MarketProductSalesTargetDTO i : items) {
                if(i != null) {
                    if(useQuantity) {
                        if(CommonUtils.hasValue(i.getTargetQuantity()) || CommonUtils.hasValue(i.getAchievedQuantity())) {
                            filteredList.add(i);
                        }
                    } else {
                        if(CommonUtils.hasValue(i.getTargetAmount()) || CommonUtils.hasValue(i.getAchievedAmount())) {
                            filteredList.add(i);
                        }
                    }
                }
            }
        }
        setProductSalesTargets(filteredList);
    }

    public void filterMarketTargets(List<MarketSalesTargetDTO> items) {
        List<MarketSalesTargetDTO> filteredList = new ArrayList<>();
        if(CommonUtils.isNotEmpty(items)) {
            for(TargetAchievementBaseDTO i : items) {
                if(i != null) {
                    if(CommonUtils.hasValue(i.getTargetAmount()) || CommonUtils.hasValue(i.getAchievedAmount())) {
                        // The loop reads the amount getters of the base type, and each kept
                        // element is cast back to its list type for the result.
                        filteredList.add((MarketSalesTargetDTO) i);
                    }
                }
            }
        }
        setMarketTargets(filteredList);
    }

    /* -- getters -- */

    public LiveData<Calendar> getSelectedDate() {
        return selectedDate;
    }

    public LiveData<List<DailySalesTargetDTO>> getDailyTargets() {
        return dailyTargets;
    }

    public LiveData<Boolean> getRemainingFlag() {
        return remainingFlag;
    }

    public LiveData<Boolean> getMultipleDailyMarketsFlag() {
        return multipleDailyMarketsFlag;
    }

    public LiveData<Boolean> getMultipleProductMarketsFlag() {
        return multipleProductMarketsFlag;
    }

    public LiveData<Boolean> getMultipleMarketsFlag() {
        return multipleMarketsFlag;
    }

    public LiveData<Boolean> getQuarterQuantityFlag() {
        return quarterQuantityFlag;
    }

    public LiveData<Boolean> getProductQuantityFlag() {
        return productQuantityFlag;
    }

    public LiveData<List<MarketProductSalesTargetDTO>> getProductSalesTargets() {
        return productSalesTargets;
    }

    public LiveData<List<MarketProductTargetInQuarterDTO>> getQuarterTargets() {
        return quarterTargets;
    }

    public LiveData<List<MarketSalesTargetDTO>> getMarketTargets() {
        return marketTargets;
    }

    public boolean isMarketSalesEnabled() {
        return marketSalesEnabled;
    }

    public boolean isMarketProductEnabled() {
        return marketProductEnabled;
    }

    public boolean isMarketProductInQuarterEnabled() {
        return marketProductInQuarterEnabled;
    }

    public boolean isMarketAndProductEnabled() {
        return marketAndProductEnabled;
    }

    public boolean isDailySalesEnabled() {
        return dailySalesEnabled;
    }

    public Integer getFilterType() {
        return filterType;
    }

    public List<FragmentTab> getTabs() {
        // Each call hands out new tab fragments; none is kept, so none outlives its activity.
        if (tabs == null) {
            // After the first call has taken the list built in the constructor, each later call
            // rebuilds the tabs from the permissions read at construction; they are not read again
            // here.
            buildTabs(getApplication().getApplicationContext());
        }
        List<FragmentTab> built = tabs;
        tabs = null;
        return built;
    }

    /**
     * Determine if multiple markets exist in {@link DailySalesTargetDTO} list
     */
    public boolean hasMultipleDailyMarkets(List<DailySalesTargetDTO> dailyTargets) {
        // Counts distinct market ids across day-wise rows. This backs getMultipleDailyMarketsFlag,
        // which the day-wise fragment reads while rendering rows.
        Set<Long> markets = new HashSet<>();
        if (CommonUtils.isNotEmpty(dailyTargets)) {
            for (DailySalesTargetDTO target : dailyTargets) {
                if (target != null) {
                    BaseEntityDTO market = target.getMarket();
                    if (market != null) {
                        markets.add(market.getId());
                    }
                }
            }
        }
        return markets.size() > 1;
    }
}
