/*
 * Holds the filter criteria being edited in a dialog, plus three parallel lists that describe the
 * selectable approval statuses. The status list is built once in a fixed order, and the name and
 * display lists are derived from it, so the same index picks the same status in all three.
 */
package app.domain;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.enums.ApprovalStatus;
import app.criteria.Reservation;
import app.util.ObservableValue;

import java.util.ArrayList;
import java.util.List;

public class FilterViewModel extends ViewModel {

    private ObservableValue<Reservation> filter =
        new ObservableValue<>();

    private List<String> displayList;
    private List<ApprovalStatus> statuses;
    private List<String> nameList;

    public FilterViewModel() {
        statuses = new ArrayList<>();
        statuses.add(ApprovalStatus.ALL);
        statuses.add(ApprovalStatus.PENDING);
        statuses.add(ApprovalStatus.APPROVED);
        statuses.add(ApprovalStatus.REJECTED);

        // Derived only after all four statuses are added, because the filter dialog maps spinner
        // positions through these lists.
        nameList = ApprovalStatus.getNameList(statuses);
        displayList = ApprovalStatus.getDisplayList(
            statuses);

    }

    public List<String> getDisplayList() {
        return displayList;
    }

    public List<ApprovalStatus> getStatuses() {
        return statuses;
    }

    public List<String> getNameList() {
        return nameList;
    }

    public LiveData<Reservation> getFilter() {
        return filter;
    }

    public void setFilter(Reservation session) {
        this.filter.setValue(session);
    }

}
