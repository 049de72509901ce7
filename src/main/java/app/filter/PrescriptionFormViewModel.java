/*
 * Holds a screen's state around a chosen market, a doctor, products and samples, exposing most of
 * it as LiveData. Repository queries feed MediatorLiveData fields, and setDoctorDetail,
 * loadDoctorSearch and loadSurveys swap in a fresh query after detaching the previous one, so each
 * mediator follows one source at a time. The chosen market drives marketMatches, the background
 * parent-market walk and a recent-market history stored as JSON in DeadlineRecord rows, which can
 * also fill pendingIds. Setters using postValue may be called from any thread; those using
 * setValue must run on the main thread.
 */
package app.filter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.model.Chamber;
import app.model.ContactDetail;
import app.model.CustomerProfile;
import app.model.DeadlineRecord;
import app.model.OrderSummary;
import app.model.PriceRecord;
import app.model.RegionNote;
import app.model.ReportFilter;
import app.model.ShipmentRecord;
import app.model2.ReportHolder;
import app.model3.ProductRecord;

import app.util.CommonUtils;
import app.util.UiHelper;
import app.helper.PermissionUtils;
import app.helper.QualityImageCompressor;
import app.helper.SettingsUtils;
import app.enums.Permission;
import app.enums.SettingKey;
import app.logging.AppLogger;

import app.repository.DoctorRepository;
import app.repository.DoctorChamberRepository;
import app.repository.MarketLevelRepository;
import app.repository.PrescriptionTypeRepository;
import app.repository.RxSurveyTypeRepository;
import app.repository.VisitPlanRepository;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.DoctorDTO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PrescriptionFormViewModel extends AndroidViewModel {
    private boolean viewProduct;
    private boolean viewCompetitorProduct;
    private Long doctorId;
    private MutableLiveData<Chamber> doctorData = new MutableLiveData<>();
    private MutableLiveData<Calendar> calendarData = new MutableLiveData<>();
    private MediatorLiveData<List<ContactDetail>> prescriptionList = new MediatorLiveData<>();
    /**
     * Holds the very map passed to setDoctorMap, so putDoctor, removeDoctor and reset change the
     * caller's instance; putDoctor and removeDoctor do not refresh filteredDoctors.
     */
    private Map<Long,ProductRecord> doctorMap;
    private MediatorLiveData<List<ProductRecord>> filteredDoctors;
    private MutableLiveData<RegionNote> selectedTerritory;
    /**
     * Deadline ids in ascending due-date order, as sorted by setRecentHistory; addToHistory treats
     * the front of this list as the oldest entries.
     */
    private List<Long> recentHistory;
    private Long selectedId;
    private int position;
    private MutableLiveData<String> nameFilter;
    private MutableLiveData<String> codeFilter;
    private MutableLiveData<Boolean> enabled;
    private String remarks;
    private MutableLiveData<ShipmentRecord> marketData;
    private String imagePath;
    private Bitmap bitmap;
    private VisitPlanRepository repository;
    private MediatorLiveData<List<DeadlineRecord>> historyList;
    private MutableLiveData<OrderSummary> selectedProduct;
    private MutableLiveData<List<CustomerProfile>> samples;
    private MutableLiveData<Boolean> confirmed = new MutableLiveData<>();
    private String storagePath;
    private AppDatabase database;
    private Gson gson;
    /**
     * Ids of the current market and its ancestors, replaced by the background walk in
     * collectParentMarkets; null until the first walk finishes.
     */
    private Set<Long> parentMarketIds;
    private MediatorLiveData<List<Chamber>> doctorSearch;
    private LiveData<List<Chamber>> doctorSearchSource;
    private LiveData<List<ContactDetail>> prescriptionSource;
    private LiveData<ContactDetail> doctorDetailSource;
    private MediatorLiveData<ContactDetail> doctorDetail;
    private boolean busy;
    private MediatorLiveData<List<Long>> pendingIds = new MediatorLiveData<>();
    private final MutableLiveData<Boolean> hasLoaded = new MutableLiveData<>();
    private Context context;
    private Integer doctorMarketLevel;
    /**
     * True only when a Chamber with a non-null id is set; false for null or for a Chamber without
     * an id.
     */
    private final LiveData<Boolean> doctorSelected = Transformations.map(doctorData, chamber -> isDoctorSelected(chamber));
    private boolean deleteImageAfterSubmit;
    private LiveData<PriceRecord> marketSource;
    private LiveData<List<RegionNote>> territories;
    private MediatorLiveData<Boolean> marketMatches;
    private LiveData<List<OrderSummary>> productList;
    private Long defaultMarketId;
    public PrescriptionFormViewModel(Application application) {
        super(application);
        // The cast requires the Application to be a DalveNoApplication; any other Application
        // class fails here with ClassCastException.
        database = ((DalveNoApplication) application).getDatabase();
        context = application.getApplicationContext();
        storagePath = CommonUtils.getStoragePath(context);
        gson = new Gson();
        // Both settings are read before the market-level query below, because marketSource is
        // looked up with doctorMarketLevel; they are read once, so later setting changes need a
        // new view model.
        loadProductFlags(application.getApplicationContext());
        loadDoctorSettings(application.getApplicationContext());

        marketData = new MutableLiveData<>();
        doctorDetail = new MediatorLiveData<>();
        doctorSearch = new MediatorLiveData<>();
        territories = RxSurveyTypeRepository.getInstance(database).getAll();
        selectedTerritory = new MutableLiveData<>();
        nameFilter = new MutableLiveData<>();
        codeFilter = new MutableLiveData<>();
        enabled = new MutableLiveData<>();
        filteredDoctors = new MediatorLiveData<>();
        productList = PrescriptionTypeRepository.getInstance(database).getAll();
        selectedProduct  = new MutableLiveData<>();
        marketSource = MarketLevelRepository.getInstance(database).getById(doctorMarketLevel);
        samples = new MutableLiveData<>();
        repository = VisitPlanRepository.getInstance(database);
        historyList = new MediatorLiveData<>();
        // The repository list is forwarded with postValue, so it reaches observers on a later
        // main-thread pass rather than inside this callback.
        historyList.addSource(repository.getAll(), d->{
            historyList.postValue(d);
        });
        marketMatches = new MediatorLiveData<>();
        // Either source changing recomputes the match from both current values, so the order in
        // which they emit does not matter.
        marketMatches.addSource(marketData, market -> onMarketChanged(market));
        marketMatches.addSource(marketSource, source -> onMarketSourceChanged(source));
    }

    @SuppressLint("CheckResult")
    private void loadMarketParents(ShipmentRecord data) {
        // Runs the hierarchy walk on an io thread and returns at once; parentMarketIds is updated
        // later, so a read right after loadSurveys can still see the previous set.
        Observable.just(database)
                .subscribeOn(Schedulers.io())
                .subscribe(d -> collectParentMarkets(data, d));
    }

    // Walks up the market hierarchy and remembers the ids of the market and all its parents
    private void collectParentMarkets(ShipmentRecord data, AppDatabase d) {
        Long marketId;
        if (data != null) {
            marketId = data.getId();
        } else {
            marketId = null;
        }
        Set<Long> parents = new HashSet<>();
        // Each step follows getOriginId to the parent, ending at a market with no origin or an id
        // with no row; e.g. market 7 with origin 3, and 3 with no origin, yields {7, 3}.
        while (marketId != null) {
            ShipmentRecord market = d.marketDao().getById(marketId);
            if (market != null) {
                parents.add(market.getId());
                marketId = market.getOriginId();
            } else {
                break;
            }
        }
        AppLogger.log("market with parent: " + parents);
        // A new set replaces the old one rather than being filled in place; a null market produces
        // an empty set.
        parentMarketIds = parents;
    }

    private void onMarketChanged(ShipmentRecord market) {
        updateMarketMatch();
    }

    private void onMarketSourceChanged(PriceRecord priceRecord){
        updateMarketMatch();
    }

    private void updateMarketMatch() {
        ShipmentRecord market = marketData.getValue();
        PriceRecord source = marketSource.getValue();
        // Without both a market and a level record there is nothing to compare, so the match is
        // false rather than left unset.
        if(market == null || source == null){
            marketMatches.setValue(false);
        }else{
            // Compares the market's weight value with the level record's discount value by equals;
            // e.g. 250 and 250 give true, 250 and 300 give false.
            marketMatches.setValue(market.getWeightGrams().equals(source.getDiscountCents()));
        }
    }

    private void loadDoctorSettings(Context c) {
        deleteImageAfterSubmit = SettingsUtils.getBooleanSetting(c, SettingKey.DELETE_IMAGE_SELECTED_FROM_GALLERY_AFTER_PRESCRIPTION_SUBMISSION);
        doctorMarketLevel = SettingsUtils.getIntSetting(c, SettingKey.DOCTOR_MARKET_LEVEL);
    }

    private void loadProductFlags(Context context) {
        this.viewCompetitorProduct = PermissionUtils.hasPermission(context, Permission.VIEW_COMPETITOR_PRODUCT);
        this.viewProduct = PermissionUtils.hasPermission(context, Permission.VIEW_PRODUCT);
    }

    public LiveData<String> getNameFilter() {
        return nameFilter;
    }

    /**
     * postValue lets callers set the filter from any thread; the value is applied on the main
     * thread afterwards, so getValue right after this call may still return the old one.
     */
    public void setNameFilter(String nameFilter) {
        this.nameFilter.postValue(nameFilter);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Long getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(Long selectedId) {
        this.selectedId = selectedId;
    }

    public LiveData<String> getCodeFilter() {
        return codeFilter;
    }

    public void setCodeFilter(String codeFilter) {
        this.codeFilter.postValue(codeFilter);
    }

    public LiveData<Boolean> getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled.postValue(enabled);
    }

    public LiveData<Boolean> getHasMarketId() {
        // Builds a new mapped LiveData on every call, so callers must observe the instance they
        // got; true when the loaded doctor detail has an owner id.
        return Transformations.map(doctorDetail, contactDetail -> hasMarketId(contactDetail));
    }

    public void setConfirmed(Boolean confirmed) {
        this.confirmed.postValue(confirmed);
    }

    public LiveData<Boolean> isNameFilterValid() {
        return Transformations.map(nameFilter, (name) -> CommonUtils.isNotBlank(name));
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    public LiveData<Boolean> getMarketMatches() {
        return marketMatches;
    }

    public void storeImage(String filePath,Context c) {
        // imagePath changes only when compression returns a file; on null the previous path is
        // kept.
        File file = QualityImageCompressor.compressImage(new File(filePath),c,true);
        if(file != null) {
            imagePath = file.getAbsolutePath();
        }
    }

    public LiveData<Boolean> getConfirmed() {
        return confirmed;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    private static Boolean hasMarketId(ContactDetail contactDetail) {
        return contactDetail != null && contactDetail.getOwnerId() != null;
    }

    private static Boolean isDoctorSelected(Chamber chamber) {
        return chamber != null && chamber.getId() != null;
    }

    public LiveData<List<DeadlineRecord>> getHistoryList() {
        return historyList;
    }

    public void setSamples(List<CustomerProfile> sampleList) {
        // Uses setValue, so this and removeSample must be called on the main thread.
        samples.setValue(sampleList);
    }

    public Set<Long> getParentMarketIds() {
        return parentMarketIds;
    }

    public void setDoctorData(Chamber list) {
        this.doctorData.postValue(list);
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setMarketData(ShipmentRecord data) {
        this.busy = false;
        // setValue delivers synchronously and, while marketMatches is observed, triggers
        // updateMarketMatch at once.
        this.marketData.setValue(data);
    }

    public void setSelectedProduct(OrderSummary object) {
        this.selectedProduct.postValue(object);
    }

    public LiveData<List<OrderSummary>> getProductList() {
        return productList;
    }

    public void setDoctorMap(Map<Long, ProductRecord> doctorMap) {
        this.doctorMap = doctorMap;
        // The map is stored by reference and filtered right away into filteredDoctors.
        filterDoctors(doctorMap);

    }

    // Keeps only the entries with a positive quantity
    private void filterDoctors(Map<Long, ProductRecord> map) {
        List<ProductRecord> list;
        if (map != null && !map.isEmpty()) {
            list = new ArrayList<>();
            for (Long id : map.keySet()) {
                ProductRecord record = map.get(id);
                // A null record or rank is skipped along with ranks of zero or less; e.g. ranks
                // {1: 2, 2: 0, 3: null} keep only record 1, in the map's key order.
                if (record != null && record.getRank() != null && record.getRank().intValue() > 0) {
                    list.add(record);
                }
            }
        } else {
            // A null or empty map posts null rather than an empty list.
            list = null;
        }
        setFilteredDoctors(list);
    }

    public int getPosition() {
        return position;
    }

    public void putDoctor(Long doctorId, ProductRecord productId) {
        // Needs setDoctorMap to have stored a map first, and adds to it without re-filtering
        // filteredDoctors.
        doctorMap.put(doctorId,productId);
    }

    public LiveData<List<RegionNote>> getTerritories() {
        return territories;
    }

    public void setFilteredDoctors(List<ProductRecord> filteredDoctors) {
        this.filteredDoctors.postValue(filteredDoctors);
    }

    public LiveData<List<CustomerProfile>> getSamples() {
        return samples;
    }

    public void setSelectedTerritory(RegionNote regionNote) {
        this.selectedTerritory.postValue(regionNote);
    }

    public LiveData<Chamber> getDoctorData() {
        return doctorData;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public LiveData<ShipmentRecord> getMarketData() {
        return marketData;
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public LiveData<OrderSummary> getSelectedProduct() {
        return selectedProduct;
    }

    public Map<Long,ProductRecord> getDoctorMap() {
        return doctorMap;
    }

    public LiveData<List<ProductRecord>> getFilteredDoctors(){
        return filteredDoctors;
    }

    public LiveData<RegionNote> getSelectedTerritory() {
        return selectedTerritory;
    }

    public String getRemarks() {
        return remarks;
    }

    public Long getDoctorId() {
        return doctorId;
    }

    public boolean isBusy() {
        return busy;
    }

    public boolean containsRecentMarket() {
        ShipmentRecord market = marketData.getValue();
        // False when no market is selected or setRecentHistory has not run yet; otherwise a linear
        // scan for the market id.
        if(market != null && recentHistory != null){
            int size = recentHistory.size();
            for (Long id : recentHistory) {
                if(market.getId().equals(id)){
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isDeleteImageAfterSubmit() {
        return deleteImageAfterSubmit;
    }

    public void addToHistory() {
        ShipmentRecord market = marketData.getValue();
        // Collects the history ids that fall outside the newest four.
        List<Long> markets = new ArrayList<>();
        if(market != null){
            int size=0;
            boolean alreadyExists = false;
            if(recentHistory != null){
                size = recentHistory.size();
                int index = 0;
                for (Long id : recentHistory) {
                    index++;
                    // With recentHistory oldest-first, index runs 1..size and only the first
                    // size-4 ids are taken; e.g. size 6 takes positions 1 and 2 and leaves out the
                    // newest four.
                    if(size >= 5 && index <= size - 4){
                        markets.add(id);
                    }
                    if(market.getId().equals(id)){
                        alreadyExists = true;
                    }
                }
            }
            DeadlineRecord entity = new DeadlineRecord();
            // The entry records the current time, the market id and the whole market as JSON,
            // which setRecentHistory later parses back into marketData.
            entity.setDueDate(Calendar.getInstance());
            entity.setDeadlineId(market.getId());
            entity.setReminder(gson.toJson(market));
            // Only when more than four entries exist and this market is not among them does the
            // save carry the older ids and start the pending-doctor lookup; otherwise the entry is
            // saved alone.
            if(size > 4 && !alreadyExists){
                repository.saveWithIds(entity,markets);
                LiveData<List<ReportHolder>> live = DoctorRepository.getInstance(database).getByMarketIds(markets);
                // Each such call adds another source to pendingIds; an empty result is ignored, so
                // the previous pending list stays.
                pendingIds.addSource(live, c->{
                    if (CommonUtils.isNotEmpty(c))
                        updatePendingIds(c,markets);
                });
            }else{
                repository.save(entity);
            }
        }
    }

    // Collects the doctors whose markets are all among the given ones
    private void updatePendingIds(List<ReportHolder> reports, List<Long> markets) {
        List<Long> list = new ArrayList<>();
        for (ReportHolder holder : reports) {
            boolean allInList = true;
            List<ReportFilter> reportFilters = holder.getRecords();
            for(ReportFilter f : reportFilters){
                // A doctor counts only if each of its market filters lies in the list; e.g.
                // markets [4, 5] take a doctor with filters 4 and 5 but not one with 4 and 9, and
                // a doctor with no filters passes.
                if(!markets.contains(f.getMarketId())){
                    allInList = false;
                    break;
                }
            }
            if(allInList){
                list.add(holder.getHeader().getOwnerId());
            }
        }
        pendingIds.setValue(list);
    }


    public void loadDoctorSearch()
    {
        // Detaching the old query first keeps doctorSearch tied to one source, so results for a
        // previous doctor cannot overwrite the new ones.
        if(doctorSearchSource != null){
            doctorSearch.removeSource(doctorSearchSource);
            doctorSearchSource = null;
        }
        // Reads doctorDetail's current value, so this must run after setDoctorDetail's query has
        // emitted; with no detail or owner id the list is cleared with null.
        if(doctorDetail.getValue()== null || doctorDetail.getValue().getOwnerId() == null){
            doctorSearch.postValue(null);
        }else {
            DoctorChamberRepository repo= DoctorChamberRepository.getInstance(database);
            doctorSearchSource = repo.getByInstitute(doctorDetail.getValue().getOwnerId());
            doctorSearch.addSource(doctorSearchSource,doctorSearch::setValue);
        }
    }

    public void loadSurveys() {
        ShipmentRecord market = marketData.getValue();
        // The parent walk starts even without a market, and then yields an empty set.
        loadMarketParents(market);
        if(market == null || market.getId() == null){
            // do nothing
        }else {
            DoctorRepository repo= DoctorRepository.getInstance(database);
            if(prescriptionSource != null){
                prescriptionList.removeSource(prescriptionSource);
            }
            // The market id is passed as text to getByName; the previous query is detached first
            // so prescriptionList follows one market.
            prescriptionSource = repo.getByName(market.getId().toString());
            prescriptionList.addSource(prescriptionSource,prescriptionList::setValue);
        }
    }


    @SuppressLint("CheckResult")
    public void saveDoctors(List<Long>ids) {
        if(CommonUtils.isNotEmpty(ids)) {
            if(CommonUtils.isNotEmpty(ids)) {
                // Deletes the given ids through four DAOs on an io thread, then reports on the
                // main thread; errors are only printed.
                Observable.fromCallable(() -> removeDoctors(ids))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(entity -> onSaveSucceeded(entity), throwable -> logError(throwable));
            }
        }
    }

    private Boolean removeDoctors(List<Long> ids) {
        AppDatabase db = database;
        db.doctorDao().deleteByIds(ids);
        db.doctorMarketDao().deleteByIds(ids);
        db.chamberDao().deleteByIds(ids);
        db.doctorAssignmentDao().deleteByIds(ids);
        return true;
    }

    private static void logError(Throwable throwable) {
        throwable.printStackTrace();
    }

    private static void onSaveSucceeded(Boolean success) {
    }

    public void setRecentHistory(List<DeadlineRecord> list) {
        // The history is rebuilt on every call, so a null or empty input leaves it empty rather
        // than keeping the old ids.
        recentHistory = new ArrayList<>();
        if(list != null){
            int size = list.size();
            // Sorts the caller's list in place by ascending due date, so the last element is the
            // most recent entry and recentHistory ends up oldest-first.
            Collections.sort(list, (lhs, rhs)->compareByDate(lhs, rhs));
            if(size>0){
                try {
                    String json = list.get(size - 1).getReminder();
                    if(CommonUtils.hasText(json)){
                        // The most recent entry's JSON becomes marketData through setMarketData,
                        // which also clears busy and needs the main thread; a parse failure is
                        // ignored and the ids are still collected.
                        setMarketData(gson.fromJson(json,new TypeToken<ShipmentRecord>(){}.getType()));
                    }
                }catch (Exception ignored){}
            }
            for (DeadlineRecord deadlineRecord : list) {
                recentHistory.add(deadlineRecord.getDeadlineId());
            }
        }
    }

    private static int compareByDate(DeadlineRecord lhs, DeadlineRecord rhs) {
        return lhs.getDueDate().compareTo(rhs.getDueDate());
    }

    public LiveData<List<Chamber>> getDoctorSearch() { return doctorSearch;
    }

    public void removeSample(int adapterPosition) {
        List<CustomerProfile> list = samples.getValue();
        if(list != null){
            if(adapterPosition >= 0 && adapterPosition < list.size()){
                // The list is changed in place and the same instance is set again; an out-of-range
                // position leaves it unchanged but still re-emits it.
                list.remove(adapterPosition);
            }
        }
        setSamples(list);
    }

    public LiveData<Calendar> getCalendarData() {
        return calendarData;
    }

    public void removeDoctor(Long id) {
        if(doctorMap != null) {
            doctorMap.remove(id);
        }
    }

    public LiveData<ContactDetail> getDoctorDetail() {
        return doctorDetail;
    }

    public void reset() {
        storagePath = CommonUtils.getStoragePath(context);
        // Passing null detaches any doctor query and posts a null detail.
        setDoctorDetail(null);
        setNameFilter(null);
        setCodeFilter(null);
        setPosition(0);
        setSelectedId(null);
        setConfirmed(false);
        setEnabled(null);
        setFilteredDoctors(null);
        setDoctorData(null);
        setSelectedTerritory(null);
        setFilteredDoctors(null);
        // Sets null immediately so getValue and observers see it now; the nulls posted above still
        // arrive afterwards.
        filteredDoctors.setValue(null);
        // Clears the shared map in place, so whoever passed it to setDoctorMap sees it emptied; a
        // map must have been set before.
        doctorMap.clear();
        setSamples(null);
        setSelectedProduct(null);
    }

    public LiveData<List<String>> getDoctorNames() {
        return doctorNames;
    }

    /**
     * Filled only by loadDoctorNames.
     */
    private MutableLiveData<List<String>> doctorNames = new MutableLiveData<>();
    public void saveDoctorList(List<DoctorDTO> list) {
        DoctorRepository.getInstance(database).saveAll(list);
    }

    public LiveData<List<Long>> getPendingIds() {
        return pendingIds;
    }

    public void setCalendarData(Calendar calendar) {
        calendarData.postValue(calendar);
    }

    public LiveData<List<ContactDetail>> getPrescriptionList() { return prescriptionList;
    }

    public void setDoctorDetail(Long doctorId) {
        // Detaching the previous query keeps doctorDetail fed by one doctor's row at a time.
        if(doctorDetailSource != null) {
            doctorDetail.removeSource(doctorDetailSource);
            doctorDetailSource = null;
        }
        if(doctorId == null) {
            doctorDetail.postValue(null);
        }else{
            DoctorRepository repo= DoctorRepository.getInstance(database);
            doctorDetailSource = repo.getById(doctorId);
            doctorDetail.addSource(doctorDetailSource,doctorDetail::setValue);
        }
    }

    public String getStoragePath() {
        return storagePath;
    }

    public void loadDoctorNames(List<ContactDetail> list) {
        Context context = getApplication().getApplicationContext();
        // create doctor name list
        List<String> names = new ArrayList<>();
        if (CommonUtils.isNotEmpty(list))
        {
            for (ContactDetail item : list)
            {
                if (item == null)
                    continue;
                String lastName = item.getLastName();
                String firstName = item.getFirstName();
                // Formats with the name_and_code_tv resource in Locale.US, passing last name then
                // first name; UiHelper.textOrDummy supplies the value used for a missing part.
                String name = String.format(
                        Locale.US,
                        context.getString(com.dalveno.seliconPlus.everest.R.string.name_and_code_tv),
                        UiHelper.textOrDummy(context, lastName),
                        UiHelper.textOrDummy(context, firstName));
                names.add(name);
            }
        }
        // Posts a list on every call, empty when the input is null or empty, so observers always
        // get a value.
        doctorNames.postValue(names);
    }

    public Long getDefaultMarketId() {
        return defaultMarketId;
    }

    public void setStoragePath(String storagePath) {
        this.storagePath = storagePath;
    }
}
