/*
 * Holds begin and finish Calendars, a ShipmentRecord status and a ContactDetail location as a
 * data-binding observable. Each setter stores a new reference and calls notifyPropertyChanged with
 * its field id only when it differs from the held one. copy builds a shallow duplicate of all four
 * fields.
 */
package app.criteria;

import androidx.databinding.BaseObservable;
import app.model.ShipmentRecord;
import app.model.ContactDetail;

import java.util.Calendar;

public class Schedule extends BaseObservable {

    private Calendar begin;

    public Calendar  getBegin() {
        return this.begin;
    }

    private Calendar finish;

    public Calendar getFinish() {
        return this.finish;
    }

    private ShipmentRecord status;

    public ShipmentRecord getStatus() {
        return this.status;
    }

    private ContactDetail location;

    public void setBegin(Calendar begin) {
        // begin and finish are stored independently; neither setter checks the other's value.
        if (this.begin != begin) {
            this.begin = begin;
            this.notifyPropertyChanged(245);
        }
    }

    public void setFinish(Calendar finish) {
        if (this.finish != finish) {
            this.finish = finish;
            this.notifyPropertyChanged(75);
        }
    }

    /**
     * Compared by identity, so in-place edits of the held record stay silent.
     */
    public void setStatus(ShipmentRecord status) {
        if (this.status != status) {
            this.status = status;
            this.notifyPropertyChanged(131);
        }
    }

    /**
     * Copies by direct assignment, so nothing is notified; the Calendars, status and location are
     * shared with the source, and a null source gives null.
     */
    public static Schedule copy(Schedule source) {
        if (source == null) {
            return null;
        }
        Schedule target = new Schedule();
        target.finish = source.finish;
        target.status = source.status;
        target.begin = source.begin;
        target.location = source.location;
        return target;
    }
}
