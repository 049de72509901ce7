package app.util;

import android.content.Context;

import com.dalveno.generic.AppForegroundTracker;
import com.dalveno.generic.DalveNoApplication;

import app.model.DeviceStatus;

import app.helper.TokenStore;

import app.repository.ItemChunkRepository;

import java.util.Calendar;

public class DeviceStatusHelper {

    /**
     * Builds a full snapshot from the current device state, with every changed flag false because
     * no single state triggered it.
     */
    public static DeviceStatus createDeviceStatus(Context context) {
        Context appContext = context.getApplicationContext();
        // Logged in means an access token is stored; the token value itself is not checked.
        boolean loggedIn = TokenStore.getAccessToken(appContext) != null;

        DeviceStatus deviceStatus = new DeviceStatus();
        deviceStatus.setTime(Calendar.getInstance());
        deviceStatus.setLoggedIn(loggedIn);
        deviceStatus.setNetworkEnabled(NetworkUtils.isNetworkAvailable(appContext));
        deviceStatus.setNetworkChanged(false);
        deviceStatus.setBatteryOptimized(DeviceInfo.getBatteryLevel(appContext));
        deviceStatus.setBatteryChanged(false);
        deviceStatus.setGpsEnabled(DeviceInfo.isGpsEnabled(appContext));
        deviceStatus.setGpsChanged(false);
        deviceStatus.setForeground(AppForegroundTracker.isAppInForeground());
        deviceStatus.setForegroundChanged(false);

        return deviceStatus;
    }

    /**
     * Records the new foreground state as changed and fills every other state from the device at
     * the same moment.
     */
    public static void setForegroundState(Context context, boolean isForeground) {
        Context appContext = context.getApplicationContext();

        ItemChunkRepository repository = ItemChunkRepository.getInstance(DalveNoApplication.getInstance().getDatabase());
        DeviceStatus deviceStatus = new DeviceStatus();
        deviceStatus.setForeground(isForeground);
        deviceStatus.setForegroundChanged(true);
        // The time is taken before the other states are read, so the saved time marks the change
        // rather than the read.
        deviceStatus.setTime(Calendar.getInstance());
        // Must run before saving so that no state field is left null in the stored entry.
        deviceStatus = fillMissingStatus(appContext, deviceStatus);
        repository.saveEntry(deviceStatus);
    }

    public static void setNetworkState(Context context, boolean isNetworkEnabled) {
        Context appContext = context.getApplicationContext();

        ItemChunkRepository repository = ItemChunkRepository.getInstance(DalveNoApplication.getInstance().getDatabase());
        DeviceStatus deviceStatus = new DeviceStatus();
        deviceStatus.setNetworkEnabled(isNetworkEnabled);
        deviceStatus.setNetworkChanged(true);
        deviceStatus.setTime(Calendar.getInstance());
        deviceStatus = fillMissingStatus(appContext, deviceStatus);
        repository.saveEntry(deviceStatus);
    }

    public static void setBatteryState(Context context, boolean isBatteryOptimized) {
        Context appContext = context.getApplicationContext();

        ItemChunkRepository repository = ItemChunkRepository.getInstance(DalveNoApplication.getInstance().getDatabase());
        DeviceStatus deviceStatus = new DeviceStatus();
        deviceStatus.setBatteryOptimized(isBatteryOptimized);
        deviceStatus.setBatteryChanged(true);
        deviceStatus.setTime(Calendar.getInstance());
        deviceStatus = fillMissingStatus(appContext, deviceStatus);
        repository.saveEntry(deviceStatus);
    }

    public static void setGpsState(Context context, boolean isGpsEnabled) {
        Context appContext = context.getApplicationContext();

        ItemChunkRepository repository = ItemChunkRepository.getInstance(DalveNoApplication.getInstance().getDatabase());
        DeviceStatus deviceStatus = new DeviceStatus();
        deviceStatus.setGpsEnabled(isGpsEnabled);
        deviceStatus.setGpsChanged(true);
        deviceStatus.setTime(Calendar.getInstance());
        deviceStatus = fillMissingStatus(appContext, deviceStatus);
        repository.saveEntry(deviceStatus);
    }

    /**
     * Unlike the other setters, no logged-in changed flag is set.
     */
    public static void setLoggedIn(Context context, boolean loggedIn) {
        Context appContext = context.getApplicationContext();

        ItemChunkRepository repository = ItemChunkRepository.getInstance(DalveNoApplication.getInstance().getDatabase());
        DeviceStatus deviceStatus = new DeviceStatus();
        deviceStatus.setLoggedIn(loggedIn);
        deviceStatus.setTime(Calendar.getInstance());
        deviceStatus = fillMissingStatus(appContext, deviceStatus);
        repository.saveEntry(deviceStatus);
    }

    // Fills every state the caller left unset with the current value, marked as unchanged.
    private static DeviceStatus fillMissingStatus(Context context, DeviceStatus deviceStatus) {
        Context appContext = context.getApplicationContext();
        boolean loggedIn = TokenStore.getAccessToken(appContext) != null;
        if (deviceStatus == null) {
            return null;
        }
        // Logged in has no changed flag, so only the value is filled.
        if (deviceStatus.getLoggedIn() == null) {
            deviceStatus.setLoggedIn(loggedIn);
        }
        if (deviceStatus.getNetworkEnabled() == null) {
            deviceStatus.setNetworkEnabled(NetworkUtils.isNetworkAvailable(appContext));
            deviceStatus.setNetworkChanged(false);
        }
        if (deviceStatus.getBatteryOptimized() == null) {
            deviceStatus.setBatteryOptimized(DeviceInfo.getBatteryLevel(appContext));
            deviceStatus.setBatteryChanged(false);
        }
        if (deviceStatus.getGpsEnabled() == null) {
            deviceStatus.setGpsEnabled(DeviceInfo.isGpsEnabled(appContext));
            deviceStatus.setGpsChanged(false);
        }
        if (deviceStatus.getForeground() == null) {
            deviceStatus.setForeground(AppForegroundTracker.isAppInForeground());
            deviceStatus.setForegroundChanged(false);
        }
        return deviceStatus;
    }
}
