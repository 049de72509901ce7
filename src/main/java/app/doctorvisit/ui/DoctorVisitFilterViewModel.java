/*
 * Fragment-scoped state for the filter sheet. It holds the working Invoice in an observable
 * holder, the fixed status choices as three parallel lists (enums, names and display labels),
 * brand entries as LiveData from UserRoleRepository2, and the territory choices. The sheet indexes
 * these lists by spinner position, so the status lists must stay in the same order.
 */
package app.doctorvisit.ui;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.util.ObservableValue;

import com.dalveno.generic.DalveNoApplication;

import app.model.VisitNote;

import java.util.ArrayList;
import java.util.List;

import app.repository.UserRoleRepository2;

import app.enums.AccompanyFilter;
import app.enums.ApprovalStatus;

import app.criteria.Invoice;

public class DoctorVisitFilterViewModel extends AndroidViewModel {
    private ObservableValue<Invoice> filterLive;
    private List<ApprovalStatus> statuses;
    private List<String> statusNames;
    private List<String> statusDisplayNames;
    private final LiveData<List<VisitNote>> brands;
    private List<AccompanyFilter> territories;

    public List<String> getStatusDisplayNames() {
        return statusDisplayNames;
    }

    public List<ApprovalStatus> getStatuses() {
        return statuses;
    }

    public List<String> getStatusNames() {
        return statusNames;
    }

    public DoctorVisitFilterViewModel(Application application) {
        super(application);
        territories = new ArrayList<>();
        filterLive = new ObservableValue<>();
        statuses = new ArrayList<>();
        // Fixed order ALL, PENDING, APPROVED, REJECTED, so spinner position 0 is ALL.
        statuses.add(ApprovalStatus.ALL);
        statuses.add(ApprovalStatus.PENDING);
        statuses.add(ApprovalStatus.APPROVED);
        statuses.add(ApprovalStatus.REJECTED);
        statusNames = ApprovalStatus.getNameList(statuses);
        statusDisplayNames = ApprovalStatus.getDisplayList(statuses);
        // The application is cast to DalveNoApplication to reach its database, and the LiveData is
        // fetched once per ViewModel.
        brands = UserRoleRepository2.getInstance(((DalveNoApplication) application).getDatabase()).getAllRoles();
    }

    public LiveData<Invoice> getFilter() {
        return filterLive;
    }

    public LiveData<List<VisitNote>> getBrands() {
        return brands;
    }

    public List<AccompanyFilter> getTerritories() {
        // Calls AccompanyFilter.getAll() again on every call and replaces the field with the
        // result.
        territories = AccompanyFilter.getAll();
        return territories;
    }

    public void setFilter(Invoice filter) {
        filterLive.setValue(filter);
    }
}
