/*
 * Holds the attendance summary filter being edited in the filter dialog, exposed read-only as
 * LiveData and replaced through setSelectedFilter.
 */
package app.attendance.summary;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.criteria.AttendanceSummaryFilter;
import app.util.ObservableValue;

public class FilterViewModel extends AndroidViewModel {

    private ObservableValue<AttendanceSummaryFilter> selectedFilter = new ObservableValue<>();

    public FilterViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<AttendanceSummaryFilter> getSelectedFilter() {
        return selectedFilter;
    }

    public void setSelectedFilter(AttendanceSummaryFilter filter) {
        // Sets the value synchronously, so callers must be on the main thread.
        selectedFilter.setValue(filter);
    }

}
