/*
 * Holds the applied claim filter and two Boolean signals for the screens that share this view
 * model. The filter dialog gets it from the activity scope and, on Apply, writes its OrderCriteria
 * and then posts a reset signal.
 */
package app.mileageclaim;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.criteria.OrderCriteria;
import app.util.ObservableValue;

public class ClaimFilterViewModel extends ViewModel {
    private ObservableValue<OrderCriteria> filterSelection = new ObservableValue<>();
    private MutableLiveData<Boolean> resetFlag = new MutableLiveData<>();
    private MutableLiveData<Boolean> submitFlag = new MutableLiveData<>();

    public LiveData<Boolean> getSubmitFlag() {
        return submitFlag;
    }

    public LiveData<Boolean> getResetFlag() {
        return resetFlag;
    }

    public LiveData<OrderCriteria> getFilterSelection() {
        return filterSelection;
    }

    /**
     * postValue lets any thread raise the flag. Observers receive it later on the main thread, and
     * if two posts happen before then, only the last is delivered.
     */
    public void setSubmitFlag(Boolean submitFlag) {
        this.submitFlag.postValue(submitFlag);
    }

    public void setResetFlag(Boolean resetFlag) {
        this.resetFlag.postValue(resetFlag);
    }

    public void setFilterSelection(OrderCriteria filterSelection) {
        this.filterSelection.setValue(filterSelection);
    }
}
