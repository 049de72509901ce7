/*
 * Lets screens that share this view model send reset and apply signals through LiveData, and hold
 * the current date range filter, which stays null until set. Events are posted, so they can be
 * sent from any thread and are delivered on the main thread.
 */
package app.filter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.criteria.DateRangeState;

public class SharedFilterViewModel extends ViewModel {
    private MutableLiveData<Boolean> resetEvent;
    private MutableLiveData<Boolean> applyEvent;
    private DateRangeState filter;

    public SharedFilterViewModel() {
        super();
        resetEvent = new MutableLiveData<Boolean>();
        applyEvent = new MutableLiveData<Boolean>();
    }

    public LiveData<Boolean> getResetEvent() {
        return resetEvent;
    }

    public LiveData<Boolean> getApplyEvent() {
        return applyEvent;
    }

    public DateRangeState getFilter() {
        return filter;
    }

    /**
     * LiveData keeps its last value, so an observer that starts later still receives the most
     * recent event.
     */
    public void postResetEvent(Boolean reset) {
        resetEvent.postValue( reset);
    }

    public void postApplyEvent(Boolean apply) {
        applyEvent.postValue( apply);
    }

    public void setFilter(DateRangeState filter) {
        this.filter = filter;
    }
}
