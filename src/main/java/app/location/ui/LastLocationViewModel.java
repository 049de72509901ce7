/*
 * Holds state for the last-location screen: an observable list of latest locations, plus plain
 * fields for the selected employee id and date, which LastLocationSummaryDialog reads when opening
 * the timeline. toSummary maps one location DTO into the FormFields shape that the summary sheet
 * displays.
 */
package app.location.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalveno.generic.dto.UserLastLocationDTO;

import java.util.Calendar;
import java.util.List;

import app.model3.FormFields;

public class LastLocationViewModel extends ViewModel {

    private Long employeeId;
    private MutableLiveData<List<UserLastLocationDTO>> lastLocations = new MutableLiveData<>();
    private Calendar date;

    public Long getEmployeeId() {
        return employeeId;
    }

    public LiveData<List<UserLastLocationDTO>> getLastLocations() {
        return lastLocations;
    }

    public Calendar getDate() {
        return date;
    }

    /**
     * A null location gives an empty FormFields; a location whose user is null throws
     * NullPointerException. Battery status goes into type, till time into reference, address into
     * category and device model into note.
     */
    public FormFields toSummary(UserLastLocationDTO location) {
        FormFields summary = new FormFields();
        if (location != null) {
            summary.setName(location.getUser().getName());
            summary.setCode(location.getUser().getCode());
            summary.setType(location.getBatteryStatus());
            summary.setReference(location.getTillTime());
            summary.setCategory(location.getAddress());
            summary.setNote(location.getDeviceModel());
        }
        return summary;
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }

    public void setLastLocations(List<UserLastLocationDTO> lastLocations) {
        this.lastLocations.postValue(lastLocations);
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

}
