/*
 * Activity-scoped channel through which the filter dialog hands its result to the list screen. The
 * filter state is a plain field, so readers fetch it when needed and get no notification of
 * changes. The reset, dismiss and applied signals are Boolean LiveData set through postValue, so
 * callers may be on any thread and observers receive the values later on the main thread.
 */
package app.leave;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.criteria.DateFilterCriteria;

public class LeaveFilterSharedViewModel extends ViewModel {
    private DateFilterCriteria filterState;
    private MutableLiveData<Boolean> resetRequest = new MutableLiveData<>();
    private MutableLiveData<Boolean> dismissRequest = new MutableLiveData<>();
    private MutableLiveData<Boolean> applied = new MutableLiveData<>();
    public LeaveFilterSharedViewModel() {
    }

    public LiveData<Boolean> getDismissRequest() {
        return dismissRequest;
    }

    public LiveData<Boolean> getResetRequest() {
        return resetRequest;
    }

    public DateFilterCriteria getFilterState() {
        return filterState;
    }

    public LiveData<Boolean> getApplied() {
        return applied;
    }

    public void setDismissRequest(Boolean request) {
        this.dismissRequest.postValue(request);
    }

    public void setResetRequest(Boolean request) {
        this.resetRequest.postValue(request);
    }

    public void setFilterState(DateFilterCriteria filterState) {
        this.filterState = filterState;
    }

    public void setApplied(Boolean applied) {
        this.applied.postValue(applied);
    }
}
