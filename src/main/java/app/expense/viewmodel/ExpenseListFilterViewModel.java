/*
 * Builds the fixed option lists for an expense filter form and exposes the stored visit notes from
 * the repository as LiveData. The lists are statuses with their names and display texts, twelve
 * month names and a three-year window. All of them are computed once in the constructor, and the
 * selected Meeting is the only value that changes afterwards.
 */
package app.expense.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.dalveno.generic.DalveNoApplication;

import app.model.VisitNote;
import app.repository.UserRoleRepository2;
import app.enums.ApprovalStatus;
import app.criteria.Meeting;
import app.util.ObservableValue;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ExpenseListFilterViewModel extends AndroidViewModel {

    private ObservableValue<Meeting> selectionLiveData = new ObservableValue<>();
    private final LiveData<List<VisitNote>> claimsLiveData;
    /**
     * The order here defines spinner positions: index i lines up with index i in statusNames and
     * statusDisplays, because both are derived from this list in the same order.
     */
    private List<ApprovalStatus> statuses = new ArrayList<>();
    private List<String> statusNames;
    private List<String> statusDisplays;
    private int currentYear;
    private List<String> monthNames;
    private List<String> yearOptions;

    public List<String> getStatusDisplays() {
        return statusDisplays;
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

    public ExpenseListFilterViewModel(Application application) {
        super(application);
        statuses.add(ApprovalStatus.ALL);
        statuses.add(ApprovalStatus.PENDING);
        statuses.add(ApprovalStatus.APPROVED);
        statuses.add(ApprovalStatus.REJECTED);
        statuses.add(ApprovalStatus.WAITING_FOR_APPROVAL);
        statusNames = ApprovalStatus.getNameList(statuses);
        statusDisplays = ApprovalStatus.getDisplayList(statuses);
        // show last year, current year and next year
        currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // getMonths() can return thirteen entries, the last one empty for calendars with a
        // thirteenth month; the sublist up to DECEMBER + 1 keeps exactly twelve, with January at
        // index 0.
        monthNames = Arrays.asList(new DateFormatSymbols().getMonths()).subList(0, Calendar.DECEMBER + 1);
        yearOptions = new ArrayList<>();
        // Locale.US keeps the digits ASCII whatever the device locale; for a current year Y the
        // list holds Y-1, Y and Y+1 at indices 0 to 2.
        yearOptions.add(String.format(Locale.US, "%d", (currentYear - 1)));
        yearOptions.add(String.format(Locale.US, "%d", currentYear));
        yearOptions.add(String.format(Locale.US, "%d", (currentYear + 1)));
        // The cast needs the application class to be DalveNoApplication, or construction throws
        // ClassCastException.
        DalveNoApplication bma = (DalveNoApplication) application;
        // The repository query runs once here, and getClaims returns this same LiveData for the
        // life of the view model.
        UserRoleRepository2 repo = UserRoleRepository2.getInstance(bma.getDatabase());
        claimsLiveData = repo.getAllRecords();
    }

    public LiveData<Meeting> getSelection() {
        return selectionLiveData;
    }


    public List<String> getMonthNames() {
        return monthNames;
    }

    public LiveData<List<VisitNote>> getClaims() {
        return claimsLiveData;
    }

    public List<String> getYearOptions() {
        return yearOptions;
    }

    public void setSelection(Meeting value) {
        this.selectionLiveData.setValue(value);
    }
}
