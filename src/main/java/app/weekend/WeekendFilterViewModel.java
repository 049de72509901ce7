/*
 * Holds the draft filter Note for the weekend filter dialog and the fixed option lists the dialog
 * shows. These are statuses with their names and display texts, twelve month names and three years
 * around the current one. All lists are built once in the constructor.
 */
package app.weekend;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.util.ObservableValue;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.enums.ApprovalStatus;

import app.criteria.Note;

public class WeekendFilterViewModel extends ViewModel {
    private final ObservableValue<Note> filterLiveData = new ObservableValue<>();

    private int currentYear;
    private List<String> monthNames;
    private List<String> yearOptions;
    /**
     * Spinner positions index this list, and statusNames and statusDisplays are derived from it in
     * the same order. Its order differs from the expense filter's, with APPROVED before PENDING,
     * so positions cannot be swapped between the two.
     */
    private List<ApprovalStatus> statuses = new ArrayList<>();
    private List<String> statusDisplays;
    private List<String> statusNames;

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

    public WeekendFilterViewModel() {
        currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // Keeps exactly twelve entries, dropping the thirteenth entry that getMonths() can return
        // empty.
        monthNames = Arrays.asList(new DateFormatSymbols().getMonths()).subList(0, Calendar.DECEMBER + 1);
        statuses.add(ApprovalStatus.ALL);
        statuses.add(ApprovalStatus.APPROVED);
        statuses.add(ApprovalStatus.PENDING);
        statuses.add(ApprovalStatus.REJECTED);

        statusNames = ApprovalStatus.getNameList(statuses);
        statusDisplays = ApprovalStatus.getDisplayList(statuses);

        yearOptions = new ArrayList<>();
        yearOptions.add(String.format(Locale.US, "%d", (currentYear - 1)));
        yearOptions.add(String.format(Locale.US, "%d", currentYear));
        yearOptions.add(String.format(Locale.US, "%d", (currentYear + 1)));
    }

    public LiveData<Note> getFilterLiveData() {
        return filterLiveData;
    }

    public List<String> getMonthNames() {
        return monthNames;
    }

    public List<String> getYearOptions() {
        return yearOptions;
    }

    public void setFilter(Note note) {
        filterLiveData.setValue(note);
    }
}
