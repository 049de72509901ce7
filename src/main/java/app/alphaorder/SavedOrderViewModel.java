/*
 * Exposes all saved orders as LiveData, obtained once from DailyPlanRepository when the view model
 * is created, so the same stream survives configuration changes.
 */
package app.alphaorder;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.dalveno.generic.DalveNoApplication;

import app.model.AlphaOrder;
import app.repository.DailyPlanRepository;

import java.util.List;

public class SavedOrderViewModel extends AndroidViewModel {
    private LiveData<List<AlphaOrder>> orders;

    public SavedOrderViewModel(@NonNull Application application) {
        super(application);
        this.orders = DailyPlanRepository
                .getInstance(((DalveNoApplication) getApplication())
                        .getDatabase()).getAll();
    }

    public LiveData<List<AlphaOrder>> getOrders() {
        return orders;
    }
}
