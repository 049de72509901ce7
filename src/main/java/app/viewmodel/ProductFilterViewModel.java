/*
 * View model that exposes LookupRepository's records as product items and logs filter choices
 * through ActivityLogRepository. The records are forwarded through a MediatorLiveData, which
 * follows its source only while it has active observers.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;

import app.enums.EventType;
import app.model.QueueRecord;
import app.repository.ActivityLogRepository;
import app.repository.LookupRepository;

import java.util.List;

public class ProductFilterViewModel extends AndroidViewModel {

    private final ActivityLogRepository store;

    private MediatorLiveData<List<QueueRecord>> productItems;

    @SuppressWarnings({"all"})
    public ProductFilterViewModel(@NonNull Application application) {
        super(application);
        productItems = new MediatorLiveData<>();
        // Setting null gives the mediator a value, so a new observer receives null before the
        // first repository emission arrives.
        productItems.setValue(null);
        // The cast requires the application object to be a DalveNoApplication.
        DalveNoApplication application1 = (DalveNoApplication) application;
        AppDatabase db = application1.getDatabase();
        LookupRepository repository = LookupRepository.getInstance(db);
        store = ActivityLogRepository.getInstance(db);
        productItems.addSource(repository.getAllRecords(), productItems::setValue);
    }

    public LiveData<List<QueueRecord>> getProductItems() {
        return productItems;
    }

    /**
     * Passes the event type and key straight to the activity log repository; nothing here checks
     * the key.
     */
    public void saveProductFilter(EventType eventType, String key) {
        store.logEvent(eventType, key);
    }
}
