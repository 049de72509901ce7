package app.tourplan;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.ChemistDTO;
import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.TourPlanAccompanyWithDTO;
import com.dalveno.generic.dto.TourPlanStartEndPointDTO;

import app.model.AccompanyDTO;
import app.model.AlertRecord;
import app.model.CustomerProfile;

import app.mapper.UserMapper;

import java.util.ArrayList;
import java.util.List;

import app.repository.DailyShiftRepository;
import app.repository.UserRepository;
import app.repository.UserRoleRepository;

import app.model3.EntityRef;
import app.model3.TourPlanDay;

/**
 * Holds accompany entries, shifts, customers and chemist/doctor choices for one tour plan day.
 */
public class TourPlanAccompanyViewModel extends AndroidViewModel {

    private MediatorLiveData<List<CustomerProfile>> customers = new MediatorLiveData<>();
    private LiveData<List<CustomerProfile>> customerSource;
    private LiveData<List<AccompanyDTO>> accompanies;
    private MutableLiveData<List<EntityRef>> accompanyList = new MutableLiveData<>();
    private MutableLiveData<Boolean> editable = new MutableLiveData<>();
    private MutableLiveData<TourPlanStartEndPointDTO> startEndPoint = new MutableLiveData<>();
    private LiveData<List<AlertRecord>> shiftList;

    private AppDatabase database;
    private ChemistDTO chemist, selectedChemist;
    private DoctorDTO doctor, selectedDoctor;

    public TourPlanAccompanyViewModel(Application application) {
        super(application);
        DalveNoApplication dalveNoApplication = (DalveNoApplication) application;
        database = dalveNoApplication.getDatabase();
        accompanies = UserRoleRepository.getInstance(database).getAll();
        DailyShiftRepository dailyShiftRepository = DailyShiftRepository.getInstance(
                database
        );
        shiftList = dailyShiftRepository.getDailyShifts();
    }

    public LiveData<Boolean> getEditable() {
        return editable;
    }

    public LiveData<List<CustomerProfile>> getCustomers() {
        return customers;
    }

    public LiveData<List<AccompanyDTO>> getAccompanies() {
        return accompanies;
    }

    /**
     * getChemist pairs with setChemist, and getSelectedChemist with setSelectedChemist; the doctor
     * accessors pair up the same way.
     */
    public ChemistDTO getChemist() {
        return selectedChemist;
    }

    public DoctorDTO getDoctor() {
        return selectedDoctor;
    }

    /**
     * Returns null when the detail or its list is null; otherwise it returns a list, which may be
     * empty. Entries with no user or no shift are dropped. For each kept entry, the shift id
     * becomes the owner id, the shift name the label, the entry id the group id, and the deleted
     * flag is stored through setEnabled.
     */
    public List<EntityRef> toAccompanyList(TourPlanDay detail) {
        if (detail != null && detail.getAccompanyWithList() != null) {
            List<TourPlanAccompanyWithDTO> accompanies = detail.getAccompanyWithList();
            if (accompanies != null) {
                List<EntityRef> accompanyList = new ArrayList<>();
                for (TourPlanAccompanyWithDTO accompanyWith : accompanies) {
                    if (accompanyWith != null && accompanyWith.getAccompanyWith() != null) {
                        EntityRef accompanyRef = UserMapper.toLookup(UserMapper.toUser(accompanyWith.getAccompanyWith()));
                        if (accompanyWith.getShift() != null) {
                            accompanyRef.setOwnerId(accompanyWith.getShift().getId());
                            accompanyRef.setLabel(accompanyWith.getShift().getName());
                            accompanyRef.setGroupId(accompanyWith.getId());
                            accompanyRef.setEnabled(accompanyWith.getDeleted());
                            accompanyList.add(accompanyRef);
                        }
                    }
                }
                return accompanyList;
            }
        }
        return null;
    }

    public LiveData<List<EntityRef>> getAccompanyList() {
        return accompanyList;
    }

    public LiveData<TourPlanStartEndPointDTO> getStartEndPoint() {
        return startEndPoint;
    }

    public LiveData<List<AlertRecord>> getShiftList() {
        return shiftList;
    }

    public ChemistDTO getSelectedChemist() {
        return chemist;
    }

    public DoctorDTO getSelectedDoctor() {
        return doctor;
    }

    public void loadDoctor(Long customerId) {
        UserRepository repository = UserRepository.getInstance(database);
        // Each call replaces the previous source, so customers takes values only from the latest
        // one.
        if (customerSource != null) {
            customers.removeSource(customerSource);
        }
        customerSource = repository.getByLocationAndId(getApplication().getApplicationContext(), customerId);
        customers.addSource(
                customerSource,
                customers::setValue
        );
    }

    // Entries already saved are flagged as deleted; unsaved ones are removed from the list
    public void markAccompanyDeleted(int position) {
        List<EntityRef> list = accompanyList.getValue();
        // An out-of-range position or a null list changes nothing, but the value is still
        // republished.
        if (list != null && position >= 0 && position < list.size()) {
            EntityRef ref = list.get(position);
            // A non-null group id marks an entry that came from a saved record.
            if (ref != null && ref.getGroupId() != null) {
                ref.setEnabled(true);
            } else {
                list.remove(position);
            }
        }
        // The same list instance is set again so observers are notified of the in-place change.
        this.setAccompanyList(list);
    }

    public void setEditable(Boolean editable) {
        this.editable.setValue(editable);
    }

    public void setChemist(ChemistDTO value) {
        this.selectedChemist = value;
    }

    public void setDoctor(DoctorDTO value) {
        this.selectedDoctor = value;
    }

    public void setAccompanyList(List<EntityRef> value) {
        this.accompanyList.setValue(value);
    }

    public void setStartEndPoint(TourPlanStartEndPointDTO value) {
        this.startEndPoint.setValue(value);
    }

    public void setSelectedChemist(ChemistDTO chemist) {
        this.chemist = chemist;
    }

    public void setSelectedDoctor(DoctorDTO doctorDTO) {
        this.doctor = doctorDTO;
    }
}
