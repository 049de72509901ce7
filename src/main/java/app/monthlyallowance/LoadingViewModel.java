/*
 * Holds a single loading flag as LiveData for screens to observe; callers switch it with
 * setLoading and observers of getLoading see each change.
 */
package app.monthlyallowance;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Loading flag, false at the start; setValue must be called on the main thread.
 */
public class LoadingViewModel extends AndroidViewModel {
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    public LoadingViewModel(@NonNull Application application) {
        super(application);
        setupDefaults();
    }

    private void setupDefaults() {

    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        // setValue updates at once, so a getValue right after this call already returns the new
        // flag.
        this.loading.setValue(loading);
    }
}
