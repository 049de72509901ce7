/*
 * Holds the state for a prescription list screen: the loaded list, the selected position (null
 * when nothing is selected), a message, and plain list and detail visibility flags. The approve
 * permission and the approval-days setting are read once in the constructor. mergePrescriptions
 * reads the current list, combines it with newly received items through CommonUtils.mergeLists,
 * and sets the result, so repeated loads build on what is already shown.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.dto.PrescriptionDTO;

import java.util.List;

import app.enums.Permission;
import app.enums.SettingKey;
import app.helper.PermissionUtils;
import app.helper.SettingsUtils;
import app.util.CommonUtils;

public class PrescriptionListViewModel extends AndroidViewModel {
    private final MutableLiveData<List<PrescriptionDTO>> prescriptions = new MutableLiveData<>();
    private final MutableLiveData<Integer> selectedPosition = new MutableLiveData<>();
    /**
     * Written with postValue, so setMessage may be called from a background thread. Only the last
     * of several quick posts is delivered.
     */
    private MutableLiveData<String> message = new MutableLiveData<>();
    /**
     * Plain flags, not LiveData, so callers must read them when needed.
     */
    private boolean listVisible;
    private boolean detailsVisible;
    private int approvalDays;
    private boolean canApprove;

    public PrescriptionListViewModel(Application application) {
        super(application);
        Context context = application.getApplicationContext();
        canApprove = PermissionUtils.hasPermission(context, Permission.APPROVE_PRESCRIPTION);
        approvalDays = SettingsUtils.getIntSetting(context, SettingKey.RX_APPROVAL_DAYS);
    }

    /**
     * The current list may be null before the first load. The result is set with setValue, so this
     * must run on the main thread.
     */
    public void mergePrescriptions(List<PrescriptionDTO> list) {
        List<PrescriptionDTO> current = getPrescriptions().getValue();
        List<PrescriptionDTO> toCons = CommonUtils.mergeLists(current, list);
        setPrescriptions(toCons);
    }

    public LiveData<String> getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message.postValue(message);
    }

    public LiveData<List<PrescriptionDTO>> getPrescriptions() {
        return prescriptions;
    }

    public int getApprovalDays() {
        return approvalDays;
    }

    public void setPrescriptions(
            List<PrescriptionDTO> prescriptions
    ) {
        this.prescriptions.setValue(prescriptions);
    }

    /**
     * Returns the mutable type, so callers can also write the selection directly.
     */
    public MutableLiveData<Integer> getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(Integer position) {
        this.selectedPosition.setValue(position);
    }

    public boolean isListVisible() {
        return listVisible;
    }

    public void setListVisible(boolean listVisible) {
        this.listVisible = listVisible;
    }

    public boolean isDetailsVisible() {
        return detailsVisible;
    }

    public void setDetailsVisible(boolean detailsVisible) {
        this.detailsVisible = detailsVisible;
    }

    /**
     * null stands for "no selection" to observers of the selected position.
     */
    public void clearSelection() {
        setSelectedPosition(null);
    }

    public boolean getCanApprove() {
        return canApprove;
    }
}
