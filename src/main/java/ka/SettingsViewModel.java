package ka;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;

import com.dalveno.generic.DalveNoApplication;

import java.util.List;

import app.helper.UserPrefs;
import app.model.AppLogEntry;
import app.repository.ActivityLogRepository;
import app.util.AppVersionInfo;
import app.util.DeviceInfo;
import app.util.NetworkUtils;

/**
 * Settings screen state: app, user and device details with the internet, GPS and location
 * permission states read once at construction, plus paging over the stored app logs for upload.
 */
public class SettingsViewModel extends AndroidViewModel {

    private final ActivityLogRepository activityLogRepository;
    private final String firstText;
    private final String secondText;
    private final String thirdText;
    private final String fourthText;
    private final String fifthText;
    private final boolean firstChecked;
    private final boolean secondChecked;
    private final boolean thirdChecked;

    public SettingsViewModel(@NonNull Application application) {
        super(application);
        Context context = application.getApplicationContext();
        activityLogRepository = ActivityLogRepository.getInstance(((DalveNoApplication) application).getDatabase());
        firstText = AppVersionInfo.getVersionName();
        secondText = AppVersionInfo.getBuildNumber();
        thirdText = UserPrefs.getUserName(context);
        fourthText = UserPrefs.getOrganizationCode(context);
        fifthText = DeviceInfo.getDeviceModel() + " " + DeviceInfo.getOsVersion();
        firstChecked = NetworkUtils.isNetworkAvailable(context);
        secondChecked = DeviceInfo.isGpsEnabled(context);
        thirdChecked = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * One page of stored logs, oldest first; runs on the calling thread.
     */
    public List<AppLogEntry> getLogs(int limit, int offset) {
        return activityLogRepository.getLogs(limit, offset);
    }

    /**
     * Uploaded logs are removed from the store.
     */
    public void markUploaded(List<Long> ids) {
        activityLogRepository.saveLogs(ids);
    }

    public String getFirstText() {
        return firstText;
    }

    public String getSecondText() {
        return secondText;
    }

    public String getThirdText() {
        return thirdText;
    }

    public String getFourthText() {
        return fourthText;
    }

    public String getFifthText() {
        return fifthText;
    }

    public boolean isFirstChecked() {
        return firstChecked;
    }

    public boolean isSecondChecked() {
        return secondChecked;
    }

    public boolean isThirdChecked() {
        return thirdChecked;
    }
}
