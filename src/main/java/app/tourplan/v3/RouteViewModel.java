/*
 * Holds the route dialog's state so that it outlives view re-creation: the crumb trail as
 * LiveData, the selected markets keyed by carrier id, the shift-to-market-id index and the chosen
 * date. The map getters return the held maps themselves, so callers change them in place, and the
 * setters only swap the reference.
 */
package app.tourplan.v3;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.model.AlertRecord;
import app.model.ShipmentRecord;
import app.repository.DailyShiftRepository;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RouteViewModel extends AndroidViewModel {

    private MutableLiveData<List<ShipmentRecord>> markets = new MutableLiveData<>();
    private Map<Long, ShipmentRecord> selectedMarkets = new HashMap<>();
    private Map<Long, List<ShipmentRecord>> marketsByShift = new HashMap<>();
    private AppDatabase database;
    private LiveData<List<AlertRecord>> shifts;
    private Map<Long, List<Long>> shiftMarketIds = new HashMap<>();
    private Calendar selectedDate;

    public RouteViewModel(@NonNull Application application) {
        super(application);
        database = ((DalveNoApplication) application).getDatabase();
        // The shift list LiveData is fetched once, here, and every caller of getShifts shares it.
        shifts = DailyShiftRepository.getInstance(database).getDailyShifts();
    }

    public LiveData<List<ShipmentRecord>> getMarkets() {
        return markets;
    }

    public Calendar getSelectedDate() {
        return selectedDate;
    }

    public Map<Long, ShipmentRecord> getSelectedMarkets() {
        return selectedMarkets;
    }

    public Map<Long, List<Long>> getShiftMarketIds() {
        return shiftMarketIds;
    }

    public LiveData<List<AlertRecord>> getShifts() {
        return shifts;
    }

    public void setMarkets(List<ShipmentRecord> markets) {
        // postValue delivers on the main thread later; when several values are posted before
        // dispatch, observers receive only the last one.
        this.markets.postValue(markets);
    }

    public void setSelectedDate(Calendar selectedDate) {
        this.selectedDate = selectedDate;
    }

    public void setSelectedMarkets(Map<Long, ShipmentRecord> selectedMarkets) {
        this.selectedMarkets = selectedMarkets;
    }

    public void setShiftMarketIds(Map<Long, List<Long>> shiftMarketIds) {
        this.shiftMarketIds = shiftMarketIds;
    }
}
