/*
 * Supplies the data behind the report filter dialog: a fixed list of approval statuses with
 * parallel name and label lists, an observable current filter, and customer records from
 * UserRoleRepository2. The dialog uses spinner positions to index all three status lists, so they
 * must stay in the same order.
 */
package app.attendance.summary;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.util.ObservableValue;

import com.dalveno.generic.DalveNoApplication;

import app.model.VisitNote;

import java.util.ArrayList;
import java.util.List;

import app.repository.UserRoleRepository2;

import app.enums.ApprovalStatus;

import app.criteria.AttendanceReportFilter;

public class ReportFilterViewModel extends AndroidViewModel {

    private ObservableValue<AttendanceReportFilter> selectedFilter;
    private List<ApprovalStatus> statuses;
    private List<String> statusNames;
    private List<String> statusLabels;

    private final LiveData<List<VisitNote>> markets;

    public ReportFilterViewModel(Application application) {
        super(application);
        this.selectedFilter = new ObservableValue<>();
        this.statuses = new ArrayList<>();

        // This order sets the spinner positions: ALL is position 0, then PENDING, APPROVED and
        // REJECTED.
        this.statuses.add(ApprovalStatus.ALL);
        this.statuses.add(ApprovalStatus.PENDING);
        this.statuses.add(ApprovalStatus.APPROVED);
        this.statuses.add(ApprovalStatus.REJECTED);
        // Names are used to match a stored filter back to a position; labels are what the spinner
        // shows.
        this.statusNames = ApprovalStatus.getNameList(statuses);
        this.statusLabels = ApprovalStatus.getDisplayList(statuses);
        // repository
        DalveNoApplication app = (DalveNoApplication) application;
        UserRoleRepository2 repository = UserRoleRepository2.getInstance(app.getDatabase());
        // Provides the customer records for the dialog's customer spinner as LiveData.
        this.markets = repository.getAllRecords();
    }

    public List<String> getStatusLabels() {
        return statusLabels;
    }

    public List<ApprovalStatus> getStatuses() {
        return statuses;
    }

    public List<String> getStatusNames() {
        return statusNames;
    }

    public LiveData<AttendanceReportFilter> getSelectedFilter() {
        return selectedFilter;
    }

    public LiveData<List<VisitNote>> getMarkets() {
        return markets;
    }

    /**
     * Replaces the whole filter, which the dialog's observer reacts to; the dialog's field setters
     * change the held filter in place instead.
     */
    public void setSelectedFilter(AttendanceReportFilter filter) {
        selectedFilter.setValue(filter);
    }
}
