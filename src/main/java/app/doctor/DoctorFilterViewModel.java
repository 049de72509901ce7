/*
 * Supplies the filter dialog's data: three approval statuses in a fixed order with matching name
 * and display lists, the LocationFilter choices, region tags from the doctor category repository,
 * and the draft Order as observable state. Everything except the location choices is built once in
 * the constructor.
 */
package app.doctor;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.criteria.Order;
import app.enums.ApprovalStatus;
import app.enums.LocationFilter;
import app.model.ProductTag;
import app.repository.DoctorCategoryRepository;
import app.util.ObservableValue;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;

import java.util.ArrayList;
import java.util.List;

public class DoctorFilterViewModel extends AndroidViewModel {

    private List<LocationFilter> items = new ArrayList<>();
    private ObservableValue<Order> filter = new ObservableValue<>();
    private List<ApprovalStatus> statuses = new ArrayList<>();
    private List<String> statusNames;
    private List<String> statusDisplayNames;
    private LiveData<List<ProductTag>> regions;

    /**
     * The order APPROVED, PENDING, WAITING_FOR_APPROVAL fixes the status spinner positions and
     * both derived lists. The cast requires the application to be the app's own Application
     * subclass that exposes the database.
     */
    public DoctorFilterViewModel(Application application) {
        super(application);
        this.statuses.add(ApprovalStatus.APPROVED);
        this.statuses.add(ApprovalStatus.PENDING);
        this.statuses.add(ApprovalStatus.WAITING_FOR_APPROVAL);
        statusNames = ApprovalStatus.getNameList(statuses);
        statusDisplayNames = ApprovalStatus.getDisplayList(statuses);
        AppDatabase db = ((DalveNoApplication) application).getDatabase();
        DoctorCategoryRepository repo = DoctorCategoryRepository.getInstance(db);
        // The region LiveData comes straight from the repository, so its emissions track that
        // source.
        this.regions = repo.getAll();
    }

    public List<String> getStatusDisplayNames() {
        return statusDisplayNames;
    }

    public List<ApprovalStatus> getStatuses() {
        return statuses;
    }

    public List<String> getStatusNames() {
        return statusNames;
    }

    public LiveData<List<ProductTag>> getRegions() {
        return regions;
    }


    public LiveData<Order> getFilter() {
        return filter;
    }

    public List<LocationFilter> getItems() {
        // Rebuilt from LocationFilter.getAll() on every call, and the new list replaces the stored
        // one.
        items = LocationFilter.getAll();
        return items;
    }

    public void setFilter(Order value) {
        // setValue, so this must be called on the main thread; observers get the new Order
        // immediately.
        this.filter.setValue(value);
    }
}
