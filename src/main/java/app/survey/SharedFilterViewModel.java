/*
 * Activity-scoped hand-off between the filter dialog and the screen it filters. The dialog stores
 * its applied filter here and raises the loading flag. filterModel is a plain field, so setting it
 * notifies no one. The two flags go through postValue and can be set from any thread.
 */
package app.survey;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.criteria.Event;

public class SharedFilterViewModel extends ViewModel {
    private MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    private Event filterModel;

    public LiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    public void setLoadingState(Boolean v) {
        loadingState.postValue(v);
    }

    private MutableLiveData<Boolean> savingState = new MutableLiveData<>();

    public LiveData<Boolean> getSavingState() {
        return savingState;
    }

    public void setSavingState(Boolean v) {
        savingState.postValue(v);
    }

    public Event getFilterModel() {
        return filterModel;
    }

    public void setFilterModel(Event filterModel) {
        this.filterModel = filterModel;
    }
}
