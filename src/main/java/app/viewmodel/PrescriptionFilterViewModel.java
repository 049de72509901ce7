/*
 * Android view model behind the prescription filter sheet. It holds the working filter as
 * observable state, a fixed list of approval statuses with their names and display labels, and
 * repository-backed market and product lists. The status lists are built once in the constructor,
 * and setFilter is the only method that replaces the filter.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.criteria.PrescriptionFilter;
import app.enums.ApprovalStatus;
import app.model.OrderSummary;
import app.model.VisitNote;
import app.repository.PrescriptionTypeRepository;
import app.repository.UserRoleRepository2;
import app.util.ObservableValue;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionFilterViewModel extends AndroidViewModel {

    /**
     * Exposed read-only as LiveData through getFilter; only setFilter replaces its value.
     */
    private ObservableValue<PrescriptionFilter> filterData;
    private List<ApprovalStatus> statuses;
    private List<String> statusNames;
    private List<String> statusDisplayNames;
    private LiveData<List<OrderSummary>> markets;
    private final LiveData<List<VisitNote>> products;

    @SuppressWarnings({"all"})
    public PrescriptionFilterViewModel(@NonNull Application application) {
        super(application);
        filterData = new ObservableValue<>();
        // The order here fixes the order of both derived lists. The dialog indexes getStatuses by
        // spinner position, so index i means the same status in all three lists.
        statuses = new ArrayList<>();
        statuses.add(ApprovalStatus.ALL);
        statuses.add(ApprovalStatus.PENDING);
        statuses.add(ApprovalStatus.APPROVED);
        statuses.add(ApprovalStatus.REJECTED);
        statusNames = ApprovalStatus.getNameList(statuses);
        statusDisplayNames = ApprovalStatus.getDisplayList(statuses);
        // Requires the application class to be DalveNoApplication, or the cast fails.
        DalveNoApplication application1 = (DalveNoApplication) application;
        AppDatabase db = application1.getDatabase();
        PrescriptionTypeRepository repository = PrescriptionTypeRepository.getInstance(db);
        // Both lists come from repositories obtained with getInstance on the app database. They
        // are LiveData, so their contents arrive later, and the dialog rebuilds its spinners on
        // each emission.
        markets = repository.getAll();
        UserRoleRepository2 userRoleRepository = UserRoleRepository2.getInstance(db);
        products = userRoleRepository.getAllActive();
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

    public LiveData<PrescriptionFilter> getFilter() {
        return filterData;
    }

    public LiveData<List<OrderSummary>> getMarkets() {
        return markets;
    }

    public LiveData<List<VisitNote>> getProducts() {
        return products;
    }

    public void setFilter(PrescriptionFilter filterCopy) {
        filterData.setValue(filterCopy);
    }
}
