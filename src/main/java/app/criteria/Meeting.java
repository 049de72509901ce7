/*
 * Holds a meeting's title, date, ShipmentRecord status and VisitNote room as a data-binding
 * observable. Each setter calls notifyPropertyChanged with its own field id only when the value
 * changes. The title is compared as a string and the other fields by reference. copy makes a
 * shallow duplicate without notifying.
 */
package app.criteria;

import androidx.databinding.BaseObservable;
import app.model.ShipmentRecord;
import app.model.VisitNote;
import app.util.CommonUtils;

import java.util.Calendar;

public class Meeting extends BaseObservable {

    private String title;

    public String getTitle() {
        return this.title;
    }

    private Calendar date;

    public Calendar getDate() {
        return this.date;
    }

    private ShipmentRecord status;

    public ShipmentRecord  getStatus() {
        return this.status;
    }

    private VisitNote room;

    public VisitNote  getRoom() {
        return this.room;
    }

    public void setTitle(String title) {
        // CommonUtils.equalStrings governs the title, so a title it treats as equal leaves the
        // field unchanged.
        if (!CommonUtils.equalStrings(this.title, title)) {
            this.title = title;
            this.notifyPropertyChanged(7);
        }
    }

    public void setDate(Calendar date) {
        if (this.date != date) {
            this.date = date;
            this.notifyPropertyChanged(26);
        }
    }

    public void setStatus(ShipmentRecord status) {
        if (this.status != status) {
            this.status = status;
            this.notifyPropertyChanged(131);
        }
    }

    public void setRoom(VisitNote room) {
        // The room is compared by reference, so only assigning a different VisitNote instance
        // notifies.
        if (this.room != room) {
            this.room = room;
            this.notifyPropertyChanged(278);
        }
    }

    /**
     * A null source returns null; the date, status and room stay shared with the source.
     */
    public static Meeting copy(Meeting source) {
        if (source == null) {
            return null;
        }
        Meeting target = new Meeting();
        target.title = source.title;
        target.date = source.date;
        target.status = source.status;
        target.room = source.room;
        return target;
    }
}
