/*
 * Holds the filter sheet's draft date range and market choice apart from the applied filter until
 * apply copies it across, and exposes the draft as LiveData.
 */
package dms.ordersummary;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.criteria.DateRangeFilter;
import app.util.ObservableValue;

public class FilterViewModel extends ViewModel {

    private ObservableValue<DateRangeFilter> filter;

    public FilterViewModel() {
        this.filter = new ObservableValue<>();
    }

    public LiveData<DateRangeFilter> getFilter() {
        return filter;
    }

    public void setFilter(DateRangeFilter data) {
        filter.setValue(data);
    }
}
