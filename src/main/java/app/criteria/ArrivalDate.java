/*
 * Wraps one Calendar date as a data-binding observable that notifies its listeners only when a
 * different Calendar instance is set.
 */
package app.criteria;

import androidx.databinding.BaseObservable;

import java.util.Calendar;

public class ArrivalDate extends BaseObservable {

    private Calendar date;

    public Calendar getDate() {
        return this.date;
    }

    public void setDate(Calendar date) {
        if (this.date != date) {
            this.date = date;
            this.notifyPropertyChanged(26);
        }
    }

}
