package app.exam;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * Exposes a list of arbitrary objects as read-only LiveData; this class never assigns a value, so
 * observers receive nothing from it on its own.
 */
public class ObjectListViewModel extends AndroidViewModel {
    private MutableLiveData<List<Object>> items = new MutableLiveData<>();

    public ObjectListViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<Object>> getItems() {
        return this.items;
    }
}
