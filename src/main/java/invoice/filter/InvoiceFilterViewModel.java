/*
 * Holds state for an invoice list screen as LiveData: the chosen invoice, a selected index, two
 * date indexes and a payment status, plus two flags read once at construction from permissions and
 * settings. Setters other than setSelectedInvoice use postValue, so they may be called from any
 * thread, observers see the value only after the main thread handles it, and quick successive
 * calls can collapse to the last value. setSelectedInvoice uses setValue and must be called on the
 * main thread.
 */
package invoice.filter;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.helper.PermissionUtils;
import app.helper.SettingsUtils;

import com.dalveno.generic.dto.dms.InvoiceDto;

import app.enums.Permission;
import app.enums.SettingKey;

public class InvoiceFilterViewModel extends AndroidViewModel {

    private final MutableLiveData<InvoiceDto> selectedInvoice;
    private MutableLiveData<Integer> selectedIndex;
    private MutableLiveData<Integer> fromDateIndex;
    private MutableLiveData<Integer> toDateIndex;
    private MutableLiveData<Boolean> paymentStatus;

    private boolean entryPaymentEnabled;

    private boolean incentiveAsDiscount;

    public InvoiceFilterViewModel(Application application) {
        super(application);
        selectedInvoice = new MutableLiveData<>();
        selectedIndex = new MutableLiveData<>();
        fromDateIndex = new MutableLiveData<>();
        toDateIndex = new MutableLiveData<>();
        paymentStatus = new MutableLiveData<>();
        // True if either payment permission is granted; both flags are computed once, so a later
        // permission or setting change is not seen by this instance.
        entryPaymentEnabled = PermissionUtils.hasPermission(application.getApplicationContext(), Permission.ENTRY_PAYMENT_FOR_INVOICE_DMS)
                || PermissionUtils.hasPermission(application.getApplicationContext(), Permission.COLLECT_PAYMENT_FOR_INVOICE_DMS);
        incentiveAsDiscount = SettingsUtils.getBooleanSetting(application.getApplicationContext(), SettingKey.APPLY_INCENTIVE_AS_DISCOUNT_IN_INVOICE);
    }

    public LiveData<Integer> getFromDateIndex() {
        return fromDateIndex;
    }

    public LiveData<Boolean> getPaymentStatus() {
        return paymentStatus;
    }

    public LiveData<InvoiceDto> getSelectedInvoice() {
        return selectedInvoice;
    }

    public LiveData<Integer> getToDateIndex() {
        return toDateIndex;
    }

    /**
     * Unlike the other getters this returns the mutable type, so callers can set the value
     * directly.
     */
    public MutableLiveData<Integer> getSelectedIndex() {
        return selectedIndex;
    }

    public boolean isEntryPaymentEnabled() {
        return entryPaymentEnabled;
    }

    public boolean isIncentiveAsDiscount() {
        return incentiveAsDiscount;
    }

    public void setFromDateIndex(Integer i) {
        fromDateIndex.postValue(i);
    }

    public void setPaymentStatus(Boolean status) {
        paymentStatus.postValue(status);
    }

    public void setSelectedInvoice(InvoiceDto dto) {
        selectedInvoice.setValue(dto);
    }

    public void setToDateIndex(Integer i) {
        toDateIndex.postValue(i);
    }

    public void setSelectedIndex(Integer itemIndex) {
        selectedIndex.postValue(itemIndex);
    }
}
