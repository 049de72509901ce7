/*
 * Holds the state of a doctor-visit report form and feeds the screen with lookup lists from
 * AppDatabase repositories. The constructor reads settings and two permissions once, builds
 * repository LiveData, then restores saved selections. Most setters for selections and chosen
 * items push the value into LiveData and mirror it under a KEY_* entry of the SavedStateHandle,
 * and restoreSavedState and restoreFromDraft refill the form through those setters. Dependent
 * lists live in MediatorLiveData whose repository source replaceSource swaps on each load or
 * refresh call. Those calls read selections through getValue, so they must run after the selection
 * has been delivered on the main thread.
 */
package app.doctorvisit.ui;

import android.app.Application;
import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;

import app.util.CommonUtils;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.BaseEntityDTO;
import com.dalveno.generic.dto.DoctorVisitPlanBrandDTO;
import com.dalveno.generic.dto.DoctorVisitPlanDTO;
import com.dalveno.generic.dto.DoctorVisitPlanProductDTO;
import com.dalveno.generic.dto.ProductDTO;
import com.dalveno.generic.dto.SampleStockDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.dto.UserMarketDTO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.model.AccompanyDTO;
import app.model.AlertRecord;
import app.model.Category;
import app.model.Chamber;
import app.model.ContactDetail;
import app.model.CustomerProfile;
import app.model.DoctorVisit;
import app.model.Institute;
import app.model.ProductDetail;
import app.model.ProductPrice;

import app.mapper.DoctorMarketMapper;
import app.mapper.InstituteMarketMapper;
import app.mapper.ProductBrandMapper;
import app.mapper.ProductMapper;

import app.model4.Market;
import app.model4.ProductItem;

import app.repository.AllowedPromotionTypeRepository;
import app.repository.DailyShiftRepository;
import app.repository.DoctorAssignmentRepository;
import app.repository.DoctorRepository;
import app.repository.DoctorMarketRepository;
import app.repository.DoctorChamberRepository;
import app.repository.DoctorVisitTypeRepository;
import app.repository.InstituteRepository;
import app.repository.InstituteSyncRepository;
import app.repository.ProductBrandSyncRepository;
import app.repository.ProductRepository;
import app.repository.UserRepository;
import app.repository.UserRoleRepository;

import app.helper.PermissionUtils;
import app.helper.SettingsUtils;
import app.helper.UserPrefs;

import app.enums.ItemCategory;
import app.enums.Permission;
import app.enums.SettingKey;

import app.model3.EntityRef;
import app.model3.ImageRecord;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

public class DcrFormViewModel extends AndroidViewModel {
    private Long visitId;
    /**
     * An ObservableField rather than LiveData, handed out as-is by getRemarksLiveData and written
     * by setRemarks and restoreFromDraft; it is never put into the saved state, so it does not
     * survive process recreation.
     */
    private final ObservableField<String> remarks = new ObservableField<>();
    private Double latitude;
    private Double longitude;
    /**
     * Returned by isGiftImageRequired and changed only by setFormFlag, so it stays false until a
     * caller sets it.
     */
    private boolean formFlag;
    /**
     * Ids kept apart from the ImageRecord holders below; updateFormValidity pairs the gift and
     * sample holders with these ids. None of the three ids is written to the saved state, so they
     * are null again after process recreation.
     */
    private Long giftImageId;
    private Long sampleImageId;
    private Long dcrImageId;
    /**
     * Holders whose note field carries the local image path; that path, not the holder itself, is
     * what the image setters store in the saved state.
     */
    private ImageRecord giftImage;
    private ImageRecord sampleImage;
    private ImageRecord dcrImage;
    private String selectedImageType;
    private String guid;
    /**
     * Starts at 0 and is not saved, so a recreated ViewModel reports 0 until setVisitStatus runs
     * again.
     */
    private int visitStatus = 0;
    private boolean isNewVisit;
    private boolean institutionDepartmentVisible;
    /**
     * Posted by loadDoctorVisitPlan for each non-null key; it drives isLoadingMarkets and is the
     * doctor id that loadShifts and loadProductBrands pass to the repository.
     */
    private final MutableLiveData<Long> selectedDoctorId = new MutableLiveData<>();
    /**
     * For the current doctor id, the Boolean LiveData from
     * DoctorAssignmentRepository.hasAssignments. As a switchMap it drops the previous doctor's
     * query when the id changes, and it holds no value until selectedDoctorId has one and
     * something observes it.
     */
    public LiveData<Boolean> isLoadingMarkets;
    private LiveData<Boolean> instituteSelected;
    /**
     * Fed by the single DoctorRepository.getById source attached in loadDoctorVisitPlan.
     * loadChambers and loadDoctorVisitPlanBrands read its current value, so they see a newly
     * chosen doctor only after that source has emitted to an observed mediator.
     */
    private MediatorLiveData<ContactDetail> selectedDoctorVisitPlan = new MediatorLiveData<>();
    private LiveData<Boolean> doctorVisitPlanSelected;
    /**
     * Settings read once in the constructor and never reassigned afterwards, so a settings change
     * reaches only a new instance; they also fix which of each paired load and refresh method does
     * any work for this instance.
     */
    private boolean allowAllBrands;
    private boolean selectGiftIndependently;
    private boolean allowAllProducts;
    private boolean doctorVisitAllowPromised;
    private boolean doctorRequired;
    private boolean instituteRequired;
    private boolean chamberRequired;
    private boolean doctorOrInstituteRequired;
    private boolean chamberOrInstituteRequired;
    private final LiveData<Boolean> chamberSelected;
    private AppDatabase database;
    // UI data holders
    private MediatorLiveData<List<Market>> brandList = new MediatorLiveData<>();
    /**
     * Each *Source field remembers the LiveData currently attached to its mediator so the next
     * replaceSource call can detach it; null means that path has nothing attached.
     */
    private LiveData<List<Market>> brandListSource;
    private LiveData<List<ProductPrice>> brandOptionSource;
    private LiveData<ContactDetail> doctorVisitPlanSource;
    private LiveData<List<Chamber>> chamberListSource;
    private LiveData<List<CustomerProfile>> doctorListSource;
    private LiveData<List<ProductPrice>> productBrandSource;
    private LiveData<List<ProductDetail>> approvedProductSource;
    private LiveData<List<ProductDetail>> pendingProductSource;
    private LiveData<List<ProductDetail>> recentProductSource;
    private LiveData<List<ProductDetail>> favouriteProductSource;
    private MediatorLiveData<List<Chamber>> chamberList = new MediatorLiveData<>();
    /**
     * All four stock lists are written with setValue, so their setters and the add*Stock merges
     * must run on the main thread. Pairing by code: setSampleStockOtherList and addPromoStock
     * write sampleStockGiftList, addGiftStock writes sampleStockOtherList, addOtherStock writes
     * sampleStockPromoList, addSampleStock writes sampleStockList.
     */
    private MutableLiveData<List<SampleStockDTO>> sampleStockList = new MutableLiveData<>();
    private MutableLiveData<List<SampleStockDTO>> sampleStockPromoList = new MutableLiveData<>();
    private MutableLiveData<List<SampleStockDTO>> sampleStockGiftList = new MutableLiveData<>();
    private MutableLiveData<List<SampleStockDTO>> sampleStockOtherList = new MutableLiveData<>();
    private String userId;
    /**
     * Market ids of the user held in UserPrefs, refilled by loadUserMarkets from the constructor.
     */
    private List<Long> marketIds = new ArrayList<>();
    private MutableLiveData<String> latestVisitDate = new MutableLiveData<>();
    private MutableLiveData<String> previousVisitDate = new MutableLiveData<>();
    /**
     * Has no initial value; it reads null until updateFormValidity or resetFormValidity posts to
     * it.
     */
    private MutableLiveData<Boolean> isFormValid = new MutableLiveData<>();
    private MutableLiveData<Boolean> isVisitSaved = new MutableLiveData<>();
    /**
     * Declared as a mediator, but in this class it is written only through setPromisedBrands,
     * which posts a plain value.
     */
    private MediatorLiveData<List<ProductPrice>> promisedBrandList = new MediatorLiveData<>();
    /**
     * restoreSavedState posts true on every construction; afterwards only setFormSubmittable
     * changes it.
     */
    private MutableLiveData<Boolean> formSubmittable = new MutableLiveData<>();
    // Prefs
    private boolean allowAllPpm;
    private boolean allowAllJournal;
    private boolean brandRequired;
    private boolean checkStockForSample;
    private boolean sampleGiftImageMandatory;
    private boolean imageMandatoryForAllDcr;
    private boolean viewSampleStock;
    // Caches
    private LiveData<List<Institute>> instituteList;
    /**
     * Written with postValue, so instituteSelected and loadDoctorVisitPlanBrands see a new
     * institute only after the main thread has run the posted update.
     */
    private MutableLiveData<Institute> selectedInstitute = new MutableLiveData<>();
    private MutableLiveData<Chamber> selectedChamber = new MutableLiveData<>();
    // Visit fields
    private Calendar visitCalendar;
    private LiveData<List<Category>> visitTypeList;
    private MutableLiveData<Category> selectedVisitType;
    private LiveData<List<AlertRecord>> shiftList;
    private MutableLiveData<AlertRecord> selectedShift;
    private MutableLiveData<Market> selectedMarket;
    private LiveData<List<AccompanyDTO>> doctorVisitPlanList;
    /**
     * Mediator whose one source at a time is attached by loadChamberName from
     * UserRepository.getByLocationAndId.
     */
    private MediatorLiveData<List<CustomerProfile>> doctorList;
    private MutableLiveData<List<EntityRef>> accompanyUserList;
    /**
     * Per-category LiveData flags from AllowedPromotionTypeRepository, one query per ItemCategory.
     * They are separate from the allowAll* settings that isJournalAllowed and isPpmAllowed return.
     */
    private LiveData<Boolean> promoAllowed;
    private LiveData<Boolean> giftAllowed;
    private LiveData<Boolean> journalAllowed;
    private LiveData<Boolean> sampleAllowed;
    private LiveData<Boolean> ppmAllowed;
    private LiveData<Boolean> otherAllowed;
    /**
     * Holds the DoctorAssignmentRepository instance used by loadInstituteForVisit. It is assigned
     * after isLoadingMarkets is built, which works because the switchMap function runs only once
     * selectedDoctorId has a value and is observed.
     */
    private DoctorAssignmentRepository instituteRepository;
    // Products
    private MediatorLiveData<List<ProductPrice>> brandOptionList;
    private MediatorLiveData<List<ProductPrice>> productBrandList;
    private MediatorLiveData<List<ProductDetail>> approvedProductList;
    /**
     * Plain MutableLiveData for the chosen items of each category, written by their setters, by
     * restoreFromDraft and by applyVisitPlan.
     */
    private MutableLiveData<List<ProductItem>> giftProductList;
    private MediatorLiveData<List<ProductDetail>> pendingProductList;
    private MutableLiveData<List<ProductItem>> journalProductList;
    private MediatorLiveData<List<ProductDetail>> favouriteProductList;
    private MutableLiveData<List<ProductItem>> sampleProductList;
    private MediatorLiveData<List<ProductDetail>> recentProductList;
    private MutableLiveData<List<ProductItem>> ppmProductList;
    // SavedState
    private final SavedStateHandle savedStateHandle;

    /**
     * Order matters: the mapped and switchMap views are built first from field-initialized
     * LiveData, settings are read before the load methods that test them, and every LiveData a
     * setter touches must exist before restoreSavedState runs at the end.
     */
    public DcrFormViewModel(Application application, SavedStateHandle savedStateHandle) {
        super(application);
        // switchMap rather than map because hasAssignments itself returns a LiveData; a new doctor
        // id detaches the old query instead of stacking queries.
        this.isLoadingMarkets = Transformations.switchMap(
                this.selectedDoctorId,
                title -> this.loadInstituteForVisit(title)
        );
        // Each map turns a selection into true only when an object with an id (the owner id for
        // the contact) is present, so clearing a selection to null flips the flag to false.
        this.instituteSelected = Transformations.map(
            this.selectedInstitute,
            title -> this.hasInstitute(title)
        );
        this.doctorVisitPlanSelected = Transformations.map(
            this.selectedDoctorVisitPlan,
            title -> this.hasContact(title)
        );
        this.chamberSelected = Transformations.map(
           this.selectedChamber,
           title -> this.hasChamber(title)
        );

        this.savedStateHandle = savedStateHandle;
        userId = CommonUtils.getUserId(application.getApplicationContext());
        // The cast requires the app's own Application subclass; with any other Application class
        // it throws ClassCastException during construction.
        database =  ((DalveNoApplication) application).getDatabase();
        // preferences & defaults
        setDepartmentVisibility(application.getApplicationContext());
        loadUserMarkets(application.getApplicationContext());
        allowAllBrands = SettingsUtils.getBooleanSetting(application.getApplicationContext(), SettingKey.ALLOW_ALL_BRANDS_TO_BE_PROMOTED);
        allowAllProducts = SettingsUtils.getBooleanSetting(application.getApplicationContext(), SettingKey.ALLOW_ALL_PRODUCTS_TO_BE_PROMOTED);
        selectGiftIndependently = SettingsUtils.getBooleanSetting(application.getApplicationContext(), SettingKey.SELECT_GIFT_ITEMS_INDEPENDENTLY_WITHOUT_SELECTING_BRAND);
        doctorVisitAllowPromised = SettingsUtils.getBooleanSetting(application.getApplicationContext(), SettingKey.DOCTOR_VISIT_ALLOW_PROMISED_BRAND);
        doctorRequired = SettingsUtils.getBooleanSetting(application.getApplicationContext(), SettingKey.DCR_DOCTOR_REQUIRED);
        instituteRequired = SettingsUtils.getBooleanSetting(application.getApplicationContext(), SettingKey.DCR_INSTITUTE_REQUIRED);
        chamberRequired = SettingsUtils.getBooleanSetting(application.getApplicationContext(), SettingKey.DCR_CHAMBER_REQUIRED);
        doctorOrInstituteRequired = SettingsUtils.getBooleanSetting(application.getApplicationContext(), SettingKey.DCR_DOCTOR_OR_INSTITUTE_REQUIRED);
        chamberOrInstituteRequired = SettingsUtils.getBooleanSetting(application.getApplicationContext(), SettingKey.DCR_CHAMBER_OR_INSTITUTE_REQUIRED);
        allowAllPpm = SettingsUtils.getBooleanSetting(application.getApplicationContext(), SettingKey.ALLOW_ALL_PPM_TO_BE_PROMOTED);
        allowAllJournal = SettingsUtils.getBooleanSetting(application.getApplicationContext(), SettingKey.ALLOW_ALL_JOURNAL_TO_BE_PROMOTED);
        brandRequired = SettingsUtils.getBooleanSetting(application.getApplicationContext(), SettingKey.DCR_BRAND_REQUIRED);
        checkStockForSample = SettingsUtils.getBooleanSetting(application.getApplicationContext(), SettingKey.CHECK_STOCK_FOR_SAMPLE);
        sampleGiftImageMandatory = SettingsUtils.getBooleanSetting(application.getApplicationContext(), SettingKey.DCR_SAMPLE_GIFT_IMAGE_MANDATORY);
        imageMandatoryForAllDcr = SettingsUtils.getBooleanSetting(application.getApplicationContext(), SettingKey.DCR_IMAGE_IS_MANDATORY_FOR_ALL_DCR);
        // Read once like the settings above and returned by canViewSampleStock.
        viewSampleStock = PermissionUtils.hasPermission(application.getApplicationContext(), Permission.VIEW_SAMPLE_STOCK);

        // repositories & lists
        {
            InstituteSyncRepository repo = InstituteSyncRepository.getInstance(database);
            instituteList = repo.getAll();
        }
        visitCalendar = Calendar.getInstance(); // default visit date
        {
            DoctorVisitTypeRepository repo = DoctorVisitTypeRepository.getInstance(database);
            visitTypeList = repo.getVisitTypes();
            selectedVisitType = new MutableLiveData<>();
        }
        {
            DailyShiftRepository repo = DailyShiftRepository.getInstance(database);
            shiftList = repo.getDailyShifts();
            selectedShift = new MutableLiveData<>();
        }
        // At this point no doctor or institute is selected, so it takes the last branch: nothing
        // is detached and brandList gets a posted null.
        loadDoctorVisitPlanBrands();
        selectedMarket = new MutableLiveData<>();
        {
            UserRoleRepository repo = UserRoleRepository.getInstance(database);
            doctorVisitPlanList = repo.getAll();
            doctorList = new MediatorLiveData<>();
            accompanyUserList = new MutableLiveData<>();
        }
        {
            AllowedPromotionTypeRepository repo = AllowedPromotionTypeRepository.getInstance(database);
            promoAllowed = repo.isAllowed(ItemCategory.PROMO);
            giftAllowed = repo.isAllowed(ItemCategory.GIFT);
            journalAllowed = repo.isAllowed(ItemCategory.JOURNAL);
            sampleAllowed = repo.isAllowed(ItemCategory.SAMPLE);
            ppmAllowed = repo.isAllowed(ItemCategory.PPM);
            otherAllowed = repo.isAllowed(ItemCategory.OTHER);
        }
        {
            instituteRepository = DoctorAssignmentRepository.getInstance(database);
            // Creation and loading are interleaved because each load call adds a source to the
            // mediator created just before it; calling one ahead of its mediator's creation would
            // hit a null field.
            brandOptionList = new MediatorLiveData<>();
            productBrandList = new MediatorLiveData<>();
            approvedProductList = new MediatorLiveData<>();
            loadBrands();
            giftProductList = new MutableLiveData<>();
            pendingProductList = new MediatorLiveData<>();
            loadPromisedBrands();
            journalProductList = new MutableLiveData<>();
            favouriteProductList = new MediatorLiveData<>();
            loadDoctorList();
            sampleProductList = new MutableLiveData<>();
            recentProductList = new MediatorLiveData<>();
            loadPpmProducts();
            ppmProductList = new MutableLiveData<>();
        }
        // restore (if any)
        restoreSavedState(savedStateHandle);
    }

    /**
     * Returns the assignment query for one doctor id; isLoadingMarkets' switchMap calls it each
     * time the id changes.
     */
    private LiveData loadInstituteForVisit(Long title) {
        return this.instituteRepository.hasAssignments(title);
    }

    /**
     * A cleared selection and an object that carries no id both read as not selected, so
     * instituteSelected is true only for a real institute row.
     */
    private static Boolean hasInstitute(Institute title) {
        return !(title == null || title.getId() == null);
    }

    /**
     * Keys on the owner id rather than an own id, the same value loadChambers and
     * loadDoctorVisitPlanBrands pass to their repositories.
     */
    private static Boolean hasContact(ContactDetail title) {
        return !(title == null || title.getOwnerId() == null);
    }

    private static Boolean hasChamber(Chamber title) {
        return !(title == null || title.getId() == null);
    }

    /**
     * Keeps one source per caller path attached to target: detaches old, attaches source with an
     * observer that copies each emission into target, and returns source for the caller to store
     * as the next old. A null source only detaches, and target keeps its last value, which is why
     * callers follow it with setValue or postValue(null).
     */
    private static <T> LiveData<T> replaceSource(MediatorLiveData<T> target, LiveData<T> old, LiveData<T> source) {
        if (old != null) target.removeSource(old);
        if (source != null) target.addSource(source, target::setValue);
        return source;
    }

    // -------------------- SavedState restore
    private void restoreSavedState(SavedStateHandle savedState) {
        // Restore simple values
        setLatitude(savedState.get("KEY_LATITUDE"));
        // Latitude, longitude and image type go back through plain setters; the image-type setter
        // writes the same key again, or removes it when the entry was absent.
        setLongitude(savedState.get("KEY_LONGITUDE"));
        setSelectedImageType(savedState.get("KEY_SELECTED_IMAGE_TYPE"));
        // restore image paths as lightweight holders
        String giftPath = savedState.get("KEY_GIFT_IMAGE_PATH");
        // Assigned directly rather than through setGiftImage, since the path key is already in the
        // handle. Only the path survives, so the rebuilt holder has no id and no image data.
        if (giftPath != null) {
            giftImage = createImageHolder(giftPath);
        }
        String samplePath = savedState.get("KEY_SAMPLE_IMAGE_PATH");
        if (samplePath != null) {
            sampleImage = createImageHolder(samplePath);
        }
        String dcrPath = savedState.get("KEY_DCR_IMAGE_PATH");
        if (dcrPath != null) {
            dcrImage = createImageHolder(dcrPath);
        }
        // Restore list-based selections
        setGiftProducts(savedState.get("KEY_SELECTED_GIFTED_PRODUCT_LIST"));
        // These setters re-store each non-null value under the key it came from and remove an
        // absent key again, so this pass leaves the handle as it found it. Most of them post, so
        // the restored values reach observers after the constructor has returned.
        setPromisedBrands(savedState.get("KEY_SELECTED_PRODUCT_PROMISED_BRAND_LIST"));
        setProductBrands(savedState.get("KEY_SELECTED_PRODUCT_BRAND_LIST"));
        setJournalProducts(savedState.get("KEY_SELECTED_JOURNAL_PRODUCT_LIST"));
        setSampleProducts(savedState.get("KEY_SELECTED_SAMPLE_PRODUCT_LIST"));
        setPpmProducts(savedState.get("KEY_SELECTED_PPM_PRODUCT_LIST"));
        // restore selected objects
        setSelectedInstitute(savedState.get("KEY_SELECTED_INSTITUTE"));
        // Restored selections are the stored objects themselves; nothing here reloads brandList,
        // chamberList or the product lists from them.
        setSelectedVisitType(savedState.get("KEY_SELECTED_VISIT_TYPE"));
        setSelectedShift(savedState.get("KEY_SELECTED_SHIFT"));
        setSelectedMarket(savedState.get("KEY_SELECTED_MARKET"));
        setSelectedChamber(savedState.get("KEY_SELECTED_CHAMBER"));
        setAccompanyUserList(savedState.get("KEY_SELECTED_ACCOMPANY_WITH_USER_LIST"));
        // restore derived/UI flags
        setFormSubmittable(Boolean.TRUE);
    }

    private void setDepartmentVisibility(Context context) {
        this.institutionDepartmentVisible = PermissionUtils.hasPermission(
                context,
                Permission.VIEW_INSTITUTE_DEPARTMENT
        );
    }

    /**
     * Rebuilds marketIds from the stored user: clearing first stops a repeated call from doubling
     * the list, null entries and markets without an id are skipped, and duplicates in the user
     * record are kept. Example: markets [id 5, null, market with no id, id 5] give [5, 5]; no
     * stored user leaves the list empty.
     */
    private void loadUserMarkets(Context context) {
        UserDTO user = UserPrefs.getUser(context);
        marketIds.clear();
        if (user != null) {
            List<UserMarketDTO> userMarketList = user.getUserMarketList();
            if (CommonUtils.isNotEmpty(userMarketList)) {
                for (UserMarketDTO userMarket : userMarketList) {
                    if (userMarket != null) {
                        BaseEntityDTO tmp = userMarket.getMarket();
                        if (tmp != null && tmp.getId() != null) {
                            marketIds.add(tmp.getId());
                        }
                    }
                }
            }
        }
    }

    public Long getGiftImageId() { return giftImageId; }

    /**
     * Returns the ALLOW_ALL_JOURNAL setting, not the per-category journalAllowed LiveData that
     * getJournalAllowed exposes.
     */
    public boolean isJournalAllowed() {
        return this.allowAllJournal;
    }

    /**
     * Writes sampleStockGiftList, the list read by getSampleStockGiftList and merged by
     * addPromoStock; setValue requires the main thread.
     */
    public void setSampleStockOtherList(List<SampleStockDTO> giftStockList) {
        sampleStockGiftList.setValue(giftStockList);
    }

    public LiveData<List<SampleStockDTO>> getSampleStockList() {
        return sampleStockList;
    }

    /**
     * Returns the ALLOW_ALL_PPM setting, not the per-category ppmAllowed LiveData that
     * getPpmAllowed exposes.
     */
    public boolean isPpmAllowed() {
        return this.allowAllPpm;
    }

    public void setSampleImageId(Long id) { this.sampleImageId = id; }

    /**
     * postValue lets this run from any thread; if several posts land before the main thread runs,
     * observers get only the last one.
     */
    public void setFormSubmittable(Boolean submittable) {
        formSubmittable.postValue(submittable);
    }

    public LiveData<List<Category>> getVisitTypeList() { return visitTypeList; }

    public boolean isAllowAllProducts() {
        return allowAllProducts;
    }

    /**
     * A holder without a note drops the saved key, so after process recreation restoreSavedState
     * brings back no sample image at all.
     */
    public void setSampleImage(ImageRecord sampleImage) {
        this.sampleImage = sampleImage;
        if (sampleImage != null && sampleImage.getNote() != null) {
            savedStateHandle.set("KEY_SAMPLE_IMAGE_PATH", sampleImage.getNote());
        } else {
            savedStateHandle.remove("KEY_SAMPLE_IMAGE_PATH");
        }
    }

    public boolean isDoctorVisitPromisedBrandAllowed() {
        return doctorVisitAllowPromised;
    }

    public String getUserId() { return userId; }

    public LiveData<Boolean> getIsLoadingMarkets() {
        return isLoadingMarkets;
    }

    public boolean isSampleCheckRequired() {
        return checkStockForSample;
    }

    /**
     * Target of addOtherStock; setValue, so main thread only.
     */
    public void setSampleStockPromoList(List<SampleStockDTO> otherStockList) {
        sampleStockPromoList.setValue(otherStockList);
    }

    /**
     * Backed directly by the handle entry, so it changes whenever that key is set on the handle
     * and survives process recreation.
     */
    public LiveData<String> getSelectedImagePathLive() {
        return savedStateHandle.getLiveData("KEY_SELECTED_IMAGE_PATH");
    }

    public boolean isBrandRequired() {
        return brandRequired;
    }

    /**
     * Uses setValue, unlike most setters here, so observers get the list at once and the call must
     * be on the main thread. removeAccompanyUser passes back the same list object after editing it
     * in place.
     */
    public void setAccompanyUserList(List<EntityRef> list) {
        accompanyUserList.setValue(list);
        if (list != null) {
            savedStateHandle.set("KEY_SELECTED_ACCOMPANY_WITH_USER_LIST", list);
        } else {
            savedStateHandle.remove("KEY_SELECTED_ACCOMPANY_WITH_USER_LIST");
        }
    }


    public LiveData<List<Institute>> getInstituteList() { return instituteList; }

    public boolean isChamberOrInstituteRequired() {
        return chamberOrInstituteRequired;
    }

    /**
     * setValue, so chamberSelected updates at once; callers must be on the main thread.
     */
    public void setSelectedChamber(Chamber chamber) {
        selectedChamber.setValue(chamber);
        if (chamber != null) {
            savedStateHandle.set("KEY_SELECTED_CHAMBER", chamber);
        } else {
            savedStateHandle.remove("KEY_SELECTED_CHAMBER");
        }
    }

    public LiveData<Boolean> getChamberSelected() {
        return chamberSelected;
    }

    public boolean isChamberRequired() { return chamberRequired; }

    /**
     * The value is posted, so a getValue on giftProductList straight after still returns the
     * previous list, while the saved state changes immediately. The other posting list setters
     * below behave the same way.
     */
    public void setGiftProducts(List<ProductItem> title) {
        giftProductList.postValue(title);
        if (title != null) {
            savedStateHandle.set("KEY_SELECTED_GIFTED_PRODUCT_LIST", title);
        } else {
            savedStateHandle.remove("KEY_SELECTED_GIFTED_PRODUCT_LIST");
        }
    }

    public LiveData<Boolean> getDoctorVisitPlanSelected() {
        return doctorVisitPlanSelected;
    }

    public boolean isDoctorOrInstituteRequired() {
        return doctorOrInstituteRequired;
    }

    /***
     * Stores the selected image type and keeps it in the saved state.
     */
    public void setSelectedImageType(String type) {
        this.selectedImageType = type;
        if (type != null) {
            savedStateHandle.set("KEY_SELECTED_IMAGE_TYPE", type);
        } else {
            savedStateHandle.remove("KEY_SELECTED_IMAGE_TYPE");
        }
    }

    public LiveData<Boolean> getGiftAllowed() {
        return giftAllowed;
    }

    public boolean isDoctorRequired() {
        return doctorRequired;
    }

    /**
     * Posted: loadDoctorVisitPlanBrands called straight after still reads the old institute
     * through getValue, so it has to run once this post has been delivered.
     */
    public void setSelectedInstitute(Institute institute) {
        selectedInstitute.postValue(institute);
        if (institute != null) {
            savedStateHandle.set("KEY_SELECTED_INSTITUTE", institute);
        } else {
            savedStateHandle.remove("KEY_SELECTED_INSTITUTE");
        }
    }

    public LiveData<Boolean> getFormValid() {
        return isFormValid;
    }

    public boolean isImageMandatory() { return imageMandatoryForAllDcr; }

    public void setJournalProducts(List<ProductItem> selectedJournalProducts) {
        journalProductList.postValue(selectedJournalProducts);
        if (selectedJournalProducts != null) {
            savedStateHandle.set("KEY_SELECTED_JOURNAL_PRODUCT_LIST", selectedJournalProducts);
        } else {
            savedStateHandle.remove("KEY_SELECTED_JOURNAL_PRODUCT_LIST");
        }
    }

    public LiveData<Boolean> getInstituteSelected() {
        return instituteSelected;
    }

    public boolean isInstituteRequired() {
        return instituteRequired;
    }

    /**
     * Posted like the other selections; getSelectedMarketLive exposes the mutable field, so writes
     * made through it skip the saved state.
     */
    public void setSelectedMarket(Market market) {
        selectedMarket.postValue(market);
        if (market != null) {
            savedStateHandle.set("KEY_SELECTED_MARKET", market);
        } else {
            savedStateHandle.remove("KEY_SELECTED_MARKET");
        }
    }

    public LiveData<Boolean> getJournalAllowed() {
        return journalAllowed;
    }

    public boolean isSampleGiftImageMandatory() {
        return sampleGiftImageMandatory;
    }

    public void setPpmProducts(List<ProductItem> list) {
        ppmProductList.postValue(list);
        if (list != null) {
            savedStateHandle.set("KEY_SELECTED_PPM_PRODUCT_LIST", list);
        } else {
            savedStateHandle.remove("KEY_SELECTED_PPM_PRODUCT_LIST");
        }
    }

    public LiveData<Boolean> getOtherAllowed() {
        return otherAllowed;
    }

    public boolean isSelectGiftIndependently() {
        return selectGiftIndependently;
    }

    /**
     * productBrandList is also the target of the assignment source attached by loadProductBrands,
     * so a later emission from that source overwrites a list set here and the other way round. The
     * refresh methods read this list's current value, so they must run after the post has been
     * delivered.
     */
    public void setProductBrands(List<ProductPrice> list) {
        productBrandList.postValue(list);
        if (list != null) {
            savedStateHandle.set("KEY_SELECTED_PRODUCT_BRAND_LIST", list);
        } else {
            savedStateHandle.remove("KEY_SELECTED_PRODUCT_BRAND_LIST");
        }
    }

    public LiveData<Boolean> getPpmAllowed() {
        return ppmAllowed;
    }

    public void setPromisedBrands(List<ProductPrice> list) {
        promisedBrandList.postValue(list);
        if (list != null) {
            savedStateHandle.set("KEY_SELECTED_PRODUCT_PROMISED_BRAND_LIST", list);
        } else {
            savedStateHandle.remove("KEY_SELECTED_PRODUCT_PROMISED_BRAND_LIST");
        }
    }

    public LiveData<Boolean> getSampleAllowed() {
        return sampleAllowed;
    }

    public void setSampleProducts(List<ProductItem> list) {
        sampleProductList.postValue(list);
        if (list != null) {
            savedStateHandle.set("KEY_SELECTED_SAMPLE_PRODUCT_LIST", list);
        } else {
            savedStateHandle.remove("KEY_SELECTED_SAMPLE_PRODUCT_LIST");
        }
    }

    public LiveData<List<ProductDetail>> getPendingProductList() {
        return pendingProductList;
    }

    public void setSelectedShift(AlertRecord shift) {
        selectedShift.postValue(shift);
        if (shift != null) {
            savedStateHandle.set("KEY_SELECTED_SHIFT", shift);
        } else {
            savedStateHandle.remove("KEY_SELECTED_SHIFT");
        }
    }

    public void setSelectedVisitType(Category category) {
        selectedVisitType.postValue(category);
        if (category != null) {
            savedStateHandle.set("KEY_SELECTED_VISIT_TYPE", category);
        } else {
            savedStateHandle.remove("KEY_SELECTED_VISIT_TYPE");
        }
    }

    public Double getLatitude() {
        return latitude;
    }

    /**
     * Loads the doctor (contact) list for the given id.
     */
    public void loadChamberName(Long id) {
        UserRepository repo = UserRepository.getInstance(this.database);

        MediatorLiveData<List<CustomerProfile>> target = this.doctorList;
        // The query takes the application context and the id; replaceSource swaps the previous
        // query out of doctorList, so an older query cannot overwrite a newer one.
        LiveData<List<CustomerProfile>> source = repo.getByLocationAndId(this.getApplication().getApplicationContext(), id);

        doctorListSource = replaceSource(target, doctorListSource, source);
    }

    public Double getLongitude() { return longitude; }

    public void setVisitStatus(int status) {
        this.visitStatus = status;
    }

    public LiveData<List<Market>> getBrandList() { return brandList; }

    public void loadChambers() {
        Long ownerId;
        // Reads the contact already delivered to selectedDoctorVisitPlan; right after
        // loadDoctorVisitPlan this may still be the previous doctor, since the repository source
        // emits later.
        ContactDetail contact = this.selectedDoctorVisitPlan.getValue();
        if (contact == null) {
            // Detach first, then clear: setting null while the old source is still attached would
            // be overwritten by that source's next emission. setValue here requires the main
            // thread.
            chamberListSource = replaceSource(chamberList, chamberListSource, null);
            this.chamberList.setValue(null);
        } else if ((ownerId = this.selectedDoctorVisitPlan.getValue().getOwnerId()) != null) {
            // The contact's owner id, not the contact itself, is the key passed to getByInstitute.
            DoctorChamberRepository repo = DoctorChamberRepository.getInstance(this.database);
            MediatorLiveData<List<Chamber>> target = this.chamberList;
            LiveData<List<Chamber>> source = repo.getByInstitute(ownerId);
            // Each call replaces the source added by the previous call, so an earlier owner's
            // chamber list cannot overwrite this one.
            chamberListSource = replaceSource(target, chamberListSource, source);
        } else {
            chamberListSource = replaceSource(chamberList, chamberListSource, null);
            this.chamberList.setValue(null);
        }
    }

    public void setVisitId(Long id) {
        this.visitId = id;
    }

    public LiveData<List<ProductDetail>> getRecentProductList() {
        return recentProductList;
    }

    /**
     * Runs once from the constructor. With either setting on, approvedProductList gets the full
     * approved list and that source is never removed; otherwise it stays empty until refreshBrands
     * attaches a brand-filtered source. The settings never change, so only one of the two paths is
     * ever active for an instance.
     */
    public void loadBrands() {
        if (allowAllProducts || selectGiftIndependently) {
            ProductRepository repo = ProductRepository.getInstance(database);
            MediatorLiveData<List<ProductDetail>> target = this.approvedProductList;
            LiveData<List<ProductDetail>> source = repo.getApproved();
            target.addSource(source, this.approvedProductList::setValue);
        }
    }

    public LiveData<List<SampleStockDTO>> getSampleStockGiftList() {
        return sampleStockGiftList;
    }

    /**
     * Same pattern as loadBrands for pendingProductList, switched by allowAllProducts or
     * allowAllJournal; refreshPromisedBrands covers the opposite case.
     */
    public void loadPromisedBrands() {
        if (allowAllProducts || allowAllJournal) {
            ProductRepository repo = ProductRepository.getInstance(database);
            MediatorLiveData<List<ProductDetail>> target = this.pendingProductList;
            LiveData<List<ProductDetail>> source = repo.getPending();
            target.addSource(source, this.pendingProductList::setValue);
        }
    }

    public LiveData<List<ProductPrice>> getBrandOptionList() {
        return brandOptionList;
    }



    /**
     * Chooses brandList's source from the selections in priority order: owner id and institute id
     * together, owner id alone, institute id alone, nothing. Example: owner 12 with institute 4
     * queries getDoctorsByGroupAndArea(12, 4); owner 12 with no institute queries
     * getDoctorsByGroup(12); institute 4 alone queries getByParent(4). Both selections are read
     * through getValue, so they must already be delivered.
     */
    public void loadDoctorVisitPlanBrands() {
        // Prefer contact + institute
        if (this.selectedDoctorVisitPlan.getValue() != null
                && this.selectedDoctorVisitPlan.getValue().getOwnerId() != null
                && this.selectedInstitute.getValue() != null
                && this.selectedInstitute.getValue().getId() != null) {

            DoctorMarketRepository repo = DoctorMarketRepository.getInstance(this.database);
            MediatorLiveData<List<Market>> target = this.brandList;

            // The mapper runs inside Transformations.map on every database emission, and only
            // while brandList is observed.
            LiveData<List<Market>> source = Transformations.map(
                    repo.getDoctorsByGroupAndArea(
                            this.selectedDoctorVisitPlan.getValue().getOwnerId(),
                            this.selectedInstitute.getValue().getId()
                    ),
                    DoctorMarketMapper::toMarketOptions
            );

            // Each call replaces the source added by the previous call, so only the list for the
            // current selection reaches brandList.
            brandListSource = replaceSource(target, brandListSource, source);

        } else if (this.selectedDoctorVisitPlan.getValue() != null
                && this.selectedDoctorVisitPlan.getValue().getOwnerId() != null) {

            DoctorMarketRepository repo = DoctorMarketRepository.getInstance(this.database);
            MediatorLiveData<List<Market>> target = this.brandList;

            LiveData<List<Market>> source = Transformations.map(
                    repo.getDoctorsByGroup(
                            this.selectedDoctorVisitPlan.getValue().getOwnerId()
                    ),
                    DoctorMarketMapper::toMarketOptions
            );

            brandListSource = replaceSource(target, brandListSource, source);

        } else if (this.selectedInstitute.getValue() != null
                && this.selectedInstitute.getValue().getId() != null) {

            InstituteRepository repo = InstituteRepository.getInstance(this.database);
            MediatorLiveData<List<Market>> target = this.brandList;

            // Rows here come from InstituteRepository and go through InstituteMarketMapper into
            // the same Market list the doctor paths produce.
            LiveData<List<Market>> source = Transformations.map(
                    repo.getByParent(
                            this.selectedInstitute.getValue().getId()
                    ),
                    InstituteMarketMapper::toSelectItems
            );

            brandListSource = replaceSource(target, brandListSource, source);

        } else {
            // postValue here, unlike the setValue in loadChambers, so the null reaches observers
            // only once the main thread runs; the constructor also lands in this branch.
            brandListSource = replaceSource(brandList, brandListSource, null);
            brandList.postValue(null);
        }
    }


    public LiveData<Boolean> getFormSubmittable() {
        return formSubmittable;
    }

    /**
     * Runs once from the constructor and feeds recentProductList with getRecent when
     * allowAllProducts or allowAllPpm is on; otherwise refreshPpmProducts supplies a filtered
     * source.
     */
    public void loadPpmProducts() {
        if (allowAllProducts || allowAllPpm) {
            ProductRepository repo = ProductRepository.getInstance(database);
            MediatorLiveData<List<ProductDetail>> target = this.recentProductList;
            LiveData<List<ProductDetail>> source = repo.getRecent();
            target.addSource(source, this.recentProductList::setValue);
        }
    }

    public ImageRecord getSampleImage() {
        return sampleImage;
    }

    /**
     * Fills brandOptionList. With allowAllBrands off and isLoadingMarkets not judged false by
     * CommonUtils.isFalse, it queries the brands assigned to the current selectedDoctorId;
     * otherwise it lists every brand from ProductBrandSyncRepository. isLoadingMarkets holds a
     * current value only while observed, and the doctor id is passed to getByDoctor as it stands.
     */
    public void loadShifts() {
        if (!allowAllBrands && !CommonUtils.isFalse(isLoadingMarkets.getValue())) {
            DoctorAssignmentRepository repo = DoctorAssignmentRepository.getInstance(database);
            MediatorLiveData<List<ProductPrice>> target = this.brandOptionList;
            LiveData<List<ProductPrice>> source = repo.getByDoctor(selectedDoctorId.getValue());
            brandOptionSource = replaceSource(target, brandOptionSource, source);
        } else {
            ProductBrandSyncRepository repo = ProductBrandSyncRepository.getInstance(database);
            MediatorLiveData<List<ProductPrice>> target = this.brandOptionList;
            LiveData<List<ProductPrice>> source = repo.getAll();
            brandOptionSource = replaceSource(target, brandOptionSource, source);
        }
    }

    public Long getSampleImageId() { return sampleImageId; }



    /**
     * Fills favouriteProductList, not doctorList: with allowAllProducts on, a permanent source of
     * all favourites is added; otherwise refreshDoctorList supplies a brand-filtered source.
     */
    public void loadDoctorList() {
        if (allowAllProducts) {
            ProductRepository repo = ProductRepository.getInstance(database);
            MediatorLiveData<List<ProductDetail>> target = this.favouriteProductList;
            LiveData<List<ProductDetail>> source = repo.getFavourites();
            target.addSource(source, this.favouriteProductList::setValue);
        }
    }

    public LiveData<List<ProductDetail>> getFavouriteProductList() {
        return favouriteProductList;
    }

    /**
     * Attaches the doctor's assigned brands to productBrandList only when CommonUtils.isTrue
     * accepts isLoadingMarkets' current value; otherwise any source attached earlier stays in
     * place.
     */
    public void loadProductBrands() {
        if (CommonUtils.isTrue(isLoadingMarkets.getValue())) {
            DoctorAssignmentRepository repo = DoctorAssignmentRepository.getInstance(database);
            MediatorLiveData<List<ProductPrice>> target = this.productBrandList;
            LiveData<List<ProductPrice>> source = repo.getByDoctor(selectedDoctorId.getValue());
            productBrandSource = replaceSource(target, productBrandSource, source);
        }
    }

    public LiveData<List<SampleStockDTO>> getSampleStockPromoList() {
        return sampleStockPromoList;
    }

    public boolean isVisitStatusThree() { return this.visitStatus == 3; }


    public SavedStateHandle getSavedStateHandle() { return savedStateHandle; }

    /**
     * Refills the form from a stored visit through the same setters, so each restored value is
     * also written to the saved state. Related objects are rebuilt as bare placeholders carrying
     * only an id. A null draft changes nothing.
     */
    public void restoreFromDraft(DoctorVisit draft) {
        if (draft == null) return;
        // base & typed fields
        this.setVisitId(draft.getVisitId());
        // Set directly so getGuid returns the draft's id; a draft whose guid is null lets getGuid
        // mint a fresh one.
        this.guid = draft.getGuid();
        this.setUserId(draft.getUserId());
        this.setVisitCalendar(draft.getVisitDate());
        // reconstruct complex fields separately
        {
            // Visit type, shift and market are replaced even when the draft's id is null, which
            // leaves a placeholder object rather than no selection.
            Category vt = new Category();
            vt.setId(draft.getVisitTypeId());
            this.setSelectedVisitType(vt);
        }
        // chamber
        if (draft.getChamberId() != null) {
            // Chamber and institute are replaced only when the draft has an id; otherwise the
            // current selection stays.
            Chamber chamber = new Chamber();
            chamber.setId(draft.getChamberId());
            this.setSelectedChamber(chamber);
        }
        // institute
        if (draft.getInstituteId() != null) {
            Institute inst = new Institute();
            inst.setId(draft.getInstituteId());
            this.setSelectedInstitute(inst);
        }
        // shift
        {
            AlertRecord shift = new AlertRecord();
            shift.setTriggerId(draft.getShiftId());
            this.setSelectedShift(shift);
        }
        // market
        {
            Market market = new Market();
            market.setId(draft.getMarketId());
            this.setSelectedMarket(market);
        }
        // Accompany users (JSON list)
        Gson gson = new Gson();
        {
            // A null JSON column gives a null list, which the setter turns into a removed
            // saved-state key; malformed JSON makes Gson throw, leaving the fields before it
            // already applied. The anonymous TypeToken carries the element type at runtime so Gson
            // builds EntityRef objects, and the same holds for the lists below.
            List<EntityRef> apvList = gson.fromJson(draft.getAccompanyWithUserList(), new TypeToken<ArrayList<EntityRef>>(){}.getType());
            this.setAccompanyUserList(apvList);
        }
        // Product lists (JSON lists)
        {
            List<ProductPrice> brand = gson.fromJson(
                draft.getProductBrandList(),
                new TypeToken<ArrayList<ProductPrice>>(){}.getType()
            );
            this.setProductBrands(brand);
        }
        {
            List<ProductItem> gifted = gson.fromJson(
                draft.getGiftedProductList(),
                new TypeToken<ArrayList<ProductItem>>(){}.getType()
            );
            this.setGiftProducts(gifted);
        }
        {
            List<ProductItem> sampleProducts = gson.fromJson(
                draft.getSampleProductList(),
                new TypeToken<ArrayList<ProductItem>>(){}.getType()
            );
            this.setSampleProducts(sampleProducts);
        }
        {
            List<ProductItem> ppm = gson.fromJson(
                draft.getPpmProductList(),
                new TypeToken<ArrayList<ProductItem>>(){}.getType()
            );
            this.setPpmProducts(ppm);
        }
        {
            List<ProductItem> journal = gson.fromJson(
                draft.getJournalProductList(),
                new TypeToken<ArrayList<ProductItem>>(){}.getType()
            );
            this.setJournalProducts(journal);
        }
        {
            List<ProductPrice> promised = gson.fromJson(
                draft.getPromisedBrandList(),
                new TypeToken<ArrayList<ProductPrice>>(){}.getType()
            );
            this.setPromisedBrands(promised);
        }
        // Remarks + location
        this.setRemarks(draft.getRemarks());
        // Remarks and location are only assigned; none of them goes into the saved state here.
        this.setLatitude(draft.getLatitude());
        this.setLongitude(draft.getLongitude());
        // Images (lightweight holders built from the stored paths)
        if (draft.getGiftImagePath() != null) {
            // An image with no stored path keeps whatever holder is already set.
            ImageRecord gift = createImageHolder(draft.getGiftImagePath());
            this.setGiftImage(gift);
        }
        if (draft.getSampleImagePath() != null) {
            ImageRecord s = createImageHolder(draft.getSampleImagePath());
            this.setSampleImage(s);
        }
        if (draft.getDcrImagePath() != null) {
            ImageRecord dcr = createImageHolder(draft.getDcrImagePath());
            this.setDcrImage(dcr);
        }
    }

    /**
     * Counterpart of loadBrands when both allowAllProducts and selectGiftIndependently are off:
     * filters approved products by productBrandList's current value and replaces the previous
     * filtered source. A brand list posted just before is not yet visible to getValue.
     */
    public void refreshBrands() {
        if (!allowAllProducts && !selectGiftIndependently) {
            ProductRepository repo = ProductRepository.getInstance(database);
            MediatorLiveData<List<ProductDetail>> target = this.approvedProductList;
            LiveData<List<ProductDetail>> source = repo.getByCriteria(productBrandList.getValue());
            approvedProductSource = replaceSource(target, approvedProductSource, source);
        }
    }

    public LiveData<List<ProductDetail>> getApprovedProductList() {
        return approvedProductList;
    }

    /**
     * Counterpart of loadPromisedBrands when allowAllProducts and allowAllJournal are off, using
     * the sorted criteria query over the current brand selection.
     */
    public void refreshPromisedBrands() {
        if (!allowAllProducts && !allowAllJournal) {
            ProductRepository repo = ProductRepository.getInstance(database);
            MediatorLiveData<List<ProductDetail>> target = this.pendingProductList;
            LiveData<List<ProductDetail>> source = repo.getByCriteriaSorted(productBrandList.getValue());
            pendingProductSource = replaceSource(target, pendingProductSource, source);
        }
    }

    public LiveData<Chamber> getSelectedChamberData() {
        return selectedChamber;
    }

    /**
     * Counterpart of loadPpmProducts when allowAllProducts and allowAllPpm are off, using the
     * limited criteria query over the current brand selection.
     */
    public void refreshPpmProducts() {
        if (!allowAllProducts && !allowAllPpm) {
            ProductRepository repo = ProductRepository.getInstance(database);
            MediatorLiveData<List<ProductDetail>> target = this.recentProductList;
            LiveData<List<ProductDetail>> source = repo.getByCriteriaLimited(productBrandList.getValue());
            recentProductSource = replaceSource(target, recentProductSource, source);
        }
    }

    /**
     * Returns the selected image type.
     */
    public String getSelectedImageType() {
        return selectedImageType;
    }

    /**
     * Counterpart of loadDoctorList when allowAllProducts is off, filling favouriteProductList
     * with the grouped criteria query over the current brand selection.
     */
    public void refreshDoctorList() {
        if (!allowAllProducts) {
            ProductRepository repo = ProductRepository.getInstance(database);
            MediatorLiveData<List<ProductDetail>> target = this.favouriteProductList;
            LiveData<List<ProductDetail>> source = repo.getByCriteriaGrouped(productBrandList.getValue());
            favouriteProductSource = replaceSource(target, favouriteProductSource, source);
        }
    }

    public LiveData<List<ProductItem>> getGiftProductList() {
        return giftProductList;
    }

    public LiveData<Institute> getSelectedInstituteLive() {
        return selectedInstitute;
    }

    /**
     * Edits the list held by accompanyUserList in place, then sets it again so observers are told
     * and the saved state gets the shorter list. Example: [a, b, c] with index 1 leaves [a, c]. An
     * out-of-range index removes nothing but still re-sets; with no list, null is set and the key
     * removed.
     */
    public void removeAccompanyUser(int index) {
        List<EntityRef> list = this.accompanyUserList.getValue();
        if (list != null && index >= 0 && index < list.size()) {
            list.remove(index);
        }
        setAccompanyUserList(list);
    }

    public LiveData<List<EntityRef>> getAccompanyUserList() {
        return accompanyUserList;
    }

    public LiveData<List<ProductItem>> getJournalProductList() {
        return journalProductList;
    }

    /**
     * Posted, so a later updateFormValidity post can overtake it; the last post before delivery
     * wins.
     */
    public void resetFormValidity() {
        isFormValid.postValue(false);
    }

    public MutableLiveData<Market> getSelectedMarketLive() {
        return selectedMarket;
    }

    /**
     * Merges the incoming stock with sampleStockOtherList via CommonUtils.merge and writes the
     * result back with setValue, so it runs on the main thread.
     */
    public void addGiftStock(List<SampleStockDTO> stockList) {
        List<SampleStockDTO> currentList = CommonUtils.merge(sampleStockOtherList.getValue(), stockList);
        updateSampleStockOther(currentList);
    }

    public LiveData<List<ProductItem>> getPpmProductList() {
        return ppmProductList;
    }

    public void setFormFlag(boolean flag) {
        formFlag = flag;
    }

    /**
     * Merges into sampleStockList and writes back through setSampleStockList on the main thread.
     */
    public void addSampleStock(List<SampleStockDTO> stockList) {
        List<SampleStockDTO> currentList = CommonUtils.merge(sampleStockList.getValue(), stockList);
        setSampleStockList(currentList);
    }

    public LiveData<List<ProductPrice>> getProductBrandList() {
        return productBrandList;
    }

    public void updateSampleStockOther(List<SampleStockDTO> stockList) {
        sampleStockOtherList.setValue(stockList);
    }

    /**
     * Merges into sampleStockGiftList and writes back through setSampleStockOtherList, which
     * targets that same list.
     */
    public void addPromoStock(List<SampleStockDTO> stockList) {
        List<SampleStockDTO> currentList = CommonUtils.merge(sampleStockGiftList.getValue(), stockList);
        setSampleStockOtherList(currentList);
    }

    public LiveData<List<ProductPrice>> getPromisedBrandList() {
        return promisedBrandList;
    }

    public void setVisitCalendar(Calendar calendar) {
        this.visitCalendar = calendar;
    }

    /**
     * Merges into sampleStockPromoList and writes back through setSampleStockPromoList.
     */
    public void addOtherStock(List<SampleStockDTO> stockList) {
        List<SampleStockDTO> currentList = CommonUtils.merge(sampleStockPromoList.getValue(), stockList);
        setSampleStockPromoList(currentList);
    }

    public LiveData<List<ProductItem>> getSampleProductList() {
        return sampleProductList;
    }

    public void setNewVisitFlag(boolean flag) {
        this.isNewVisit = flag;
    }

    /**
     * Copies a visit plan's brands and products into the selections. Brands are replaced only when
     * the plan lists any, and null entries are skipped, so [null, brandA] becomes [mapped brandA]
     * while a list holding only nulls still posts an empty brand list.
     */
    public void applyVisitPlan(DoctorVisitPlanDTO model) {
        if (model == null) return;
        {
            List<DoctorVisitPlanBrandDTO> brandList = model.getVisitPlanBrandList();
            if (CommonUtils.isNotEmpty(brandList)) {
                List<ProductPrice> productBrandList = new ArrayList<>();
                for (DoctorVisitPlanBrandDTO tmp : brandList) {
                    if (tmp != null) {
                        productBrandList.add(ProductBrandMapper.toBrandModel(tmp.getBrand()));
                    }
                }
                setProductBrands(productBrandList);
            }
        }
        {
            List<DoctorVisitPlanProductDTO> productList = model.getVisitPlanProductList();
            if (CommonUtils.isNotEmpty(productList)) {
                List<ProductItem> gifts = new ArrayList<>();
                List<ProductItem> samples = new ArrayList<>();
                List<ProductItem> ppms = new ArrayList<>();
                List<ProductItem> journals = new ArrayList<>();
                // A product flagged for several categories goes into each matching list as the
                // same ProductItem object, so a quantity change made through one list shows in the
                // others. Example: gift and sample both true lands in gifts and samples; a product
                // with no flags is dropped.
                for (DoctorVisitPlanProductDTO tmp : productList) {
                    if (tmp != null) {
                        ProductDTO product = tmp.getProduct();
                        if (product != null) {
                            ProductItem productItem = new ProductItem();
                            productItem.setProduct(ProductMapper.toProductModel(product));
                            productItem.setQuantity(tmp.getQuantity());
                            if (CommonUtils.isTrue(product.getGift())) { gifts.add(productItem); }
                            if (CommonUtils.isTrue(product.getSample())) { samples.add(productItem); }
                            if (CommonUtils.isTrue(product.getPpm())) { ppms.add(productItem); }
                            if (CommonUtils.isTrue(product.getJournal())) { journals.add(productItem); }
                        }
                    }
                }
                // A category with no plan products keeps its current selection rather than being
                // cleared.
                if (CommonUtils.isNotEmpty(gifts)) {
                    setGiftProducts(gifts);
                }
                if (CommonUtils.isNotEmpty(samples)) {
                    setSampleProducts(samples);
                }
                if (CommonUtils.isNotEmpty(ppms)) {
                    setPpmProducts(ppms);
                }
                if (CommonUtils.isNotEmpty(journals)) {
                    setJournalProducts(journals);
                }
            }
        }
    }

    public MutableLiveData<AlertRecord> getSelectedShift() {
        return selectedShift;
    }

    public void setRemarks(String remarks) {
        this.remarks.set(remarks);
    }

    public LiveData<List<CustomerProfile>> getDoctorList() { return doctorList; }

    public LiveData<List<AccompanyDTO>> getDoctorVisitPlanList() { return doctorVisitPlanList; }

    /**
     * Same rule as the other image setters: only a holder with a note keeps KEY_DCR_IMAGE_PATH in
     * the saved state.
     */
    public void setDcrImage(ImageRecord dcrImage) {
        this.dcrImage = dcrImage;
        if (dcrImage != null && dcrImage.getNote() != null) {
            savedStateHandle.set("KEY_DCR_IMAGE_PATH", dcrImage.getNote());
        } else {
            savedStateHandle.remove("KEY_DCR_IMAGE_PATH");
        }
    }

    public LiveData<List<AlertRecord>> getShiftList() { return shiftList; }

    public void setDcrImageId(Long id) { this.dcrImageId = id; }

    public int getVisitStatus() {
        return visitStatus;
    }

    /**
     * Posted to isVisitSaved, which getSavedFlagLiveData exposes.
     */
    public void setSavedFlag(Boolean savedFlag) {
        isVisitSaved.postValue(savedFlag);
    }

    public LiveData<List<SampleStockDTO>> getSampleStockOtherList() {
        return sampleStockOtherList;
    }

    public Calendar getVisitCalendar() {
        return visitCalendar;
    }

    public LiveData<Category> getSelectedVisitType() {
        return selectedVisitType;
    }

    /**
     * Null key clears the selection and leaves selectedDoctorId untouched, so isLoadingMarkets
     * keeps its previous result. Each call detaches the lookup added by the previous call, so only
     * the current key can update the selection.
     */
    public void loadDoctorVisitPlan(Long key) {
        if (key == null) {
            doctorVisitPlanSource = replaceSource(selectedDoctorVisitPlan, doctorVisitPlanSource, null);
            selectedDoctorVisitPlan.setValue(null);
        } else {
            DoctorRepository repo = DoctorRepository.getInstance(database);
            MediatorLiveData<ContactDetail> target = this.selectedDoctorVisitPlan;
            LiveData<ContactDetail> source = repo.getById(key);
            doctorVisitPlanSource = replaceSource(target, doctorVisitPlanSource, source);
            // postValue defers the id change, so isLoadingMarkets, loadShifts and
            // loadProductBrands see this doctor only after the main thread delivers it.
            selectedDoctorId.postValue(key);
        }
    }

    public LiveData<List<Chamber>> getChamberList() {
        return chamberList;
    }

    public Long getVisitId() { return visitId; }

    /**
     * One id per visit, made on first use and kept from a restored draft, so that a draft and its
     * submission name the same visit.
     */
    public String getGuid() {
        if (guid == null) {
            guid = UUID.randomUUID().toString();
        }
        return guid;
    }


    public void setGiftImage(ImageRecord giftImage) {
        this.giftImage = giftImage;
        if (giftImage != null && giftImage.getNote() != null) {
            savedStateHandle.set("KEY_GIFT_IMAGE_PATH", giftImage.getNote());
        } else {
            savedStateHandle.remove("KEY_GIFT_IMAGE_PATH");
        }
    }

    public ObservableField<String> getRemarksLiveData() { return remarks; }


    /**
     * Only the note field carries data; title, image and id are cleared. A restored holder
     * therefore has no id, and updateFormValidity relies on the separate giftImageId and
     * sampleImageId fields instead.
     */
    public ImageRecord createImageHolder(String path) {
        ImageRecord tmp = new ImageRecord();
        tmp.setTitle(null);
        tmp.setImage(null);
        tmp.setNote(path);        // store local URI/path
        tmp.setId(null);
        return tmp;
    }

    public void setGiftImageId(Long id) { this.giftImageId = id; }

    public ImageRecord getDcrImage() { return dcrImage;  }

    public void setSampleStockList(List<SampleStockDTO> finalStockList) {
        sampleStockList.setValue(finalStockList);
    }

    public Long getDcrImageId() { return dcrImageId; }

    public void setUserId(String userId) { this.userId = userId; }

    public LiveData<Boolean> getSavedFlagLiveData() {
        return isVisitSaved;
    }

    /**
     * Returns formFlag, which only setFormFlag changes.
     */
    public boolean isGiftImageRequired() {
        return formFlag;
    }

    /**
     * Each image rule passes when no holder is set or when its id is set too. Example: a gift
     * holder with giftImageId null and no sample holder gives false; both holders with both ids
     * gives true; no holders gives true. The dcr image and the mandatory-image settings are not
     * consulted here.
     */
    public void updateFormValidity() {
        boolean giftRequirementMet;
        boolean sampleRequirementMet;
        giftRequirementMet = giftImage == null || giftImageId != null;
        sampleRequirementMet = sampleImage == null || sampleImageId != null;
        this.isFormValid.postValue(giftRequirementMet && sampleRequirementMet);
    }

    public LiveData<ContactDetail> getSelectedDoctorVisitPlan() { return selectedDoctorVisitPlan; }

    public boolean isNewVisitFlag() {
        return isNewVisit;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public ImageRecord getGiftImage() {
        return giftImage;
    }

    public boolean canViewSampleStock() {
        return viewSampleStock;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }


}
