package payments;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.dalveno.generic.dto.PaymentListStat;
import com.dalveno.generic.dto.dms.PaymentDto;

import java.util.List;

/**
 * Holds the paged payment list and its stats for the list screen.
 */
public class PaymentListViewModel extends AndroidViewModel {
    private final MutableLiveData<List<PaymentDto>> payments = new MutableLiveData<>();
    private volatile List<PaymentDto> currentPayments;
    private final MutableLiveData<PaymentListStat> stats = new MutableLiveData<>();

    public PaymentListViewModel(Application application) {
        super(application);
    }

    /**
     * Getter for payments
     *
     * @return payments
     */
    public LiveData<List<PaymentDto>> getPayments() {
        return payments;
    }

    /**
     * Append payments to payment list
     *
     * @param list list of payments
     */
    public void appendPayments(List<PaymentDto> list) {
        // Concatenates with the list last given to setPayments, which a posted value not yet
        // dispatched does not hide.
        setPayments(CommonUtils.concat(currentPayments, list));
    }

    /**
     * Clear list
     */
    public void clearPayments() {
        // Clears at once with setValue, unlike setPayments which posts later.
        currentPayments = null;
        payments.setValue(null);
    }

    /**
     * Setter for payment list
     *
     * @param list list of payments
     */
    public void setPayments(List<PaymentDto> list) {
        currentPayments = list;
        payments.postValue(list);
    }
}
