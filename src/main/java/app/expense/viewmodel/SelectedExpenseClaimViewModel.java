package app.expense.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalveno.generic.dto.ExpenseClaimDTO;

/**
 * A view model for holding selected expense claim
 *
 */
public class SelectedExpenseClaimViewModel extends ViewModel {
  /**
   * Shared claim holder so one screen can pass the chosen claim to another.
   */
  private MutableLiveData<ExpenseClaimDTO> claim;

  public SelectedExpenseClaimViewModel() {
    this.claim = new MutableLiveData<>();
  }

  public LiveData<ExpenseClaimDTO> getClaimLive() {
    return claim;
  }

  public void setClaim(ExpenseClaimDTO claim) {
    this.claim.setValue(claim);
  }
}
