package app.monthlyallowance;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.criteria.Payment;
import app.util.ObservableValue;

/**
 * Selection shared between the parent and the filter dialog, plus a flag that signals an applied
 * filter.
 */
public class SharedFilterViewModel extends ViewModel {
    private ObservableValue<Payment> selection = new ObservableValue<>();
    private MutableLiveData<Boolean> sharedFlag = new MutableLiveData<>();
    private MutableLiveData<Boolean> dismissFlag = new MutableLiveData<>();
    private MutableLiveData<Boolean> resetFlag = new MutableLiveData<>();

    public LiveData<Boolean> getSharedFlag() {
        return sharedFlag;
    }

    public LiveData<Payment> getSelection() {
        return selection;
    }

    public void setSharedFlag(Boolean flag) {
        // Posted, so it is delivered after the selection, which setSelection sets synchronously.
        this.sharedFlag.postValue(flag);
    }

    public void setSelection(Payment payment) {
        this.selection.setValue(payment);
    }
}
