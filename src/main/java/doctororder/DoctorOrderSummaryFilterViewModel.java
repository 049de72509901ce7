package doctororder;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.criteria.Schedule;
import app.util.ObservableValue;

/**
 * Holds the working copy of the summary filter while the filter dialog is open.
 */
public class DoctorOrderSummaryFilterViewModel extends ViewModel {

    private final ObservableValue<Schedule> filter = new ObservableValue<>();

    public LiveData<Schedule> getFilter() {
        return filter;
    }

    public void setFilter(Schedule filter) {
        this.filter.setValue(filter);
    }
}
