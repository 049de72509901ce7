/*
 * Lets screens in one activity share the applied chemist filter and the state of an action. The
 * filter is a plain field read on demand, while the action flags are LiveData.
 */
package app.chemist.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.criteria.ChemistFilter;

/**
 * Shared view model holding the applied filter
 */
public class SharedFilterViewModel extends ViewModel {

    private MutableLiveData<Boolean> actionEnabled = new MutableLiveData<>();
    private MutableLiveData<Boolean> actionVisible = new MutableLiveData<>();
    private ChemistFilter filter;

    public LiveData<Boolean> getActionVisible() {
        return actionVisible;
    }

    public LiveData<Boolean> getActionEnabled() {
        return actionEnabled;
    }

    public ChemistFilter getFilter() {
        return filter;
    }

    public void setActionVisible(Boolean actionVisible) {
        this.actionVisible.postValue(actionVisible);
    }

    /**
     * Posted, so main-thread observers see the value after the current work finishes.
     */
    public void setActionEnabled(Boolean actionEnabled) {
        this.actionEnabled.postValue(actionEnabled);
    }

    /**
     * Stores the filter without notifying anyone; readers such as the filter dialog fetch it with
     * getFilter.
     */
    public void setFilter(ChemistFilter filter) {
        this.filter = filter;
    }
}
