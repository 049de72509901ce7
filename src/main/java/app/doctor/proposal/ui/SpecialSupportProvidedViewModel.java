/*
 * Backs the form for one special-support entry. buildRequest turns observable text fields and the
 * selected doctor into a request, and addOrUpdateRequest appends it to a SpecialSupportHolder or
 * replaces an entry according to selectedIndex. populateFields works the other way, filling the
 * fields from an existing entry for editing. doctorSelected is derived from selectedDoctor and is
 * true only when a doctor with an owner id is chosen.
 */
package app.doctor.proposal.ui;

import doctor.donation.SpecialSupportHolder;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.util.CommonUtils;

import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalCreateRequest;

import app.model.ContactDetail;

import java.util.ArrayList;
import java.util.List;

public class SpecialSupportProvidedViewModel extends ViewModel {

    private MutableLiveData<DoctorServiceProposalCreateRequest.SpecialSupportProvidedDoctorRequest> request = new MutableLiveData<>();

    private int selectedIndex = -1;

    private MutableLiveData<ContactDetail> selectedDoctor = new MutableLiveData<>();
    private ObservableField<String> patientPerDay = new ObservableField<>();
    private ObservableField<String> cost = new ObservableField<>();
    private ObservableField<String> typeOfService = new ObservableField<>();
    private ObservableField<String> programName = new ObservableField<>();
    /**
     * Transformations.map recomputes this whenever selectedDoctor changes, but only while the
     * result has an active observer.
     */
    private final LiveData<Boolean> doctorSelected = Transformations.map(selectedDoctor,this::isDoctorSelected);

    public LiveData<DoctorServiceProposalCreateRequest.SpecialSupportProvidedDoctorRequest> getRequest() {
        return request;
    }

    public ObservableField<String> getCost() {
        return cost;
    }

    public LiveData<Boolean> getDoctorSelected() {
        return doctorSelected;
    }

    private Boolean isDoctorSelected(ContactDetail doctor){
        return doctor != null && doctor.getOwnerId() != null;
    }

    /**
     * Text is converted with the CommonUtils parsers and trimToNull, so those methods decide what
     * blank or unparsable input yields. The doctor is the current LiveData value, which may be
     * null.
     */
    public DoctorServiceProposalCreateRequest.SpecialSupportProvidedDoctorRequest buildRequest() {
        DoctorServiceProposalCreateRequest.SpecialSupportProvidedDoctorRequest result;
        result = new DoctorServiceProposalCreateRequest.SpecialSupportProvidedDoctorRequest();
        result.setSelectedDoctor(getSelectedDoctor().getValue());
        result.setCost(CommonUtils.parseDouble(getCost().get()));
        result.setPatientPerDay(CommonUtils.parseInteger(getPatientPerDay().get()));
        result.setProgramName(CommonUtils.trimToNull(getProgramName().get()));
        result.setTypeOfService(CommonUtils.trimToNull(getTypeOfService().get()));
        return result;
    }

    // selectedIndex -1 appends a new entry, a valid index replaces the entry there
    public SpecialSupportHolder addOrUpdateRequest(SpecialSupportHolder holder) {
        if (holder == null) holder = new SpecialSupportHolder();

        List<DoctorServiceProposalCreateRequest.SpecialSupportProvidedDoctorRequest> list = holder.getItems();
        // When CommonUtils.isEmpty reports the list empty, a fresh ArrayList takes its place. An
        // index outside the list, for example 2 on a two-item list, changes nothing, yet the
        // holder still gets the list back.
        if (CommonUtils.isEmpty(list)) list = new ArrayList<>();

        DoctorServiceProposalCreateRequest.SpecialSupportProvidedDoctorRequest item = buildRequest();
        if (selectedIndex == -1) {
            list.add(item);
        } else if (selectedIndex >= 0 && selectedIndex < list.size()) {
            list.set(selectedIndex, item);
        }
        holder.setItems(list);
        return holder;
    }

    public ObservableField<String> getPatientPerDay() {
        return patientPerDay;
    }

    public ObservableField<String> getProgramName() {
        return programName;
    }

    public LiveData<ContactDetail> getSelectedDoctor() {
        return selectedDoctor;
    }

    public DoctorServiceProposalCreateRequest.SpecialSupportProvidedDoctorRequest getSelectedRequest(List<DoctorServiceProposalCreateRequest.SpecialSupportProvidedDoctorRequest> list) {
        // Returns null for -1, meaning nothing is selected, and for an index past the end, for
        // example 3 on a three-item list.
        if (list == null || list.size() <= selectedIndex || selectedIndex == -1) return null;
        return list.get(selectedIndex);
    }

    public ObservableField<String> getTypeOfService() {
        return typeOfService;
    }

    /**
     * Cost and patient count are written only when non-null, so a null value leaves the field's
     * earlier text in place. Program name and service type are overwritten even with null.
     */
    public void populateFields(DoctorServiceProposalCreateRequest.SpecialSupportProvidedDoctorRequest item) {
        if (item == null) return;
        setSelectedDoctor(item.getSelectedDoctor());
        setCost(item.getCost());
        setProgramName(item.getProgramName());
        setPatientPerDay(item.getPatientPerDay());
        setTypeOfService(item.getTypeOfService());
    }

    public void setRequest(DoctorServiceProposalCreateRequest.SpecialSupportProvidedDoctorRequest request) {
        // postValue may be called from any thread. Observers get the value later on the main
        // thread, and only the last of several quick posts is delivered.
        this.request.postValue(request);
    }

    public void setCost(Double value) {
        if (value == null) return;
        cost.set(String.valueOf(value));
    }

    public void setPatientPerDay(Integer value) {
        if (value == null) return;
        patientPerDay.set(String.valueOf(value));
    }

    public void setProgramName(String value) {
        programName.set(value);
    }

    public void setSelectedDoctor(ContactDetail value) {
        selectedDoctor.setValue(value);
    }

    public void setSelectedIndex(int value) {
        selectedIndex = value;
    }

    public void setTypeOfService(String value) {
        typeOfService.set(value);
    }
}
