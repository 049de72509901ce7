/*
 * Holds one Boolean flag as LiveData. setFlag uses postValue, so it can be called from any thread
 * and observers get the value later on the main thread.
 */
package app.invoice;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class FlagViewModel extends AndroidViewModel {
    private MutableLiveData<Boolean> flagLiveData = new MutableLiveData<>();

    public FlagViewModel(Application application) {
        super(application);
    }

    public LiveData<Boolean> getFlag() {
        return flagLiveData;
    }

    public void setFlag(Boolean flag) {
        this.flagLiveData.postValue(flag);
    }
}
