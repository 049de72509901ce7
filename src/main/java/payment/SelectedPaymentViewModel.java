/*
 * Shares one selected payment as LiveData between observers that get this view model from the same
 * scope.
 */
package payment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalveno.generic.dto.PaymentDTO;

/** Payment view model */
public class SelectedPaymentViewModel extends ViewModel {

  private MutableLiveData<PaymentDTO> selectedPayment;

  public SelectedPaymentViewModel() {
    selectedPayment = new MutableLiveData<>();
  }

  public LiveData<PaymentDTO> getSelectedPayment() {
    return selectedPayment;
  }

  public void setSelectedPayment(PaymentDTO payment) {
    // setValue must be called on the main thread, and observers see the new payment at once.
    this.selectedPayment.setValue(payment);
  }
}
