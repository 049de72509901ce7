package settings;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

import app.helper.AppPrefs;
import app.model.AppLogEntry;
import app.repository.ActivityLogRepository;
import app.util.DateUtils;

/**
 * Settings screen state, read once at construction the way SettingsActivity shows it: GPS,
 * mobile data and wifi status, last sync time and app version; plus paging over the stored app
 * logs for upload.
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
        // "location" and "connectivity" are the system service names; "gps" is the GPS provider.
        LocationManager locationManager = (LocationManager) context.getSystemService("location");
        boolean gpsStatus = locationManager != null && locationManager.isProviderEnabled("gps");
        boolean mobileStatus = false;
        boolean wifiStatus = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        if (connectivityManager != null) {
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(0);
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(1);
            mobileStatus = mobileInfo != null && mobileInfo.isConnected();
            wifiStatus = wifiInfo != null && wifiInfo.isConnected();
        }
        firstChecked = gpsStatus;
        secondChecked = mobileStatus;
        thirdChecked = wifiStatus;
        firstText = context.getString(R.string.settings_gps, statusText(context, gpsStatus));
        secondText = context.getString(R.string.settings_last_sync, DateUtils.formatMillisDateTime12(AppPrefs.getLastSyncDate(context)));
        thirdText = context.getString(R.string.settings_mobile_data, statusText(context, mobileStatus));
        fourthText = context.getString(R.string.settings_wifi, statusText(context, wifiStatus));
        fifthText = context.getString(R.string.settings_version_copyright, context.getString(R.string.app_name), appVersion(context));
    }

    private static String statusText(Context context, boolean on) {
        return context.getString(on ? R.string.settings_status_on : R.string.settings_status_off);
    }

    private static String appVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "--- ---";
        }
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
