/*
 * Holds a single loading flag as LiveData; setLoading posts the value, so it can be called off the
 * main thread and observers receive it asynchronously.
 */
package invoice.filter;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class LoadingViewModel extends AndroidViewModel {

    private MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public LoadingViewModel(Application application) {
        super(application);
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public void setLoading(Boolean value) {
        loading.postValue(value);
    }
}
