/*
 * Keeps the state of a gross-payment list screen: the list and total as LiveData, a message, and
 * plain amount and select-all fields. Callers push results in through the setters, and observers
 * receive the LiveData values. The approval permission is fixed when the model is created.
 */
package app.location.selection;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.dto.chemistGrossPayment.ChemistGrossPaymentListDTO;
import com.dalveno.generic.dto.chemistGrossPayment.ChemistGrossPaymentTotalDTO;

import java.util.List;

import app.helper.PermissionUtils;

import app.enums.Permission;

public class ChemistGrossPaymentListViewModel extends AndroidViewModel {
    /**
     * Written with postValue, so a list set from a background thread shows up on the main thread
     * later, not at once.
     */
    private final MutableLiveData<List<ChemistGrossPaymentListDTO>> paymentList = new MutableLiveData<>();
    /**
     * The three amounts are plain fields, not LiveData, so changing them notifies no one; screens
     * must read them again after each set.
     */
    private double grossAmount;
    private double approvedAmount;
    private double dueAmount;
    private MutableLiveData<String> message = new MutableLiveData<>();
    private MutableLiveData<ChemistGrossPaymentTotalDTO> total = new MutableLiveData<>();
    /**
     * A plain flag that only remembers the last value set; it does not change the items in the
     * list.
     */
    private boolean selectAll;
    private boolean canApprove;

    public ChemistGrossPaymentListViewModel(Application application){
        super(application);
        // Read once at construction, so canApprove() does not follow later permission changes.
        this.canApprove =
            PermissionUtils.hasPermission(application.getApplicationContext(),
                    Permission.APPROVE_GROSS_PAYMENT_DMS);
    }

    public double getGrossAmount() {
        return grossAmount;
    }

    public LiveData<List<ChemistGrossPaymentListDTO>> getPaymentList() {
        return paymentList;
    }

    public double getApprovedAmount() {
        return approvedAmount;
    }

    public double getDueAmount() {
        return dueAmount;
    }

    public LiveData<String> getMessage() {
        return message;
    }

    public LiveData<ChemistGrossPaymentTotalDTO> getTotal() {
        return total;
    }

    public boolean isSelectAll() {
        return selectAll;
    }

    public boolean canApprove() {
        return this.canApprove;
    }

    public void setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
    }

    public void setGrossAmount(double grossAmount) {
        this.grossAmount = grossAmount;
    }

    public void setPaymentList(List<ChemistGrossPaymentListDTO> list) {
        this.paymentList.postValue(list);
    }

    public void setApprovedAmount(double approvedAmount) {
        this.approvedAmount = approvedAmount;
    }

    public void setDueAmount(double dueAmount) {
        this.dueAmount = dueAmount;
    }

    public void setMessage(String message) {
        // Unlike the list and total, the message uses setValue, so setMessage must be called on
        // the main thread and is visible at once.
        this.message.setValue(message);
    }

    public void setTotal(ChemistGrossPaymentTotalDTO total) {
        // Posted like the list, so if both are set together, observers see the list and total in
        // separate main-thread passes.
        this.total.postValue(total);
    }
}
