package app.tourplan.v3;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;

import app.model.OrderRecord;

import java.util.Calendar;
import java.util.List;

import app.repository.ChemistRepository2;

/**
 * Holds the chemist list and the filter and selection state for the chemist dialog.
 */
public class
ChemistViewModel extends AndroidViewModel {
    // database
    private AppDatabase database;

    // liveData
    private MediatorLiveData<List<OrderRecord>> chemistsLiveData = new MediatorLiveData<>();
    private LiveData<List<OrderRecord>> chemistsSource;

    // filter
    private Calendar filterDate;
    private Double latitude;
    private Double longitude;
    private boolean multiSelect;

    // selected chemist
    private OrderRecord selectedChemist;

    /**
     * Nothing reads this field.
     */
    private int page = 0;

    // constructor
    public ChemistViewModel(Application application) {
        super(application);
        DalveNoApplication myApp = (DalveNoApplication) application;
        database = myApp.getDatabase();
    }

    // get chemists
    public LiveData<List<OrderRecord>> getChemists() {
        return chemistsLiveData;
    }

    // getLatitude
    public Double getLatitude() {
        return latitude;
    }

    // getLongitude
    public Double getLongitude() {
        return longitude;
    }

    // isMultiSelect
    public boolean isMultiSelect() {
        return this.multiSelect;
    }

    // loadChemists
    public void loadChemists(boolean ignorePermission) {
        ChemistRepository2 chemistRepository = ChemistRepository2.getInstance(database);
        if (chemistsSource != null) {
            chemistsLiveData.removeSource(chemistsSource);
        }
        if (ignorePermission) {
            // Each call replaces the previous source, so only the latest query sends updates to
            // chemistsLiveData.
            chemistsSource = chemistRepository.getNearby(latitude, longitude, true);
        } else {
            chemistsSource = chemistRepository.getAll();
        }
        chemistsLiveData.addSource(chemistsSource, chemistsLiveData::setValue);
    }

    // setLatitude
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    // setLongitude
    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    // setMultiSelect
    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    // setSelectedChemist
    public void setSelectedChemist(OrderRecord selectedChemist) {
        this.selectedChemist = selectedChemist;
    }

    // setFilterDate
    public void setFilterDate(Calendar filterDate) {
        // Stored only. Neither chemist query reads it.
        this.filterDate = filterDate;
    }
}
