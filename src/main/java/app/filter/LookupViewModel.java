/*
 * Holds two lists of customer profiles for a lookup screen. The first mirrors the repository's
 * query by current location. The second is a filtered subset that callers set themselves. The
 * constructor casts the application to get the database, so the view model only works when created
 * with that application class.
 */
package app.filter;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;

import app.model.CustomerProfile;

import java.util.List;

import app.repository.UserRepository;

public class LookupViewModel extends AndroidViewModel {
    private MediatorLiveData<List<CustomerProfile>> items;
    private MutableLiveData<List<CustomerProfile>> filteredItems;
    private AppDatabase database;

    public LookupViewModel(Application app) {
        super(app);
        items = new MediatorLiveData<>();
        filteredItems = new MutableLiveData<>();
        database = ((DalveNoApplication) app).getDatabase();
        LiveData<List<CustomerProfile>> source = UserRepository.getInstance(database).getByCurrentLocation(getApplication().getApplicationContext());
        // A MediatorLiveData watches its sources only while it has active observers, so `items`
        // gets repository results only while someone observes `getItems`.
        items.addSource(source, itemList -> items.setValue(itemList));
    }

    public LiveData<List<CustomerProfile>> getItems() {
        return items;
    }

    public LiveData<List<CustomerProfile>> getFilteredItems() {
        return filteredItems;
    }

    public void setFilteredItems(List<CustomerProfile> items) {
        // Because `postValue` is used, this may be called from a background thread. If several
        // lists are posted before the main thread runs, observers see only the last one.
        filteredItems.postValue( items);
    }
}
