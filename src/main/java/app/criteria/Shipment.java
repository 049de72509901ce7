/*
 * Holds a shipment's tracking text, shipped date, ShipmentRecord status and VisitNote carrier as a
 * data-binding observable. Each setter stores and notifies with its own field id only on a change.
 * The tracking text is compared with CommonUtils.equalStrings and the other fields by reference.
 * copy returns a shallow duplicate that fires nothing.
 */
package app.criteria;

import androidx.databinding.BaseObservable;
import app.model.ShipmentRecord;
import app.model.VisitNote;
import app.util.CommonUtils;

import java.util.Calendar;

public class Shipment extends BaseObservable {

    private String tracking;

    public String getTracking() {
        return this.tracking;
    }

    private Calendar shipped;

    public Calendar getShipped() {
        return this.shipped;
    }

    private ShipmentRecord status;

    public ShipmentRecord  getStatus() {
        return this.status;
    }

    private VisitNote carrier;

    public VisitNote  getCarrier() {
        return this.carrier;
    }

    public void setTracking(String tracking) {
        // Text the helper treats as equal leaves the tracking value unchanged and fires no
        // notification.
        if (!CommonUtils.equalStrings(this.tracking, tracking)) {
            this.tracking = tracking;
            this.notifyPropertyChanged(7);
        }
    }

    public void setShipped(Calendar shipped) {
        // The Calendar is compared by reference, so editing the held instance in place is not
        // reported.
        if (this.shipped != shipped) {
            this.shipped = shipped;
            this.notifyPropertyChanged(26);
        }
    }

    public void setStatus(ShipmentRecord status) {
        if (this.status != status) {
            this.status = status;
            this.notifyPropertyChanged(131);
        }
    }

    public void setCarrier(VisitNote carrier) {
        if (this.carrier != carrier) {
            this.carrier = carrier;
            this.notifyPropertyChanged(278);
        }
    }

    /**
     * A null source returns null; the date, status and carrier references are shared with the
     * source.
     */
    public static Shipment copy(Shipment source) {
        if (source == null) {
            return null;
        }
        Shipment target = new Shipment();
        target.tracking = source.tracking;
        target.shipped = source.shipped;
        target.status = source.status;
        target.carrier = source.carrier;
        return target;
    }
}
