/*
 * Supplies the filter dialog with a fixed list of approval statuses, their names and display
 * labels, and holds the Trip being edited. All three lists share one order, so a spinner position
 * indexes each of them alike.
 */
package seenrx;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.criteria.Trip;
import app.enums.ApprovalStatus;
import app.util.ObservableValue;

import java.util.ArrayList;
import java.util.List;

public class MarketDataModel extends ViewModel {
    private final ObservableValue<Trip> selectedFilter = new ObservableValue<>();
    private final List<ApprovalStatus> statuses = new ArrayList<>();
    private final List<String> nameList;
    private final List<String> displayList;

    public MarketDataModel() {
        // The order of these additions defines spinner positions: position 0 is ALL and position 4
        // is WAITING_FOR_APPROVAL, in nameList and displayList alike.
        statuses.add(ApprovalStatus.ALL);
        statuses.add(ApprovalStatus.PENDING);
        statuses.add(ApprovalStatus.APPROVED);
        statuses.add(ApprovalStatus.REJECTED);
        statuses.add(ApprovalStatus.WAITING_FOR_APPROVAL);

        nameList = ApprovalStatus.getNameList(statuses);
        displayList = ApprovalStatus.getDisplayList(statuses);
    }

    public List<String> getDisplayNames() {
        return displayList;
    }

    public List<ApprovalStatus> getStatuses() {
        return statuses;
    }

    public List<String> getNameList() {
        return nameList;
    }

    /**
     * ObservableValue is handed out as LiveData, so observers see the values passed to
     * setSelectedFilter.
     */
    public LiveData<Trip> getSelectedFilter() {
        return selectedFilter;
    }

    public void setSelectedFilter(Trip trip) {
        // Uses setValue, so it must be called on the main thread.
        this.selectedFilter.setValue(trip);
    }

}
