/*
 * Holds a filter result and two flags, dismiss and progress, that components exchange through
 * read-only LiveData getters. The flags are written with postValue, so their setters may be called
 * from any thread.
 */
package app.expense.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.criteria.ExpenseSummaryFilter;
import app.util.ObservableValue;

public class ActionViewModel extends ViewModel {
    private ObservableValue<ExpenseSummaryFilter> result = new ObservableValue<>();
    private MutableLiveData<Boolean> dismiss = new MutableLiveData<>();
    private MutableLiveData<Boolean> progress = new MutableLiveData<>();

    public LiveData<Boolean> getProgress() {
        return progress;
    }

    public LiveData<Boolean> getDismiss() {
        return dismiss;
    }

    public LiveData<ExpenseSummaryFilter> getResult() {
        return result;
    }

    public void setProgress(Boolean value) {
        this.progress.postValue(value);
    }

    public void setDismiss(Boolean value) {
        this.dismiss.postValue(value);
    }

    /**
     * Unlike the two flags, the result goes through ObservableValue.setValue rather than
     * postValue.
     */
    public void setResult(ExpenseSummaryFilter value) {
        this.result.setValue(value);
    }
}
