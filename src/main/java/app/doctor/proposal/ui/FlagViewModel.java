/*
 * Exposes a single Boolean as read-only LiveData; setFlag posts the value, so it can be called
 * from any thread and reaches observers later.
 */
package app.doctor.proposal.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds one shared boolean flag for observers.
 */
public class FlagViewModel extends ViewModel {
    private MutableLiveData<Boolean> flag = new MutableLiveData<>();

    public LiveData<Boolean> getFlag() {
        return flag;
    }

    public void setFlag(Boolean value) {
        flag.postValue(value);
    }
}
