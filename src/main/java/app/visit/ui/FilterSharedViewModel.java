/*
 * Carries filter state between screens: a Period and two boolean signals, apply and reset, whose
 * setters post their values so they may be called from any thread.
 */
package app.visit.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.criteria.Period;

public class FilterSharedViewModel extends ViewModel {
    private MutableLiveData<Boolean> applyFilter = new MutableLiveData<>();
    private MutableLiveData<Boolean> resetFilter = new MutableLiveData<>();
    /**
     * Plain field, not LiveData: setting it notifies nobody, so readers must fetch it with
     * getFilter.
     */
    private Period filter;


    public LiveData<Boolean> getResetFilter() {
        return resetFilter;
    }

    public LiveData<Boolean> getApplyFilter() {
        return applyFilter;
    }

    public Period getFilter() {
        return this.filter;
    }

    public void setResetFilter(Boolean resetFilter) {
        this.resetFilter.postValue(resetFilter);
    }

    public void setApplyFilter(Boolean applyFilter) {
        this.applyFilter.postValue(applyFilter);
    }

    public void setFilter(Period filter) {
        this.filter = filter;
    }

    public FilterSharedViewModel() {
        super();
    }
}
