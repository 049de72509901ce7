package logviewer;

import androidx.databinding.BaseObservable;

import java.util.Calendar;

/**
 * The date range the log list is filtered by. Each change notifies the bound views.
 */
public class FilterItem extends BaseObservable {
    private Calendar fromDate = Calendar.getInstance();
    private Calendar toDate = Calendar.getInstance();

    public Calendar getFromDate() {
        return fromDate;
    }

    public void setFromDate(Calendar fromDate) {
        this.fromDate = fromDate;
        notifyChange();
    }

    public Calendar getToDate() {
        return toDate;
    }

    public void setToDate(Calendar toDate) {
        this.toDate = toDate;
        notifyChange();
    }
}
