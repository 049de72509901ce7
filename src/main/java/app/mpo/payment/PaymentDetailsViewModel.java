/*
 * Holds one payment collection's details as LiveData; setDetails posts the value, so it may be
 * called from a background thread and observers receive the latest one.
 */
package app.mpo.payment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalveno.generic.dto.mpoWisePayment.MpoWisePaymentCollectionDetailsDTO;

public class PaymentDetailsViewModel extends ViewModel {

    private MutableLiveData<MpoWisePaymentCollectionDetailsDTO> details = new MutableLiveData<>();

    public PaymentDetailsViewModel() {
        super();
    }

    public LiveData<MpoWisePaymentCollectionDetailsDTO> getDetails() {
        return details;
    }

    public void setDetails(MpoWisePaymentCollectionDetailsDTO details) {
        this.details.postValue(details);
    }
}
