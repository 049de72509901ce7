/*
 * Prepares the choices for the subordinate allowance filter and keeps the user's current Payment
 * selection. The constructor builds a fixed list of five approval statuses with their names and
 * display names, twelve month names and three year strings around the current year. It then takes
 * LiveData for markets and regions from two repositories on the app database. These lists are
 * computed once, so the spinner index arithmetic in SubordinateFilterDialog stays tied to the year
 * at construction.
 */
package app.monthlyallowance;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.criteria.Payment;
import app.enums.ApprovalStatus;
import app.model.CustomerProfile;
import app.model.VisitNote;
import app.repository.UserRepository;
import app.repository.UserRoleRepository2;
import app.util.ObservableValue;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class AllowanceFilterViewModel extends AndroidViewModel {
    private final LiveData<List<VisitNote>> markets;
    private LiveData<List<CustomerProfile>> regions;
    /**
     * The current filter choice, exposed read-only through getSelection and replaced only through
     * setSelection.
     */
    private ObservableValue<Payment> selection = new ObservableValue<>();
    private List<ApprovalStatus> statusFilters = new ArrayList<>();
    private List<String> statusNames;
    private List<String> statusDisplayNames;
    private int year;
    private List<String> monthNames;
    private List<String> yearOptions;

    public AllowanceFilterViewModel(@NonNull Application application) {
        super(application);
        statusFilters.add(ApprovalStatus.ALL);
        statusFilters.add(ApprovalStatus.PENDING);
        statusFilters.add(ApprovalStatus.APPROVED);
        statusFilters.add(ApprovalStatus.REJECTED);
        statusFilters.add(ApprovalStatus.WAITING_FOR_APPROVAL);
        statusNames = ApprovalStatus.getNameList(statusFilters);
        statusDisplayNames = ApprovalStatus.getDisplayList(statusFilters);

        // Captured once. Both yearOptions and the spinner offsets in SubordinateFilterDialog
        // assume that option index 1 is this year.
        year = Calendar.getInstance().get(Calendar.YEAR);
        String[] monthArray = new DateFormatSymbols().getMonths();
        // Calendar.DECEMBER is 11, so the sublist keeps indices 0 to 11, January through December
        // in the default locale, and drops any extra entry the array holds.
        monthNames = Arrays.asList(monthArray).subList(0, Calendar.DECEMBER + 1);
        yearOptions = new ArrayList<>();
        // Locale.US keeps the digits ASCII whatever the device locale. The list is year - 1, year,
        // year + 1, so option index i means year + i - 1.
        yearOptions.add(String.format(Locale.US, "%d", year - 1));
        yearOptions.add(String.format(Locale.US, "%d", year));
        yearOptions.add(String.format(Locale.US, "%d", year + 1));

        // Requires the application to be DalveNoApplication, otherwise the cast throws.
        AppDatabase appDatabase = ((DalveNoApplication) application).getDatabase();
        UserRoleRepository2 rolesRepository = UserRoleRepository2.getInstance(appDatabase);
        markets = rolesRepository.getAllRecords();

        UserRepository userRepository = UserRepository.getInstance(appDatabase);
        regions = userRepository.getByLocation(getApplication().getApplicationContext());
    }

    public int getYear() {
        return year;
    }

    public LiveData<List<CustomerProfile>> getRegions() {
        return regions;
    }

    public LiveData<Payment> getSelection() {
        return selection;
    }

    public List<String> getMonthNames() {
        return monthNames;
    }

    public LiveData<List<VisitNote>> getMarkets() {
        return markets;
    }

    public List<String> getYearOptions() {
        return yearOptions;
    }

    public void setSelection(Payment payment) {
        this.selection.setValue(payment);
    }

}
