/*
 * Backs the filter dialog. It owns the working filter, fixed option lists for the two status
 * spinners, and LiveData lists of products, distributors and routes, each obtained once from its
 * repository in the constructor. The dialog fills spinners from the display-name lists and maps a
 * chosen position back through the parallel enum lists, so each pair must stay in the same order.
 * The route list depends on the user role rank read from UserPrefs.
 */
package app.alphaorder;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.enums.ApprovalStatus;
import app.enums.OrderApprovalStatus;
import app.helper.UserPrefs;
import app.model.FlagRecord;
import app.model.OrderRecord;
import app.model.VisitNote;
import app.repository.ChemistRepository2;
import app.repository.InvoiceTypeRepository;
import app.repository.UserRoleRepository2;
import app.util.ObservableValue;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;

import java.util.ArrayList;
import java.util.List;

public class OrderFilterViewModel extends AndroidViewModel {
    /**
     * Written with postValue from readArguments in the dialog.
     */
    private MutableLiveData<Boolean> hasSubordinate;
    /**
     * Starts with no value; the dialog seeds it, and every control edits the object it holds.
     */
    private ObservableValue<OrderFilterState> selectedFilter;
    /**
     * Eight order approval statuses with ALL first; statusDisplayNames is derived from this list
     * in the same order.
     */
    private List<OrderApprovalStatus> statuses;
    private List<String> statusNames;
    private List<String> statusDisplayNames;
    /**
     * Four approval states for the top spinner; orderTypeDisplayNames follows the same order.
     */
    private List<ApprovalStatus> orderTypes;
    private List<String> orderTypeNames;
    private List<String> orderTypeDisplayNames;
    private LiveData<List<FlagRecord>> products;
    private LiveData<List<OrderRecord>> distributors;
    private final LiveData<List<VisitNote>> routes;
    public OrderFilterViewModel(@NonNull Application application) {
        super(application);
        hasSubordinate = new MutableLiveData<>();
        selectedFilter = new ObservableValue<>();
        statuses = new ArrayList<>();
        statuses.add(OrderApprovalStatus.ALL);
        statuses.add(OrderApprovalStatus.PENDING);
        statuses.add(OrderApprovalStatus.APPROVED);
        statuses.add(OrderApprovalStatus.REJECTED);

        statuses.add(OrderApprovalStatus.SENT_TO_DEPOT);
        statuses.add(OrderApprovalStatus.IN_DELIVERY);
        statuses.add(OrderApprovalStatus.DELIVERED);
        statuses.add(OrderApprovalStatus.DELIVERY_REJECTED);

        statusNames = OrderApprovalStatus.getNameList(statuses);
        statusDisplayNames = OrderApprovalStatus.getDisplayList(statuses);

        orderTypes = new ArrayList<>();
        orderTypes.add(ApprovalStatus.ALL);
        orderTypes.add(ApprovalStatus.PENDING);
        orderTypes.add(ApprovalStatus.APPROVED);
        orderTypes.add(ApprovalStatus.REJECTED);
        orderTypeNames = ApprovalStatus.getNameList(orderTypes);
        orderTypeDisplayNames = ApprovalStatus.getDisplayList(orderTypes);
        // The cast requires the app's Application to be a DalveNoApplication.
        AppDatabase database = ((DalveNoApplication) application).getDatabase();
        this.products = InvoiceTypeRepository.getInstance(database).getAll();
        this.distributors = ChemistRepository2.getInstance(database).getAllList();
        // The rank is read once, so the routes query keeps the value from construction.
        int userRank = UserPrefs.getUserRoleRank(application.getApplicationContext());
        this.routes = UserRoleRepository2.getInstance(database).getByStatus(userRank);
    }

    public List<String> getOrderTypeDisplayNames() {
        return orderTypeDisplayNames;
    }

    public List<ApprovalStatus> getOrderTypes() {
        return orderTypes;
    }

    public LiveData<List<OrderRecord>> getDistributors() {
        return distributors;
    }

    public LiveData<OrderFilterState> getSelectedFilter() {
        return selectedFilter;
    }

    public LiveData<Boolean> getHasSubordinate() {
        return hasSubordinate;
    }
    public LiveData<List<FlagRecord>> getProducts() {
        return products;
    }

    public List<String> getStatusDisplayNames() {
        return statusDisplayNames;
    }

    public List<OrderApprovalStatus> getStatuses() {
        return statuses;
    }

    public LiveData<List<VisitNote>> getRoutes() {
        return routes;
    }

    /**
     * setValue must run on the main thread, which the dialog's callers satisfy.
     */
    public void setSelectedFilter(OrderFilterState filter) {
        selectedFilter.setValue(filter);
    }


    /**
     * postValue may be called from any thread; observers receive the value on a later main-thread
     * pass.
     */
    public void setHasSubordinate(Boolean hasSubordinate) {
        this.hasSubordinate.postValue(hasSubordinate);
    }
}
