/*
 * Holds one loading flag, exposed read-only as LiveData and written through setLoading.
 */
package app.chemist.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * View model holding a loading flag
 */
public class ToggleViewModel extends ViewModel {
    private MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public void setLoading(Boolean loading) {
        // Posting lets any thread call this; observers get only the latest posted value, later, on
        // the main thread.
        this.loading.postValue(loading);
    }
}
