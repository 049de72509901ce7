package doctororder;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.criteria.DateWindow;

/**
 * Activity-scoped hand-off between the filter dialog and the list. The selected filter is a plain
 * field and is not observable.
 */
public class DoctorOrderListFilterStateViewModel extends ViewModel {

  private MutableLiveData<Boolean> applyEnabled;
  private MutableLiveData<Boolean> resetEnabled;
  private DateWindow selectedFilter;

  public DoctorOrderListFilterStateViewModel() {
    applyEnabled = new MutableLiveData<>();
    resetEnabled = new MutableLiveData<>();
  }

  public LiveData<Boolean> getResetEnabled() {
    return resetEnabled;
  }

  public LiveData<Boolean> getApplyEnabled() {
    return applyEnabled;
  }

  public DateWindow getSelectedFilter() {
    return selectedFilter;
  }

  public void setResetEnabled(Boolean enabled) {
    resetEnabled.postValue(enabled);
  }

  public void setApplyEnabled(Boolean enabled) {
    applyEnabled.postValue(enabled);
  }

  public void setSelectedFilter(DateWindow selectedFilter) {
    // Stores the reference as given, so later edits to that object also show up here.
    this.selectedFilter = selectedFilter;
  }
}
