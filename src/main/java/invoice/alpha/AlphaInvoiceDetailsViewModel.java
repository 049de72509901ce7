/*
 * Holds the state behind an invoice details screen: LiveData for the loaded details, the due
 * amount and two enabled flags, plus plain booleans fixed at construction from permissions and
 * settings. Screens observe the getters and push new values through the setters. The permission
 * and setting flags are read once in the constructor and are not refreshed while the view model
 * lives.
 */
package invoice.alpha;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.enums.Permission;
import app.enums.SettingKey;
import app.helper.PermissionUtils;
import app.helper.SettingsUtils;

import com.dalveno.generic.dto.alphaOrder.InvoiceAlphaDetailsDto;

/**
 * View model for invoice details
 *
 */
public class AlphaInvoiceDetailsViewModel extends AndroidViewModel {
     
     /**
      * Enabled flags for the entry and collect actions. They stay empty until setEntryEnabled or
      * setCollectEnabled posts a value, so observers get nothing before that.
      */
     private final MutableLiveData<Boolean> entryEnabledLive;
    private final MutableLiveData<Boolean> collectEnabledLive;
    private final MutableLiveData<InvoiceAlphaDetailsDto> details;
    private final MutableLiveData<Double> dueAmountLive;

    private MutableLiveData<Integer> pageCountLive;
    private MutableLiveData<Integer> recordCountLive;
    private MutableLiveData<Integer> totalCountLive;

    // permissions
    private boolean returnWithInvoiceEnabled;
    /**
     * True when the user holds either the entry or the collect payment permission. It is read
     * once, so a later permission change is not seen by an existing instance.
     */
    private boolean entryPaymentEnabled;
    private boolean additionalDiscountEnabled;
    private boolean specialBonusEnabled;

    /**
     * constructor
     *
     * @param application the current running {@link android.app.Application}
     */
    public AlphaInvoiceDetailsViewModel(@NonNull Application application) {
        super(application);
        // Every LiveData starts without a value, so observers receive nothing until a setter runs.
        this.details = new MutableLiveData<>();
        this.pageCountLive = new MutableLiveData<>();
        this.recordCountLive = new MutableLiveData<>();
        this.totalCountLive = new MutableLiveData<>();
        this.dueAmountLive = new MutableLiveData<>();
        this.entryEnabledLive = new MutableLiveData<>();
        this.collectEnabledLive = new MutableLiveData<>();
        // set permission flags
        this.entryPaymentEnabled =
                PermissionUtils.hasPermission(
                        application.getApplicationContext(),
                        Permission.ENTRY_PAYMENT_FOR_INVOICE_DMS)
                        || PermissionUtils.hasPermission(
                        application.getApplicationContext(),
                        Permission.COLLECT_PAYMENT_FOR_INVOICE_DMS);
        // Each flag is resolved once here through the application context rather than on every
        // query.
        this.returnWithInvoiceEnabled =
                PermissionUtils.hasPermission(
                        application.getApplicationContext(),
                        Permission.DMS_ADD_RETURN_WITH_INVOICE);
        // Both invoice options come from stored boolean settings, not from permissions.
        this.additionalDiscountEnabled =
                SettingsUtils.getBooleanSetting(
                        application.getApplicationContext(),
                        SettingKey.APPLY_ADDITIONAL_DISCOUNT_IN_INVOICE);
        this.specialBonusEnabled =
                SettingsUtils.getBooleanSetting(
                        application.getApplicationContext(),
                        SettingKey.APPLY_SPECIAL_BONUS_IN_INVOICE);
    }

    /**
     * Exposed as read-only LiveData, so callers can observe it but must go through setEntryEnabled
     * to change it.
     */
    public LiveData<Boolean> getEntryEnabledLive() {return this.entryEnabledLive; }

    /** get {@link #collectEnabledLive} */
    public LiveData<Boolean> getCollectEnabledLive() {return this.collectEnabledLive; }

    /** get {@link #details} */
    public LiveData<InvoiceAlphaDetailsDto> getDetailsLive() {return this.details;}

    /**
     * get {@link #dueAmountLive}
     */
    public LiveData<Double> getDueAmountLive() {
        return this.dueAmountLive;
    }

    /**
     * check if the return with invoice {@link Permission} is enabled or not
     */
    public boolean isReturnWithInvoiceEnabled() {
        return this.returnWithInvoiceEnabled;
    }

    /**
     * check if the entry payment {@link Permission} is enabled or not
     */
    public boolean isEntryPaymentEnabled() {
        return this.entryPaymentEnabled;
    }

    /**
     * check if the special bonus {@link app.enums.SettingKey#APPLY_SPECIAL_BONUS_IN_INVOICE} is enabled or not
     */
    public boolean isSpecialBonusEnabled() {
        return this.specialBonusEnabled;
    }

    /**
     * update {@link #entryEnabledLive}
     */
    public void setEntryEnabled(Boolean entryEnabled) {
        // postValue may be called from any thread. The value reaches observers later on the main
        // thread, and if several posts happen before that, only the last one is delivered.
        this.entryEnabledLive.postValue(entryEnabled);
    }

    /**
     * update {@link #collectEnabledLive}
     */
    public void setCollectEnabled(Boolean collectEnabled) {
        this.collectEnabledLive.postValue(collectEnabled);
    }



    /** update {@link #details} */
    public void setDetails(InvoiceAlphaDetailsDto details) {
        // Unlike the other setters here, setValue must run on the main thread; it notifies
        // observers immediately and throws when called from a background thread.
        this.details.setValue(details);
    }
    /**
     * sets {@link #dueAmountLive}
     */
    public void setDueAmount(Double dueAmount) {
        // Posted, so a getValue right after this call can still return the old amount.
        this.dueAmountLive.postValue(dueAmount);
    }
}
