/*
 * Activity-scoped state for the attendance summary by market. It holds the applied filter, a
 * progress flag, the latest market rows and the tab list. On construction it checks the by-market
 * report permission, and it builds the single market tab only when that permission is granted.
 * Incoming market data is combined with the latest rows and published through LiveData.
 */
package app.attendance.summary;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;
import app.util.ObservableValue;

import com.dalveno.generic.dto.AttendanceSummaryByMarketDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

import app.helper.PermissionUtils;

import app.enums.Permission;

import app.model3.FragmentTab;

import app.criteria.AttendanceSummaryFilter;

public class MarketSummaryViewModel extends AndroidViewModel {

    /**
     * Fixed at construction time, and decides whether initMarketItems adds the market tab.
     */
    private boolean marketEnabled;

    private List<FragmentTab> marketItems;

    private final MutableLiveData<List<AttendanceSummaryByMarketDTO>> marketsResult =
            new MutableLiveData<>();
    /**
     * Mirrors the last value posted to marketsResult, so loadMarkets can combine new rows with the
     * previous ones without reading LiveData.
     */
    private List<AttendanceSummaryByMarketDTO> latestMarkets;

    private ObservableValue<AttendanceSummaryFilter> selectedFilter = new ObservableValue<>();

    private MutableLiveData<Boolean> progressVisible = new MutableLiveData<>();

    public MarketSummaryViewModel(@NonNull Application application) {
        super(application);
        // The permission check must come first, because initMarketItems reads marketEnabled.
        // Without the permission the tab list stays empty.
        checkPermission(application.getApplicationContext());
        initMarketItems(application.getApplicationContext());
    }

    private void initMarketItems(Context context) {
        marketItems = new ArrayList<>();
        if (marketEnabled) {
            FragmentTab item = new FragmentTab(context.getResources().getString(R.string.market),
                    new AttendanceSummaryByMarketFragment());
            marketItems.add(item);
        }
    }

    private void checkPermission(Context context) {
        marketEnabled = PermissionUtils.hasPermission(context,
                Permission.REPORT_ATTENDANCE_SUMMARY_BY_MARKET);
    }

    /**
     * Synchronized with setMarkets, so reading latestMarkets and writing the combined result
     * happen as one step even when results arrive on several threads.
     */
    public synchronized void loadMarkets(List<AttendanceSummaryByMarketDTO> markets) {
        List<AttendanceSummaryByMarketDTO> currentMarkets = latestMarkets;
        markets = CommonUtils.updateList(currentMarkets, markets);
        this.setMarkets(markets);
    }

    public LiveData<List<AttendanceSummaryByMarketDTO>> getMarkets() {
        return marketsResult;
    }

    public LiveData<Boolean> getProgressVisible() {
        return progressVisible;
    }

    public LiveData<AttendanceSummaryFilter> getSelectedFilter() {
        return selectedFilter;
    }

    public List<FragmentTab> getMarketItems() {
        // Each call hands out new tab fragments; none is kept, so none outlives its activity.
        if (marketItems == null) {
            initMarketItems(getApplication().getApplicationContext());
        }
        // Clearing the field after handing the list out makes the next call build fresh tabs.
        List<FragmentTab> built = marketItems;
        marketItems = null;
        return built;
    }

    public boolean hasPermission() {
        return marketEnabled;
    }

    public void clearMarkets() {
        setMarkets(null);
        setProgressVisible(false);
    }

    public synchronized void setMarkets(List<AttendanceSummaryByMarketDTO> markets) {
        latestMarkets = markets;
        // postValue can be called from any thread; observers receive the value later on the main
        // thread, and only the latest of several quick posts.
        marketsResult.postValue(markets);
    }

    public void setProgressVisible(Boolean visibility) {
        progressVisible.postValue(visibility);
    }

    public void setSelectedFilter(AttendanceSummaryFilter filter) {
        selectedFilter.setValue(filter);
    }

}
