/*
 * Holds a trip's destination, departure and arrival Calendars and a ShipmentRecord status as a
 * data-binding observable. Each setter calls notifyPropertyChanged with its field id only when the
 * value changes. The destination is compared through CommonUtils.equalStrings and the other fields
 * by reference. copy builds a shallow duplicate without notifying.
 */
package app.criteria;

import androidx.databinding.BaseObservable;
import app.model.ShipmentRecord;
import app.util.CommonUtils;

import java.util.Calendar;

public class Trip extends BaseObservable {

    private String destination;

    public String getDestination() {
        return this.destination;
    }

    private Calendar arrival;

    public Calendar getArrival() {
        return this.arrival;
    }

    private ShipmentRecord status;

    public ShipmentRecord  getStatus() {
        return this.status;
    }

    private Calendar departure;

    public Calendar getDeparture() {
        return this.departure;
    }

    public void setDestination(String destination) {
        if (!CommonUtils.equalStrings(this.destination, destination)) {
            this.destination = destination;
            this.notifyPropertyChanged(7);
        }
    }

    public void setArrival(Calendar arrival) {
        // Arrival is not checked against departure, so any order or a null value is accepted.
        if (this.arrival != arrival) {
            this.arrival = arrival;
            this.notifyPropertyChanged(75);
        }
    }

    public void setStatus(ShipmentRecord status) {
        if (this.status != status) {
            this.status = status;
            this.notifyPropertyChanged(131);
        }
    }

    public void setDeparture(Calendar departure) {
        if (this.departure != departure) {
            this.departure = departure;
            this.notifyPropertyChanged(245);
        }
    }

    /**
     * A null source returns null; the Calendars and status are shared with the source rather than
     * cloned.
     */
    public static Trip copy(Trip source) {
        if (source == null) {
            return null;
        }
        Trip target = new Trip();
        target.destination = source.destination;
        target.departure = source.departure;
        target.arrival = source.arrival;
        target.status = source.status;
        return target;
    }
}
