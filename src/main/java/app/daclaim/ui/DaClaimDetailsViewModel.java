/*
 * Holds the claim details shown on a details screen as LiveData, filled through setDetails. The
 * monthly-expense permission is read once, when the view model is created.
 */
package app.daclaim.ui;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.dto.daClaim.DaClaimDetailsByIdDTO;

import app.helper.PermissionUtils;

import app.enums.Permission;

public class DaClaimDetailsViewModel extends AndroidViewModel {
    /**
     * Written with postValue, so callers on a background thread can publish, and observers get
     * only the latest of several quick posts.
     */
    private MutableLiveData<DaClaimDetailsByIdDTO> details;
    private boolean monthlyExpenseEnabled;

    public DaClaimDetailsViewModel(@NonNull Application application) {
        super(application);
        this.details = new MutableLiveData<>();
        Context context = application.getApplicationContext();
        this.monthlyExpenseEnabled = PermissionUtils.hasPermission(context, Permission.VIEW_MONTHLY_EXPENSE);
    }

    public LiveData<DaClaimDetailsByIdDTO> getDetails() {
        return details;
    }

    public void setDetails(DaClaimDetailsByIdDTO details) {
        this.details.postValue(details);
    }
}
