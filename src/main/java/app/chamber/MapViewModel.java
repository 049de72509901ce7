/*
 * Keeps map screen values across configuration changes: two ids, a latitude and longitude, a zoom
 * level and a message stream. Only the message is observable, and postMessage may be called from
 * any thread. The other values are plain fields that stay null, or 0 for zoom, until set.
 */
package app.chamber;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class MapViewModel extends ViewModel {
    private Long primaryId;
    private Long secondaryId;
    private Double latitude;
    private Double longitude;
    private int zoom;
    private MutableLiveData<String> message = new MutableLiveData<>();

    public Long getSecondaryId() {
        return secondaryId;
    }

    public Long getPrimaryId() {
        return primaryId;
    }

    public LiveData<String> getMessage() {
        return message;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public int getZoom() {
        return zoom;
    }

    public void setSecondaryId(Long secondaryId) {
        this.secondaryId = secondaryId;
    }

    public void setPrimaryId(Long primaryId) {
        this.primaryId = primaryId;
    }

    public void postMessage(String message) {
        this.message.postValue(message);
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
    }
}
