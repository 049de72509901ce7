/*
 * Holds the choices for the expense summary filter and the filter being edited: five fixed
 * approval statuses with their name and display lists, twelve month names, and three year options
 * around the year read at construction. The name and display lists are built from the same ordered
 * status list, so one spinner position indexes all three; the year options put the current year at
 * position 1.
 */
package app.expense.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.criteria.ExpenseSummaryFilter;
import app.enums.ApprovalStatus;
import app.util.ObservableValue;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A view model for holding expense filter
 *
 */
public class ExpenseFilterViewModel extends ViewModel {
  private List<String> monthNames;
  private List<String> yearOptions;
  private int year;
  private ObservableValue<ExpenseSummaryFilter> selectionLive = new ObservableValue<>();
  private List<ApprovalStatus> statuses = new ArrayList<>();
  private List<String> statusNames;
  private List<String> statusDisplayNames;

  public ExpenseFilterViewModel() {
    this.statuses.add(ApprovalStatus.ALL);
    this.statuses.add(ApprovalStatus.PENDING);
    this.statuses.add(ApprovalStatus.APPROVED);
    this.statuses.add(ApprovalStatus.REJECTED);
    this.statuses.add(ApprovalStatus.WAITING_FOR_APPROVAL);
    this.statusNames = ApprovalStatus.getNameList(this.statuses);
    this.statusDisplayNames = ApprovalStatus.getDisplayList(this.statuses);
    // current year
    this.year = Calendar.getInstance().get(Calendar.YEAR);
    // load months
    String[] months = new DateFormatSymbols().getMonths();
    // getMonths can return a thirteenth entry; copying JANUARY through DECEMBER keeps twelve
    // names, so list position i equals the Calendar month constant i.
    this.monthNames = Arrays.asList(Arrays.copyOfRange(months, Calendar.JANUARY, Calendar.DECEMBER + 1));
    // load year options
    this.yearOptions = new ArrayList<>();
    // Locale.US keeps Western digits whatever the device locale; with current year Y the list
    // reads Y-1, Y, Y+1.
    this.yearOptions.add(String.format(Locale.US, "%d", (year - 1)));
    this.yearOptions.add(String.format(Locale.US, "%d", (year)));
    this.yearOptions.add(String.format(Locale.US, "%d", (year + 1)));
  }

  public List<String> getStatusDisplayNames() {
    return this.statusDisplayNames;
  }

  public List<ApprovalStatus> getStatuses() {
    return statuses;
  }

  public List<String> getStatusNames() {
    return this.statusNames;
  }

  public int getYear() {
    return year;
  }

  public LiveData<ExpenseSummaryFilter> getFilterLive() {
    return selectionLive;
  }

  public List<String> getMonthNames() {
    return monthNames;
  }

  public List<String> getYearOptions() {
    return yearOptions;
  }

  public void setFilter(ExpenseSummaryFilter filter) {
    selectionLive.setValue(filter);
  }
}
