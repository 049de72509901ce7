/*
 * Stores the last known locations as LiveData and hands out only the read-only type, so outside
 * code must go through setLocations to change them.
 */
package app.fieldforce;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalveno.generic.dto.LastLocationDTO;

import java.util.List;

/**
 * Holds the last known locations so they survive configuration changes.
 */
public class LastLocationViewModel extends ViewModel {
    private MutableLiveData<List<LastLocationDTO>> locations = new MutableLiveData<>();

    public LiveData<List<LastLocationDTO>> getLocations() {
        return locations;
    }

    public void setLocations(List<LastLocationDTO> locations) {
        // postValue may be called from a background thread, and observers receive the list later
        // on the main thread.
        this.locations.postValue(locations);
    }
}
