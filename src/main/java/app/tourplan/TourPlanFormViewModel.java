package app.tourplan;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.TourPlanDTO;

import app.model.AlertRecord;
import app.model.BadgeRecord;
import app.model.CategoryLink;
import app.model.ShipmentRecord;

import app.mapper.DailyShiftMapper;
import app.mapper.MarketMapper;
import app.mapper.TourPurposeMapper;
import app.mapper.TourTypeMapper;

import java.util.List;

import app.helper.SettingsUtils;

import app.repository.DailyShiftRepository;
import app.repository.TourPurposeRepository;
import app.repository.TourTypeRepository;

import app.enums.SettingKey;

/**
 * Form state for a single tour plan entry. The shift, tour type and purpose lookup lists come from
 * local database repositories at construction.
 */
public class TourPlanFormViewModel extends AndroidViewModel {

    private MutableLiveData<ShipmentRecord> market = new MutableLiveData<>();
    private MutableLiveData<AlertRecord> shift = new MutableLiveData<>();
    private MutableLiveData<CategoryLink> tourType = new MutableLiveData<>();
    private MutableLiveData<BadgeRecord> tourPurpose = new MutableLiveData<>();
    private final ObservableField<String> note = new ObservableField<>();
    private final ObservableField<String> placeOfWork = new ObservableField<>();

    /**
     * A selectedIndex of -1 means nothing is selected.
     */
    private int position = 0, selectedIndex = -1;
    private LiveData<List<AlertRecord>> shifts;
    private LiveData<List<CategoryLink>> tourTypes;
    private LiveData<List<BadgeRecord>> tourPurposes;
    private TourPlanDTO tourPlan;
    private boolean placeOfWorkRequired;

    public TourPlanFormViewModel(Application application) {
        super(application);
        DalveNoApplication dalveNoApplication = (DalveNoApplication) application;
        AppDatabase database = dalveNoApplication.getDatabase();
        DailyShiftRepository dailyShiftRepository = DailyShiftRepository.getInstance(
                database
        );
        // These are LiveData from the repositories; values arrive only once something observes
        // them.
        shifts = dailyShiftRepository.getDailyShifts();
        TourTypeRepository tourTypeRepository = TourTypeRepository.getInstance(database);
        tourTypes = tourTypeRepository.getTourTypes();
        TourPurposeRepository tourPurposeRepository = TourPurposeRepository.getInstance(
                database
        );
        tourPurposes = tourPurposeRepository.getAll();
        // Properties
        placeOfWorkRequired =
                SettingsUtils.getBooleanSetting(
                        application.getApplicationContext(),
                        SettingKey.TOUR_PLAN_PLACE_OF_WORK_IS_REQUIRED
                );
    }

    public void setTourType(CategoryLink tourType) {
        this.tourType.setValue(tourType);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public ObservableField<String> getNote() {
        return note;
    }

    public ObservableField<String> getPlaceOfWork() {
        return placeOfWork;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public LiveData<ShipmentRecord> getMarket() {
        return market;
    }

    public LiveData<AlertRecord> getShift() {
        return shift;
    }

    public LiveData<BadgeRecord> getTourPurpose() {
        return tourPurpose;
    }

    public LiveData<CategoryLink> getTourType() {
        return tourType;
    }

    public LiveData<List<AlertRecord>> getShifts() {
        return shifts;
    }

    public int getPosition() {
        return position;
    }

    public TourPlanDTO getTourPlan() {
        return tourPlan;
    }

    public LiveData<List<BadgeRecord>> getTourPurposes() {
        return tourPurposes;
    }

    public LiveData<List<CategoryLink>> getTourTypes() {
        return tourTypes;
    }

    public boolean isPlaceOfWorkRequired() {
        return placeOfWorkRequired;
    }

    /**
     * Each field is mapped from the DTO to its form model. A null plan is stored, but the fields
     * set before it keep their values.
     */
    public void setTourPlan(TourPlanDTO tourPlan) {
        this.tourPlan = tourPlan;
        if (tourPlan != null) {
            setMarket(MarketMapper.toMarket(tourPlan.getMarket()));
            setShift(DailyShiftMapper.toDailyShiftModel(tourPlan.getShift()));
            setTourType(TourTypeMapper.toModel(tourPlan.getTourType()));
            setTourPurpose(TourPurposeMapper.toModel(tourPlan.getTourPurpose()));
            setNote(tourPlan.getNote());
            setPlaceOfWork(tourPlan.getPlaceOfWork());
        }
    }

    public void setNote(String note) {
        // Text goes through cleanText before it reaches the bound field; setPlaceOfWork does the
        // same.
        this.note.set(CommonUtils.cleanText(note));
    }

    public void setPlaceOfWork(String placeOfWork) {
        this.placeOfWork.set(CommonUtils.cleanText(placeOfWork));
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setMarket(ShipmentRecord market) {
        this.market.setValue(market);
    }

    public void setShift(AlertRecord shift) {
        this.shift.setValue(shift);
    }

    public void setTourPurpose(BadgeRecord tourPurpose) {
        this.tourPurpose.setValue(tourPurpose);
    }
}
