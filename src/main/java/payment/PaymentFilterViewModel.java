/*
 * Holds the payment filter dialog's draft and the five status choices of its spinner.
 */
package payment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import app.enums.ApprovalStatus;

import app.criteria.FilterState;

import app.util.ObservableValue;

/** Payment Filter view model */
public class PaymentFilterViewModel extends ViewModel {

  private ObservableValue<FilterState> filterLiveData;
  private List<String> displayNames;
  private List<String> statusNames;
  private List<ApprovalStatus> statuses;

  public PaymentFilterViewModel() {
    filterLiveData = new ObservableValue<>();
    statuses = new ArrayList<>();
    // This order fixes spinner positions, from ALL at 0 to WAITING_FOR_APPROVAL at 4. The name and
    // display lists are built from this list, so their indexes match across all three.
    statuses.add(ApprovalStatus.ALL);
    statuses.add(ApprovalStatus.PENDING);
    statuses.add(ApprovalStatus.APPROVED);
    statuses.add(ApprovalStatus.REJECTED);
    statuses.add(ApprovalStatus.WAITING_FOR_APPROVAL);
    statusNames = ApprovalStatus.getNameList(statuses);
    displayNames = ApprovalStatus.getDisplayList(statuses);
  }

  public LiveData<FilterState> getFilter() {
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
   * A new draft value notifies the dialog's observer, which selects the matching status in the
   * spinner.
   */
  public void setFilter(FilterState filter) {
    this.filterLiveData.setValue(filter);
  }
}
