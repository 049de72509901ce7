/*
 * Holds one PaymentDto in LiveData so that screens sharing this view model observe the same
 * payment.
 */
package payments;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.dto.dms.PaymentDto;

public class PaymentViewModel extends AndroidViewModel {
    private MutableLiveData<PaymentDto> payment = new MutableLiveData<>();

    public PaymentViewModel(Application application) {
        super(application);
    }

    /**
     * Getter for payment
     * @return payment
     */
    public LiveData<PaymentDto> getPayment() {
        return payment;
    }

    /**
     * Setter for payment
     *
     * @param payment payment
     */
    public void setPayment(PaymentDto payment) {
        // setValue must run on the main thread, and observers see the new payment at once rather
        // than after a posted dispatch.
        this.payment.setValue(payment);
    }
}
