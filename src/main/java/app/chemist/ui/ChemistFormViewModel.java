/*
 * Holds the state of a chemist create/edit form: flags read once from permissions and settings,
 * text fields bound as ObservableField, and LiveData lists backed by repositories. Construction
 * reads settings before the market-level lookup, because that query uses the loaded marketLevel.
 * For an existing chemist, loadChemistDetail wires repository streams for that id into mediator
 * LiveData, and populateFromDetail copies a loaded record into the text fields and selections. The
 * list setters run records through mappers and publish the results. Setters that use setValue must
 * be called on the main thread, while those using postValue deliver later.
 */
package app.chemist.ui;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.enums.Permission;
import app.enums.SettingKey;
import app.helper.PermissionUtils;
import app.helper.SettingsUtils;
import app.helper.UserPrefs;
import app.mapper.ChemistMarketMapper;
import app.mapper.ChemistProductLineMapper;
import app.mapper.ChemistSubSegmentMapper;
import app.model.Beat;
import app.model.ContactRecord;
import app.model.DistributionRoute;
import app.model.ItemRecord;
import app.model.OrderRecord;
import app.model.PriceRecord;
import app.model.RangeRecord;
import app.model.Segment;
import app.model.ShipmentRecord;
import app.model.SlotRecord;
import app.model.StatusRecord;
import app.model3.EntityRef;
import app.model3.ImageRecord;
import app.repository.ChemistRepository;
import app.repository.ChemistRepository2;
import app.repository.ChemistSubSegmentRepository;
import app.repository.ChemistMarketRepository;
import app.repository.ChemistTypeRepository;
import app.repository.DistributionRouteRepository;
import app.repository.MarketLevelRepository;
import app.repository.SalesCenterRepository;
import app.util.CommonUtils;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.UserProductLineDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

public class ChemistFormViewModel extends AndroidViewModel {
    // permission
    private boolean segmentEnabled;
    private boolean subSegmentEnabled;
    private boolean geoEnabled;

    // settings
    private boolean typeRequired;
    /**
     * The setting flags and marketLevel are filled once by loadSettings during construction and
     * are not reloaded afterwards.
     */
    private boolean imageRequired;
    private boolean creditLimitRequired;
    private int marketLevel;
    private boolean autoCodeEnabled;
    private boolean districtIgnored;
    private boolean showCreditLimit;

    /**
     * Chemist type index; it starts at 0 and changes only through setSelectedType.
     */
    private int selectedType = 0;

    // chemist detail
    private final MutableLiveData<Long> chemistId = new MutableLiveData<>();
    /**
     * Receives the chemist record once loadChemistDetail adds the repository source; it stays
     * empty until then.
     */
    private final MediatorLiveData<OrderRecord> chemistDetail = new MediatorLiveData<>();
    /**
     * Text fields the form binds to. populateFromDetail fills them, and after that they hold
     * whatever the user types.
     */
    private final ObservableField<String> nameText = new ObservableField<>();
    private final ObservableField<String> ownerText = new ObservableField<>();
    private final ObservableField<String> addressText = new ObservableField<>();
    private final ObservableField<String> phoneText = new ObservableField<>();
    private final ObservableField<String> emailText = new ObservableField<>();
    private final ObservableField<String> contactText = new ObservableField<>();
    private final ObservableField<String> codeText = new ObservableField<>();

    /**
     * Filled through setMarketList, either directly or from the records converted in
     * setGeoMarkets.
     */
    private MutableLiveData<List<ShipmentRecord>> marketList = new MutableLiveData<>();
    /**
     * Forwards the chemist's market records once loadChemistDetail runs; setGeoMarkets can turn
     * such records into marketList.
     */
    private MediatorLiveData<List<ItemRecord>> geoList = new MediatorLiveData<>();
    /**
     * These are plain fields rather than LiveData, so setting them notifies nobody; callers read
     * them through the getters.
     */
    private EntityRef selectedMarket;
    private EntityRef selectedGeo;
    private final ObservableField<String> stateText = new ObservableField<>();
    private final ObservableField<String> territoryText = new ObservableField<>();
    private final ObservableField<String> tinText = new ObservableField<>();
    private final ObservableField<String> panText = new ObservableField<>();

    /**
     * Read once from UserPrefs.getUser in the constructor; its size decides multipleMarkets.
     */
    private List<UserProductLineDTO> productLines;
    private MutableLiveData<List<EntityRef>> segmentOptions = new MutableLiveData<>();
    private MediatorLiveData<List<RangeRecord>> districtList = new MediatorLiveData<>();
    private EntityRef selectedRoute;

    /**
     * Coordinates are plain Double fields and may be null. populateFromDetail overwrites both,
     * even when the detail holds null.
     */
    private Double latitude;
    private Double longitude;
    private LiveData<List<Beat>> routeList;
    private MutableLiveData<Beat> selectedBeat = new MutableLiveData<>();
    /**
     * Mediator whose only source is the current territorySource; loadTerritories swaps that
     * source.
     */
    private MediatorLiveData<List<DistributionRoute>> territoryList = new MediatorLiveData<>();
    /**
     * The repository stream currently feeding territoryList, kept so it can be removed before a
     * new one is added.
     */
    private LiveData<List<DistributionRoute>> territorySource;
    private MutableLiveData<DistributionRoute> selectedTerritory = new MutableLiveData<>();
    private LiveData<List<ContactRecord>> segmentList;
    private MutableLiveData<ContactRecord> selectedSegment = new MutableLiveData<>();
    private final MutableLiveData<List<Segment>> productList = new MutableLiveData<>();
    private final MutableLiveData<List<StatusRecord>> itemList = new MutableLiveData<>();
    private final MediatorLiveData<List<SlotRecord>> unitList = new MediatorLiveData<>();
    private MutableLiveData<ImageRecord> location = new MutableLiveData<>();

    /**
     * True when the user has more than one product line; the value is posted at construction.
     */
    private MutableLiveData<Boolean> multipleMarkets = new MutableLiveData<>();
    /**
     * Nothing in this class changes it other than setReady, and it starts false.
     */
    private boolean ready;
    /**
     * Lookup for the level stored in the CHEMIST_MARKET_LEVEL setting, fixed at construction.
     */
    private LiveData<PriceRecord> marketLevelInfo;
    private final AppDatabase database;

    /**
     * Constructor
     *
     * @param application app
     */
    public ChemistFormViewModel(@NonNull Application application) {
        super(application);
        // Both loaders get the application context rather than an activity, since an
        // AndroidViewModel can outlive activities.
        loadPermissions(application.getApplicationContext());
        // Must run before the market-level lookup below, because marketLevel stays 0 until
        // loadSettings sets it.
        loadSettings(application.getApplicationContext());
        productLines = UserPrefs.getUser(application.getApplicationContext()).getUserProductLineList();
        // Uses postValue, so observers receive the value later on the main thread. For example,
        // two product lines give true and one gives false.
        multipleMarkets.postValue(CommonUtils.size(productLines) > 1);

        // Repositories
        database = ((DalveNoApplication) application).getDatabase();
        // Each repository is obtained with getInstance(database). The route, segment and
        // market-level streams are fetched once here and returned as they are by their getters.
        SalesCenterRepository salesCenterRepository = SalesCenterRepository.getInstance(database);
        routeList = salesCenterRepository.getSalesCenters();
        ChemistTypeRepository chemistTypeRepository = ChemistTypeRepository.getInstance(database);
        segmentList = chemistTypeRepository.getChemistTypes();
        MarketLevelRepository marketLevelRepository = MarketLevelRepository.getInstance(database);
        marketLevelInfo = marketLevelRepository.getById(marketLevel);
    }

    /**
     * Load settings
     *
     * @param context application context
     */
    private void loadSettings(Context context) {
        autoCodeEnabled = SettingsUtils.getBooleanSetting(context, SettingKey.AUTO_GENERATE_CHEMIST_CODE);
        typeRequired = SettingsUtils.getBooleanSetting(context, SettingKey.CHEMIST_TYPE_IS_REQUIRED);
        showCreditLimit = SettingsUtils.getBooleanSetting(context, SettingKey.SHOW_CUSTOMER_CREDIT_LIMIT);
        creditLimitRequired = SettingsUtils.getBooleanSetting(context, SettingKey.CREDIT_LIMIT_REQUIRED_FOR_CUSTOMER);
        imageRequired = SettingsUtils.getBooleanSetting(context, SettingKey.CHEMIST_IMAGE_REQUIRED);
        // The threshold that needsMarketSelection compares parcel counts against, and the id
        // looked up for marketLevelInfo.
        marketLevel = SettingsUtils.getIntSetting(context, SettingKey.CHEMIST_MARKET_LEVEL);
        districtIgnored = SettingsUtils.getBooleanSetting(context, SettingKey.DISTRICT_DIVISION_ETC_WILL_BE_IGNORED_FOR_CHEMIST);
    }

    /**
     * Load permissions
     */
    private void loadPermissions(Context context) {
        // Permissions are checked only once, so a later change is not seen until a new model is
        // created.
        segmentEnabled = PermissionUtils.hasPermission(context, Permission.VIEW_SEGMENT);
        subSegmentEnabled = PermissionUtils.hasPermission(context, Permission.VIEW_SUB_SEGMENT);
        geoEnabled = PermissionUtils.hasPermission(context, Permission.VIEW_GEO_MARKET);
    }

    /**
     * Return route list
     *
     * @return route list
     */
    public LiveData<List<Beat>> getRouteList() {
        return routeList;
    }

    /**
     * Set the selected chemist type
     *
     * @param type type
     */
    public void setSelectedType(int type) {
        this.selectedType = type;
    }

    /**
     * Return list
     *
     * @return product list
     */
    public LiveData<List<Segment>> getProductList() {
        return productList;
    }

    /**
     * Return segment
     *
     * @return segment
     */
    public LiveData<ContactRecord> getSelectedSegment() {
        return selectedSegment;
    }

    /**
     * Selected distribution
     *
     * @return selected distribution
     */
    public LiveData<DistributionRoute> getSelectedTerritory() {
        return selectedTerritory;
    }

    /**
     * Return selected market
     *
     * @return selected market
     */
    public EntityRef getSelectedMarket() {
        return selectedMarket;
    }

    /**
     * Return market list
     *
     * @return market list
     */
    public LiveData<List<ShipmentRecord>> getMarketList() {
        return marketList;
    }

    /**
     * Return list
     *
     * @return segment option list
     */
    public LiveData<List<EntityRef>> getSegmentOptions() {
        return segmentOptions;
    }

    /**
     * Return selected beat
     *
     * @return selected beat
     */
    public LiveData<Beat> getSelectedBeat() {
        return selectedBeat;
    }

    /**
     * Return item list
     *
     * @return item list
     */
    public LiveData<List<StatusRecord>> getItemList() {
        return itemList;
    }

    /**
     * Return selected geo
     *
     * @return selected geo
     */
    public EntityRef getSelectedGeo() {
        return selectedGeo;
    }

    /**
     * Return selected route
     *
     * @return selected route
     */
    public EntityRef getSelectedRoute() {
        return selectedRoute;
    }

    /**
     * Return market level
     *
     * @return market level
     */
    public int getMarketLevel() {
        return marketLevel;
    }

    /**
     * Return multiple markets
     *
     * @return multiple markets
     */
    public LiveData<Boolean> getMultipleMarkets() {
        return multipleMarkets;
    }

    /**
     * TIN
     *
     * @return TIN
     */
    public ObservableField<String> getTinText() {
        return tinText;
    }

    /**
     * Return selected type
     *
     * @return selected type
     */
    public int getSelectedType() {
        return selectedType;
    }

    /**
     * PAN
     *
     * @return pan
     */
    public ObservableField<String> getPanText() {
        return panText;
    }

    /**
     * Union name
     *
     * @return union name
     */
    public String getUnionName() {
        Context context = getApplication().getApplicationContext();
        String displayName = SettingsUtils.getStringSetting(context, SettingKey.UNION_DISPLAY_NAME);
        // Uses the configured union display name and falls back to the R.string.union text when
        // the setting is empty.
        return CommonUtils.isEmpty(displayName) ? context.getString(R.string.union) : displayName;
    }

    /**
     * Return products
     *
     * @return products
     */
    public List<UserProductLineDTO> getProductLines() {
        return productLines;
    }

    /**
     * Should chemist require market
     *
     * @param markets market level info
     * @return whether the chemist needs to select markets
     */
    public boolean needsMarketSelection(List<ShipmentRecord> markets) {
        // Starts as true, so a null or empty list asks for a selection.
        boolean result = true;
        if (markets != null && !markets.isEmpty()) {
            // Any null entry, or any entry whose parcel count is below marketLevel, returns true
            // at once.
            for (ShipmentRecord item : markets) {
                if (item != null && item.getParcelCount() >= marketLevel) {
                    continue;
                }
                return true;
            }
            // Reached only when every entry meets the level. With marketLevel 3, for example,
            // counts 3 and 5 give false, while counts 3 and 2 give true.
            result = false;
        }
        return result;
    }

    /**
     * is ready
     *
     * @return ready
     */
    public boolean isReady() {
        return ready;
    }

    /**
     * is geo enabled
     *
     * @return geo enabled
     */
    public boolean isGeoEnabled() {
        return geoEnabled;
    }

    /**
     * is segment enabled
     *
     * @return segment enabled
     */
    public boolean isSegmentEnabled() {
        return segmentEnabled;
    }

    /**
     * is sub segment enabled
     *
     * @return sub segment enabled
     */
    public boolean isSubSegmentEnabled() {
        return subSegmentEnabled;
    }

    /**
     * is auto code enabled
     *
     * @return auto code enabled
     */
    public boolean isAutoCodeEnabled() {
        return autoCodeEnabled;
    }

    /**
     * is image required
     *
     * @return image required
     */
    public boolean isImageRequired() {
        return imageRequired;
    }

    /**
     * is type required
     *
     * @return type required
     */
    public boolean isTypeRequired() {
        return typeRequired;
    }

    /**
     * is credit limit required
     *
     * @return credit limit required
     */
    public boolean isCreditLimitRequired() {
        return creditLimitRequired;
    }

    /**
     * is district ignored
     *
     * @return district ignored
     */
    public boolean isDistrictIgnored() {
        return districtIgnored;
    }

    /**
     * is show credit limit
     *
     * @return show credit limit
     */
    public boolean isShowCreditLimit() {
        return showCreditLimit;
    }

    /**
     * Load chemist detail
     *
     * @param id chemist id
     */
    public void loadChemistDetail(Long id) {
        ChemistRepository2 chemistRepository2 = ChemistRepository2.getInstance(database);
        // Each added source forwards repository emissions with postValue. The same id feeds the
        // detail, market, district and sub-segment unit streams.
        chemistDetail.addSource(chemistRepository2.getById(id), chemistDetail::postValue);
        ChemistMarketRepository chemistMarketRepository = ChemistMarketRepository.getInstance(database);
        geoList.addSource(chemistMarketRepository.getChemistMarkets(id), geoList::postValue);
        ChemistRepository chemistRepository = ChemistRepository.getInstance(database);
        districtList.addSource(chemistRepository.getByParent(id), districtList::postValue);
        ChemistSubSegmentRepository chemistSubSegmentRepository = ChemistSubSegmentRepository.getInstance(database);
        unitList.addSource(chemistSubSegmentRepository.getChemists(id), unitList::postValue);
    }

    /**
     * Return address
     *
     * @return address
     */
    public ObservableField<String> getAddressText() {
        return addressText;
    }

    /**
     * Load territories
     *
     * @param route beat
     */
    public void loadTerritories(Beat route) {
        // A null route passes a null id to the repository.
        Long beatId = route != null ? route.getId() : null;
        DistributionRouteRepository distributionRouteRepository = DistributionRouteRepository.getInstance(database);
        // Removes the previous stream so that territoryList follows only the latest beat;
        // otherwise emissions for an earlier beat could still overwrite the list.
        if (territorySource != null) {
            territoryList.removeSource(territorySource);
        }
        territorySource = distributionRouteRepository.getByDistributor(beatId);
        territoryList.addSource(territorySource, territoryList::postValue);
    }

    /**
     * Load Chemist detail
     *
     * @return chemist detail
     */
    public LiveData<OrderRecord> getChemistDetail() {
        return chemistDetail;
    }

    /**
     * Populate from detail
     *
     * @param detail detail
     */
    public void populateFromDetail(OrderRecord detail) {
        // A null detail leaves every field unchanged.
        if(detail == null) return;
        // Each text field is set from one detail getter, with CommonUtils.orEmpty applied.
        // codeText first turns the discount into text with CommonUtils.toText.
        nameText.set(CommonUtils.orEmpty(detail.getCity()));
        ownerText.set(CommonUtils.orEmpty(detail.getSource()));
        addressText.set(CommonUtils.orEmpty(detail.getStreet()));
        phoneText.set(CommonUtils.orEmpty(detail.getSummary()));
        emailText.set(CommonUtils.orEmpty(detail.getComment()));
        contactText.set(CommonUtils.orEmpty(detail.getImage()));
        codeText.set(CommonUtils.orEmpty(CommonUtils.toText(detail.getDiscount())));
        stateText.set(CommonUtils.orEmpty(detail.getTimezone()));
        territoryText.set(CommonUtils.orEmpty(detail.getLocale()));
        tinText.set(CommonUtils.orEmpty(detail.getHost()));
        panText.set(CommonUtils.orEmpty(detail.getPath()));
        // The beat, territory and segment are created only when their id values are present, so a
        // missing id keeps the selection that was there before.
        if(detail.getCreatedAt() != null) {
            // The beat carries only the id.
            Beat beat = new Beat();
            beat.setId(detail.getCreatedAt());
            setSelectedBeat(beat);
        }
        if(detail.getUpdatedAt() != null) {
            // The territory carries its id and the name taken from getNote.
            DistributionRoute territory = new DistributionRoute();
            territory.setId(detail.getUpdatedAt());
            territory.setName(detail.getNote());
            setSelectedTerritory(territory);
        }
        if(detail.getStartTime() != null) {
            // For segments, getPhone holds the key and getEmail the label, the same pair the
            // filter dialog's chemist-type spinner reads.
            ContactRecord segment = new ContactRecord();
            segment.setPhone(detail.getStartTime());
            segment.setEmail(detail.getPrefix());
            setSelectedSegment(segment);
        }
        // location
        ImageRecord image = new ImageRecord();
        // Location, latitude and longitude are set unconditionally, so null values in the detail
        // clear them.
        image.setNote(detail.getSuffix());
        setLocation(image);
        setLatitude(detail.getWeight());
        setLongitude(detail.getHeight());
    }

    /**
     * Return geo list
     *
     * @return geo list
     */
    public LiveData<List<ItemRecord>> getGeoList() {
        return geoList;
    }

    /**
     * Set markets
     *
     * @param value list
     */
    public void setGeoMarkets(List<ItemRecord> value) {
        // Ends in setMarketList, which uses setValue, so this method must be called on the main
        // thread.
        List<ShipmentRecord> markets = ChemistMarketMapper.toMarketSummaries(value);
        setMarketList(markets);
    }

    /**
     * Return district list
     *
     * @return district list
     */
    public LiveData<List<RangeRecord>> getDistrictList() {
        return districtList;
    }

    /**
     * Set segments
     *
     * @param value list
     */
    public void setSegmentOptions(List<RangeRecord> value) {
        // The mapped list is posted with postValue, so this method may be called off the main
        // thread.
        List<EntityRef> segments = ChemistProductLineMapper.toLookupList(value);
        setSegmentOptionsList(segments);
    }

    /**
     * Return list
     *
     * @return unit list
     */
    public LiveData<List<SlotRecord>> getUnitList() {
        return unitList;
    }

    /**
     * Set slot list
     * @param value list
     */
    public void setItemList(List<SlotRecord> value) {
        // Sub-segment records derived from the units are posted to itemList.
        List<StatusRecord> subSegments = ChemistSubSegmentMapper.toSubSegmentRecordList(value);
        setItemListFromUnits(subSegments);
    }

    /**
     * Return segment list
     *
     * @return segment list
     */
    public LiveData<List<ContactRecord>> getSegmentList() {
        return segmentList;
    }

    /**
     * Ready
     *
     * @param value ready
     */
    public void setReady(boolean value) {
        this.ready = value;
    }

    /**
     * Owner
     *
     * @return owner
     */
    public ObservableField<String> getOwnerText() {
        return ownerText;
    }

    /**
     * Chemist id
     *
     * @param value chemist id
     */
    public void setChemistId(Long value) {
        // setValue works only on the main thread; LiveData throws when it is called from another
        // thread.
        this.chemistId.setValue(value);
    }

    /**
     * Return code
     *
     * @return code
     */
    public ObservableField<String> getCodeText() {
        return codeText;
    }

    /**
     * Location
     *
     * @param value image record
     */
    public void setLocation(ImageRecord value) {
        // postValue may be called from any thread; if several values are posted before delivery,
        // only the last one reaches observers.
        this.location.postValue(value);
    }

    /**
     * Return market-level info
     *
     * @return market level info
     */
    public LiveData<PriceRecord> getMarketLevelInfo() {
        return marketLevelInfo;
    }

    /**
     * Latitude
     *
     * @param value latitude
     */
    public void setLatitude(Double value) {
        this.latitude = value;
    }

    /**
     * Return territory list
     *
     * @return territory list
     */
    public LiveData<List<DistributionRoute>> getTerritoryList() {
        return territoryList;
    }

    /**
     * Longitude
     *
     * @param value value
     */
    public void setLongitude(Double value) {
        this.longitude = value;
    }

    /**
     * Return territory
     *
     * @return territory
     */
    public ObservableField<String> getTerritoryText() {
        return territoryText;
    }

    /**
     * Set products
     *
     * @param value value
     */
    public void setProductList(List<Segment> value) {
        this.productList.postValue(value);
    }

    /**
     * State
     *
     * @return state
     */
    public ObservableField<String> getStateText() {
        return stateText;
    }

    /**
     * Selected segment
     * @param value value
     */
    public void setSelectedSegment(ContactRecord value) {
        // Uses setValue, unlike setSelectedBeat and setSelectedTerritory, which post.
        // populateFromDetail calls both kinds, so it has to run on the main thread.
        this.selectedSegment.setValue(value);
    }

    /**
     * Return chemist id
     *
     * @return value
     */
    public LiveData<Long> getChemistId() {
        return chemistId;
    }

    /**
     * Selected territory
     *
     * @param value value
     */
    public void setSelectedTerritory(DistributionRoute value) {
        // Because of postValue, getSelectedTerritory().getValue() read right after this call may
        // still return the old territory.
        this.selectedTerritory.postValue(value);
    }

    /**
     * Return location
     *
     * @return location
     */
    public LiveData<ImageRecord> getLocation() {
        return location;
    }

    /**
     * selected market
     */
    public void setSelectedMarket(EntityRef selectedMarket) {
        // Plain assignment; no observer is told.
        this.selectedMarket = selectedMarket;
    }

    /**
     * Return latitude
     *
     * @return latitude
     */
    public Double getLatitude() {
        return latitude;
    }

    /**
     * Market list
     *
     * @param value value
     */
    public void setMarketList(List<ShipmentRecord> value) {
        // Main thread only; observers receive the list immediately.
        this.marketList.setValue(value);
    }

    /**
     * Return longitude
     *
     * @return longitude
     */
    public Double getLongitude() {
        return longitude;
    }

    /**
     * Option list
     * @param value option
     */
    public void setSegmentOptionsList(List<EntityRef> value) {
        // Posted, so this method is callable from any thread.
        this.segmentOptions.postValue(value);
    }

    /**
     * email
     *
     * @return email
     */
    public ObservableField<String> getEmailText() {
        return emailText;
    }

    /**
     * Selected beat
     *
     * @param value value
     */
    public void setSelectedBeat(Beat value) {
        // Posted, so the new beat reaches observers after the current main-thread work.
        this.selectedBeat.postValue(value);
    }

    /**
     * name
     *
     * @return name
     */
    public ObservableField<String> getNameText() {
        return nameText;
    }

    /**
     * Item-list from units
     *
     * @param value list
     */
    public void setItemListFromUnits(List<StatusRecord> value) {
        this.itemList.postValue(value);
    }

    /**
     * contact
     *
     * @return contact
     */
    public ObservableField<String> getContactText() {
        return contactText;
    }

    /**
     * Set geo
     *
     * @param value value
     */
    public void setSelectedGeo(EntityRef value) {
        this.selectedGeo = value;
    }

    /**
     * phone
     *
     * @return phone
     */
    public ObservableField<String> getPhoneText() {
        return phoneText;
    }

    /**
     * Set route
     *
     * @param value value
     */
    public void setSelectedRoute(EntityRef value) {
        this.selectedRoute = value;
    }
}
