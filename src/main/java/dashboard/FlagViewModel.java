/*
 * Holds one Boolean that observers watch; setFlag posts it, so any thread may call it and only the
 * latest pending value is delivered.
 */
package dashboard;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class FlagViewModel extends ViewModel {

    private MutableLiveData<Boolean> flag = new MutableLiveData<>();

    public LiveData<Boolean> getFlag() {
        return this.flag;
    }

    public void setFlag(Boolean flag) {
        this.flag.postValue(flag);
    }
}
