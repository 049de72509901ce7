/*
 * Holds a labelled time span, start and end, as a data-binding observable that is also marked
 * Serializable. The label changes only when CommonUtils.equalStrings reports a difference, and the
 * Calendars change only when a different reference is passed. copy makes a shallow duplicate.
 */
package app.criteria;

import androidx.databinding.BaseObservable;
import app.util.CommonUtils;

import java.io.Serializable;
import java.util.Calendar;

public class Period extends BaseObservable implements Serializable {

    private String label;

    public String getLabel() {
        return this.label;
    }

    private Calendar start;

    public Calendar getStart() {
        return this.start;
    }

    private Calendar end;

    public Calendar getEnd() {
        return this.end;
    }

    public void setLabel(String label) {
        if (!CommonUtils.equalStrings(this.label, label)) {
            this.label = label;
            this.notifyPropertyChanged(7);
        }
    }

    public void setStart(Calendar start) {
        // No check ties start to end, so a start after the end or a null bound is stored as given.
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

    /**
     * A null source yields null; the copy shares both Calendars with the source.
     */
    public static Period copy(Period source) {
        if (source == null) {
            return null;
        }
        Period target = new Period();
        target.label = source.label;
        target.end = source.end;
        target.start = source.start;
        return target;
    }
}
