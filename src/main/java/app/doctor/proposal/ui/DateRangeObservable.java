/*
 * Holds a start and end Calendar for data binding and notifies observers when either reference
 * changes.
 */
package app.doctor.proposal.ui;

import androidx.databinding.BaseObservable;

import java.util.Calendar;

public class DateRangeObservable extends BaseObservable {
    private Calendar startDate;
    private Calendar endDate;

    public Calendar getStartDate() {
        return startDate;
    }

    public Calendar getEndDate() {
        return endDate;
    }

    public void setStartDate(Calendar startDate) {
        // The comparison is by reference, so re-setting the same mutated instance fires nothing,
        // while an equal but distinct Calendar does.
        if (this.startDate != startDate) {
            this.startDate = startDate;
            notifyPropertyChanged(81);
        }
    }

    public void setEndDate(Calendar endDate) {
        if (this.endDate != endDate) {
            this.endDate = endDate;
            notifyPropertyChanged(259);
        }
    }
}
