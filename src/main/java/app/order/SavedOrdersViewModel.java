/*
 * Exposes the saved orders as DeviceSession records through the repository's getAll() LiveData
 * from the app database.
 */
package app.order;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.dalveno.generic.DalveNoApplication;

import java.util.List;

import app.model.DeviceSession;
import app.repository.TourPlanRepository;

public class SavedOrdersViewModel extends AndroidViewModel {

    private LiveData<List<DeviceSession>> orders;

    public SavedOrdersViewModel(Application application) {
        super(application);
        // Fetched once per view model instance, so observers share one LiveData across
        // configuration changes.
        orders = TourPlanRepository.getInstance(((DalveNoApplication) getApplication()).getDatabase()).getAll();
    }

    public LiveData<List<DeviceSession>> getOrders() {
        return orders;
    }
}
