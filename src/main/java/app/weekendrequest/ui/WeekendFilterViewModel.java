/*
 * Supplies the filter dialog's choices and holds the Note being edited. Statuses are fixed in the
 * order all, approved, pending, rejected, and their name and display lists are built from that
 * list once; the year options are the previous, current and next year as text.
 */
package app.weekendrequest.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.criteria.Note;
import app.enums.ApprovalStatus;
import app.util.ObservableValue;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class WeekendFilterViewModel extends ViewModel {

    private final ObservableValue<Note> filterLiveData = new ObservableValue<>();
    /**
     * Captured when the view model is created; the dialog derives both the spinner position and
     * the chosen year from it.
     */
    private int currentYear = Calendar.getInstance().get(Calendar.YEAR);
    private List<String> monthNames = Arrays.asList(new DateFormatSymbols().getMonths()).subList(0, Calendar.DECEMBER + 1);

    private List<ApprovalStatus> statuses = new ArrayList<>();
    private List<String> statusNames;
    private List<String> statusDisplayNames;
    private List<String> yearOptions;

    public WeekendFilterViewModel() {
        statuses.add(ApprovalStatus.ALL);
        statuses.add(ApprovalStatus.APPROVED);
        statuses.add(ApprovalStatus.PENDING);
        statuses.add(ApprovalStatus.REJECTED);
        statusNames = ApprovalStatus.getNameList(statuses);
        statusDisplayNames = ApprovalStatus.getDisplayList(statuses);

        yearOptions = new ArrayList<>();
        // Three entries at positions 0, 1 and 2 for the current year minus one, itself and plus
        // one; the dialog's year arithmetic depends on this order. Locale.US keeps the digits
        // ASCII.
        yearOptions.add(String.format(Locale.US, "%d", currentYear - 1));
        yearOptions.add(String.format(Locale.US, "%d", currentYear));
        yearOptions.add(String.format(Locale.US, "%d", currentYear + 1));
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

    public LiveData<Note> getFilterLiveData() {
        return filterLiveData;
    }

    public List<String> getYearOptions() {
        return yearOptions;
    }

    public void setFilter(Note filter) {
        filterLiveData.setValue(filter);
    }
}
