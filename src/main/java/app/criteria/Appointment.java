/*
 * Holds an appointment's subject, start and end times and a ShipmentRecord status as a
 * data-binding observable. Each setter stores a value only when it differs from the current one,
 * then calls notifyPropertyChanged with a fixed field id so bound views refresh once per real
 * change. The static copy builds a shallow duplicate without firing any notification.
 */
package app.criteria;

import androidx.databinding.BaseObservable;
import app.model.ShipmentRecord;
import app.util.CommonUtils;

import java.util.Calendar;

public class Appointment extends BaseObservable {

    private String subject;

    public String getSubject() {
        return this.subject;
    }

    private Calendar startTime;

    public Calendar getStartTime() {
        return this.startTime;
    }

    private ShipmentRecord status;

    public ShipmentRecord  getStatus() {
        return this.status;
    }

    private Calendar endTime;

    public Calendar getEndTime() {
        return this.endTime;
    }

    public void setSubject(String subject) {
        // The subject is checked with CommonUtils.equalStrings rather than by reference, so text
        // fields and the other fields follow different change rules.
        if (!CommonUtils.equalStrings(this.subject, subject)) {
            this.subject = subject;
            this.notifyPropertyChanged(7);
        }
    }

    public void setStartTime(Calendar startTime) {
        // Calendars are compared by reference, so a distinct instance holding the same instant
        // still notifies, while editing the held Calendar in place does not.
        if (this.startTime != startTime) {
            this.startTime = startTime;
            this.notifyPropertyChanged(75);
        }
    }

    public void setStatus(ShipmentRecord status) {
        if (this.status != status) {
            this.status = status;
            this.notifyPropertyChanged(131);
        }
    }

    public void setEndTime(Calendar endTime) {
        if (this.endTime != endTime) {
            this.endTime = endTime;
            this.notifyPropertyChanged(245);
        }
    }

    /**
     * Returns null for a null source; otherwise the duplicate shares the same Calendar and record
     * instances, so in-place edits to them show through both objects.
     */
    public static Appointment copy(Appointment source) {
        if (source == null) {
            return null;
        }
        Appointment target = new Appointment();
        target.subject = source.subject;
        target.endTime = source.endTime;
        target.startTime = source.startTime;
        target.status = source.status;
        return target;
    }
}
