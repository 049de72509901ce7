/*
 * Exposes saved report records as LiveData fetched from the repository singleton once, when the
 * view model is built.
 */
package app.sfaorder;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.dalveno.generic.DalveNoApplication;

import app.model.ReportRecord;

import java.util.List;

import app.repository.RecordRepository;

public class SavedOrderListViewModel extends AndroidViewModel {
    private LiveData<List<ReportRecord>> orders;

    public SavedOrderListViewModel(Application application) {
        super(application);
        // The cast requires the application to be a DalveNoApplication; each getOrders call
        // returns this same LiveData.
        orders = RecordRepository.getInstance(((DalveNoApplication) getApplication()).getDatabase()).getRecords();
    }

    public LiveData<List<ReportRecord>> getOrders() {
        return orders;
    }
}
