/*
 * Holds the state behind a chemist detail screen. The selected chemist record and its slot list
 * are both fed from repository LiveData for one customer id, and further lists are pushed in
 * directly by callers. Permission flags for the segment and sub-segment views are read once, at
 * construction. loadChemist wires the two mediators to the repository queries, and setSegments
 * turns slot records into status records for details.
 */
package app.chemist.ui;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;

import app.enums.Permission;
import app.helper.PermissionChecker;
import app.mapper.ChemistSubSegmentMapper;
import app.model.Segment;
import app.model.SlotRecord;
import app.model.OrderRecord;
import app.model.StatusRecord;
import app.repository.ChemistRepository2;
import app.repository.ChemistSubSegmentRepository;

import java.util.List;

public class ChemistViewModel extends AndroidViewModel {
    private final MutableLiveData<List<Segment>> chemists = new MutableLiveData<>();
    private final MutableLiveData<List<StatusRecord>> details = new MutableLiveData<>();
    private MutableLiveData<Long> customerId = new MutableLiveData<>();
    private boolean segmentEnabled;
    private boolean subSegmentEnabled;
    private final MediatorLiveData<List<SlotRecord>> segments = new MediatorLiveData<>();
    private MediatorLiveData<OrderRecord> selectedChemist = new MediatorLiveData<>();
    private LiveData<?> chemistSource;
    private LiveData<?> segmentSource;
    private final AppDatabase database;

    public ChemistViewModel(Application application) {
        super(application);
        loadFlags(application.getApplicationContext());
        // The cast requires the Application to be a DalveNoApplication; any other type throws
        // ClassCastException.
        database = ((DalveNoApplication) application).getDatabase();
    }

    public LiveData<OrderRecord> getSelectedChemist() {
        return selectedChemist;
    }

    private void loadFlags(Context context) {
        segmentEnabled = PermissionChecker.hasPermission(context, Permission.VIEW_SEGMENT);
        subSegmentEnabled = PermissionChecker.hasPermission(context, Permission.VIEW_SUB_SEGMENT);
    }

    public LiveData<Long> getCustomerId() {
        return customerId;
    }

    public LiveData<List<SlotRecord>> getSegments() {
        return segments;
    }

    public LiveData<List<Segment>> getChemists() {
        return chemists;
    }

    public LiveData<List<StatusRecord>> getDetails() {
        return details;
    }

    public boolean isSegmentEnabled() {
        return segmentEnabled;
    }

    public boolean isSubSegmentEnabled() {
        return subSegmentEnabled;
    }

    /**
     * Each call replaces the sources added by the previous call with new ones for the given id.
     */
    public void loadChemist(Long customerId) {
        // Without these removals, both queries would stay attached. After loadChemist(1) then
        // loadChemist(2), id 1's updates would keep overwriting id 2's. addSource and removeSource
        // must run on the main thread, so this method must too.
        if (chemistSource != null) {
            selectedChemist.removeSource(chemistSource);
        }
        if (segmentSource != null) {
            segments.removeSource(segmentSource);
        }
        ChemistRepository2 chemistRepository = ChemistRepository2.getInstance(database);
        LiveData<OrderRecord> newChemistSource = chemistRepository.getById(customerId);
        chemistSource = newChemistSource;
        // The chemist is forwarded with setValue, which delivers synchronously on the main thread.
        // Segments use postValue, which delivers later and keeps only the last value posted before
        // dispatch.
        selectedChemist.addSource(newChemistSource, selectedChemist::setValue);
        ChemistSubSegmentRepository segmentRepo = ChemistSubSegmentRepository.getInstance(database);
        LiveData<List<SlotRecord>> newSegmentSource = segmentRepo.getChemists(customerId);
        segmentSource = newSegmentSource;
        segments.addSource(newSegmentSource, segments::postValue);
    }

    public void setSegments(List<SlotRecord> slotRecords) {
        // Maps the slot records with ChemistSubSegmentMapper and posts the result to details; the
        // segments mediator is left unchanged.
        setDetails(ChemistSubSegmentMapper.toSubSegmentRecordList(slotRecords));
    }

    public void setCustomerId(Long customerId) {
        this.customerId.postValue(customerId);
    }

    public void setChemists(List<Segment> chemists) {
        this.chemists.postValue(chemists);
    }

    public void setDetails(List<StatusRecord> details) {
        this.details.postValue(details);
    }
}
