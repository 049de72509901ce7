/*
 * setLoading goes through postValue, so any thread may call it and observers get the value on the
 * main thread. When several values are posted quickly, only the latest may arrive.
 */
package app.chamber;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * LoadingViewModel holds a loading flag as live data.
 * */
public class LoadingViewModel extends ViewModel {
    private MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public void setLoading(Boolean loading) {
        this.loading.postValue(loading);
    }
}
