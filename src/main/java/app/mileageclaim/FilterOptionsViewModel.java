/*
 * Builds the fixed choices the claim filter dialog shows: five approval statuses with their names
 * and display labels, the twelve month names, and three years around the current one. It also
 * holds the dialog's working OrderCriteria while the user edits it. The dialog scopes this view
 * model to itself, so the lists and the working selection survive a configuration change of the
 * dialog.
 */
package app.mileageclaim;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.criteria.OrderCriteria;
import app.enums.ApprovalStatus;
import app.util.ObservableValue;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class FilterOptionsViewModel extends ViewModel {
    private ObservableValue<OrderCriteria> filterSelection = new ObservableValue<>();

    /**
     * Order matters here. The dialog maps a status spinner position straight back through this
     * list and looks positions up in statusNames, so the lists are used in parallel by index.
     */
    private List<ApprovalStatus> statuses = new ArrayList<>();
    private List<String> statusNames;
    private List<String> statusDisplayNames;
    /**
     * Read once at construction; the year spinner positions are offsets from this value.
     */
    private int currentYear;
    private List<String> monthNames;
    private List<String> yearOptions;

    public FilterOptionsViewModel() {
        statuses.add(ApprovalStatus.ALL);
        statuses.add(ApprovalStatus.PENDING);
        statuses.add(ApprovalStatus.APPROVED);
        statuses.add(ApprovalStatus.REJECTED);
        statuses.add(ApprovalStatus.WAITING_FOR_APPROVAL);
        statusNames = ApprovalStatus.getNameList(statuses);
        statusDisplayNames = ApprovalStatus.getDisplayList(statuses);

        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        // getMonths can return a 13th entry, empty in Gregorian locales, so only the twelve
        // months are kept.
        monthNames = Arrays.asList(new DateFormatSymbols().getMonths()).subList(0, Calendar.DECEMBER + 1);

        yearOptions = new ArrayList<>();
        // Locale.US keeps the digits ASCII whatever the device locale. Positions 0, 1 and 2 hold
        // the previous, current and next year, which the dialog turns back into a year as
        // currentYear - 1 + position.
        yearOptions.add(String.format(Locale.US, "%d", currentYear - 1));
        yearOptions.add(String.format(Locale.US, "%d", currentYear));
        yearOptions.add(String.format(Locale.US, "%d", currentYear + 1));
    }

    public List<String> getStatusDisplayNames() { return statusDisplayNames; }

    public List<ApprovalStatus> getStatuses() {
        return statuses;
    }

    public List<String> getStatusNames() {
        return statusNames;
    }

    public int getCurrentYear() { return currentYear; }

    public LiveData<OrderCriteria> getFilterSelection() {
        return filterSelection;
    }

    public List<String> getMonthNames() { return monthNames; }

    public List<String> getYearOptions() { return yearOptions; }

    public void setFilterSelection(OrderCriteria orderCriteria) {
        filterSelection.setValue(orderCriteria);
    }
}
