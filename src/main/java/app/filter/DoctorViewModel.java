/*
 * Holds the state of a doctor form: feature flags read once from settings, lookup lists from
 * repositories, and observable fields and LiveData that the screen binds to. loadDoctorRelations
 * and loadDoctorSummary attach repository queries for one id to mediator LiveData. Observers then
 * hand the resulting ContactDetail to populateFromDetail, or the Chemist to populateFromResponse.
 * These decode JSON string fields with Gson into DTO lists, map them, and push them into the
 * form's LiveData, finishing with dataReady set to true. Contact mapping reads the current
 * contactTypes value, so contact types must have loaded before a detail is populated. The mode
 * value alone decides formValid.
 */
package app.filter;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.DoctorBrandDTO;
import com.dalveno.generic.dto.DoctorContactDTO;
import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.DoctorDegreeDTO;
import com.dalveno.generic.dto.DoctorImageDTO;
import com.dalveno.generic.dto.DoctorSpecialityDTO;
import com.dalveno.generic.dto.DoctorSubSegmentDTO;
import com.dalveno.generic.dto.DoctorSubSpecialityDTO;
import com.dalveno.generic.dto.InstituteDoctorDTO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.model.Chamber;
import app.model.Chemist;
import app.model.ChannelRecord;
import app.model.CategoryItem;
import app.model.ContactDetail;
import app.model.Institute;
import app.model.NoteRecord;
import app.model.ProductPrice;
import app.model.ProductTag;
import app.model.ProfileRecord;
import app.model.ReminderEntry;
import app.model.ReportFilter;
import app.model.Segment;
import app.model.ShipmentRecord;
import app.model.StatusRecord;
import app.model.StoreContact;

import app.helper.SettingsUtils;

import app.repository.AcademicDegreeRepository;
import app.repository.ContactTypeRepository;
import app.repository.DoctorDesignationRepository;
import app.repository.DoctorImageTypeRepository;
import app.repository.DoctorRepository;
import app.repository.DoctorMarketRepository;
import app.repository.DoctorChamberRepository;
import app.repository.InstituteSyncRepository;
import app.repository.ProductBrandSyncRepository;
import app.repository.SingleItemRepository;
import app.repository.SpecialityRepository;

import app.enums.MaritalStatus;
import app.enums.Religion;
import app.enums.SettingKey;

import app.model3.EntityRef;
import app.model3.ImageRecord;

import app.mapper.ChamberMapper;
import app.mapper.DoctorMapper;
import app.mapper.DoctorMarketMapper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends AndroidViewModel so the constructor can reach the Application, which supplies both the
 * database and the settings context.
 */
public class DoctorViewModel extends AndroidViewModel {
    /**
     * Form mode; updateSaveEnabled treats 0 and 2 as valid and every other value as invalid, so
     * the initial 0 starts the form as savable.
     */
    private int mode = 0;
    /**
     * Read once from settings in loadConfig and only exposed through getMobileDigits; it is not
     * re-read if the setting changes later.
     */
    private int mobileNumberDigits = 0;
    private boolean autoGenerateCode;
    private boolean degreeRequired;
    private boolean designationRequired;
    private boolean specialityRequired;
    private boolean brandRequired;
    private boolean brandHasPriority;
    private List<Integer> selectedIds;
    /**
     * Written with setValue in setDoctorId, so it may only be changed from the main thread.
     */
    private final MutableLiveData<Long> doctorId = new MutableLiveData<>();
    /**
     * Forwards whatever the DoctorRepository query from loadDoctorRelations emits; each call adds
     * another source and none are removed.
     */
    private final MediatorLiveData<ContactDetail> doctorDetail = new MediatorLiveData<>();
    private final ObservableField<String> name = new ObservableField<>();
    private final ObservableField<String> alternateName = new ObservableField<>();
    private final ObservableField<String> code = new ObservableField<>();
    private final ObservableField<String> designation = new ObservableField<>();
    private final ObservableField<String> chamber = new ObservableField<>();
    /**
     * Holds at most the single entry built in populateFromDetail from the badge id and phone; when
     * the badge id is null the previous value is kept.
     */
    private final MutableLiveData<List<EntityRef>> selectedLocations = new MutableLiveData<>();
    private final MediatorLiveData<List<ChannelRecord>> subSegmentOptions = new MediatorLiveData<>();
    private final MutableLiveData<List<EntityRef>> subSpecialities = new MutableLiveData<>();
    private final MutableLiveData<List<Segment>> designationOptions = new MutableLiveData<>();
    private final MutableLiveData<List<StatusRecord>> divisionOptions = new MutableLiveData<>();
    private AppDatabase database;
    private LiveData<List<CategoryItem>> divisions;
    private MutableLiveData<List<EntityRef>> degrees;
    /**
     * Final and assigned in the constructor from DoctorDesignationRepository designations, not
     * from a brand repository.
     */
    private final LiveData<List<StoreContact>> brandOptions;
    private LiveData<List<NoteRecord>> subSpecialityOptions;
    private MutableLiveData<List<EntityRef>> specialities;
    private LiveData<List<ProductPrice>> segmentOptions;
    private MutableLiveData<List<EntityRef>> brands;
    private LiveData<List<Institute>> productOptions;
    private MutableLiveData<List<EntityRef>> institutes;
    private LiveData<List<ProfileRecord>> contactTypes;
    private LiveData<List<ReminderEntry>> districtOptions;
    /**
     * Receives the decoded list unchanged, without passing through a mapper like the other decoded
     * lists.
     */
    private MutableLiveData<List<DoctorSubSegmentDTO>> subSegments = new MutableLiveData<>();
    private List<ProductTag> segments;
    private MutableLiveData<List<ShipmentRecord>> segmentSelections = new MutableLiveData<>();
    /**
     * Fed from two places: the market repository source added in loadDoctorRelations, and direct
     * posts in populateFromResponse. It is exposed through getSegments, not through the segments
     * list.
     */
    private MediatorLiveData<List<ReportFilter>> segmentChoices = new MediatorLiveData<>();
    /**
     * Like segmentChoices, it takes values both from the chamber repository source and from
     * populateFromResponse, whichever posts last.
     */
    private MediatorLiveData<List<Chamber>> addresses = new MediatorLiveData<>();
    /**
     * One string per contact type, in contactTypes order, with "" for types that have no contact;
     * null when mapContacts had nothing to map.
     */
    private List<String> contactValues;
    private final MutableLiveData<Religion> doctorType = new MutableLiveData<>();
    private final MutableLiveData<MaritalStatus> maritalStatus = new MutableLiveData<>();
    private boolean chamberRequired;
    private boolean instituteRequired;
    private boolean chamberOrInstituteRequired;
    private Integer maxBrandCount;
    /**
     * Posted asynchronously by setBrandCountLimit; it is not initialised from maxBrandCount.
     */
    private MutableLiveData<Integer> brandCountLimit = new MutableLiveData<>();
    private final ObservableField<String> landlineNumber = new ObservableField<>();
    private final ObservableField<String> phoneNumber = new ObservableField<>();
    private final ObservableField<String> emailAddress = new ObservableField<>();
    private final ObservableField<String> website = new ObservableField<>();
    private boolean namePrefixEnabled;
    private boolean singleMarketAssigned;
    private final ObservableField<String> address = new ObservableField<>();
    private final ObservableField<String> remarks = new ObservableField<>();
    private boolean contactEditable;
    /**
     * Ids of matched contacts only, so indexes can drift from contactValues: types [A, B, C] with
     * contacts for A and C give values ["a", "", "c"] but ids [idA, idC].
     */
    private List<Long> contactIds;
    private final ObservableField<String> mobileNumber = new ObservableField<>();
    private MutableLiveData<List<DoctorImageDTO>> images = new MutableLiveData<>();
    private List<Religion> selectedDoctorTypes = new ArrayList<>();
    private List<MaritalStatus> selectedCategories = new ArrayList<>();
    private final MutableLiveData<Long> savedDoctorId = new MutableLiveData<>();
    private boolean divisionRequired;
    private boolean districtRequired;
    private boolean thanaRequired;
    private boolean unionRequired;
    private boolean singleSpecialityOnly;
    private MediatorLiveData<Chemist> doctorResponse = new MediatorLiveData<>();
    private MutableLiveData<Boolean> dataReady = new MutableLiveData<>();
    private MutableLiveData<Boolean> formValid = new MutableLiveData<>();
    /**
     * Keyed by the contact type's account id, not by the contact's own id. mapContacts adds or
     * overwrites entries but never clears the map, so types matched in an earlier call stay
     * present.
     */
    private Map<Long, DoctorContactDTO> contactsById = new HashMap<>();

    private MutableLiveData<ImageRecord> institute = new MutableLiveData<>();
    private int selectedContactIndex = -1;

    /**
     * Requires the Application to be the app's own application subclass; any other type fails the
     * cast with ClassCastException.
     */
    public DoctorViewModel(@NonNull Application application) {
        super(application);
        database = ((DalveNoApplication) application).getDatabase();
        Context context = application.getApplicationContext();
        // Flags are read here once, so settings changed while this ViewModel lives are not picked
        // up.
        loadConfig(context);


        // Each lookup list is the repository's LiveData itself, so it updates whenever the
        // repository emits; the paired MutableLiveData holds the doctor's current selection for
        // that list.
        divisions = AcademicDegreeRepository.getInstance(database).getAll();
        degrees = new MutableLiveData<>();

        brandOptions = DoctorDesignationRepository.getInstance(database).getDesignations();

        subSpecialityOptions = SpecialityRepository.getInstance(database).getAll();
        specialities = new MutableLiveData<>();

        segmentOptions = ProductBrandSyncRepository.getInstance(database).getAllViews();
        brands = new MutableLiveData<>();

        productOptions = InstituteSyncRepository.getInstance(database).getAll();
        institutes = new MutableLiveData<>();

        contactTypes = ContactTypeRepository.getInstance(database).getAll();

        districtOptions = DoctorImageTypeRepository.getInstance(database).getDoctorImageTypes();

        // With mode still 0 this posts true, so formValid starts as savable.
        updateSaveEnabled();
    }

    /**
     * Reads every form rule from settings into plain fields; boolean flags and the two int limits
     * are fetched in the same pass.
     */
    private void loadConfig(@NonNull Context context) {
        autoGenerateCode = SettingsUtils.getBooleanSetting(context, SettingKey.AUTO_GENERATE_DOCTOR_CODE);
        degreeRequired = SettingsUtils.getBooleanSetting(context, SettingKey.DOCTOR_DEGREE_REQUIRED);
        designationRequired = SettingsUtils.getBooleanSetting(context, SettingKey.DOCTOR_DESIGNATION_IS_REQUIRED);
        specialityRequired = SettingsUtils.getBooleanSetting(context, SettingKey.DOCTOR_SPECIALITY_REQUIRED);
        brandRequired = SettingsUtils.getBooleanSetting(context, SettingKey.DOCTOR_PRODUCT_BRAND_REQUIRED);
        brandHasPriority = SettingsUtils.getBooleanSetting(context, SettingKey.DOCTOR_BRAND_HAS_PRIORITY);
        chamberRequired = SettingsUtils.getBooleanSetting(context, SettingKey.DOCTOR_CHAMBER_REQUIRED);
        instituteRequired = SettingsUtils.getBooleanSetting(context, SettingKey.DOCTOR_INSTITUTE_REQUIRED);
        chamberOrInstituteRequired =
                SettingsUtils.getBooleanSetting(context, SettingKey.DOCTOR_CHAMBER_OR_INSTITUTE_REQUIRED);
        namePrefixEnabled = SettingsUtils.getBooleanSetting(context, SettingKey.ADD_DOCTOR_NAME_PREFIX);
        singleMarketAssigned =
                SettingsUtils.getBooleanSetting(context, SettingKey.DOCTOR_WILL_BE_ASSIGNED_IN_SINGLE_MARKET);
        divisionRequired = SettingsUtils.getBooleanSetting(context, SettingKey.DOCTOR_DIVISION_REQUIRED);
        districtRequired = SettingsUtils.getBooleanSetting(context, SettingKey.DOCTOR_DISTRICT_REQUIRED);
        thanaRequired = SettingsUtils.getBooleanSetting(context, SettingKey.DOCTOR_THANA_REQUIRED);
        unionRequired = SettingsUtils.getBooleanSetting(context, SettingKey.DOCTOR_UNION_REQUIRED);
        singleSpecialityOnly =
                SettingsUtils.getBooleanSetting(context, SettingKey.DOCTOR_WILL_HAVE_SINGLE_SPECIALITY);

        maxBrandCount = SettingsUtils.getIntSetting(context, SettingKey.MAXIMUM_NUMBER_OF_BRAND_IN_DOCTOR);

        mobileNumberDigits = SettingsUtils.getIntSetting(context, SettingKey.NUMBER_OF_DIGITS_OF_MOBILE_NUMBER);
    }

    /**
     * Validity depends only on mode, not on field contents. postValue lets it run from any thread,
     * but observers see the change only on a later main-thread pass.
     */
    private void updateSaveEnabled() {
        boolean valid;
        valid = mode == 0 || mode == 2;
        setFormValid(valid);
    }


    // Builds one value per contact type, in type order; types without a contact get an empty entry.
    @Nullable
    private List<String> mapContacts(final List<DoctorContactDTO> contacts) {
        // values and ids stay null unless both the contact types and the contacts are non-empty,
        // so callers receive null instead of an empty list.
        List<String> values = null;
        // Uses the LiveData's current value without observing it; if contact types have not been
        // delivered yet this is null and nothing is mapped.
        List<ProfileRecord> base = getContactTypes().getValue();
        List<Long> ids = null;
        if (CommonUtils.isNotEmpty(base) && CommonUtils.isNotEmpty(contacts)) {
            values = new ArrayList<>();
            ids = new ArrayList<>();
            boolean found;
            // The outer loop runs over types, so output order follows contactTypes and not the
            // order of the contacts.
            for (ProfileRecord t : base) {
                found = false;
                for (DoctorContactDTO c : contacts) {
                    // Contacts with no type are skipped. The break below means only the first
                    // contact of each type is kept and later duplicates are ignored.
                    if (c.getContactType() == null ||
                            !CommonUtils.isEqual(c.getContactType().getId(), t.getAccountId())) {
                        continue;
                    }
                    values.add(c.getContact());
                    ids.add(c.getId());
                    found = true;
                    this.contactsById.put(t.getAccountId(), c);
                    break;
                }
                // The empty placeholder keeps each value at the same index as its contact type.
                if (!found) values.add("");
            }
        }
        // Always called, even with null, so a call with empty input clears ids from an earlier
        // call.
        setContactIds(ids);
        return values;
    }


    public int getMobileDigits() {
        return mobileNumberDigits;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Changing mode re-evaluates formValid straight away.
     */
    public void setMode(int mode) {
        this.mode = mode;
        updateSaveEnabled();
    }

    public LiveData<Long> getSavedDoctorId() {
        return savedDoctorId;
    }

    public boolean isContactEditable() {
        return contactEditable;
    }

    public boolean isNamePrefixEnabled() {
        return namePrefixEnabled;
    }

    public boolean isSingleMarketAssigned() {
        return singleMarketAssigned;
    }

    /**
     * Runs three queries for the same id: doctor detail, market groups and chamber rows.
     * Forwarding uses postValue, and MediatorLiveData only observes its sources while it has an
     * active observer.
     */
    public void loadDoctorRelations(Long coco) {
        DoctorRepository doctorRepository = DoctorRepository.getInstance(database);
        doctorDetail.addSource(doctorRepository.getById(coco), doctorDetail::postValue);

        DoctorMarketRepository doctorMarketRepository = DoctorMarketRepository.getInstance(database);
        segmentChoices.addSource(doctorMarketRepository.getDoctorsByGroup(coco), segmentChoices::postValue);

        DoctorChamberRepository doctorChamberRepository = DoctorChamberRepository.getInstance(database);
        addresses.addSource(doctorChamberRepository.getByInstitute(coco), addresses::postValue);
    }

    /**
     * Attaches the single stored record for the id; the screen passes it on to
     * populateFromResponse once it arrives.
     */
    public void loadDoctorSummary(Long coco) {
        SingleItemRepository singleItemRepository = SingleItemRepository.getInstance(database);
        doctorResponse.addSource(singleItemRepository.getSingleById(coco), doctorResponse::postValue);
    }

    /**
     * A null detail is ignored and leaves all fields as they were. Several JSON lists are kept in
     * string fields, such as degrees in getTitle and specialities in getFax, so the getter names
     * do not describe their content. Both setValue and postValue are used, and setValue throws off
     * the main thread, so this must run on the main thread.
     */
    public void populateFromDetail(ContactDetail contactDetail) {
        if (contactDetail == null) return;

        name.set(CommonUtils.toSafeString(contactDetail.getLastName()));
        Gson gson = new Gson();
        alternateName.set(CommonUtils.toSafeString(contactDetail.getFirstName()));

        // The anonymous TypeToken subclass keeps the full generic type, so Gson builds
        // DoctorDegreeDTO elements rather than generic maps; Gson returns null for a null JSON
        // string.
        Type degreeClass = new TypeToken<ArrayList<DoctorDegreeDTO>>() {
        }.getType();
        List<DoctorDegreeDTO> degreeDtos = gson.fromJson(contactDetail.getTitle(), degreeClass);
        setDegrees(DoctorMapper.toDegreeOptions(degreeDtos));

        // The designation is rebuilt from the badge id and the phone field, and only when the
        // badge id is present.
        if (contactDetail.getBadgeId() != null) {
            EntityRef designation = new EntityRef();
            designation.setId(contactDetail.getBadgeId());
            designation.setName(contactDetail.getPhone());
            setSelectedLocations(Collections.singletonList(designation));
        }
        Type specialityClass = new TypeToken<ArrayList<DoctorSpecialityDTO>>() {
        }.getType();
        List<DoctorSpecialityDTO> specialityList = gson.fromJson(contactDetail.getFax(), specialityClass);
        setSpecialities(DoctorMapper.toSpecialityOptions(specialityList));

        Type subSpecialityClass = new TypeToken<ArrayList<DoctorSubSpecialityDTO>>() {
        }.getType();
        List<DoctorSubSpecialityDTO> subSpecialityList = gson.fromJson(contactDetail.getWebsite(), subSpecialityClass);
        setSubSpecialities(DoctorMapper.toSubSpecialityOptions(subSpecialityList));

        Type brandClass = new TypeToken<ArrayList<DoctorBrandDTO>>() {
        }.getType();
        List<DoctorBrandDTO> brandList = gson.fromJson(contactDetail.getDepartment(), brandClass);
        // Brands go through sortedBrandOptions, unlike the other lists, so their order comes from
        // the mapper rather than from the JSON.
        setBrands(DoctorMapper.sortedBrandOptions(brandList));

        Type instituteClass = new TypeToken<ArrayList<InstituteDoctorDTO>>() {
        }.getType();
        List<InstituteDoctorDTO> instituteList = gson.fromJson(contactDetail.getHobby(), instituteClass);
        setInstitutes(DoctorMapper.toInstituteOptions(instituteList));

        Type subSegmentClass = new TypeToken<ArrayList<DoctorSubSegmentDTO>>() {
        }.getType();
        List<DoctorSubSegmentDTO> subSegmentList = gson.fromJson(contactDetail.getCityName(), subSegmentClass);
        setSubSegments(subSegmentList);

        Type contactClass = new TypeToken<ArrayList<DoctorContactDTO>>() {
        }.getType();
        List<DoctorContactDTO> doctorContacts = gson.fromJson(contactDetail.getHouseNumber(), contactClass);
        // This result depends on contactTypes already holding a value; otherwise contactValues and
        // contactIds become null.
        setContactValues(mapContacts(doctorContacts));

        Type imageClass = new TypeToken<ArrayList<DoctorImageDTO>>() {
        }.getType();
        List<DoctorImageDTO> imageList = gson.fromJson(contactDetail.getPostalCode(), imageClass);
        setImages(imageList);

        phoneNumber.set(CommonUtils.toSafeString(contactDetail.getRemarks()));
        emailAddress.set(CommonUtils.toSafeString(contactDetail.getTag()));
        website.set(CommonUtils.toSafeString(contactDetail.getReference()));
        address.set(CommonUtils.toSafeString(contactDetail.getExtra()));
        remarks.set(CommonUtils.toSafeString(contactDetail.getComments()));
        // doctorType and maritalStatus use setValue, so they update at once, while most other
        // fields here update later through postValue.
        doctorType.setValue(Religion.findByName(contactDetail.getDistrictName()));
        maritalStatus.setValue(MaritalStatus.findByName(contactDetail.getStateName()));
        landlineNumber.set(CommonUtils.toSafeString(contactDetail.getLandmark()));
        // The null check keeps the field null; String.valueOf on a null object would give the text
        // "null".
        mobileNumber.set(contactDetail.getLatitude() == null ? null : String.valueOf(contactDetail.getLatitude()));

        // The institute is only posted when a middle name exists, so a detail without one leaves
        // the earlier institute in place.
        if (contactDetail.getMiddleName() != null) {
            ImageRecord instituteItem = new ImageRecord();
            instituteItem.setTitle(contactDetail.getMiddleName());
            setInstitute(instituteItem);
        }

        // Posted last, after the other postValue calls in this method, so observers can wait for
        // it before reading the form.
        setDataReady(true);
    }

    /**
     * Turns one list of ReportFilter into three parallel forms: market infos, categories and
     * integer ids. segmentSelections uses setValue, so this call belongs on the main thread.
     */
    public void setSelectionLists(List<ReportFilter> segnames) {
        setSegmentSelections(DoctorMarketMapper.toMarketInfos(segnames));
        setSegments(DoctorMarketMapper.toCategories(segnames));
        setSelectedIds(DoctorMarketMapper.toIntegerIds(segnames));
    }

    /**
     * Rebuilds the form from a stored request: the record's JSON is parsed as a DoctorDTO,
     * converted to a ContactDetail, and then populated as if it came from the database.
     */
    public void populateFromResponse(Chemist responseSummary) {
        if (responseSummary == null) return;

        DoctorDTO requestPayload = new Gson().fromJson(responseSummary.getJson(), DoctorDTO.class);
        ContactDetail updatedDetail = DoctorMapper.toDoctorModel(requestPayload);

        // Images are posted from the DTO first; populateFromDetail then posts images decoded from
        // the converted detail, and postValue only hands observers the latest pending value.
        setImages(requestPayload.getDoctorImageList());
        populateFromDetail(updatedDetail);
        // These direct posts replace what the repository sources delivered, until a source emits
        // again.
        segmentChoices.postValue(DoctorMarketMapper.fromDoctorDto(requestPayload));
        addresses.postValue(ChamberMapper.toModelsFromDoctor(requestPayload));
    }

    public void setSelectedIds(List<Integer> value) {
        selectedIds = value;
    }

    public void setDesignation(String designation) {
        this.designation.set(designation);
    }

    /**
     * Posted, not set, so the new limit reaches observers only on a later main-thread pass.
     */
    public void setBrandCountLimit(Integer brandCountLimit) {
        this.brandCountLimit.postValue(brandCountLimit);
    }

    public void setChamber(String chamber) {
        this.chamber.set(chamber);
    }

    public void setCode(String code) {
        this.code.set(code);
    }

    public void setContactValues(List<String> contactValues) {
        this.contactValues = contactValues;
    }

    public void setContactEditable(boolean value) {
        contactEditable = value;
    }

    public void setSegments(List<ProductTag> segments) {
        this.segments = segments;
    }

    public void setContactIds(List<Long> contactIds) {
        this.contactIds = contactIds;
    }

    public void setImages(List<DoctorImageDTO> images) {
        this.images.postValue(images);
    }

    public void setInstitute(ImageRecord instituteItem) {
        this.institute.postValue(instituteItem);
    }

    /**
     * setValue requires the main thread.
     */
    public void setDoctorId(Long value) {
        this.doctorId.setValue(value);
    }

    /**
     * Stores the raw DTO list with setValue, so it must be called on the main thread.
     */
    public void setSubSegments(List<DoctorSubSegmentDTO> subSegments) {
        this.subSegments.setValue(subSegments);
    }

    public void setName(String value) {
        this.name.set(value);
    }

    /**
     * Takes a boxed Boolean, so null can be posted and observers must handle it.
     */
    public void setDataReady(Boolean value) {
        dataReady.postValue(value);
    }

    /**
     * Posts to the MutableLiveData created in the constructor, not to the divisions lookup list.
     */
    public void setDegrees(List<EntityRef> degrees) {
        this.degrees.postValue(degrees);
    }

    public void setSelectedLocations(List<EntityRef> value) {
        selectedLocations.postValue(value);
    }

    public void setInstitutes(List<EntityRef> institutes) {
        this.institutes.postValue(institutes);
    }

    public void setSegmentSelections(List<ShipmentRecord> value) {
        this.segmentSelections.setValue(value);
    }

    public List<Integer> getSelectedIds() {
        return selectedIds;
    }

    public void setBrands(List<EntityRef> value) {
        this.brands.postValue(value);
    }

    public ObservableField<String> getDesignation() {
        return designation;
    }

    public void setSpecialities(List<EntityRef> specialities) {
        this.specialities.postValue(specialities);
    }

    public LiveData<List<Chamber>> getAddresses() {
        return addresses;
    }

    public void setSubSpecialities(List<EntityRef> subSpecialities) {
        this.subSpecialities.postValue(subSpecialities);
    }

    public ObservableField<String> getChamber() {
        return chamber;
    }

    /**
     * Public, so callers can override the mode-based value until the next setMode call recomputes
     * it.
     */
    public void setFormValid(Boolean valid) {
        formValid.postValue(valid);
    }

    public ObservableField<String> getCode() {
        return code;
    }

    public ObservableField<String> getAlternateName() {
        return alternateName;
    }

    public void setSavedDoctorId(Long value) {
        this.savedDoctorId.postValue(value);
    }

    /**
     * mapContacts reads this LiveData's current value directly, so contact types should be
     * observed and loaded before a detail is populated.
     */
    public LiveData<List<ProfileRecord>> getContactTypes() {
        return contactTypes;
    }

    public LiveData<List<CategoryItem>> getDivisions() {
        return divisions;
    }

    public LiveData<ContactDetail> getDoctorDetail() {
        return doctorDetail;
    }

    public LiveData<List<StoreContact>> getBrandOptions() {
        return brandOptions;
    }

    public LiveData<List<DoctorImageDTO>> getImages() {
        return images;
    }

    /**
     * Returns segmentChoices, the list of ReportFilter, not the ProductTag list stored by
     * setSegments.
     */
    public LiveData<List<ReportFilter>> getSegments() {
        return segmentChoices;
    }

    public LiveData<Long> getDoctorId() {
        return doctorId;
    }

    public ObservableField<String> getName() {
        return name;
    }

    public LiveData<Boolean> getDataReady() {
        return dataReady;
    }

    public LiveData<Chemist> getDoctorResponse() {
        return doctorResponse;
    }

    /**
     * Holds the doctor's selected degrees, while getDivisions returns the full degree lookup list
     * from AcademicDegreeRepository.
     */
    public LiveData<List<EntityRef>> getDegrees() {
        return degrees;
    }

    public LiveData<List<EntityRef>> getSelectedLocations() {
        return selectedLocations;
    }

    public LiveData<List<ShipmentRecord>> getSegmentSelections() {
        return segmentSelections;
    }
}
