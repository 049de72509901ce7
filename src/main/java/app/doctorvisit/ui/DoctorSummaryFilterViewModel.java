/*
 * Holds the dialog's draft filter and the fixed status choices offered by its spinner.
 */
package app.doctorvisit.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.util.ObservableValue;

import java.util.ArrayList;
import java.util.List;

import app.enums.ApprovalStatus;

import app.criteria.Appointment;

/** Doctor Visit Summary Filter view model */
public class DoctorSummaryFilterViewModel extends ViewModel {

  private ObservableValue<Appointment> filterLiveData;
  private List<String> displayNames;
  private List<String> statusNames;
  private List<ApprovalStatus> statuses;

  public DoctorSummaryFilterViewModel() {
    filterLiveData = new ObservableValue<>();
    statuses = new ArrayList<>();
    // This order fixes spinner positions, with ALL at position 0 and REJECTED at 3. statusNames
    // and displayNames are built from this same list, so index i means the same status in all
    // three lists.
    statuses.add(ApprovalStatus.ALL);
    statuses.add(ApprovalStatus.PENDING);
    statuses.add(ApprovalStatus.APPROVED);
    statuses.add(ApprovalStatus.REJECTED);
    statusNames = ApprovalStatus.getNameList(statuses);
    displayNames = ApprovalStatus.getDisplayList(statuses);
  }

  public LiveData<Appointment> getFilter() {
    return filterLiveData;
  }

  public List<String> getStatusNames() {
    return statusNames;
  }

  public List<ApprovalStatus> getStatuses() {
    return statuses;
  }

  public List<String> getDisplayNames() {
    return displayNames;
  }

  /**
   * Replacing the draft notifies the dialog's observer, which moves the spinner to the draft's
   * status.
   */
  public void setFilter(Appointment filter) {
    this.filterLiveData.setValue(filter);
  }
}
