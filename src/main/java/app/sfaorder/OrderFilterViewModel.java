/*
 * Holds the state of an order filter screen: two observable flags that enable the search and clear
 * actions, and the current date criteria as a plain field. The flag setters post their values, so
 * any thread can call them. The criteria is read and written directly, and no observers are told
 * when it changes.
 */
package app.sfaorder;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.criteria.ReportDateCriteria;

public class OrderFilterViewModel extends ViewModel {

    private MutableLiveData<Boolean> searchEnabled;
    private MutableLiveData<Boolean> clearEnabled;

    public OrderFilterViewModel(){
        searchEnabled = new MutableLiveData<>();
        clearEnabled = new MutableLiveData<>();
    }

    private ReportDateCriteria filter;

    public LiveData<Boolean> getClearEnabled() {
        return clearEnabled;
    }

    public LiveData<Boolean> getSearchEnabled() {
        return searchEnabled;
    }

    public ReportDateCriteria getFilter() {
        return filter;
    }

    public void setClearEnabled(Boolean clearEnabled) {
        this.clearEnabled.postValue(clearEnabled);
    }

    public void setSearchEnabled(Boolean searchEnabled) {
        this.searchEnabled.postValue(searchEnabled);
    }

    public void setFilter(ReportDateCriteria filter) {
        this.filter = filter;
    }
}
