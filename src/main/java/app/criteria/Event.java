/*
 * Holds an event's title, start and end times and a SessionRecord venue as a data-binding
 * observable that is also marked Serializable. Each setter checks the new value against the
 * current one, stores it and calls notifyPropertyChanged with a fixed id only on a change. copy
 * returns a shallow duplicate that fires no notification.
 */
package app.criteria;

import androidx.databinding.BaseObservable;
import app.model.SessionRecord;
import app.util.CommonUtils;

import java.io.Serializable;
import java.util.Calendar;

public class Event extends BaseObservable implements Serializable {

    private String title;

    public String getTitle() {
        return this.title;
    }

    private Calendar start;

    public Calendar getStart() {
        return this.start;
    }

    private Calendar end;

    public Calendar getEnd() {
        return this.end;
    }

    private SessionRecord venue;

    public SessionRecord  getVenue() {
        return this.venue;
    }

    public void setTitle(String title) {
        // The title uses CommonUtils.equalStrings; the Calendar and venue setters below compare by
        // reference instead.
        if (!CommonUtils.equalStrings(this.title, title)) {
            this.title = title;
            this.notifyPropertyChanged(7);
        }
    }

    public void setStart(Calendar start) {
        if (this.start != start) {
            this.start = start;
            this.notifyPropertyChanged(75);
        }
    }

    public void setEnd(Calendar end) {
        if (this.end != end) {
            this.end = end;
            this.notifyPropertyChanged(245);
        }
    }

    public void setVenue(SessionRecord venue) {
        // The venue is compared by identity, so swapping in an equal but distinct SessionRecord
        // still notifies.
        if (this.venue != venue) {
            this.venue = venue;
            this.notifyPropertyChanged(253);
        }
    }

    /**
     * A null source gives null; the duplicate shares its Calendars and venue with the source.
     */
    public static Event copy(Event source) {
        if (source == null) {
            return null;
        }
        Event target = new Event();
        target.title = source.title;
        target.end = source.end;
        target.start = source.start;
        target.venue = source.venue;
        return target;
    }
}
