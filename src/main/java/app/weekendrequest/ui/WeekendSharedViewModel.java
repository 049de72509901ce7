/*
 * Activity-scoped bridge between the weekend filter dialog and the screens behind it: the dialog
 * stores the applied filter here and posts a dismiss event, and a refresh event carries a second
 * signal.
 */
package app.weekendrequest.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.criteria.Note;

public class WeekendSharedViewModel extends ViewModel {
    private final MutableLiveData<Boolean> dismissEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> refreshEvent = new MutableLiveData<>();
    /**
     * A plain field, not LiveData, so observers of the events must read it themselves when a
     * dismiss event arrives.
     */
    private Note selectedFilter;

    public LiveData<Boolean> getRefreshEvent() {
        return refreshEvent;
    }

    public LiveData<Boolean> getDismissEvent() {
        return dismissEvent;
    }

    public Note getSelectedFilter() {
        return selectedFilter;
    }

    public void setRefresh(Boolean trigger) {
        // postValue lets callers on any thread fire the events; several posts before the main
        // thread runs deliver only the last value.
        refreshEvent.postValue(trigger);
    }

    public void setDismiss(Boolean trigger) {
        dismissEvent.postValue(trigger);
    }

    public void setSelectedFilter(Note selectedFilter) {
        this.selectedFilter = selectedFilter;
    }

    /**
     * The weekend screens name the filter, the dialog's dismiss event (a filter was applied) the
     * refresh signal, and the refresh event (a request was changed) the reload signal.
     */
    public Note getFilter() {
        return selectedFilter;
    }

    public void setFilter(Note filter) {
        setSelectedFilter(filter);
    }

    public LiveData<Boolean> getRefreshSignal() {
        return dismissEvent;
    }

    public void setRefreshSignal(Boolean signal) {
        setDismiss(signal);
    }

    public LiveData<Boolean> getReloadSignal() {
        return refreshEvent;
    }

    public void setReloadSignal(Boolean signal) {
        setRefresh(signal);
    }
}
