/*
 * Shares a selected Meeting and three flags (success, progress, refreshing) between the components
 * that observe them. The setters are the only writers, and the getters expose read-only LiveData
 * views.
 */
package app.expense.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.criteria.Meeting;
import app.util.ObservableValue;

public class ExpenseDetailViewModel extends ViewModel {
    private ObservableValue<Meeting> selection = new ObservableValue<>();
    private MutableLiveData<Boolean> success = new MutableLiveData<>();
    private MutableLiveData<Boolean> progress = new MutableLiveData<>();
    private MutableLiveData<Boolean> refreshing = new MutableLiveData<>();

    public LiveData<Boolean> getProgress() {
        return progress;
    }

    public LiveData<Boolean> getSuccess() {
        return success;
    }

    public LiveData<Meeting> getSelection() { return selection; }

    public LiveData<Boolean> getRefreshing() {
        return refreshing;
    }

    /**
     * postValue hands the value to the main thread, so this may be called from a background
     * worker; if several posts land before that runs, observers see only the last one.
     */
    public void setProgress(Boolean progress) {
        this.progress.postValue(progress);
    }

    public void setSuccess(Boolean success) {
        this.success.postValue(success);
    }

    public void setSelection(Meeting value) {
        this.selection.setValue(value);
    }

    public void setRefreshing(Boolean refreshing) {
        this.refreshing.postValue(refreshing);
    }
}
