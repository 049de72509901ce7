package app.invoicefilter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.criteria.DateRangeCriteria;

/**
 * Activity-wide state of the invoice and due report: the date range the report is asked for, and
 * a flag the filter dialog raises when a new range has been applied.
 */
public class InvoiceFilterViewModel extends ViewModel {
    private DateRangeCriteria dateRange;
    private final MutableLiveData<Boolean> filterApplied = new MutableLiveData<>();

    public DateRangeCriteria getDateRange() {
        return dateRange;
    }

    /**
     * The date range under the name the report layout binds.
     */
    public DateRangeCriteria getAccountDetail() {
        return dateRange;
    }

    public void setDateRange(DateRangeCriteria dateRange) {
        this.dateRange = dateRange;
    }

    public LiveData<Boolean> getFilterApplied() {
        return filterApplied;
    }

    public void setFilterApplied(Boolean applied) {
        filterApplied.setValue(applied);
    }
}
