/*
 * Supplies the choices for an order status filter and holds the criteria being edited as an
 * observable value. The constructor fixes four statuses and builds the name and display-name lists
 * from that one list. A position picked in one list can then be looked up in the others, as long
 * as the helpers keep the order of the statuses.
 */
package app.sfaorder;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.util.ObservableValue;

import java.util.ArrayList;
import java.util.List;

import app.enums.ApprovalStatus;

import app.criteria.FullCriteria;

public class OrderStatusFilterViewModel extends ViewModel {

    private ObservableValue<FullCriteria> filter;
    private List<ApprovalStatus> statuses;
    private List<String> statusNames;
    private List<String> statusDisplayNames;

    public OrderStatusFilterViewModel() {
        filter = new ObservableValue<>();
        statuses = new ArrayList<>();
        // Insertion order is list order: index 0 is ALL, followed by PENDING, APPROVED and
        // REJECTED.
        statuses.add(ApprovalStatus.ALL);
        statuses.add(ApprovalStatus.PENDING);
        statuses.add(ApprovalStatus.APPROVED);
        statuses.add(ApprovalStatus.REJECTED);

        statusNames = ApprovalStatus.getNameList(statuses);
        statusDisplayNames = ApprovalStatus.getDisplayList(statuses);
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

    public LiveData<FullCriteria> getFilter() {
        return filter;
    }

    public void setFilter(FullCriteria filter) {
        this.filter.setValue(filter);
    }
}
