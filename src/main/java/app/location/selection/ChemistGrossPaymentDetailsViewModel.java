/*
 * Holds one gross-payment details record for observers, together with whether the current user may
 * approve it. The approval permission is read once, when the model is created.
 */
package app.location.selection;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.dto.chemistGrossPayment.ChemistGrossPaymentDetailsDTO;

import app.helper.PermissionUtils;

import app.enums.Permission;

public class ChemistGrossPaymentDetailsViewModel extends AndroidViewModel {
    private MutableLiveData<ChemistGrossPaymentDetailsDTO> details = new MutableLiveData<>();
    private boolean editable;
    private boolean canApprove;

    public ChemistGrossPaymentDetailsViewModel(Application application){
        super(application);
        // The permission is checked only here, so a change to the permission while the model is
        // alive is not reflected by canApprove().
        this.canApprove =
            PermissionUtils.hasPermission(application.getApplicationContext(),
                    Permission.APPROVE_GROSS_PAYMENT_DMS);
    }

    public LiveData<ChemistGrossPaymentDetailsDTO> getDetails() {
        return details;
    }

    public boolean isEditable() {
        return editable;
    }

    public boolean canApprove() {
        return this.canApprove;
    }

    public void setDetails(ChemistGrossPaymentDetailsDTO details) {
        // postValue may be called from any thread, but the value reaches observers later, on the
        // main thread. getDetails().getValue() right after this call can still return the previous
        // record.
        this.details.postValue(details);
    }
}
