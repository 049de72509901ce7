/*
 * Holds a note's text and creation Calendar for data binding, notifying only when the text differs
 * by CommonUtils.equalStrings or a different Calendar reference is set.
 */
package app.criteria;

import androidx.databinding.BaseObservable;
import app.util.CommonUtils;

import java.util.Calendar;

public class Note extends BaseObservable {

    private String text;

    public String getText() {
        return this.text;
    }

    private Calendar created;

    public Calendar getCreated() {
        return this.created;
    }

    public void setText(String text) {
        if (!CommonUtils.equalStrings(this.text, text)) {
            this.text = text;
            this.notifyPropertyChanged(7);
        }
    }

    public void setCreated(Calendar created) {
        if (this.created != created) {
            this.created = created;
            this.notifyPropertyChanged(26);
        }
    }

    /**
     * Assigns the fields directly, so no listener fires; the Calendar is shared, and a null source
     * yields null.
     */
    public static Note copy(Note source) {
        if (source == null) {
            return null;
        }
        Note target = new Note();
        target.text = source.text;
        target.created = source.created;
        return target;
    }
}
