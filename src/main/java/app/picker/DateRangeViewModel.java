/*
 * Shares a chosen date range and an applied flag between fragments. The range is a plain field
 * with no notification, while applied is LiveData set by postValue, so it can be set from any
 * thread.
 */
package app.picker;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class DateRangeViewModel extends ViewModel {
  private MutableLiveData<Boolean> applied = new MutableLiveData<>();
  private DateRange dateRange;

  public LiveData<Boolean> getApplied() {
    return applied;
  }

  public DateRange getDateRange() {
    return dateRange;
  }

  public void setApplied(Boolean open) {
    this.applied.postValue(open);
  }

  public void setDateRange(DateRange dateRange) {
    this.dateRange = dateRange;
  }
}
