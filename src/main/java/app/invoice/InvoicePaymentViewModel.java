/*
 * Holds the state of an invoice payment screen as LiveData: the invoice, a selected id, a
 * quantity, a count and an enabled flag. The constructor also computes a permission result once.
 * setInvoice uses setValue and must run on the main thread; the other setters use postValue,
 * accept any thread and deliver later.
 */
package app.invoice;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.dto.dms.InvoiceDto;

import app.helper.PermissionUtils;

import app.enums.Permission;

public class InvoicePaymentViewModel extends AndroidViewModel {
    private final MutableLiveData<InvoiceDto> invoiceLiveData = new MutableLiveData<>();
    /**
     * The getter returns this holder as MutableLiveData, so callers can also write it directly.
     */
    private MutableLiveData<Integer> selectedIdLiveData = new MutableLiveData<>();
    private MutableLiveData<Integer> quantityLiveData = new MutableLiveData<>();
    private MutableLiveData<Integer> countLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> enabledLiveData = new MutableLiveData<>();
    /**
     * True when the user holds either the entry or the collect payment permission.
     */
    private boolean paymentAllowed;

    public InvoicePaymentViewModel(Application application) {
        super(application);
        // Checked once at construction, so a permission change afterwards is not reflected.
        this.paymentAllowed = PermissionUtils.hasPermission(application.getApplicationContext(), Permission.ENTRY_PAYMENT_FOR_INVOICE_DMS)
                || PermissionUtils.hasPermission(application.getApplicationContext(), Permission.COLLECT_PAYMENT_FOR_INVOICE_DMS);
    }

    public LiveData<Integer> getEnabledLiveData() {
        return quantityLiveData;
    }

    public LiveData<Boolean> getEnabledFlag() {
        return enabledLiveData;
    }

    public LiveData<InvoiceDto> getInvoice() {
        return invoiceLiveData;
    }

    public LiveData<Integer> getCount() {
        return countLiveData;
    }

    public MutableLiveData<Integer> getSelectedId() {
        return selectedIdLiveData;
    }

    public boolean isPaymentAllowed() {
        return paymentAllowed;
    }

    public void setQuantity(Integer quantity) {
        // Posted values reach observers later on the main thread; of several quick posts, only the
        // last is delivered.
        this.quantityLiveData.postValue(quantity);
    }

    public void setEnabled(Boolean enabled) {
        this.enabledLiveData.postValue(enabled);
    }

    public void setInvoice(InvoiceDto invoiceDto) {
        // setValue notifies observers right away, unlike the posting setters in this class.
        this.invoiceLiveData.setValue(invoiceDto);
    }

    public void setCount(Integer count) {
        this.countLiveData.postValue(count);
    }

    public void setSelectedId(Integer selectedId) {
        this.selectedIdLiveData.postValue(selectedId);
    }
}
