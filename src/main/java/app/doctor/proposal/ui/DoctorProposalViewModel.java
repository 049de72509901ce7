/*
 * Keeps the state of the doctor proposal form: selections and lists as LiveData, text inputs as
 * ObservableFields, and practicing days in a map keyed by day. The product list is wired to its
 * repository once in the constructor, while the chamber list is rewired by loadDoctors each time
 * it is called for the selected doctor. loadProposal fills the parts from a saved proposal, and
 * getPracticingDays hands the days back as a list for building a request. The view also registers
 * its checkboxes here by text, and getCheckBoxes gives them back later.
 */
package app.doctor.proposal.ui;

import android.app.Application;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.util.DateUtils;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalCreateRequest;

import app.model.Chamber;
import app.model.OrderRecord;
import app.model.ProductPrice;
import app.model.ContactDetail;

import app.enums.ScheduleDay;
import app.repository.DoctorChamberRepository;
import app.repository.ProductBrandSyncRepository;

import doctor.donation.DoctorServiceProposal;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Form state for creating or editing a doctor service proposal, shared by the screen's fields and
 * checkboxes.
 */
public class DoctorProposalViewModel extends AndroidViewModel {

    private AppDatabase database;

    /**
     * Mediator, so the chamber source can be swapped per doctor while observers keep watching this
     * same object.
     */
    private MediatorLiveData<List<Chamber>> doctorList = new MediatorLiveData<>();
    /**
     * The source currently feeding doctorList, remembered so loadDoctors can detach it before
     * adding the next one.
     */
    private LiveData<List<Chamber>> doctorSource;
    private MediatorLiveData<List<ProductPrice>> optionList = new MediatorLiveData<>();

    /**
     * Changed with setValue, so it must be set on the main thread; hasSelectedDoctor is recomputed
     * from it.
     */
    private MutableLiveData<ContactDetail> selectedDoctor = new MutableLiveData<>();
    /**
     * True only when the selected doctor has an owner id, matching the check in loadDoctors.
     */
    private final LiveData<Boolean> hasSelectedDoctor = Transformations.map(selectedDoctor,DoctorProposalViewModel::hasDoctorId);
    private MutableLiveData<Chamber> selectedDoctorInfo = new MutableLiveData<>();
    private MutableLiveData<List<OrderRecord>> brands = new MutableLiveData<>();
    private MutableLiveData<List<ProductPrice>> practices = new MutableLiveData<>();
    private ObservableField<String> dateText = new ObservableField<>();
    private ObservableField<String> notes = new ObservableField<>();
    private ObservableField<String> comments = new ObservableField<>();
    private ObservableField<String> frequency = new ObservableField<>();
    /**
     * Keyed by day, so adding the same day again replaces its times instead of adding a second
     * entry.
     */
    private Map<ScheduleDay, DoctorServiceProposalCreateRequest.PracticingDay> practicingDays = new HashMap<>();
    private ObservableField<String> code = new ObservableField<>();
    /**
     * Holds view objects by text key; a second putCheckBox with the same key replaces the earlier
     * checkbox.
     */
    private Map<String, CheckBox> checkBoxes = new HashMap<>();

    public DoctorProposalViewModel(@NonNull Application application) {
        super(application);
        // The Application passed in must be a DalveNoApplication, or this cast throws a
        // ClassCastException.
        database = ((DalveNoApplication) application).getDatabase();

        LiveData<List<ProductPrice>> source1;
        source1 = ProductBrandSyncRepository.getInstance(database).getAll();
        // The brand list follows the repository source for the life of this view model.
        optionList.addSource(source1,optionList::setValue);
    }

    /**
     * Boxed return so it can serve as the map function of a LiveData<Boolean>; a null doctor gives
     * false, not null.
     */
    private static Boolean hasDoctorId(ContactDetail doctor){
        return doctor != null && doctor.getOwnerId() != null;
    }
    /**
     * With no usable doctor the list is cleared to null instead of keeping old chambers.
     */
    public void loadDoctors() {
        // Without this removal the earlier source would stay attached and its later updates could
        // overwrite the new doctor's chambers.
        if (doctorSource != null) {
            doctorList.removeSource(doctorSource);
            doctorSource = null;
        }
        if (selectedDoctor.getValue() == null || selectedDoctor.getValue().getOwnerId() == null) {
            doctorList.setValue(null);
            return;
        }

        LiveData<List<Chamber>> source;
        // Chambers are fetched by the doctor's owner id, e.g. owner id 7 is the value passed to
        // getByInstitute.
        source = DoctorChamberRepository.getInstance(database).getByInstitute(selectedDoctor.getValue().getOwnerId());
        // Each call replaces the previous source, so only the current doctor's chambers are shown.
        doctorSource = source;
        doctorList.addSource(source,doctorList::setValue);
    }

    /**
     * A null proposal leaves all fields as they are.
     */
    public void loadProposal(DoctorServiceProposal proposal) {
        if(proposal == null) return;

        // The doctor is set synchronously, so loadProposal must run on the main thread.
        setSelectedDoctor(proposal.getDonor());
        // The proposal's note is what fills dateText.
        setDateText(proposal.getNote());

        setSelectedDoctorInfo(proposal.getSchedule());
        setBrands(proposal.getDonationItems());
        setPractices(proposal.getSupportItems());
        setDateText(proposal.getNote());
        // A missing count leaves the previous frequency text; a count of 3 becomes "3".
        if(proposal.getCount() != null) frequency.set(String.valueOf(proposal.getCount()));
        // Contact name, contact phone and status fill notes, comments and code, and these three
        // are overwritten even when null.
        notes.set(proposal.getContactName());
        comments.set(proposal.getContactPhone());
        code.set(proposal.getStatus());

        // Existing practicing days are not cleared here; days from the proposal are merged in and
        // replace matching days.
        if (proposal.getPracticingDays() ==  null) return;
        // Times arrive as text and are turned back into Calendars with DateUtils.parseTime before
        // they are stored.
        for (DoctorServiceProposalCreateRequest.PracticingDay day : proposal.getPracticingDays()) {

            addPracticingDay(
                    day.getDay(),
                    DateUtils.parseTime(day.getStartTime()),
                    DateUtils.parseTime(day.getEndTime())
            );
        }
    }

    public void removePracticingDay(ScheduleDay day) {
        // Removing a day that was never added changes nothing.
        practicingDays.remove(day);
    }

    public void putCheckBox(String dateText, CheckBox checkBox){
        checkBoxes.put(dateText,checkBox);
    }

    public void setDateText(String text) {
        dateText.set(text);
    }

    public void setSelectedDoctorInfo(Chamber doctor){
        // postValue hands the value to the main thread later, so getValue right after may still
        // return the old value; the same holds for brands and practices.
        selectedDoctorInfo.postValue(doctor);
    }
    public void setBrands(List<OrderRecord> items){
        brands.postValue(items);
    }

    public void setSelectedDoctor(ContactDetail doctor){
        selectedDoctor.setValue(doctor);
    }

    public void addPracticingDay(ScheduleDay day, Calendar startTime, Calendar endTime) {
        // The request's PracticingDay is built here, so callers pass plain Calendars rather than
        // request objects.
        practicingDays.put(day,
                new DoctorServiceProposalCreateRequest.PracticingDay(day, startTime, endTime));
    }
    public void setPractices(List<ProductPrice> items){
        this.practices.postValue(items);
    }
    /**
     * After this, getPracticingDays returns null and isPracticingDaysEmpty returns true.
     */
    public void clearPracticingDays(){practicingDays.clear();}

    public ObservableField<String> getCode() {
        return code;
    }

    public Calendar createCalendar(int hour, int minute) {
        // Delegates to DateUtils.todayAt, e.g. 14 and 30 for half past two in the afternoon.
        return DateUtils.todayAt(hour, minute);
    }

    public LiveData<List<Chamber>> getDoctorList() {
        return doctorList;
    }

    public String formatDate(Calendar date) {
        // Turns a Calendar into its twelve-hour text through DateUtils.formatTime12.
        return DateUtils.formatTime12(date);
    }

    public ObservableField<String> getNotes() {
        return notes;
    }

    public ObservableField<String> getComments() {
        return comments;
    }

    public ObservableField<String> getDateText() {
        return dateText;
    }

    public LiveData<Boolean> getHasSelectedDoctor() {
        return hasSelectedDoctor;
    }

    public ObservableField<String> getFrequency() {
        return frequency;
    }

    /**
     * Returns null, not an empty list, when no day is set; the list is a copy so changes to it do
     * not touch the map.
     */
    public List<DoctorServiceProposalCreateRequest.PracticingDay> getPracticingDays() {
        return practicingDays.isEmpty()? null : new ArrayList<>(practicingDays.values());
    }

    public LiveData<List<ProductPrice>> getOptionList() {
        return optionList;
    }

    public LiveData<Chamber> getSelectedDoctorInfo() {
        return selectedDoctorInfo;
    }

    public LiveData<List<OrderRecord>> getBrands() {
        return brands;
    }

    public LiveData<ContactDetail> getSelectedDoctor() {
        return selectedDoctor;
    }

    public DoctorServiceProposalCreateRequest.PracticingDay getPracticingDay(ScheduleDay day) {
        // Returns null for a day that has no entry.
        return practicingDays.get(day);
    }

    public LiveData<List<ProductPrice>> getPractices() {
        return practices;
    }

    /**
     * Returns the map itself, so changes made by callers affect the stored checkboxes.
     */
    public Map<String, CheckBox> getCheckBoxes() {
        return checkBoxes;
    }

    public boolean isPracticingDaysEmpty() {
        return practicingDays.isEmpty();
    }
}
