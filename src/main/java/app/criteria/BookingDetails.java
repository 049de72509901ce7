/*
 * Holds a booking's title, note, creation and update times and a ShipmentRecord status as a
 * data-binding observable. Each setter compares the new value with the current one, stores it and
 * notifies with a fixed field id only on a change. Strings use a value comparison and the other
 * fields a reference check. copy returns a shallow duplicate.
 */
package app.criteria;

import androidx.databinding.BaseObservable;
import app.model.ShipmentRecord;
import app.util.CommonUtils;

import java.util.Calendar;

public class BookingDetails extends BaseObservable {

    private String title;

    public String getTitle() {
        return this.title;
    }

    private Calendar updatedAt;

    public Calendar getUpdatedAt() {
        return this.updatedAt;
    }

    private ShipmentRecord status;

    public ShipmentRecord  getStatus() {
        return this.status;
    }

    private String note;

    public String getNote() {
        return this.note;
    }

    private Calendar createdAt;

    public Calendar getCreatedAt() {
        return this.createdAt;
    }

    public void setTitle(String title) {
        // Strings go through CommonUtils.equalStrings, so assigning text the helper treats as
        // equal leaves the field and its listeners untouched.
        if (!CommonUtils.equalStrings(this.title, title)) {
            this.title = title;
            this.notifyPropertyChanged(7);
        }
    }

    public void setUpdatedAt(Calendar updatedAt) {
        // The reference check means that setting a new Calendar with the same time notifies, but
        // editing the stored one in place does not.
        if (this.updatedAt != updatedAt) {
            this.updatedAt = updatedAt;
            this.notifyPropertyChanged(75);
        }
    }

    public void setStatus(ShipmentRecord status) {
        if (this.status != status) {
            this.status = status;
            this.notifyPropertyChanged(131);
        }
    }

    public void setNote(String note) {
        if (!CommonUtils.equalStrings(this.note, note)) {
            this.note = note;
            this.notifyPropertyChanged(168);
        }
    }

    public void setCreatedAt(Calendar createdAt) {
        if (this.createdAt != createdAt) {
            this.createdAt = createdAt;
            this.notifyPropertyChanged(245);
        }
    }

    /**
     * Copies fields without calling setters, so no notification fires; the Calendars and the
     * status record are shared with the source rather than duplicated, and a null source gives
     * null.
     */
    public static BookingDetails copy(BookingDetails source) {
        if (source == null) {
            return null;
        }
        BookingDetails target = new BookingDetails();
        target.createdAt = source.createdAt;
        target.updatedAt = source.updatedAt;
        target.status = source.status;
        target.title = source.title;
        target.note = source.note;
        return target;
    }
}
