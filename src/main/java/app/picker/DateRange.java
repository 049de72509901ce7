/*
 * Holds a start and an end Calendar that data binding can observe, and can be passed as a
 * Serializable value. copy is shallow: the new range shares the same Calendar objects, and a null
 * range copies to null.
 */
package app.picker;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.Calendar;

public class DateRange extends BaseObservable implements Serializable {
  private Calendar startDate;
  private Calendar endDate;

  public static DateRange copy(DateRange dateRange) {
    DateRange dateRangeCopy = null;
    if (dateRange != null) {
      dateRangeCopy = new DateRange();
      dateRangeCopy.startDate = dateRange.startDate;
      dateRangeCopy.endDate = dateRange.endDate;
    }
    return dateRangeCopy;
  }

  public Calendar getEndDate() {
    return endDate;
  }

  public Calendar getStartDate() {
    return startDate;
  }

  public void setEndDate(Calendar endDate) {
    // Compares references, so a new Calendar with an equal date still notifies observers, while
    // passing the same instance again does not.
    if (this.endDate != endDate) {
      this.endDate = endDate;
      notifyPropertyChanged(75);
    }
  }

  public void setStartDate(Calendar startDate) {
    if (this.startDate != startDate) {
      this.startDate = startDate;
      notifyPropertyChanged(245);
    }
  }
}
