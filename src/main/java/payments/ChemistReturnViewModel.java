package payments;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.ChemistReturnBalanceDTO;

import app.enums.Permission;
import app.helper.PermissionUtils;
import app.model.MarkerRecord;
import app.model.OrderRecord;
import app.repository.ChemistRepository2;
import app.repository.PaymentMethodRepository;

import java.util.List;

/**
 * Holds payment-method choices and the payment being viewed for a chemist return; permissions are
 * read once at construction and not refreshed.
 */
public class ChemistReturnViewModel extends AndroidViewModel {
    private boolean canViewChemist;
    private boolean canAdjustReturnAmount;
    private AppDatabase database;
    private MutableLiveData<MarkerRecord> selectedPayment = new MutableLiveData<>();
    private MutableLiveData<Boolean> saveFlag = new MutableLiveData<>();
    private MutableLiveData<ChemistReturnBalanceDTO> returnBalance = new MutableLiveData<>();
    private MutableLiveData<Long> paymentId = new MutableLiveData<>();
    private LiveData<List<MarkerRecord>> payments;
    private MediatorLiveData<OrderRecord> paymentDetails = new MediatorLiveData<>();
    private LiveData<? extends OrderRecord> paymentDetailsSource;

    public ChemistReturnViewModel(Application application) {
        super(application);
        // The cast requires the application to be DalveNoApplication.
        database = ((DalveNoApplication) application).getDatabase();
        canViewChemist = PermissionUtils.hasPermission(application.getApplicationContext(), Permission.VIEW_CHEMIST);
        canAdjustReturnAmount = PermissionUtils.hasPermission(application.getApplicationContext(), Permission.ADJUST_RETURN_AMOUNT_BY_PAYMENT);
        payments = PaymentMethodRepository.getInstance(database).getPaymentMethods();
    }

    /**
     * Getter for paymentDetails
     *
     * @return paymentDetails
     */
    public LiveData<OrderRecord> getPaymentDetails() {
        return paymentDetails;
    }

    /**
     * Getter for returnBalance
     *
     * @return returnBalance
     */
    public LiveData<ChemistReturnBalanceDTO> getReturnBalance() {
        return returnBalance;
    }

    /**
     * Getter for paymentId
     *
     * @return paymentId
     */
    public LiveData<Long> getPaymentId() {
        return paymentId;
    }

    /**
     * Getter for saveFlag
     *
     * @return saveFlag
     */
    public LiveData<Boolean> getSaveFlag() {
        return saveFlag;
    }

    /**
     * Getter for payments
     *
     * @return payments
     */

    public LiveData<List<MarkerRecord>> getPayments() {
        return payments;
    }


    /**
     * Getter for selectedPayment
     *
     * @return selectedPayment
     */
    public LiveData<MarkerRecord> getSelectedPayment() {
        return selectedPayment;
    }


    /**
     * Return true if user has permission to adjust return amount by payment
     *
     * @return true if user can adjust return amount by payment
     */
    public boolean canAdjustReturnAmount() {
        return canAdjustReturnAmount;
    }

    /**
     * Return true if user has permission to view chemist
     *
     * @return true if user can view chemist
     */
    public boolean canViewChemist() {
        return canViewChemist;
    }

    /**
     * Load payment details by id
     *
     * @param paymentId payment id
     */
    public void loadPaymentDetails(Long paymentId) {
        ChemistRepository2 repository = ChemistRepository2.getInstance(database);
        // Each call replaces the previous source, so only the latest id feeds paymentDetails.
        if (paymentDetailsSource != null) {
            paymentDetails.removeSource(paymentDetailsSource);
        }
        paymentDetailsSource = repository.getById(paymentId);
        paymentDetails.addSource(paymentDetailsSource, paymentDetails::setValue);
    }


    /**
     * Setter for returnBalance
     *
     * @param returnBalance return balance
     */
    public void setReturnBalance(ChemistReturnBalanceDTO returnBalance) {
        // postValue is usable from any thread, but the value appears only after the main thread
        // runs, and rapid posts may keep just the last.
        this.returnBalance.postValue(returnBalance);
    }

    /**
     * Setter for paymentId
     *
     * @param paymentId payment id
     */
    public void setPaymentId(Long paymentId) {
        this.paymentId.postValue(paymentId);
    }

    /**
     * Setter for saveFlag
     *
     * @param saveFlag save flag
     */
    public void setSaveFlag(Boolean saveFlag) {
        this.saveFlag.postValue(saveFlag);
    }

    /**
     * Setter for selectedPayment
     *
     * @param payment payment record
     */
    public void selectPayment(MarkerRecord payment) {
        // setValue must be called on the main thread and updates observers at once, unlike the
        // posting setters above.
        selectedPayment.setValue(payment);
    }
}
