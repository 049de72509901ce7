/*
 * Holds the date range being edited as LiveData that callers read through the getter and replace
 * through the setter.
 */
package app.picker;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.util.ObservableValue;

public class DateRangeEventViewModel extends ViewModel {
  private final ObservableValue<DateRange> dateRangeEvent = new ObservableValue<>();

  public LiveData<DateRange> getDateRangeEvent() {
    return dateRangeEvent;
  }

  public void setDateRangeEvent(DateRange dateRange) {
    this.dateRangeEvent.setValue(dateRange);
  }
}
