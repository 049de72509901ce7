/*
 * Keeps the state of a prescription entry form: date, doctor, chambers, institute, market,
 * prescription type, products, competitor products, designations, specialities, multiple
 * prescription product groups, location and image. The constructor reads permission and setting
 * flags once, connects repository LiveData from the local database and restores earlier selections
 * from the SavedStateHandle. Most setters post the value and also write it to the handle under the
 * key restoreSavedState reads, so selections survive process recreation. Lists that depend on a
 * choice, such as chambers, markets and product search results, are MediatorLiveData whose single
 * repository source is swapped on each reload.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;

import app.mapper.DoctorMarketMapper;
import app.mapper.InstituteMarketMapper;
import app.mapper.ProductMapper;

import app.model.Chamber;
import app.model.ContactDetail;
import app.model.Institute;
import app.model.InstituteDepartment;
import app.model.NoteRecord;
import app.model.OrderSummary;
import app.model.ProductDetail;
import app.model.StoreContact;

import app.model4.Market;
import app.model4.ProductItem;

import app.model3.EntityRef;

import app.enums.Permission;
import app.enums.PlaceType;
import app.enums.SettingKey;

import app.helper.PermissionUtils;
import app.helper.SettingsUtils;

import app.util.CommonUtils;

import app.repository.CompetitorProductRepository;
import app.repository.DoctorRepository;
import app.repository.DoctorMarketRepository;
import app.repository.DoctorChamberRepository;
import app.repository.DoctorDesignationRepository;
import app.repository.InstituteDepartmentRepository;
import app.repository.InstituteRepository;
import app.repository.InstituteSyncRepository;
import app.repository.PrescriptionTypeRepository;
import app.repository.ProductRepository;
import app.repository.SpecialityRepository;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrescriptionViewModel extends AndroidViewModel {
    /**
     * Each key written by a setter is read back by restoreSavedState, so both must use the same
     * key strings. Values set here must be of a type a Bundle can hold, or set throws.
     */
    private final SavedStateHandle savedState;
    /**
     * Form step; refreshValidity treats 0 to 3 as valid.
     */
    private int step = 0;
    private String deviceId;
    private Double latitude;
    private Double longitude;
    private AppDatabase database;
    // Form data
    private MutableLiveData<Calendar> selectedDate;
    /**
     * Fed only by the source added in setSelectedDoctorId.
     */
    private MediatorLiveData<ContactDetail> selectedDoctor;
    private MediatorLiveData<List<Chamber>> doctorChambers;
    /**
     * Current source of doctorChambers, kept so the next loadDoctorChambers can remove it; the
     * four source fields below play the same role for their own mediators.
     */
    private LiveData<List<Chamber>> doctorChambersSource;
    private LiveData<ContactDetail> selectedDoctorSource;
    private LiveData<List<ProductDetail>> productSearchSource;
    private LiveData<List<Market>> marketsSource;
    private LiveData<List<ProductDetail>> competitorSearchSource;
    private LiveData<List<Institute>> institutes;
    private MutableLiveData<Institute> selectedInstitute;
    private final LiveData<List<InstituteDepartment>> instituteDepartments;

    private final MutableLiveData<List<PlaceType>> chamberTypes = new MutableLiveData<>();
    private MutableLiveData<Chamber> selectedChamber = new MutableLiveData<>();
    private final MutableLiveData<InstituteDepartment> selectedInstituteDepartment = new MutableLiveData<>();
    private final MutableLiveData<PlaceType> selectedInstituteChamberType = new MutableLiveData<>();
    private MutableLiveData<Market> selectedMarket;
    private MediatorLiveData<List<Market>> markets;
    private PrescriptionTypeRepository prescriptionTypeRepository;
    private MutableLiveData<OrderSummary> selectedPrescriptionType;
    private LiveData<List<OrderSummary>> prescriptionTypes;
    private MutableLiveData<String> searchInput;
    private LiveData<List<ProductDetail>> products;
    /**
     * Written both by setSelectedProducts and by the source of searchProducts; whichever delivers
     * last wins, so a search replaces the chosen list.
     */
    private MediatorLiveData<List<ProductItem>> selectedProducts;
    private LiveData<List<ProductDetail>> competitorProducts;
    private MediatorLiveData<List<ProductItem>> selectedCompetitorProducts;
    private final MutableLiveData<List<EntityRef>> selectedDoctorDesignations = new MutableLiveData<>();
    /**
     * Maps a prescription number to its products; putMultipleRxProduct uses 1 when no number is
     * given.
     */
    private MutableLiveData<Map<Integer, List<ProductItem>>> selectedMultipleRxProducts = new MutableLiveData<>();
    private String searchText; // For search query
    private boolean submitMultipleRx;
    private boolean viewInstituteDepartment;
    private boolean updateDoctorDesignationFromRx;
    private boolean updateDoctorDesignation;
    private boolean updateDoctorSpecialityFromRx;
    private boolean imageRequired;
    private boolean productRequired;
    private boolean competitorProductRequired;
    private boolean galleryImageNotAccepted;
    private boolean deleteGalleryImageAfterSubmit;
    private boolean prescriptionTypeRequired;
    private boolean prescriptionDoctorRequired;
    private boolean prescriptionInstituteRequired;
    private boolean prescriptionChamberRequired;
    private boolean prescriptionDoctorOrInstituteRequired;
    private boolean prescriptionChamberOrInstituteRequired;
    private boolean prescriptionInstituteDepartmentRequired;
    private boolean prescriptionCapturedFromRequired;
    /**
     * These three ids are held only in this instance and are not written to the saved state.
     */
    private Long draftId;
    private Long visitId;
    private Long doctorId;
    private final LiveData<List<StoreContact>> doctors;
    private LiveData<List<NoteRecord>> specialities;
    private MutableLiveData<List<EntityRef>> selectedSpecialities;
    /**
     * Built from selectedChamber, which must be declared and assigned above this field;
     * initializers run in declaration order, so moving this field higher would map a null source.
     */
    private final LiveData<Boolean> chamberSelected = Transformations.map(selectedChamber, PrescriptionViewModel::hasChamberSelected);
    private final MutableLiveData<Boolean> validationResult = new MutableLiveData<>();
    /**
     * Null until setStep first runs, since the constructor never calls refreshValidity.
     */
    private Boolean formValid;
    private boolean submitting;
    // Server id of the uploaded image, the copied file of a saved capture, and whether the path is a URL
    private Long imageId;
    private String galleryImagePath;
    private boolean remoteImage;
    private final MutableLiveData<String> imageUri = new MutableLiveData<>();

    public PrescriptionViewModel(Application application, SavedStateHandle savedStateHandle) {
        super(application);
        // Retrieving state variables
        this.savedState = savedStateHandle;
        // Casts the Application, so this view model can only be created under
        // DalveNoApplication.
        database = ((DalveNoApplication) application).getDatabase();
        // Can be replaced later through setDeviceId.
        deviceId = CommonUtils.getDeviceId(application.getApplicationContext());
        // Loading permissions
        loadPermissions(application.getApplicationContext());
        // Loading prescription rules
        loadPrescriptionRules(application.getApplicationContext());
        // Loading values
        selectedDate = new MutableLiveData<>();
        // selectedDate must be created on the line before. Because the date is posted, observers
        // receive today's date only on a later main-thread pass.
        setSelectedDate(Calendar.getInstance()); // pre-select Date with current Date
        selectedDoctor = new MediatorLiveData<>();
        doctorChambers = new MediatorLiveData<>();
        institutes = InstituteSyncRepository.getInstance(database).getAll();
        selectedInstitute = new MutableLiveData<>();
        instituteDepartments = InstituteDepartmentRepository.getInstance(database).getInstituteDepartments();
        // Every place type is offered as a chamber type; the list is posted once and not changed
        // afterwards.
        loadChamberTypes(PlaceType.getAll());
        markets = new MediatorLiveData<>();
        // Needs selectedDoctor and selectedInstitute to exist already; both are still empty at
        // this point, so this call posts null markets.
        loadMarkets();
        selectedMarket = new MutableLiveData<>();
        prescriptionTypeRepository = PrescriptionTypeRepository.getInstance(database);
        prescriptionTypes = prescriptionTypeRepository.getAll();
        selectedPrescriptionType = new MutableLiveData<>();
        searchInput = new MutableLiveData<>();
        products = ProductRepository.getInstance(database).getInactive();
        selectedProducts = new MediatorLiveData<>();
        competitorProducts = CompetitorProductRepository.getInstance(database).getAllViews();
        selectedCompetitorProducts = new MediatorLiveData<>();
        doctors = DoctorDesignationRepository.getInstance(database).getDesignations();
        specialities = SpecialityRepository.getInstance(database).getAll();
        selectedSpecialities = new MutableLiveData<>();
        // Restoring selections from the saved state
        restoreSavedState(savedStateHandle);
    }

    /**
     * Both results depend only on step: step 2 gives true, while step 4 or -1 gives false. The
     * LiveData result is posted but formValid changes at once, so the two can differ briefly.
     */
    private void refreshValidity() {
        setValidationResult((step == 1 || step == 2 || step == 3 || step == 0));
        setFormValid((step == 1 || step == 2 || step == 3 || step == 0));
    }

    /**
     * A key that was never saved reads as null, and the setter then removes that key again, so
     * restoring from an empty handle leaves it empty. Latitude and longitude go through their
     * setters as well, which write both the field and the handle.
     */
    private void restoreSavedState(SavedStateHandle savedStateHandle) {
        setSelectedPrescriptionType(savedStateHandle.get("selected_prescription_type"));
        setSelectedCompetitorProducts(savedStateHandle.get("selected_competitor_product_list"));
        setSelectedProducts(savedStateHandle.get("selected_product_list"));
        setSelectedInstitute(savedStateHandle.get("selected_institute"));
        setSelectedChamber(savedStateHandle.get("selected_chamber"));
        setSelectedInstituteDepartment(savedStateHandle.get("selected_institute_department"));
        setSelectedInstituteChamberType(savedStateHandle.get("selected_institute_chamber_type"));
        setSelectedMarket(savedStateHandle.get("selected_market"));
        setSelectedDoctorDesignations(savedStateHandle.get("selected_doctor_designation_list"));
        setSelectedSpecialities(savedStateHandle.get("selected_speciality_list"));
        setSelectedMultipleRxProducts(savedStateHandle.get("selected_multiple_rx_product"));
        setLatitude(savedStateHandle.get("latitude"));
        setLongitude(savedStateHandle.get("longitude"));
    }

    private void loadChamberTypes(List<PlaceType> chamberTypesEnum) {
        chamberTypes.postValue(chamberTypesEnum);
    }


    /**
     * Each rule is read only here, as are the permissions, so a setting changed later is not seen
     * by this instance.
     */
    private void loadPrescriptionRules(Context applicationContext) {
        imageRequired = SettingsUtils.getBooleanSetting(applicationContext, SettingKey.IMAGE_IS_REQUIRED_FOR_PRESCRIPTION_SUBMISSION);
        productRequired = SettingsUtils.getBooleanSetting(applicationContext, SettingKey.PRODUCT_IS_REQUIRED_FOR_PRESCRIPTION_SUBMISSION);
        competitorProductRequired = SettingsUtils.getBooleanSetting(applicationContext, SettingKey.COMPETITOR_PRODUCT_IS_REQUIRED_FOR_PRESCRIPTION_SUBMISSION);
        galleryImageNotAccepted = SettingsUtils.getBooleanSetting(applicationContext, SettingKey.IMAGE_FROM_GALLERY_IS_NOT_ACCEPTABLE_FOR_PRESCRIPTION);
        deleteGalleryImageAfterSubmit = SettingsUtils.getBooleanSetting(applicationContext, SettingKey.DELETE_IMAGE_SELECTED_FROM_GALLERY_AFTER_PRESCRIPTION_SUBMISSION);
        prescriptionTypeRequired = SettingsUtils.getBooleanSetting(applicationContext, SettingKey.PRESCRIPTION_TYPE_MANDATORY);
        prescriptionDoctorRequired = SettingsUtils.getBooleanSetting(applicationContext, SettingKey.PRESCRIPTION_DOCTOR_REQUIRED);
        prescriptionInstituteRequired = SettingsUtils.getBooleanSetting(applicationContext, SettingKey.PRESCRIPTION_INSTITUTE_REQUIRED);
        prescriptionChamberRequired = SettingsUtils.getBooleanSetting(applicationContext, SettingKey.PRESCRIPTION_CHAMBER_REQUIRED);
        prescriptionDoctorOrInstituteRequired = SettingsUtils.getBooleanSetting(applicationContext, SettingKey.PRESCRIPTION_DOCTOR_OR_INSTITUTE_REQUIRED);
        prescriptionChamberOrInstituteRequired = SettingsUtils.getBooleanSetting(applicationContext, SettingKey.PRESCRIPTION_CHAMBER_OR_INSTITUTE_REQUIRED);
        prescriptionInstituteDepartmentRequired = SettingsUtils.getBooleanSetting(applicationContext, SettingKey.PRESCRIPTION_INSTITUTE_DEPARTMENT_REQUIRED);
        prescriptionCapturedFromRequired = SettingsUtils.getBooleanSetting(applicationContext, SettingKey.PRESCRIPTION_CAPTURED_FROM_REQUIRED);
    }

    private void loadPermissions(Context applicationContext){
        submitMultipleRx = PermissionUtils.hasPermission(applicationContext, Permission.SUBMIT_MULTIPLE_RX);
        viewInstituteDepartment = PermissionUtils.hasPermission(applicationContext, Permission.VIEW_INSTITUTE_DEPARTMENT);
        updateDoctorDesignationFromRx = PermissionUtils.hasPermission(applicationContext, Permission.UPDATE_DOCTOR_DESIGNATION_FROM_RX);
        updateDoctorDesignation = PermissionUtils.hasPermission(applicationContext, Permission.UPDATE_DOCTOR_DESIGNATION_FROM_RX);
        updateDoctorSpecialityFromRx = PermissionUtils.hasPermission(applicationContext, Permission.UPDATE_DOCTOR_SPECIALITY_FROM_RX);
    }

    /**
     * Selection means an object with a non-null id, so a doctor without an owner id counts as not
     * selected.
     */
    private static Boolean hasDoctorSelected(ContactDetail doctor) {
        return doctor != null && doctor.getOwnerId() != null;
    }

    private static Boolean hasInstituteSelected(Institute institute) {
        return institute != null && institute.getId() != null;
    }

    private static  Boolean hasChamberSelected(Chamber chamber){
        return chamber != null && chamber.getId() !=null;
    }

    /**
     * Converts search results from the database into ProductItem entries before posting, which
     * replaces the current competitor selection.
     */
    private void postSelectedCompetitorProducts(List<ProductDetail> products){
        selectedCompetitorProducts.postValue(ProductMapper.toProductViewModels(products));
    }

    private void postSelectedProducts(List<ProductDetail> products){
        selectedProducts.postValue(ProductMapper.toProductViewModels(products));
    }

    /**
     * Each call wraps selectedDoctor in a new mapped LiveData, so a screen should keep observing
     * the instance it received rather than call this again for each observer.
     */
    public LiveData<Boolean> doctorSelectedLive() {
        return Transformations.map(selectedDoctor, PrescriptionViewModel::hasDoctorSelected);
    }

    /**
     * Loads the chambers of the selected doctor
     */
    public void loadDoctorChambers() {
        // Without a doctor with an owner id the chamber list is cleared. Each call detaches the
        // source added by the previous call, so only the current doctor writes into
        // doctorChambers.
        if (doctorChambersSource != null) doctorChambers.removeSource(doctorChambersSource);
        doctorChambersSource = null;
        // Reads the doctor already delivered to selectedDoctor; right after setSelectedDoctorId
        // the old doctor may still be there, so calling this from an observer of getSelectedDoctor
        // uses the new one.
        if (selectedDoctor.getValue() == null || selectedDoctor.getValue().getOwnerId() == null) {
            doctorChambers.postValue(null);
        } else {
            DoctorChamberRepository doctorRepository = DoctorChamberRepository.getInstance(database);
            doctorChambersSource = doctorRepository.getByInstitute(selectedDoctor.getValue().getOwnerId());
            // addSource and setValue must run on the main thread.
            doctorChambers.addSource(doctorChambersSource, items -> doctorChambers.setValue(items));
        }
    }

    /**
     * Returns a new mapped LiveData on each call; every input is judged by
     * CommonUtils.isSearchValid.
     */
    public LiveData<Boolean> searchInputValidLive() {
        return Transformations.map(searchInput, CommonUtils::isSearchValid);
    }

    /**
     * Loading markets by the selected doctor, or else by the selected institute
     */
    public void loadMarkets() {
        // Each call detaches the source added by the previous call.
        if (marketsSource != null) markets.removeSource(marketsSource);
        marketsSource = null;
        // The doctor takes precedence over the institute: with both chosen, markets come from the
        // doctor's owner id. With neither chosen, null is posted.
        if (selectedDoctor.getValue() != null && selectedDoctor.getValue().getOwnerId() != null) {
            DoctorMarketRepository doctorRepository = DoctorMarketRepository.getInstance(database);
            // The mapper turns the rows into Market options each time the repository emits.
            marketsSource = Transformations.map(doctorRepository.getDoctorsByGroup(selectedDoctor.getValue().getOwnerId()), DoctorMarketMapper::toMarketOptions);
            markets.addSource(marketsSource, items -> markets.setValue(items));
        } else if (selectedInstitute.getValue() != null && selectedInstitute.getValue().getId() != null) {
            InstituteRepository instituteRepository = InstituteRepository.getInstance(database);
            marketsSource = Transformations.map(instituteRepository.getByParent(selectedInstitute.getValue().getId()), InstituteMarketMapper::toSelectItems);
            markets.addSource(marketsSource, items -> markets.setValue(items));
        } else {
            markets.postValue(null);
        }
    }

    public LiveData<Boolean> instituteSelectedLive() {
        return Transformations.map(selectedInstitute, PrescriptionViewModel::hasInstituteSelected);
    }

    /**
     * Only a cleared doctor has an effect: designations and specialities are then cleared in both
     * LiveData and handle, while a new doctor leaves them as they are.
     */
    public void onDoctorChanged(ContactDetail value) {
        if (value == null) {
            setSelectedDoctorDesignations(null);
            setSelectedSpecialities(null);
        }
    }

    //Getters and setters

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public LiveData<List<Market>> getMarkets() {
        return markets;
    }

    /**
     * Posted, so it may be called from any thread.
     */
    public void setSelectedDate(Calendar calendar) {
        this.selectedDate.postValue(calendar);
    }

    public int getMultipleRxCount() {
        // Counts prescription groups, not products: a map with keys 1 and 2 gives 2 however many
        // products each holds, and a null or empty map gives 0.
        return (selectedMultipleRxProducts.getValue() == null || selectedMultipleRxProducts.getValue().isEmpty()) ? 0 : selectedMultipleRxProducts.getValue().size();
    }

    public void setFormValid(Boolean formValid) {
        this.formValid = formValid;
    }

    public List<ProductItem> getMultipleRxProducts(Integer key) {
        Map<Integer, List<ProductItem>> multipleRxMap = selectedMultipleRxProducts.getValue();
        // A null key or no map yet gives null, the same result as an absent key.
        if (key == null || multipleRxMap == null) return null;
        return multipleRxMap.get(key);
    }

    /**
     * Each call detaches the source added for the previous id, so only the current id sets the
     * value.
     */
    public void setSelectedDoctorId(Long doctorId) {   // Loads the doctor by id, if doctorId is null post a null value
        if (selectedDoctorSource != null) selectedDoctor.removeSource(selectedDoctorSource);
        selectedDoctorSource = null;
        if (doctorId == null) {
            selectedDoctor.postValue(null);
        } else {
            DoctorRepository doctorRepository = DoctorRepository.getInstance(database);
            // The doctor arrives only when this LiveData emits, so getSelectedDoctor().getValue()
            // just after the call still holds the previous doctor. The separate doctorId field is
            // not changed here.
            selectedDoctorSource = doctorRepository.getById(doctorId);
            selectedDoctor.addSource(selectedDoctorSource, doctor -> selectedDoctor.setValue(doctor));
        }
    }

    public LiveData<List<OrderSummary>> getPrescriptionTypes() {
        return prescriptionTypes;
    }

    public void setDeviceId(String deviceId){
        this.deviceId = deviceId;
    }

    public LiveData<List<ProductDetail>> getProducts() {
        return products;
    }

    public void setVisitId(Long visitId){
        this.visitId = visitId;
    }

    public LiveData<Map<Integer, List<ProductItem>>> getSelectedMultipleRxProducts() {
        return selectedMultipleRxProducts;
    }

    /**
     * Posted, so the mapping in searchInputValidLive sees the new text on a later main-thread
     * pass.
     */
    public void setSearchInput(String input) {  // A search input for filtering products
        searchInput.postValue(input);
    }

    public SavedStateHandle getSavedState() {
        return savedState;
    }

    public void setDraftId(Long draftId) {
        this.draftId = draftId;
    }

    public LiveData<Chamber> getSelectedChamber() {
        return selectedChamber;
    }

    /**
     * The path is kept only in the handle; getSelectedImagePath observes that key, so set and
     * remove reach its observers with no field in between.
     */
    public void setSelectedImagePath(String imagePath) {
        if (imagePath != null) {
            savedState.set("selected_image_path", imagePath);
        } else {
            savedState.remove("selected_image_path");
        }
    }

    public LiveData<List<ProductItem>> getSelectedCompetitorProducts() {
        return selectedCompetitorProducts;
    }

    public LiveData<List<EntityRef>> getSelectedDoctorDesignations() {
        return selectedDoctorDesignations;
    }

    public void setSubmitting(boolean submitting) {
        this.submitting = submitting;
    }

    public LiveData<Institute> getSelectedInstitute() {
        return selectedInstitute;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
        // Both the field and the handle change, so getLatitude answers at once and the value
        // survives recreation; null removes the key instead of storing null.
        if (latitude != null) {
            savedState.set("latitude", latitude);
        } else {
            savedState.remove("latitude");
        }
    }

    public LiveData<PlaceType> getSelectedInstituteChamberType() {
        return selectedInstituteChamberType;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
        if (longitude != null) {
            savedState.set("longitude", longitude);
        } else {
            savedState.remove("longitude");
        }
    }

    public LiveData<InstituteDepartment> getSelectedInstituteDepartment() {
        return selectedInstituteDepartment;
    }

    public void setSelectedMultipleRxProducts(Map<Integer, List<ProductItem>> productMap) {
        // The same map is both posted and saved; putMultipleRxProduct reads it back from the
        // handle.
        selectedMultipleRxProducts.postValue(productMap);
        if (productMap != null) {
            savedState.set("selected_multiple_rx_product", productMap);
        } else {
            savedState.remove("selected_multiple_rx_product");
        }
    }

    public LiveData<OrderSummary> getSelectedPrescriptionType() {
        return selectedPrescriptionType;
    }

    public void putMultipleRxProduct(Integer key, List<ProductItem> products) {
        // Read from the handle rather than the LiveData, because a posted map may not have reached
        // getValue yet, while the handle is written synchronously.
        Map<Integer, List<ProductItem>> productItems = savedState.get("selected_multiple_rx_product");
        key = key != null ? key : 1;
        if (productItems == null) productItems = new HashMap<>();
        // A key already present is overwritten: starting from {1: [a]}, put(null, [b]) gives {1:
        // [b]}, and put(2, [c]) then gives {1: [b], 2: [c]}.
        productItems.put(key, products);
        setSelectedMultipleRxProducts(productItems);
    }

    public LiveData<List<ProductItem>> getSelectedProducts() {
        return selectedProducts;
    }

    public void setSelectedChamber(Chamber value) {
        selectedChamber.postValue(value);
        if (value != null) {
            savedState.set("selected_chamber", value);
        } else {
            savedState.remove("selected_chamber");
        }
    }

    public LiveData<List<EntityRef>> getSelectedSpecialities() {
        return selectedSpecialities;
    }

    /**
     * Searches for competitor products by searchValue, in offline database
     */
    public void searchCompetitorProducts(String searchValue) {
        // Searching Local Database
        CompetitorProductRepository entityRepository = CompetitorProductRepository.getInstance(database);
        // Only the latest search feeds the mediator; the source of an earlier search is removed
        // first.
        if (competitorSearchSource != null) selectedCompetitorProducts.removeSource(competitorSearchSource);
        // CommonUtils.toSearchTokens splits the search text into tokens, which are passed to
        // getByIds.
        competitorSearchSource = entityRepository.getByIds(CommonUtils.toSearchTokens(searchValue));
        selectedCompetitorProducts.addSource(competitorSearchSource, this::postSelectedCompetitorProducts);
    }

    public LiveData<Boolean> getValidationResult() {
        return validationResult;
    }

    public void setSelectedCompetitorProducts(List<ProductItem> values) {
        selectedCompetitorProducts.postValue(values);
        if (values != null) {
            savedState.set("selected_competitor_product_list", values);
        } else {
            savedState.remove("selected_competitor_product_list");
        }
    }

    public LiveData<List<NoteRecord>> getSpecialities() {
        return specialities;
    }

    public void setSelectedDoctorDesignations(List<EntityRef> value) {
        selectedDoctorDesignations.postValue(value);
        if (value != null) {
            savedState.set("selected_doctor_designation_list", value);
        } else {
            savedState.remove("selected_doctor_designation_list");
        }
    }

    public void setSelectedInstitute(Institute value) {
        selectedInstitute.postValue(value);
        if (value != null) {
            savedState.set("selected_institute", value);
        } else {
            savedState.remove("selected_institute");
        }
    }

    public int getStep() {
        return step;
    }

    public void setSelectedInstituteChamberType(PlaceType placeType) {
        // Unlike its sibling setters, this one uses setValue, so it must be called on the main
        // thread, and observers see the value at once.
        selectedInstituteChamberType.setValue(placeType);
        if (placeType != null) {
            savedState.set("selected_institute_chamber_type", placeType);
        } else {
            savedState.remove("selected_institute_chamber_type");
        }
    }

    public Long getDoctorId() {
        return doctorId;
    }

    public void setSelectedInstituteDepartment(InstituteDepartment value) {
        selectedInstituteDepartment.postValue(value);
        if (value != null) {
            savedState.set("selected_institute_department", value);
        } else {
            savedState.remove("selected_institute_department");
        }
    }

    public void setSelectedMarket(Market value) {
        selectedMarket.postValue(value);
        if (value != null) {
            savedState.set("selected_market", value);
        } else {
            savedState.remove("selected_market");
        }
    }

    public void setSelectedPrescriptionType(OrderSummary value) {
        selectedPrescriptionType.postValue(value);
        if (value != null) {
            savedState.set("selected_prescription_type", value);
        } else {
            savedState.remove("selected_prescription_type");
        }
    }

    public boolean getSubmitMultipleRx() {
        return submitMultipleRx;
    }

    /**
     * Searches for products by searchValue, in offline database
     */
    public void searchProducts(String searchValue) {
        // Searching Local Database
        ProductRepository entityRepository = ProductRepository.getInstance(database);
        if (productSearchSource != null) selectedProducts.removeSource(productSearchSource);
        productSearchSource = entityRepository.getByIds(CommonUtils.toSearchTokens(searchValue));
        // Results pass through postSelectedProducts, which maps them and replaces the current
        // selected products.
        selectedProducts.addSource(productSearchSource, this::postSelectedProducts);
    }

    public boolean getUpdateDoctorDesignationFromRx() {
        return updateDoctorDesignationFromRx;
    }

    public void setSelectedProducts(List<ProductItem> values) {
        selectedProducts.postValue(values);
        if (values != null) {
            savedState.set("selected_product_list", values);
        } else {
            savedState.remove("selected_product_list");
        }
    }

    public boolean getUpdateDoctorDesignation() {
        return updateDoctorDesignation;
    }

    public void setSelectedSpecialities(List<EntityRef> value) {
        selectedSpecialities.postValue(value);
        if (value != null) {
            savedState.set("selected_speciality_list", value);
        } else {
            savedState.remove("selected_speciality_list");
        }
    }

    public boolean getViewInstituteDepartment() {
        return viewInstituteDepartment;
    }

    public void setValidationResult(Boolean flag) {
        // Posted, so getValidationResult().getValue() may lag formValid for a moment.
        this.validationResult.postValue(flag);
    }

    public boolean getSubmitting() {
        return submitting;
    }

    public void setSearchText(String text) {
        this.searchText = text;
    }

    public boolean hasNoMultipleRx() {
        // True exactly when getMultipleRxCount would return 0.
        return selectedMultipleRxProducts.getValue() == null || selectedMultipleRxProducts.getValue().isEmpty();
    }

    public void setStep(int step) {
        this.step = step;
        // Every step change recomputes both validity values.
        refreshValidity();
    }

    public boolean getCompetitorProductRequired() {
        return competitorProductRequired;
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public boolean getDeleteGalleryImageAfterSubmit() {
        return deleteGalleryImageAfterSubmit;
    }

    public boolean getGalleryImageNotAccepted() {
        return galleryImageNotAccepted;
    }

    public LiveData<Calendar> getSelectedDate() {
        return selectedDate;
    }

    public boolean getImageRequired() {
        return imageRequired;
    }

    public Boolean getFormValid() {
        return formValid;
    }

    public boolean getPrescriptionInstituteDepartmentRequired() {
        return prescriptionInstituteDepartmentRequired;
    }

    public LiveData<List<Chamber>> getDoctorChambers() {
        return doctorChambers;
    }

    public boolean getPrescriptionCapturedFromRequired() {
        return prescriptionCapturedFromRequired;
    }

    public LiveData<List<ProductDetail>> getCompetitorProducts() {
        return competitorProducts;
    }

    public boolean getPrescriptionChamberOrInstituteRequired() {
        return prescriptionChamberOrInstituteRequired;
    }

    public LiveData<ContactDetail> getSelectedDoctor() {
        return selectedDoctor;
    }

    public boolean getPrescriptionChamberRequired() {
        return prescriptionChamberRequired;
    }

    public LiveData<List<StoreContact>> getDoctors() {
        return doctors;
    }

    public boolean getPrescriptionDoctorOrInstituteRequired() {
        return prescriptionDoctorOrInstituteRequired;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public boolean getPrescriptionDoctorRequired() {
        return prescriptionDoctorRequired;
    }

    public Long getVisitId() {
        return visitId;
    }

    public boolean getPrescriptionInstituteRequired() {
        return prescriptionInstituteRequired;
    }

    public LiveData<String> getSearchInput() {
        return searchInput;
    }

    public boolean getPrescriptionTypeRequired() {
        return prescriptionTypeRequired;
    }

    public Long getDraftId() {
        return draftId;
    }

    public boolean getProductRequired() {
        return productRequired;
    }

    public LiveData<String> getSelectedImagePath() {
        // getLiveData returns LiveData tied to the key, so it follows every later set and remove.
        return savedState.getLiveData("selected_image_path");
    }

    public boolean getUpdateDoctorSpecialityFromRx() {
        return updateDoctorSpecialityFromRx;
    }

    /**
     * True while an image path is chosen; the clear-image action shows only then.
     */
    public LiveData<Boolean> getIconNineVisible() {
        // Builds a new mapped LiveData on each call.
        return Transformations.map(getSelectedImagePath(), CommonUtils::isNotBlank);
    }

    public LiveData<List<PlaceType>> getChamberTypes() {
        return chamberTypes;
    }

    public LiveData<List<InstituteDepartment>> getInstituteDepartments() {
        return instituteDepartments;
    }

    public LiveData<List<Institute>> getInstitutes() {
        return institutes;
    }

    public LiveData<Boolean> getChamberSelected() {
        return chamberSelected;
    }

    public String getSearchText() {
        return searchText;
    }

    public Long getImageId() {
        return imageId;
    }

    public void setImageId(Long imageId) {
        this.imageId = imageId;
    }

    public String getGalleryImagePath() {
        return galleryImagePath;
    }

    public void setGalleryImagePath(String galleryImagePath) {
        this.galleryImagePath = galleryImagePath;
    }

    public boolean isRemoteImage() {
        return remoteImage;
    }

    public void setRemoteImage(boolean remoteImage) {
        this.remoteImage = remoteImage;
    }

    public LiveData<String> getImageUri() {
        return imageUri;
    }

    public void setImageUri(String uri) {
        // setValue may only be called on the main thread.
        imageUri.setValue(uri);
    }
}
