/*
 * Keeps a list of location timeline DTOs as observable data and maps one location point onto a
 * generic FormFields row.
 */
package app.fieldforce;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalveno.generic.dto.microservice.UserLocationTimeLineDTO;

import java.util.List;

import app.model3.FormFields;

public class LocationTimelineViewModel extends ViewModel {
    private MutableLiveData<List<UserLocationTimeLineDTO>> locations = new MutableLiveData<>();
    public LiveData<List<UserLocationTimeLineDTO>> getLocations() {
        return locations;
    }

    /**
     * Always returns a row; a null point gives an empty row with no note set.
     */
    public FormFields toTimelineRow(UserLocationTimeLineDTO.LocationPoint point, String note) {
        FormFields row = new FormFields();
        if (point != null) {
            // Point values go into FormFields slots whose names differ: battery status as type,
            // times as description and reference, duration as label, speed as status, address as
            // category.
            row.setType(point.getBatteryStatus());
            row.setNote(note);
            row.setDescription(point.getFromTime());
            row.setReference(point.getTillTime());
            row.setLabel(point.getDurationStr());
            row.setStatus(point.getSpeedFromPreviousPointStr());
            row.setCategory(point.getAddress());
        }
        return row;
    }

    public void setLocations(List<UserLocationTimeLineDTO> locations) {
        // postValue works from any thread; observers get the list once the main thread applies it.
        this.locations.postValue(locations);
    }
}
