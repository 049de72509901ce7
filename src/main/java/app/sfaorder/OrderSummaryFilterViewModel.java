/*
 * Holds the order summary filter state: a fixed list of approval statuses, their names and display
 * labels, and the selected report date criteria, which observers read through LiveData.
 */
package app.sfaorder;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.util.ObservableValue;

import java.util.ArrayList;
import java.util.List;

import app.enums.ApprovalStatus;

import app.criteria.ReportDateCriteria;

public class OrderSummaryFilterViewModel extends ViewModel {

    private ObservableValue<ReportDateCriteria> filterLiveData = new ObservableValue<>();
    private List<ApprovalStatus> statusList = new ArrayList<>();
    private List<String> nameList, displayList;

    public OrderSummaryFilterViewModel() {
        statusList.add(ApprovalStatus.ALL);
        statusList.add(ApprovalStatus.PENDING);
        statusList.add(ApprovalStatus.APPROVED);
        statusList.add(ApprovalStatus.REJECTED);
        statusList.add(ApprovalStatus.WAITING_FOR_APPROVAL);

        // Both lists are built from statusList, in the order ALL, PENDING, APPROVED, REJECTED,
        // WAITING_FOR_APPROVAL.
        nameList = ApprovalStatus.getNameList(statusList);
        displayList = ApprovalStatus.getDisplayList(statusList);
    }

    /**
     * The getters return the internal lists, so any change a caller makes alters the view model's
     * state.
     */
    public List<String> getDisplayList() {
        return displayList;
    }

    public List<ApprovalStatus> getStatusList() {
        return statusList;
    }

    public List<String> getNameList() {
        return nameList;
    }

    public LiveData<ReportDateCriteria> getFilter() {
        return filterLiveData;
    }

    public void setFilter(ReportDateCriteria filter) {
        filterLiveData.setValue(filter);
    }
}
