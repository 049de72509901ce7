/*
 * Holds the data behind a tabbed market prescription report: a market calendar, a product
 * calendar, chamber prescription counts and counts by prescription source, each exposed as
 * LiveData. Permission checks in the constructor set four flags, and three of them decide which
 * tabs buildReportItems creates, in a fixed order. Product and source data can arrive in batches
 * through the add methods, which merge with the last posted list under the instance lock, so
 * batches from worker threads pile up instead of overwriting each other. The constructor also
 * picks a market level for users with subordinates, and resetReport empties three lists and clears
 * the loading flag.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;
import app.util.ObservableValue;

import com.dalveno.generic.dto.MarketLevelDTO;
import com.dalveno.generic.dto.MarketRxByRxFromDTO;
import com.dalveno.generic.dto.MarketRxCalendarDTO;
import com.dalveno.generic.dto.ProductDcrOrRxCalendarDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.helper.PermissionUtils;
import app.helper.UserPrefs;

import app.enums.Permission;

import app.criteria.DateRange;

import app.model3.FragmentTab;

public class MarketReportViewModel extends AndroidViewModel {
    private final MutableLiveData<List<MarketRxCalendarDTO>> marketRxCalendar;
    private final MutableLiveData<List<ProductDcrOrRxCalendarDTO>> productRxCalendar;
    /**
     * Last list handed to postValue for productRxCalendar; postValue delivers later, so getValue
     * can still show the previous list while this field already holds the newest one.
     */
    private List<ProductDcrOrRxCalendarDTO> latestProductRxCalendar;
    private final MutableLiveData<Map<Long, Integer>> chamberRxCounts;
    private final MutableLiveData<List<MarketRxByRxFromDTO>> marketRxByRxFrom;
    /**
     * Plays the same role as latestProductRxCalendar, for marketRxByRxFrom.
     */
    private List<MarketRxByRxFromDTO> latestMarketRxByRxFrom;
    private boolean marketRxCalendarEnabled;
    private boolean productRxCalendarEnabled;
    /**
     * Read only through its getter; no tab is built from it.
     */
    private boolean chamberRxCountByMarketEnabled;
    private boolean marketRxByRxFromEnabled;
    private List<FragmentTab> reportItems;
    private ObservableValue<DateRange> filter;
    private MutableLiveData<Boolean> loading;
    /**
     * Stays null unless the user has subordinates and the lookup in the constructor succeeds.
     */
    private MarketLevelDTO marketLevel;

    public MarketReportViewModel(Application application) {
        super(application);
        this.marketRxCalendar = new MutableLiveData<>();
        this.productRxCalendar = new MutableLiveData<>();
        this.chamberRxCounts = new MutableLiveData<>();
        this.marketRxByRxFrom = new MutableLiveData<>();
        this.filter = new ObservableValue<>();
        this.loading = new MutableLiveData<>();
        // The flags must be loaded before buildReportItems, which reads them; in the other order
        // every flag would still be false and no tab would be built.
        loadReportFlags(application.getApplicationContext());
        buildReportItems(application.getApplicationContext());
        // Retrieving user marketLevel
        UserDTO user = UserPrefs.getUser(application.getApplicationContext());
        if (user != null && user.getUserRole() != null) {
            try {
                Boolean hasSubordinate = user.getUserRole().getHasSubordinates();
                // The rank is used directly as a list index, so rank 2 reads get(2). A missing
                // market level fails on unboxing, and an index beyond the hierarchy fails in get;
                // both land in the catch and leave marketLevel null.
                int rank = user.getUserRole().getMarketLevel().getRank();
                if (CommonUtils.isTrue(hasSubordinate)) {
                    marketLevel = user.getMarketLevelHierarchy().get(rank);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Synchronized on the same instance lock as addMarketRxByRxFrom, so reading
     * latestMarketRxByRxFrom and writing it here cannot interleave between threads.
     */
    private synchronized void setMarketRxByRxFrom(List<MarketRxByRxFromDTO> source) {
        latestMarketRxByRxFrom = source;
        marketRxByRxFrom.postValue(source);
    }

    private void buildReportItems(Context context) {
        reportItems = new ArrayList<>();
        // Tabs are added in the order market, product, prescription source; a disabled report
        // simply drops out, so the positions of later tabs shift.
        if (marketRxCalendarEnabled) {
            FragmentTab item = new FragmentTab(
                    context.getResources().getString(R.string.market),
                    new PrescriptionMarketSummaryFragment()
            );
            reportItems.add(item);
        }
        if (productRxCalendarEnabled) {
            FragmentTab item = new FragmentTab(
                    context.getResources().getString(R.string.product),
                    new PrescriptionProductSummaryFragment()
            );
            reportItems.add(item);
        }
        if (marketRxByRxFromEnabled) {
            FragmentTab item = new FragmentTab(
                    context.getResources().getString(R.string.prescription_summary_type),
                    new PrescriptionSummaryFragment()
            );
            reportItems.add(item);
        }
    }

    private void loadReportFlags(Context context) {
        marketRxCalendarEnabled = PermissionUtils.hasPermission(context, Permission.REPORT_MARKET_RX_CALENDAR);
        productRxCalendarEnabled = PermissionUtils.hasPermission(context, Permission.REPORT_PRODUCT_RX_CALENDAR);
        chamberRxCountByMarketEnabled = PermissionUtils.hasPermission(context, Permission.CHAMBER_RX_COUNT_BY_MARKET);
        marketRxByRxFromEnabled = PermissionUtils.hasPermission(context, Permission.REPORT_MARKET_RX_BY_RX_FROM);
    }

    /**
     * LiveData allows setValue only on the main thread, so this setter and setMarketRxCalendar
     * must be called there, unlike the posting setters.
     */
    public void setChamberRxCounts(Map<Long, Integer> source) {
        chamberRxCounts.setValue(source);
    }

    public void setMarketRxCalendar(List<MarketRxCalendarDTO> source) {
        marketRxCalendar.setValue(source);
    }

    public synchronized void setProductRxCalendar(List<ProductDcrOrRxCalendarDTO> source) {
        latestProductRxCalendar = source;
        productRxCalendar.postValue(source);
    }

    /**
     * Merges with the current value read right now. The posting setters keep the list they post,
     * and the merges read that list, so two quick calls do not lose a batch.
     */
    public void addMarketRxCalendar(List<MarketRxCalendarDTO> source) {
        // Reading getValue works here because setMarketRxCalendar sets the value synchronously on
        // the main thread, so no posted value can be pending.
        List<MarketRxCalendarDTO> merged = CommonUtils.mergeLists(marketRxCalendar.getValue(), source);
        this.setMarketRxCalendar(merged);
    }

    public synchronized void addProductRxCalendar(List<ProductDcrOrRxCalendarDTO> source) {
        // If a merged list from an earlier call is still waiting to be delivered, it is read from
        // latestProductRxCalendar, so a second batch is merged onto the first rather than onto the
        // older value.
        List<ProductDcrOrRxCalendarDTO> merged = CommonUtils.mergeLists(latestProductRxCalendar, source);
        this.setProductRxCalendar(merged);
    }

    public synchronized void addMarketRxByRxFrom(List<MarketRxByRxFromDTO> source) {
        List<MarketRxByRxFromDTO> merged = CommonUtils.mergeLists(latestMarketRxByRxFrom, source);
        this.setMarketRxByRxFrom(merged);
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<DateRange> getFilter() {
        return filter;
    }

    public MarketLevelDTO getMarketLevel() {
        return marketLevel;
    }

    public LiveData<Map<Long, Integer>> getChamberRxCounts() {
        return chamberRxCounts;
    }

    public LiveData<List<MarketRxCalendarDTO>> getMarketRxCalendar() {
        return marketRxCalendar;
    }

    public LiveData<List<ProductDcrOrRxCalendarDTO>> getProductRxCalendar() {
        return productRxCalendar;
    }

    public LiveData<List<MarketRxByRxFromDTO>> getMarketRxByRxFrom() {
        return marketRxByRxFrom;
    }

    public List<FragmentTab> getReportItems() {
        // Each call hands out new tab fragments; none is kept, so none outlives its activity.
        if (reportItems == null) {
            buildReportItems(getApplication().getApplicationContext());
        }
        List<FragmentTab> built = reportItems;
        // Example: the first call returns the list built in the constructor and nulls the field,
        // and a second call finds null and builds fresh tabs.
        reportItems = null;
        return built;
    }

    public boolean getChamberRxCountByMarketEnabled() {
        return chamberRxCountByMarketEnabled;
    }

    public boolean getMarketRxByRxFromEnabled() {
        return marketRxByRxFromEnabled;
    }

    public boolean getMarketRxCalendarEnabled() {
        return marketRxCalendarEnabled;
    }

    public boolean getProductRxCalendarEnabled() {
        return productRxCalendarEnabled;
    }

    /**
     * Going through the setters also nulls the latest fields, so the next add starts from empty.
     * chamberRxCounts is left unchanged. Because setMarketRxCalendar uses setValue, this must run
     * on the main thread.
     */
    public void resetReport() {
        setMarketRxCalendar(null);
        setProductRxCalendar(null);
        setMarketRxByRxFrom(null);
        setLoading(false);
    }

    public void setLoading(Boolean flag) {
        // Posted, so it may be called from a worker thread; observers see the change on a later
        // main-thread pass.
        loading.postValue(flag);
    }

    public void setFilter(DateRange selectedDate) {
        this.filter.setValue(selectedDate);
    }
}
