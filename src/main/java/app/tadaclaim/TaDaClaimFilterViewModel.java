/*
 * Backs the filter dialog with a working Shipment filter and fixed choice lists. The lists are an
 * ordered set of approval statuses with their names and display names, twelve month names, and
 * three year labels around the current year. The dialog indexes these lists by spinner position,
 * so their order is part of the contract. The constructor also fetches employee records as
 * LiveData from UserRoleRepository2.
 */
package app.tadaclaim;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.criteria.Shipment;
import app.enums.ApprovalStatus;
import app.model.VisitNote;
import app.repository.UserRoleRepository2;
import app.util.ObservableValue;

import com.dalveno.generic.DalveNoApplication;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class TaDaClaimFilterViewModel extends AndroidViewModel {

    private final LiveData<List<VisitNote>> employees;
    private List<ApprovalStatus> statuses;
    private List<String> statusNames;
    private List<String> statusDisplayNames;
    /**
     * Holds the dialog's editable copy, kept apart from the shared filter until apply.
     */
    private ObservableValue<Shipment> filter;
    private List<String> monthNames;
    private List<String> yearNames;
    /**
     * Read once at construction, so the year labels and the dialog's index arithmetic share one
     * base year.
     */
    private int currentYear;

    public TaDaClaimFilterViewModel(Application application) {
        super(application);
        this.filter = new ObservableValue<>();
        this.statuses = new ArrayList<>();
        // ALL must stay first because the dialog falls back to position 0.
        this.statuses.add(ApprovalStatus.ALL);
        this.statuses.add(ApprovalStatus.PENDING);
        this.statuses.add(ApprovalStatus.APPROVED);
        this.statuses.add(ApprovalStatus.REJECTED);
        this.statuses.add(ApprovalStatus.WAITING_FOR_APPROVAL);
        this.statusNames = ApprovalStatus.getNameList(this.statuses);
        this.statusDisplayNames = ApprovalStatus.getDisplayList(this.statuses);

        Calendar calendar = Calendar.getInstance();
        this.currentYear = calendar.get(Calendar.YEAR);

        DateFormatSymbols dfs = new DateFormatSymbols();
        // getMonths can return thirteen entries, so subList(0, DECEMBER + 1) keeps exactly twelve
        // to match zero-based Calendar.MONTH.
        monthNames = Arrays.asList(dfs.getMonths()).subList(0, Calendar.DECEMBER + 1);

        // Previous, current and next year, in that order, as the dialog's year index math assumes.
        yearNames = new ArrayList<>();
        // Locale.US keeps the digits ASCII whatever the device locale.
        yearNames.add(String.format(Locale.US,"%d", currentYear - 1));
        yearNames.add(String.format(Locale.US,"%d", currentYear));
        yearNames.add(String.format(Locale.US,"%d", currentYear + 1));

        // The cast requires the Application to be a DalveNoApplication, which supplies the
        // database.
        UserRoleRepository2 repository =
            UserRoleRepository2.getInstance(((DalveNoApplication) application).getDatabase());
        this.employees = repository.getAllRecords();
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

    public int getCurrentYear() {
        return currentYear;
    }

    public LiveData<Shipment> getFilter() {
        return filter;
    }

    public List<String> getMonthNames() {
        return monthNames;
    }

    public LiveData<List<VisitNote>> getEmployees() {
        return employees;
    }

    public List<String> getYearNames() {
        return yearNames;
    }

    public void setFilter(Shipment shipment) {
        filter.setValue(shipment);
    }
}
