/*
 * Holds a start and end Calendar plus a ShipmentRecord type as an observable filter for data
 * binding. Each setter notifies with its own field id, and only when a different reference is
 * passed in. copy gives a shallow duplicate.
 */
package app.criteria;

import androidx.databinding.BaseObservable;
import app.model.ShipmentRecord;

import java.util.Calendar;

public class DateRangeFilter extends BaseObservable {

    private Calendar end;

    public Calendar getEnd() {
        return this.end;
    }

    private ShipmentRecord type;

    public ShipmentRecord  getType() {
        return this.type;
    }

    private Calendar start;

    public Calendar getStart() {
        return this.start;
    }

    public void setEnd(Calendar end) {
        // Nothing here relates end to start, so any pair can be stored, including an end before
        // the start or either one left null.
        if (this.end != end) {
            this.end = end;
            this.notifyPropertyChanged(75);
        }
    }

    public void setType(ShipmentRecord type) {
        if (this.type != type) {
            this.type = type;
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
     * A null source returns null; otherwise the start, end and type references are shared with the
     * source, and listeners are not notified.
     */
    public static DateRangeFilter copy(DateRangeFilter source) {
        if (source == null) {
            return null;
        }
        DateRangeFilter target = new DateRangeFilter();
        target.start = source.start;
        target.end = source.end;
        target.type = source.type;
        return target;
    }
}
