/*
 * Holds the UI state for approving one prescription: the prescription itself, whether it may be
 * edited, and whether it may be approved, all exposed as LiveData. The user's approve permission,
 * the department-view permission and the approval-days setting are read once in the constructor,
 * so later changes to them are not seen by an existing instance. updateFlags combines the
 * prescription's own flags with the stored permission to produce the editable and approvable
 * values.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.dto.PrescriptionDTO;

import app.helper.PermissionUtils;
import app.helper.SettingsUtils;

import app.enums.Permission;
import app.enums.SettingKey;

import app.util.CommonUtils;

public class PrescriptionApprovalViewModel extends AndroidViewModel {
    private final MutableLiveData<PrescriptionDTO> prescription = new MutableLiveData<>();
    private final MutableLiveData<Boolean> editable = new MutableLiveData<>();
    private final MutableLiveData<Boolean> approvableLive = new MutableLiveData<>();
    /**
     * Plain field, not LiveData, so nothing is notified when the selected index changes.
     */
    private int selectedIndex;
    private int approvalDays;
    private boolean canViewDepartment;
    private boolean canApprove;

    public PrescriptionApprovalViewModel(Application application) {
        super(application);
        // Uses the application context, which outlives any Activity the view model serves.
        loadPermissions(application.getApplicationContext());
        loadApprovalDays(application.getApplicationContext());
    }

    private void loadApprovalDays(Context context) {
        approvalDays = SettingsUtils.getIntSetting(context, SettingKey.RX_APPROVAL_DAYS);
    }

    private void loadPermissions(Context context) {
        canViewDepartment = PermissionUtils.hasPermission(context, Permission.VIEW_INSTITUTE_DEPARTMENT);
        canApprove = PermissionUtils.hasPermission(context, Permission.APPROVE_PRESCRIPTION);
    }

    /**
     * A null prescription leaves both flags unchanged. Any non-null isApproved counts as decided,
     * so both flags turn false once it is set. Example: isApproved null, canEdit true, DTO
     * canApprove true, but the user lacks APPROVE_PRESCRIPTION: editable becomes true and
     * approvable becomes false.
     */
    public void updateFlags(PrescriptionDTO prescription) {
        if (prescription != null) {
            setEditable(prescription.getIsApproved() == null && CommonUtils.isTrue(prescription.getCanEdit()));
            setApprovable(
                    canApprove &&
                            CommonUtils.isTrue(prescription.getCanApprove()) &&
                            prescription.getIsApproved() == null
            );
        }
    }

    public LiveData<Boolean> getApprovableLive() {
        return approvableLive;
    }

    /**
     * postValue may be called from any thread, but observers receive the value later on the main
     * thread, and only the last of several quick posts is delivered.
     */
    public void setApprovable(Boolean approvable) {
        this.approvableLive.postValue(approvable);
    }

    public LiveData<Boolean> getEditable() {
        return editable;
    }

    public void setEditable(Boolean editable) {
        this.editable.postValue(editable);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public LiveData<PrescriptionDTO> getPrescription() {
        return prescription;
    }

    /**
     * setValue must run on the main thread and notifies observers at once, unlike the posted flags
     * above.
     */
    public void setPrescription(PrescriptionDTO prescription) {
        this.prescription.setValue(prescription);
    }

    public int getApprovalDays() {
        return approvalDays;
    }

    public boolean getCanViewDepartment() {
        return canViewDepartment;
    }
}
