/*
 * Supplies a visit filter screen with a fixed list of approval statuses, their name and
 * display-name lists, and the selected Period as observable state.
 */
package app.visit.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.util.ObservableValue;

import java.util.ArrayList;
import java.util.List;

import app.enums.ApprovalStatus;

import app.criteria.Period;

public class VisitFilterViewModel extends ViewModel {
    /**
     * Returned through getFilter as LiveData, so ObservableValue is a LiveData subtype; setFilter
     * uses setValue and so belongs on the main thread.
     */
    private ObservableValue<Period> filter = new ObservableValue<>();
    private List<ApprovalStatus> statuses = new ArrayList<>();
    private List<String> statusNames;
    private List<String> statusDisplayNames;

    public VisitFilterViewModel() {
        super();
        statuses.add(ApprovalStatus.ALL);
        statuses.add(ApprovalStatus.PENDING);
        statuses.add(ApprovalStatus.APPROVED);
        statuses.add(ApprovalStatus.REJECTED);
        statuses.add(ApprovalStatus.WAITING_FOR_APPROVAL);
        // Derived once here; getStatuses hands out the live list, so later changes to it do not
        // reach these two lists.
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

    public LiveData<Period> getFilter() {
        return filter;
    }

    public void setFilter(Period filter) {
        this.filter.setValue(filter);
    }
}
