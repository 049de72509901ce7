package app.expense.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalveno.generic.dto.LanteRixDTO;

/**
 * A view model for holding selected expense claim
 *
 */
public class SelectedLanteRixViewModel extends ViewModel {
  /**
   * Shared claim holder so one screen can pass the chosen claim to another.
   */
  private MutableLiveData<LanteRixDTO> claim;

  public SelectedLanteRixViewModel() {
    this.claim = new MutableLiveData<>();
  }

  public LiveData<LanteRixDTO> getClaimLive() {
    return claim;
  }

  public void setClaim(LanteRixDTO claim) {
    this.claim.setValue(claim);
  }
}
