/*
 * Backs the filter dialog. It keeps the working filter criteria in an observable holder, a fixed
 * list of approval statuses with name and display lists derived from it, and the leave types
 * loaded as LiveData from a database-backed repository. The dialog binds its status spinner to
 * these lists by position and its type spinner to the leave types.
 */
package app.leave;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.criteria.DateFilterCriteria;
import app.enums.ApprovalStatus;
import app.model.VisitNote;
import app.repository.UserRoleRepository2;
import app.util.ObservableValue;

import com.dalveno.generic.DalveNoApplication;

import java.util.ArrayList;
import java.util.List;

public class LeaveFilterViewModel extends AndroidViewModel {
    private ObservableValue<DateFilterCriteria> selectedFilter = new ObservableValue<>();
    /**
     * This order defines the spinner positions. statusNames and statusDisplayNames are derived
     * from it, so index i refers to the same status in all three lists, with ALL at position 0.
     */
    private List<ApprovalStatus> statuses = new ArrayList<>();
    private List<String> statusNames;
    private List<String> statusDisplayNames;
    private final LiveData<List<VisitNote>> leaveTypes;

    public LeaveFilterViewModel(Application application) {
        super(application);
        statuses.add(ApprovalStatus.ALL);
        statuses.add(ApprovalStatus.APPROVED);
        statuses.add(ApprovalStatus.PENDING);
        statuses.add(ApprovalStatus.WAITING_FOR_APPROVAL);
        statuses.add(ApprovalStatus.REJECTED);

        statusNames = ApprovalStatus.getNameList(statuses);
        statusDisplayNames = ApprovalStatus.getDisplayList(statuses);
        // The repository LiveData is obtained once per view model and shared by every observer of
        // getLeaveTypes.
        UserRoleRepository2 repo = UserRoleRepository2.getInstance(((DalveNoApplication) application).getDatabase());
        leaveTypes = repo.getAllRecords();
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

    public LiveData<DateFilterCriteria> getSelectedFilter() {
        return selectedFilter;
    }

    public LiveData<List<VisitNote>> getLeaveTypes() {
        return leaveTypes;
    }

    /**
     * Replaces the whole criteria object. The dialog's callbacks otherwise modify the current
     * object in place.
     */
    public void setSelectedFilter(DateFilterCriteria selectedFilter) {
        this.selectedFilter.setValue(selectedFilter);
    }
}
