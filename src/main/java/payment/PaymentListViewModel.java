/*
 * Holds the payment list and its summary statistics for a payment list screen as two LiveData
 * values. updateFromResponse copies both from a response, and clear sets both to null. Every
 * setter posts its value, so calls may come from any thread and observers are updated later on the
 * main thread.
 */
package payment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalveno.generic.dto.PaymentDTO;
import com.dalveno.generic.dto.PaymentListStat;
import com.dalveno.generic.response.PaymentListResponseData;

import java.util.List;

public class PaymentListViewModel extends ViewModel {

  private final MutableLiveData<List<PaymentDTO>> payments = new MutableLiveData<>();
  private final MutableLiveData<PaymentListStat> stat = new MutableLiveData<>();

  public LiveData<List<PaymentDTO>> getPayments() {
    return payments;
  }

  public LiveData<PaymentListStat> getStat() {
    return stat;
  }

  public void setPayments(List<PaymentDTO> _payments) {
    this.payments.postValue(_payments);
  }

  public void setStat(PaymentListStat _stat) {
    this.stat.postValue(_stat);
  }

  public void clear() {
    // Resets both payments and stat.
    setPayments(null);
    setStat(null);
  }

  public void updateFromResponse(PaymentListResponseData _response) {
    // A null response is ignored, so the current payments and stat stay as they are.
    if (_response != null) {
      setPayments(_response.getContent());
      setStat(_response.getStat());
    }
  }
}
