/*
 * Holds the applied filter shared by a summary fragment and its filter sheet. The fragment
 * observes it to fetch again, and the sheet writes to it on apply.
 */
package dms.ordersummary;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.criteria.DateRangeFilter;
import app.util.ObservableValue;

public class ParentFilterViewModel extends ViewModel {

    private ObservableValue<DateRangeFilter> filter;

    public ParentFilterViewModel() {
        this.filter = new ObservableValue<>();
    }

    public LiveData<DateRangeFilter> getFilter() {
        return filter;
    }

    public void setFilter(DateRangeFilter data) {
        filter.setValue(data);
    }
}
