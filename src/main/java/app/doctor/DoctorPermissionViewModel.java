/*
 * Decides once, at construction, whether the user both has the create-doctor permission and has
 * auto-approval turned on, and exposes the result as LiveData. Later changes to the setting or
 * permission only show up in a new instance.
 */
package app.doctor;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.enums.Permission;
import app.enums.SettingKey;
import app.helper.PermissionUtils;
import app.helper.SettingsUtils;

public class DoctorPermissionViewModel extends AndroidViewModel {

    private boolean canCreate;
    private boolean autoApprove;
    private final MutableLiveData<Boolean> allowed = new MutableLiveData<>();

    public DoctorPermissionViewModel(@NonNull Application application) {
        super(application);
        loadCanCreate(application.getApplicationContext());
        loadAutoApprove(application.getApplicationContext());
        // Both loads must run first, because this line reads the fields they set. postValue
        // delivers the result on a later main-thread pass.
        allowed.postValue(canCreate && autoApprove);
    }

    private void loadAutoApprove(Context context) {
        this.autoApprove = SettingsUtils.getBooleanSetting(context, SettingKey.AUTO_APPROVE_DOCTOR);
    }

    private void loadCanCreate(Context context) {
        this.canCreate = PermissionUtils.hasPermission(context, Permission.CREATE_DOCTOR);
    }

    public LiveData<Boolean> getAllowed() {
        return allowed;
    }


}
