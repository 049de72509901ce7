/*
 * Exposes a sales return as LiveData, together with two return permissions and the batch-number
 * setting. The three flags are read once in the constructor, so later changes are not seen by an
 * existing instance.
 */
package app.domain;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.dto.dms.SalesReturnDto;

import app.helper.SettingsUtils;
import app.helper.PermissionUtils;

import app.enums.Permission;
import app.enums.SettingKey;

public class SalesReturnViewModel extends AndroidViewModel {
    private MutableLiveData<SalesReturnDto> salesReturn = new MutableLiveData<>();
    private boolean withoutInvoiceAllowed, withInvoiceAllowed,batchEnabled;

    public SalesReturnViewModel(Application application) {
        super(application);
        this.withoutInvoiceAllowed = PermissionUtils.hasPermission(application.getApplicationContext(), Permission.DMS_UPDATE_RETURN_WITHOUT_INVOICE);
        this.withInvoiceAllowed = PermissionUtils.hasPermission(application.getApplicationContext(), Permission.DMS_UPDATE_RETURN_WITH_INVOICE);
        this.batchEnabled = SettingsUtils.getBooleanSetting(application.getApplicationContext(), SettingKey.MANAGE_DEPOT_STOCK_WITH_BATCH_NO);
    }

    public LiveData<SalesReturnDto> getSalesReturn() {
        return salesReturn;
    }

    public boolean isWithInvoiceAllowed() {
        return withInvoiceAllowed;
    }

    public boolean isWithoutInvoiceAllowed() {
        return withoutInvoiceAllowed;
    }

    public boolean isBatchEnabled() {
        return batchEnabled;
    }

    /**
     * postValue can be called off the main thread. Observers get the value later on the main
     * thread, and if several posts happen before then, only the last one is delivered.
     */
    public void setSalesReturn(SalesReturnDto salesReturn) {
        this.salesReturn.postValue(salesReturn);
    }
}
