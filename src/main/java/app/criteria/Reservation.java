/*
 * Holds a reservation's code, start and end Calendars and a ShipmentRecord state as a data-binding
 * observable. Each setter calls notifyPropertyChanged with its field id only on a change: by
 * string comparison for the code and by reference for the others. copy makes a shallow duplicate.
 */
package app.criteria;

import androidx.databinding.BaseObservable;
import app.model.ShipmentRecord;
import app.util.CommonUtils;

import java.util.Calendar;

public class Reservation extends BaseObservable {

    private String code;

    public String getCode() {
        return this.code;
    }

    private Calendar end;

    public Calendar getEnd() {
        return this.end;
    }

    private ShipmentRecord state;

    public ShipmentRecord  getState() {
        return this.state;
    }

    private Calendar start;

    public Calendar getStart() {
        return this.start;
    }

    public void setCode(String code) {
        if (!CommonUtils.equalStrings(this.code, code)) {
            this.code = code;
            this.notifyPropertyChanged(7);
        }
    }

    public void setEnd(Calendar end) {
        // Nothing orders end against start; each bound is stored as passed, null included.
        if (this.end != end) {
            this.end = end;
            this.notifyPropertyChanged(75);
        }
    }

    public void setState(ShipmentRecord state) {
        if (this.state != state) {
            this.state = state;
            this.notifyPropertyChanged(131);
        }
    }

    public void setStart(Calendar start) {
        if (this.start != start) {
            this.start = start;
            this.notifyPropertyChanged(245);
        }
    }

    /**
     * Fields are copied without setters, so no listener fires; the Calendars and state are shared,
     * and a null source yields null.
     */
    public static Reservation copy(Reservation source) {
        if (source == null) {
            return null;
        }
        Reservation target = new Reservation();
        target.code = source.code;
        target.state = source.state;
        target.start = source.start;
        target.end = source.end;
        return target;
    }
}
