package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Activity-scoped signal that a seen Rx record changed, so that lists can reload.
 */
public class SharedViewModel extends ViewModel {
    private final MutableLiveData<Boolean> refresh = new MutableLiveData<>();

    public LiveData<Boolean> getRefresh() {
        return refresh;
    }

    public void postRefresh(Boolean value) {
        refresh.postValue(value);
    }
}
