/*
 * Holds the timeline filter dialog's editable filter copy, exposed read-only as LiveData and
 * replaced through setFilter, so it survives the dialog's configuration changes.
 */
package app.location.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.util.ObservableValue;

public class TimelineFilterViewModel extends ViewModel {

    private final ObservableValue<LocationFilter> filter = new ObservableValue<>();

    public TimelineFilterViewModel() {
    }

    public LiveData<LocationFilter> getFilter() {
        return filter;
    }

    public void setFilter(LocationFilter filter) {
        this.filter.setValue(filter);
    }

}
