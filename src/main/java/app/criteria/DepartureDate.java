/*
 * Wraps a single Calendar date for data binding and notifies listeners only when a Calendar
 * instance different from the held one is set.
 */
package app.criteria;

import androidx.databinding.BaseObservable;

import java.util.Calendar;

public class DepartureDate extends BaseObservable {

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
