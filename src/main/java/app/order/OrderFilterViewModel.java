/*
 * View model for the order filter dialog. It holds the filter being edited, two fixed status lists
 * with their stored names and display labels, and the depot list from the database. Each name list
 * and display list is derived from its status list after all entries are added, so a spinner
 * position picks the same status in the list, the name list and the display list.
 */
package app.order;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.util.ObservableValue;

import com.dalveno.generic.DalveNoApplication;

import app.model.FlagRecord;
import app.repository.InvoiceTypeRepository;
import app.enums.ApprovalStatus;
import app.enums.OrderApprovalStatus;
import app.criteria.OrderFilter;

import java.util.ArrayList;
import java.util.List;

public class OrderFilterViewModel extends AndroidViewModel {

    private List<OrderApprovalStatus> statuses;
    private List<String> statusNames;
    private List<String> statusDisplayNames;
    private List<ApprovalStatus> approvalStatuses;
    private List<String> approvalStatusNames;
    private List<String> approvalStatusDisplayNames;
    private ObservableValue<OrderFilter> filterState;
    private LiveData<List<FlagRecord>> depots;

    /**
     * The order of the adds sets the spinner order; ALL is added first in both lists, so it sits
     * at spinner position 0.
     */
    public OrderFilterViewModel(Application application) {
        super(application);
        // Starts empty; the dialog fills it from the shared filter in its onActivityCreated.
        filterState = new ObservableValue<>();
        statuses = new ArrayList<>();
        statuses.add(OrderApprovalStatus.ALL);
        statuses.add(OrderApprovalStatus.PENDING);
        statuses.add(OrderApprovalStatus.APPROVED);
        statuses.add(OrderApprovalStatus.REJECTED);
        statuses.add(OrderApprovalStatus.SENT_TO_DEPOT);
        statuses.add(OrderApprovalStatus.IN_DELIVERY);
        statuses.add(OrderApprovalStatus.DELIVERED);
        statuses.add(OrderApprovalStatus.DELIVERY_REJECTED);
        // Derived once here, after all eight adds, from the same list that getStatuses() returns.
        statusNames = OrderApprovalStatus.getNameList(this.statuses);
        statusDisplayNames = OrderApprovalStatus.getDisplayList(this.statuses);

        approvalStatuses = new ArrayList<>();
        approvalStatuses.add(ApprovalStatus.ALL);
        approvalStatuses.add(ApprovalStatus.PENDING);
        approvalStatuses.add(ApprovalStatus.APPROVED);
        approvalStatuses.add(ApprovalStatus.REJECTED);
        approvalStatusNames = ApprovalStatus.getNameList(this.approvalStatuses);
        approvalStatusDisplayNames = ApprovalStatus.getDisplayList(this.approvalStatuses);

        // The application is cast to the app's application class to reach its database; the
        // repository's getAll() LiveData is kept for the dialog to observe.
        depots = InvoiceTypeRepository.getInstance(((DalveNoApplication) application).getDatabase()).getAll();
    }

    public List<String> getStatusDisplayNames() {
        return statusDisplayNames;
    }

    public List<OrderApprovalStatus> getStatuses() {
        return statuses;
    }

    public List<String> getStatusNames() {
        return statusNames;
    }

    public LiveData<OrderFilter> getFilterState() {
        return filterState;
    }

    public LiveData<List<FlagRecord>> getDepots() {
        return depots;
    }

    public List<String> getApprovalStatusDisplayNames() {
        return approvalStatusDisplayNames;
    }

    public List<ApprovalStatus> getApprovalStatuses() {
        return approvalStatuses;
    }

    public List<String> getApprovalStatusNames() {
        return approvalStatusNames;
    }

    public void setFilterState(OrderFilter filterState) {
        this.filterState.setValue(filterState);
    }
}
