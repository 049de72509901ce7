/*
 * Holds, at activity scope, the filter last applied from the bottom sheet plus two flags for the
 * apply and reset controls. selectedFilter is a plain field with no observers, so readers see a
 * change only when they next call getSelectedFilter. The flags are LiveData set with postValue, so
 * they may be set from any thread and reach observers asynchronously.
 */
package app.fieldforce;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class FieldForceFilterViewModel extends ViewModel {
    private app.criteria.Assignment selectedFilter;
    private final MutableLiveData<Boolean> resetEnabled = new MutableLiveData<>();
    private final MutableLiveData<Boolean> applyEnabled = new MutableLiveData<>();

    public LiveData<Boolean> getApplyEnabled() {
        return applyEnabled;
    }

    public LiveData<Boolean> getResetEnabled() {
        return resetEnabled;
    }

    public app.criteria.Assignment getSelectedFilter() {
        return selectedFilter;
    }

    public void setApplyEnabled(Boolean state) {
        applyEnabled.postValue(state);
    }

    public void setResetEnabled(Boolean state) {
        resetEnabled.postValue(state);
    }

    public void setSelectedFilter(app.criteria.Assignment selectedFilter) {
        this.selectedFilter = selectedFilter;
    }
}
