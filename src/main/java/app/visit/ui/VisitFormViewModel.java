/*
 * Holds the state of a visit create or edit form and the database queries behind it. Each load
 * method swaps a new repository LiveData into a MediatorLiveData, so screens observe one stable
 * object while the query behind it changes. populateFromVisit copies a VisitDTO into that state
 * for editing: query mode, ids, visit type, per-field values, note, coordinates and duration.
 * Query mode picks which VisitTypeRepository2 query backs visitTypes. Chemist id, site id, visit
 * type and editing are set with postValue, so observers see them only after the main thread
 * dispatches them, and back-to-back posts may collapse to the last.
 */
package app.visit.ui;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.BaseEntityDTO;
import com.dalveno.generic.dto.VisitDTO;
import com.dalveno.generic.dto.VisitFieldDTO;

import app.helper.FilePicker;
import app.mapper.VisitTypeFieldMapper;
import app.mapper.VisitTypeMapper;
import app.model.OrderRecord;
import app.model.ProductRank;
import app.model.Site;
import app.model.UserAccount;
import app.model3.ContactRecord;
import app.model3.ImageRecord;
import app.enums.DataType;
import app.repository.ChemistRepository2;
import app.repository.SiteRepository2;
import app.repository.VisitTypeRepository;
import app.repository.VisitTypeRepository2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VisitFormViewModel extends AndroidViewModel {
    /**
     * Cast from the Application in the constructor; any Application that is not a
     * DalveNoApplication fails there with a ClassCastException.
     */
    private AppDatabase database;
    /**
     * Not a mediator: setQueryMode replaces this object outright, so observers attached to an
     * earlier getVisitTypes result keep watching the old query.
     */
    private LiveData<List<UserAccount>> visitTypes;

    /**
     * Only stored and returned; no method here sorts by it.
     */
    private int sortMode = 0;
    private int queryMode = QUERY_MODE_NONE;

    private MutableLiveData<Long> chemistId = new MutableLiveData<>();
    private MediatorLiveData<OrderRecord> sites = new MediatorLiveData<>();
    /**
     * Kept so the next loadSites call can detach it from the mediator.
     */
    private LiveData<OrderRecord> sitesSource;

    private Long visitId;

    private MutableLiveData<Long> siteId = new MutableLiveData<>();

    private MediatorLiveData<Site> itemList = new MediatorLiveData<>();
    private LiveData<Site> itemListSource;
    private MutableLiveData<Boolean> editing = new MutableLiveData<>();

    /**
     * Set by populateFromVisit from the mapped DTO visit type; loadFields is a separate call, so
     * nothing here reloads fields when this changes.
     */
    private MutableLiveData<UserAccount> visitType = new MutableLiveData<>();
    private MediatorLiveData<List<ProductRank>> fields = new MediatorLiveData<>();
    private LiveData<List<ProductRank>> fieldsSource;
    /**
     * HashMap lookups use ProductRank equals and hashCode, and a null field is a valid key, so
     * every entry whose field maps to null shares one slot.
     */
    private Map<ProductRank, Object> fieldValues = new HashMap<>();
    private Map<ProductRank, Long> fieldIds = new HashMap<>();

    private final ObservableField<String> note = new ObservableField<>();
    private Double checkInLatitude;
    private Double checkInLongitude;
    private Double checkOutLatitude;
    private Double checkOutLongitude;
    /**
     * Current position is separate from check-in and check-out and is never set by
     * populateFromVisit.
     */
    private Double currentLatitude;
    private Double currentLongitude;
    private Integer duration;

    public VisitFormViewModel(Application application) {
        super(application);
        database = ((DalveNoApplication) application).getDatabase();
        VisitTypeRepository2 repository2 = VisitTypeRepository2.getInstance(database);
        // Same query refreshVisitTypes picks for QUERY_MODE_NONE, matching the initial queryMode.
        visitTypes = repository2.getVisitTypeRecords();
    }

    private void refreshVisitTypes() {
        VisitTypeRepository2 repository2 = VisitTypeRepository2.getInstance(database);
        if (queryMode == QUERY_MODE_CHEMIST) {
            visitTypes = repository2.getVisitTypeSummaries();
        } else if (queryMode == QUERY_MODE_SITE) {
            visitTypes = repository2.getVisitTypeLookup();
        } else {
            visitTypes = repository2.getVisitTypeRecords();
        }
    }

    public LiveData<List<UserAccount>> getVisitTypes() {
        return visitTypes;
    }

    /**
     * Each call replaces the earlier source on the mediator, so only the latest chemist can push
     * into sites.
     */
    public void loadSites(Long chemistId) {
        ChemistRepository2 repository2 = ChemistRepository2.getInstance(database);
        LiveData<OrderRecord> chemist = repository2.getById(chemistId);
        if (sitesSource != null) sites.removeSource(sitesSource);
        sitesSource = chemist;
        // setValue is fine here because mediator callbacks run on the main thread, so the chemist
        // reaches sites in the same dispatch.
        sites.addSource(chemist, s -> sites.setValue(s));
    }

    public void loadItemList(Long siteId) {
        SiteRepository2 repository2 = SiteRepository2.getInstance(database);
        LiveData<Site> data = repository2.getById(siteId);
        if (itemListSource != null) itemList.removeSource(itemListSource);
        itemListSource = data;
        // Unlike loadSites this posts, so each site reaches itemList one main-thread dispatch
        // after the source changes.
        itemList.addSource(data, d -> itemList.postValue(d));
    }

    public void loadFields(UserAccount visitType) {
        // A null visit type yields a null id, which is passed to the repository unchanged.
        Long visitTypeId = visitType != null ? visitType.getTerritoryId() : null;
        VisitTypeRepository repository = VisitTypeRepository.getInstance(database);
        LiveData<List<ProductRank>> data = repository.getById(visitTypeId);
        if (fieldsSource != null) fields.removeSource(fieldsSource);
        fieldsSource = data;
        fields.addSource(data, d -> {
            // Posting here also means a fresh field list appears one dispatch after the source
            // emits.
            fields.postValue(d);
        });
    }

    public void populateFromVisit(VisitDTO visit) {
        // A null visit leaves all state untouched; a non-null one adds to the field maps without
        // clearing entries from an earlier call.
        if (visit == null) return;
        setEditing(true);
        setVisitId(visit.getId());
        // set chemist
        BaseEntityDTO chemist = visit.getChemist();
        if (chemist != null) {
            // With both chemist and site present, the site branch runs last, so queryMode ends as
            // QUERY_MODE_SITE and visitTypes is rebuilt twice, ending on the lookup query.
            setQueryMode(QUERY_MODE_CHEMIST);
            setChemistId(chemist.getId());
        }
        // set site
        BaseEntityDTO site = visit.getSite();
        if (site != null) {
            setQueryMode(QUERY_MODE_SITE);
            setSiteId(site.getId());
        }
        // set visit type
        UserAccount visitType = VisitTypeMapper.toVisitTypeModel(visit.getVisitType());
        setVisitType(visitType);
        // set fields
        List<VisitFieldDTO> fieldDTOs = visit.getFieldList();
        if (CommonUtils.isNotEmpty(fieldDTOs)) {
            for (VisitFieldDTO fieldDTO : fieldDTOs) {
                // Null entries are skipped; every other entry records its id before its value.
                if (fieldDTO == null) continue;
                ProductRank field = VisitTypeFieldMapper.toVisitTypeField(fieldDTO.getField());
                putFieldId(field, fieldDTO.getId());
                // The field description holds the data type name that decides how the stored
                // string value is wrapped.
                String fieldType = field != null ? field.getDescription() : null;
                Object value = null;
                if (CommonUtils.isEqual(fieldType, DataType.IMAGE.getName())) {
                    // For an image, the id is parsed from the stored path and the full path is
                    // kept as subtitle.
                    ImageRecord imageRecord = new ImageRecord();
                    value = imageRecord;
                    imageRecord.setId(FilePicker.parseIdFromPath(fieldDTO.getValue()));
                    imageRecord.setSubtitle(fieldDTO.getValue());
                } else if (CommonUtils.isEqual(fieldType, DataType.FILE.getName())) {
                    // For a file, the phone slot carries the path and the address slot the field
                    // description, or empty when null.
                    ContactRecord contactRecord = new ContactRecord();
                    value = contactRecord;
                    contactRecord.setId(FilePicker.parseIdFromPath(fieldDTO.getValue()));
                    contactRecord.setPhone(fieldDTO.getValue());
                    contactRecord.setAddress(CommonUtils.nullToEmpty(fieldDTO.getFieldDescription()));
                } else {
                    // Any other type keeps the raw string, with null turned into empty.
                    value = CommonUtils.nullToEmpty(fieldDTO.getValue());
                }
                putFieldValue(field, value);
            }
        }
        // set note
        setNote(visit.getNote());
        // Coordinates and duration are copied as-is, nulls included.
        setCheckInLatitude(visit.getCheckInLatitude());
        setCheckInLongitude(visit.getCheckInLongitude());
        setCheckOutLatitude(visit.getCheckOutLatitude());
        setCheckOutLongitude(visit.getCheckOutLongitude());
        setDuration(visit.getDuration());
    }

    public void setCheckInLatitude(Double checkInLatitude) {
        this.checkInLatitude = checkInLatitude;
    }

    public void setCheckInLongitude(Double checkInLongitude) {
        this.checkInLongitude = checkInLongitude;
    }

    public void setCheckOutLatitude(Double checkOutLatitude) {
        this.checkOutLatitude = checkOutLatitude;
    }

    public void setCheckOutLongitude(Double checkOutLongitude) {
        this.checkOutLongitude = checkOutLongitude;
    }

    public void setChemistId(Long chemistId) {
        this.chemistId.postValue(chemistId);
    }

    public void setNote(String note) {
        this.note.set(note);
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void putFieldId(ProductRank field, Long id) {
        this.fieldIds.put(field, id);
    }

    public void putFieldValue(ProductRank field, Object value) {
        fieldValues.put(field, value);
    }

    public void setVisitId(Long visitId) {
        this.visitId = visitId;
    }

    public void setCurrentLatitude(Double currentLatitude) {
        this.currentLatitude = currentLatitude;
    }

    public void setCurrentLongitude(Double currentLongitude) {
        this.currentLongitude = currentLongitude;
    }

    public void setVisitType(UserAccount visitType) {
        this.visitType.postValue(visitType);
    }

    public void setSiteId(Long siteId) {
        this.siteId.postValue(siteId);
    }

    public void setSortMode(int sortMode) {
        this.sortMode = sortMode;
    }

    public void setQueryMode(int queryMode) {
        // Reassigns visitTypes, so callers must call getVisitTypes again to observe the new query.
        this.queryMode = queryMode;
        refreshVisitTypes();
    }

    public void setEditing(Boolean editing) {
        this.editing.postValue(editing);
    }

    public Double getCheckInLatitude() {
        return checkInLatitude;
    }

    public Double getCheckInLongitude() {
        return checkInLongitude;
    }

    public Double getCheckOutLatitude() {
        return checkOutLatitude;
    }

    public Double getCheckOutLongitude() {
        return checkOutLongitude;
    }

    public LiveData<OrderRecord> getSites() {
        return sites;
    }

    public LiveData<Long> getChemistId() {
        return chemistId;
    }

    public ObservableField<String> getNote() {
        return note;
    }

    public Integer getDuration() {
        return duration;
    }

    /**
     * Returns null both for an unknown field and for one stored with a null id.
     */
    public Long getFieldId(ProductRank field) {
        return fieldIds.get(field);
    }

    public Object getFieldValue(ProductRank field) {
        return fieldValues.get(field);
    }

    public Long getVisitId() {
        return visitId;
    }

    public Double getCurrentLatitude() {
        return currentLatitude;
    }

    public Double getCurrentLongitude() {
        return currentLongitude;
    }

    public LiveData<UserAccount> getVisitType() {
        return visitType;
    }

    public LiveData<Site> getItemList() {
        return itemList;
    }

    public LiveData<Long> getSiteId() {
        return siteId;
    }

    public int getSortMode() {
        return sortMode;
    }

    public int getQueryMode() {
        return queryMode;
    }

    public LiveData<Boolean> getEditing() {
        return editing;
    }

    public LiveData<List<ProductRank>> getFields() {
        return fields;
    }

    /**
     * Values used by refreshVisitTypes; any value other than 1 or 2 falls back to the full visit
     * type records.
     */
    public static final int QUERY_MODE_NONE = 0;
    public static final int QUERY_MODE_CHEMIST = 1;
    public static final int QUERY_MODE_SITE = 2;
}
