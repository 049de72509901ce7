/*
 * Holds the visit shown on a details screen and decides whether the approval action should be
 * offered. The constructor reads the approve permission and the promised-brand setting once from
 * the application context. checkApproval then combines that permission with a per-visit rank check
 * and the visit's approval field, and publishes the result through approvalState for the screen to
 * observe.
 */
package app.doctorvisit.ui;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.dto.DoctorVisitDTO;

import app.helper.PermissionUtils;
import app.helper.RankRestriction;
import app.helper.SettingsUtils;

import app.enums.Permission;
import app.enums.SettingKey;

public class DoctorVisitDetailsViewModel extends AndroidViewModel {
    private final MutableLiveData<DoctorVisitDTO> visit = new MutableLiveData<>();

    public LiveData<DoctorVisitDTO> getVisit() {
        return visit;
    }

    private int selectedIndex;

    private final MutableLiveData<Boolean> approvalState = new MutableLiveData<>();

    public LiveData<Boolean> getApprovalState() {
        return approvalState;
    }

    public boolean isPromisedBrandAllowed() {
        return promisedBrandAllowed;
    }

    private boolean promisedBrandAllowed;
    private boolean userCanApprove;
    private boolean canApprove;

    public DoctorVisitDetailsViewModel(Application application) {
        super(application);
        // Read once per ViewModel instance, so a permission change shows up only when a new
        // instance is created.
        canApprove = PermissionUtils.hasPermission(application.getApplicationContext(), Permission.APPROVE_DOCTOR_VISIT);
        loadPromisedBrandSetting(application.getApplicationContext());
    }

    private void loadPromisedBrandSetting(Context context) {
        promisedBrandAllowed = SettingsUtils.getBooleanSetting(context, SettingKey.DOCTOR_VISIT_ALLOW_PROMISED_BRAND);
    }

    /**
     * The result is true only when the permission is held, RankRestriction returns true for the
     * visit's user, and getIsApproved is null. A visit that already has an approval value always
     * yields false.
     */
    public void checkApproval(DoctorVisitDTO data) {
        userCanApprove = RankRestriction.isRankRestricted(getApplication().getApplicationContext(), data.getUser());
        setApprovalState(canApprove && userCanApprove && data.getIsApproved() == null);
    }

    public void setApprovalState(Boolean approvalStatus) {
        // postValue may be called from any thread, and observers receive the value later on the
        // main thread.
        approvalState.postValue(approvalStatus);
    }

    public void setVisit(DoctorVisitDTO data) {
        visit.setValue(data);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
