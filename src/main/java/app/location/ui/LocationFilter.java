/*
 * A mutable filter, observable through data binding, holding a date, a user and a device IMEI;
 * each setter notifies its binding property only when the value changes. copyOf gives the dialogs
 * a separate instance to edit, so the source filter stays as it was until an edit is applied.
 */
package app.location.ui;

import androidx.databinding.BaseObservable;

import app.model.CustomerProfile;
import app.util.CommonUtils;

import java.util.Calendar;

public class LocationFilter extends BaseObservable {

    private Calendar date;
    private CustomerProfile user;
    private String imei;

    public LocationFilter() {}

    /**
     * The copy is shallow: the new filter shares the same Calendar and user objects, and null
     * input yields an empty filter.
     */
    public static LocationFilter copyOf(LocationFilter filter) {
        LocationFilter newFilter;
        if (filter == null) {
            newFilter = new LocationFilter();
        } else {
            newFilter = new LocationFilter();
            newFilter.date = filter.date;
            newFilter.user = filter.user;
            newFilter.imei = filter.imei;
        }
        return newFilter;
    }

    public Calendar getDate() {
        return date;
    }

    public String getImei() {
        return imei;
    }

    public CustomerProfile getUser() {
        return user;
    }

    public void setDate(Calendar date) {
        // The check compares references, so a different Calendar holding the same day still counts
        // as a change and notifies.
        if (this.date != date) {
            this.date = date;
            notifyPropertyChanged(51);
        }
    }

    public void setImei(String imei) {
        if (!CommonUtils.isSameString(this.imei, imei)) {
            this.imei = imei;
            notifyPropertyChanged(99);
        }
    }

    public void setUser(CustomerProfile user) {
        if (this.user != user) {
            this.user = user;
            notifyPropertyChanged(273);
        }
    }
}
