/*
 * Holds a site with a chosen latitude and longitude in plain fields and a display text as
 * LiveData; only the text notifies observers, and it is set with postValue so any thread may
 * update it.
 */
package app.site;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.Site;

public class SiteLocationViewModel extends ViewModel {

    private MutableLiveData<String> displayText = new MutableLiveData<>();

    private Site site;
    private Double latitude;
    private Double longitude;

    public LiveData<String> getDisplayText() {
        return displayText;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Site getSite() {
        return site;
    }

    public void setDisplayText(String displayText) {
        this.displayText.postValue(displayText);
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setSite(Site site) {
        this.site = site;
    }
}
