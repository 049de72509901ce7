/*
 * Holds a Shipment filter plus three Boolean flags for applied, cleared and opened events. The
 * filter dialog gets it through the activity, so the dialog and its host share it. Readers get
 * read-only LiveData, and the setters post values.
 */
package app.tadaclaim;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.criteria.Shipment;
import app.util.ObservableValue;

public class SharedFilterViewModel extends ViewModel {

    /**
     * Exposed through getFilter as LiveData, so ObservableValue is a LiveData subtype.
     */
    private ObservableValue<Shipment> filter;
    private final MutableLiveData<Boolean> filterApplied;
    private final MutableLiveData<Boolean> filterCleared;
    private final MutableLiveData<Boolean> filterOpened;

    public SharedFilterViewModel() {
        super();
        this.filterApplied = new MutableLiveData<>();
        this.filterCleared = new MutableLiveData<>();
        this.filterOpened = new MutableLiveData<>();
        this.filter = new ObservableValue<>();
    }

    public LiveData<Boolean> getFilterCleared() {
        return filterCleared;
    }

    public LiveData<Boolean> getFilterApplied() {
        return filterApplied;
    }

    public LiveData<Shipment> getFilter() {
        return filter;
    }

    public LiveData<Boolean> getFilterOpened() {
        return filterOpened;
    }

    /**
     * postValue delivers on the main thread later, and if several posts land before then,
     * observers only see the last one.
     */
    public void setFilterCleared(Boolean cleared) {
        this.filterCleared.postValue(cleared);
    }

    public void setFilterApplied(Boolean filterApplied) {
        this.filterApplied.postValue(filterApplied);
    }

    public void setFilter(Shipment shipment) {
        // Unlike the flag setters, the filter is set directly rather than posted.
        this.filter.setValue(shipment);
    }

    public void setFilterOpened(Boolean filterOpened) {
        this.filterOpened.postValue(filterOpened);
    }
}
