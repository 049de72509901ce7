/*
 * Bindable holder for the claim list filter: a date range, a market, a role and a user. Each
 * setter notifies data-binding observers only when its value changes. The filter dialog edits one
 * instance, and copy lets that instance be a separate object from the one kept by the shared view
 * model.
 */
package app.daclaim.ui;

import androidx.databinding.BaseObservable;

import app.model.ShipmentRecord;
import app.model.VisitNote;
import app.model.CustomerProfile;

import java.util.Calendar;

public class DaClaimFilter extends BaseObservable {
    private Calendar fromDate;
    private Calendar toDate;
    private ShipmentRecord market;
    private VisitNote role;
    private CustomerProfile user;

    /**
     * Shallow copy: the new filter has its own fields but shares the same Calendar and model
     * objects, so changing a Calendar through either filter affects both. A null source gives
     * null.
     */
    public static DaClaimFilter copy(DaClaimFilter source) {
        if (source == null) return null;
        DaClaimFilter copy = new DaClaimFilter();
        copy.fromDate = source.fromDate;
        copy.toDate = source.toDate;
        copy.market = source.market;
        copy.role = source.role;
        copy.user = source.user;
        return copy;
    }

    public Calendar getToDate() {
        return toDate;
    }

    public ShipmentRecord getMarket() {
        return market;
    }

    public Calendar getFromDate() {
        return fromDate;
    }

    public CustomerProfile getUser() {
        return user;
    }

    public VisitNote getRole() {
        return role;
    }

    public void setToDate(Calendar toDate) {
        // Comparison is by reference, so passing a different Calendar with the same date still
        // notifies, while passing the same instance again does not; every setter below works this
        // way.
        if (this.toDate != toDate) {
            this.toDate = toDate;
            // The id tells bound views which property changed; each setter passes its own id.
            notifyPropertyChanged(75);
        }
    }

    public void setMarket(ShipmentRecord market) {
        if (this.market != market) {
            this.market = market;
            notifyPropertyChanged(131);
        }
    }

    public void setFromDate(Calendar fromDate) {
        if (this.fromDate != fromDate) {
            this.fromDate = fromDate;
            notifyPropertyChanged(245);
        }
    }

    public void setUser(CustomerProfile user) {
        if (this.user != user) {
            this.user = user;
            notifyPropertyChanged(273);
        }
    }

    public void setRole(VisitNote role) {
        if (this.role != role) {
            this.role = role;
            notifyPropertyChanged(278);
        }
    }
}
