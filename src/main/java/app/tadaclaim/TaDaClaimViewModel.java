/*
 * Holds one TaDaClaimDTO and one visit prescription and order count DTO as LiveData, with two
 * boolean flags fixed at construction. One flag is the tour-type setting. The other is whether the
 * user holds the prescription-and-order-count permission.
 */
package app.tadaclaim;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.enums.Permission;
import app.enums.SettingKey;
import app.helper.PermissionUtils;
import app.helper.SettingsUtils;

import com.dalveno.generic.dto.TaDaClaimDTO;
import com.dalveno.generic.dto.VisitPrescriptionAndOrderCountDTO;

public class TaDaClaimViewModel extends AndroidViewModel {

    private final MutableLiveData<TaDaClaimDTO> taDaClaims;
    private final MutableLiveData<VisitPrescriptionAndOrderCountDTO> visitPrescriptionAndOrderCounts;
    private boolean visitPrescriptionAndOrderCountEnabled;
    private boolean tourTypeWithTaDaClaimEnabled;

    public TaDaClaimViewModel(Application application) {
        super(application);
        this.taDaClaims = new MutableLiveData<>();
        this.visitPrescriptionAndOrderCounts = new MutableLiveData<>();
        // Both flags are read only here, so a setting or permission change is not seen until a new
        // instance is created.
        loadVisitPrescriptionAndOrderCountEnabled(application.getApplicationContext());
        loadTourTypeWithTaDaClaim(application.getApplicationContext());
    }

    private void loadTourTypeWithTaDaClaim(Context context) {
        tourTypeWithTaDaClaimEnabled = SettingsUtils.getBooleanSetting(
            context,
            SettingKey.TAG_TOUR_TYPE_WITH_TA_DA_CLAIM
        );
    }

    private void loadVisitPrescriptionAndOrderCountEnabled(Context context) {
        visitPrescriptionAndOrderCountEnabled =
            PermissionUtils.hasPermission(
                context,
                Permission.VISIT_PRESCRIPTION_AND_ORDER_COUNT_OF_USER
            );
    }

    public LiveData<VisitPrescriptionAndOrderCountDTO> getVisitPrescriptionAndOrderCounts() {
        return visitPrescriptionAndOrderCounts;
    }

    public LiveData<TaDaClaimDTO> getTaDaClaims() {
        return taDaClaims;
    }

    public boolean isVisitPrescriptionAndOrderCountEnabled() {
        return visitPrescriptionAndOrderCountEnabled;
    }

    public boolean isTourTypeWithTaDaClaimEnabled() {
        return tourTypeWithTaDaClaimEnabled;
    }

    public void setVisitPrescriptionAndOrderCounts(
            VisitPrescriptionAndOrderCountDTO visitPrescriptionAndOrderCounts
    ) {
        // postValue can be called from any thread, and the value reaches observers later on the
        // main thread.
        this.visitPrescriptionAndOrderCounts.postValue(visitPrescriptionAndOrderCounts);
    }

    public void setTaDaClaims(TaDaClaimDTO taDaClaims) {
        // setValue delivers at once and must be called on the main thread, unlike the posted count
        // above.
        this.taDaClaims.setValue(taDaClaims);
    }
}
