/*
 * Activity-scoped state shared between the prescription list and its filter sheet. It holds three
 * Boolean signals exposed as read-only LiveData, plus the last applied filter as a plain field.
 * The signals are set with postValue, so they may be set from any thread and reach their observers
 * later on the main thread.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.criteria.PrescriptionFilter;

public class PrescriptionSharedViewModel extends ViewModel {

    private MutableLiveData<Boolean> resetRequested;
    private MutableLiveData<Boolean> filterApplied;
    private MutableLiveData<Boolean> dismissRequested;
    /**
     * Not observable, and null until setFilter is first called; readers must fetch it, as the
     * filter sheet does when it opens.
     */
    private PrescriptionFilter filter;

    public PrescriptionSharedViewModel() {
        super();
        dismissRequested = new MutableLiveData<>();
        filterApplied = new MutableLiveData<>();
        resetRequested = new MutableLiveData<>();
    }

    public LiveData<Boolean> getResetRequested() {
        return resetRequested;
    }

    public LiveData<Boolean> getFilterApplied() {
        return filterApplied;
    }

    public PrescriptionFilter getFilter() {
        return filter;
    }

    public LiveData<Boolean> getDismissRequested() {
        return dismissRequested;
    }

    /**
     * When several posts happen before the main thread runs, postValue keeps only the latest
     * value, so rapid repeated signals can collapse into a single delivery.
     */
    public void setResetRequested(Boolean resetRequested) {
        this.resetRequested.postValue(resetRequested);
    }

    public void setFilterApplied(Boolean filterApplied) {
        this.filterApplied.postValue(filterApplied);
    }

    public void setFilter(PrescriptionFilter filter) {
        this.filter = filter;
    }

    public void setDismissRequested(Boolean dismissRequested) {
        this.dismissRequested.postValue(dismissRequested);
    }
}
