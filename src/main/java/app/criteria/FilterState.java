package app.criteria;

import androidx.databinding.BaseObservable;

import java.util.Calendar;

/**
 * Observable filter of the payment list: approval status and date range.
 */
public class FilterState extends BaseObservable {
    private String status;
    private Calendar fromDate;
    private Calendar toDate;

    /**
     * A copy for the filter dialog, so the list keeps its filter until the dialog applies one.
     */
    public static FilterState copy(FilterState source) {
        FilterState copy = new FilterState();
        if (source != null) {
            copy.status = source.status;
            copy.fromDate = source.fromDate;
            copy.toDate = source.toDate;
        }
        return copy;
    }

    public String getStatus() {
        return status;
    }

    public Calendar getFromDate() {
        return fromDate;
    }

    public Calendar getToDate() {
        return toDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setFromDate(Calendar fromDate) {
        this.fromDate = fromDate;
        notifyPropertyChanged(75);
    }

    public void setToDate(Calendar toDate) {
        this.toDate = toDate;
        notifyPropertyChanged(245);
    }
}
