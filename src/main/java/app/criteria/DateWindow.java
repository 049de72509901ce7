/*
 * Holds an opened and closed Calendar and a ShipmentRecord state as a data-binding observable.
 * Each setter compares references, stores the new value and calls notifyPropertyChanged with its
 * field id only when the reference changes. copy produces a shallow, silent duplicate.
 */
package app.criteria;

import androidx.databinding.BaseObservable;
import app.model.ShipmentRecord;

import java.util.Calendar;

public class DateWindow extends BaseObservable {

    private Calendar closedAt;

    public Calendar getClosedAt() {
        return this.closedAt;
    }

    private ShipmentRecord state;

    public ShipmentRecord  getState() {
        return this.state;
    }

    private Calendar openedAt;

    public Calendar getOpenedAt() {
        return this.openedAt;
    }

    public void setClosedAt(Calendar closedAt) {
        // No ordering is enforced between openedAt and closedAt; each time is stored on its own.
        if (this.closedAt != closedAt) {
            this.closedAt = closedAt;
            this.notifyPropertyChanged(75);
        }
    }

    public void setState(ShipmentRecord state) {
        if (this.state != state) {
            this.state = state;
            this.notifyPropertyChanged(131);
        }
    }

    public void setOpenedAt(Calendar openedAt) {
        if (this.openedAt != openedAt) {
            this.openedAt = openedAt;
            this.notifyPropertyChanged(245);
        }
    }

    /**
     * The copy writes fields directly, so it fires nothing, shares the Calendar and state
     * instances with the source, and returns null for a null source.
     */
    public static DateWindow copy(DateWindow source) {
        if (source == null) {
            return null;
        }
        DateWindow target = new DateWindow();
        target.openedAt = source.openedAt;
        target.closedAt = source.closedAt;
        target.state = source.state;
        return target;
    }
}
