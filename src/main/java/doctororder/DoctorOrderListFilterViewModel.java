package doctororder;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.criteria.DateWindow;
import app.util.ObservableValue;

/**
 * Holds the working copy of the list filter while the filter dialog is open.
 */
public class DoctorOrderListFilterViewModel extends ViewModel {

  private ObservableValue<DateWindow> filter = new ObservableValue<>();

  public LiveData<DateWindow> getFilter() {
    return filter;
  }

  public void setFilter(DateWindow filter) {
    this.filter.setValue(filter);
  }
}
