/*
 * Holds the state of a chamber form: observable text for name, address, code, phone and mobile, a
 * selected chamber type, a location, notes, an image choice, and flags read from settings. The
 * constructor reads the settings once and starts the chamber type list query. loadChamber feeds a
 * stored chamber into chamberData, and a screen observing it can pass the value to bindChamber to
 * fill the fields. Text values are ObservableFields for data binding, while the chamber, its id
 * and the segment are LiveData.
 */
package app.chamber;

import android.app.Application;
import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;

import app.model.Chamber;
import app.model.ChamberType;

import java.util.List;

import app.helper.SettingsUtils;

import app.enums.SettingKey;

import app.model3.ImageRecord;

import app.repository.ChamberTypeRepository;
import app.repository.ChamberRepository;

import app.util.CommonUtils;

public class ChamberViewModel extends AndroidViewModel {
    private AppDatabase database;
    /**
     * Starts at the first position. selectedIndex and enabled are plain fields, so changing them
     * notifies no observer.
     */
    private int selectedIndex = 0;
    private boolean enabled = true;
    /**
     * Stays 0 until loadSettings, called from the constructor, replaces it with the stored
     * setting.
     */
    private int mobileDigitCount = 0;
    private boolean canUploadImageFromGallery;
    private boolean chamberImageRequired;

    private final MutableLiveData<Long> chamberIdData = new MutableLiveData<>();
    private final MediatorLiveData<Chamber> chamberData = new MediatorLiveData<>();
    private LiveData<List<ChamberType>> chamberListData;

    private final ObservableField<String> chamberName = new ObservableField<>();
    private final ObservableField<String> chamberAddress = new ObservableField<>();
    private final ObservableField<String> chamberCode = new ObservableField<>();
    private final ObservableField<String> chamberPhone = new ObservableField<>();
    private final ObservableField<String> chamberMobile = new ObservableField<>();
    private MutableLiveData<ChamberType> segmentData = new MutableLiveData<>();
    private String notes;
    private Double latitude;
    private Double longitude;
    private Long selectedId;
    private ImageRecord selectedOption;

    public ChamberViewModel(Application application) {
        super(application);
        // The cast means this view model works only under DalveNoApplication; any other
        // Application class throws ClassCastException.
        database = ((DalveNoApplication) application).getDatabase();
        // Settings are read only here, so this instance does not see a setting that changes later.
        loadSettings(application.getApplicationContext());
        // The list query is started once per view model and shared through getChamberListData.
        chamberListData = ChamberTypeRepository
                .getInstance(((DalveNoApplication) application).getDatabase())
                .getAll();
    }

    private void loadSettings(Context context) {
        canUploadImageFromGallery = SettingsUtils.getBooleanSetting(
                context,
                SettingKey.DOCTOR_CHAMBER_CAN_UPLOAD_IMAGE_FROM_GALLERY
        );
        chamberImageRequired = SettingsUtils.getBooleanSetting(
                context,
                SettingKey.CHAMBER_IMAGE_REQUIRED
        );
        mobileDigitCount = SettingsUtils.getIntSetting(context, SettingKey.NUMBER_OF_DIGITS_OF_MOBILE_NUMBER);
    }

    public void loadChamber(Long chamberId) {
        ChamberRepository repository = ChamberRepository.getInstance(database);
        // Each call attaches one more source, and this class removes none. postValue hands each
        // loaded chamber to observers on the main thread.
        chamberData.addSource(
                repository.getById(chamberId),
                chamberData::postValue
        );
    }

    public void bindChamber(Chamber chamber) {
        if (chamber == null) return;
        // Name, address, phone and notes are always overwritten. Segment, code and mobile below
        // are set only when the chamber has a value, so otherwise their earlier values survive.
        chamberName.set(CommonUtils.orDummy(chamber.getName()));
        chamberAddress.set(CommonUtils.orDummy(chamber.getAddress()));
        if (chamber.getChamberTypeId() != null) {
            // Only the id is set on this ChamberType, so segmentData observers receive an object
            // carrying just the chamber's type id.
            ChamberType segment = new ChamberType();
            segment.setId(chamber.getChamberTypeId());
            setSegment(segment);
        }
        if (chamber.getCode() != null) {
            // A code of 42 becomes the text "42".
            chamberCode.set(String.valueOf(chamber.getCode()));
        }
        if (CommonUtils.hasText(chamber.getMobile())) {
            chamberMobile.set(CommonUtils.orDummy(chamber.getMobile()));
        }
        chamberPhone.set(CommonUtils.orDummy(chamber.getComment()));
        notes = CommonUtils.orDummy(chamber.getNotes());
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSelectedId(Long selectedId) {
        this.selectedId = selectedId;
    }

    public void setChamberId(Long chamberId) {
        // setValue must run on the main thread, unlike the postValue used in loadChamber. The same
        // holds for setSegment.
        chamberIdData.setValue(chamberId);
    }

    public void setSelectedOption(ImageRecord selectedOption) {
        this.selectedOption = selectedOption;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setSegment(ChamberType segment) {
        segmentData.setValue(segment);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public ObservableField<String> getChamberAddress() {
        return chamberAddress;
    }

    public LiveData<Chamber> getChamberData() {
        return chamberData;
    }

    public LiveData<List<ChamberType>> getChamberListData() {
        return chamberListData;
    }

    public ObservableField<String> getChamberPhone() {
        return chamberPhone;
    }

    public Long getSelectedId() {
        return selectedId;
    }

    public LiveData<Long> getChamberIdData() {
        return chamberIdData;
    }

    public String getNotes() {
        return notes;
    }

    public ImageRecord getSelectedOption() {
        return selectedOption;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public ObservableField<String> getChamberName() {
        return chamberName;
    }

    public ObservableField<String> getChamberMobile() {
        return chamberMobile;
    }

    public ObservableField<String> getChamberCode() {
        return chamberCode;
    }

    public LiveData<ChamberType> getSegmentData() {
        return segmentData;
    }

    public int getMobileDigitCount() {
        return mobileDigitCount;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean canUploadImageFromGallery() {
        return canUploadImageFromGallery;
    }

    public boolean isChamberImageRequired() {
        return chamberImageRequired;
    }
}
