package examui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.criteria.Event;

/**
 * Activity-scoped state of the exam answer list: the date range it is searched by, and the
 * requests to reload or refresh it.
 */
public class ExamAnswerSharedViewModel extends ViewModel {
    private final MutableLiveData<Boolean> refreshRequested = new MutableLiveData<>();
    private final MutableLiveData<Boolean> reloadRequested = new MutableLiveData<>();
    private Event searchCriteria;

    public Event getSearchCriteria() {
        return searchCriteria;
    }

    public void setSearchCriteria(Event searchCriteria) {
        this.searchCriteria = searchCriteria;
    }

    public LiveData<Boolean> getRefreshRequested() {
        return refreshRequested;
    }

    public void setRefreshRequested(Boolean refreshRequested) {
        this.refreshRequested.setValue(refreshRequested);
    }

    public LiveData<Boolean> getReloadRequested() {
        return reloadRequested;
    }

    public void setReloadRequested(Boolean reloadRequested) {
        this.reloadRequested.setValue(reloadRequested);
    }
}
