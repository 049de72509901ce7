/*
 * Holds a latitude and longitude pair in a ViewModel so the values outlive configuration changes
 * of the owning screen; both stay null until their setters are called.
 */
package app.location;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class LocationViewModel extends AndroidViewModel {
    private Double latitude;
    private Double longitude;

    public LocationViewModel(Application application) {
        super(application);
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
