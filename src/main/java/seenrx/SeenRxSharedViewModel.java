/*
 * Shares the list filter and the apply and clear events between the filter dialog and the screen
 * that hosts it, when both get it from the same ViewModelProvider owner, as the dialog does with
 * its activity. The filter is a plain field read on demand, while the events are LiveData posted
 * asynchronously.
 */
package seenrx;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.criteria.Trip;

public class SeenRxSharedViewModel extends ViewModel {
    private final MutableLiveData<Boolean> applyEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> clearEvent = new MutableLiveData<>();

    /**
     * Not observable: the dialog reads it when opened, and observers of applyEvent read it after
     * Apply.
     */
    private Trip filter;


    public LiveData<Boolean> getClearEvent() {
        return clearEvent;
    }

    public LiveData<Boolean> getApplyEvent() {
        return applyEvent;
    }

    public Trip getFilter() {
        return filter;
    }

    public void setClearEvent(Boolean clearEvent) {
        this.clearEvent.postValue(clearEvent);
    }

    /**
     * postValue delivers asynchronously, after setFilter has already stored the new filter.
     */
    public void setApplyEvent(Boolean applyEvent) {
        this.applyEvent.postValue(applyEvent);
    }

    public void setFilter(Trip filter) {
        this.filter = filter;
    }


}
