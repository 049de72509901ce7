/*
 * Builds DeviceStatus records of login, network, battery saver, GPS and background state.
 * createDeviceStatus reads every state fresh and marks each trigger false, as a plain snapshot.
 * Each set* method instead records one reported state (with its trigger true, except login),
 * stamps the current time, lets fillMissingStatus read the remaining states from the device, and
 * saves the record through the ItemChunkRepository singleton. The reported field must be set
 * before fillMissingStatus runs, because it fills only fields that are still null.
 */
package app.util;

import android.content.Context;

import com.dalveno.generic.AppForegroundTracker;
import com.dalveno.generic.DalveNoApplication;

import app.model.DeviceStatus;

import app.helper.TokenStore;

import app.repository.ItemChunkRepository;

import java.util.Calendar;

public class DeviceStatusHelper {

    public static DeviceStatus createDeviceStatus(Context context) {
        Context appContext = context.getApplicationContext();
        // Logged in means an access token is stored; a null token yields false.
        boolean loggedIn = TokenStore.getAccessToken(appContext) != null;

        DeviceStatus deviceStatus = new DeviceStatus();
        deviceStatus.setEventTime(Calendar.getInstance().getTime());
        deviceStatus.setLoginStatus(loggedIn);
        deviceStatus.setInternetStatus(NetworkUtils.isNetworkAvailable(appContext));
        // False here because nothing changed; the set* methods use true to mark which state caused
        // the record.
        deviceStatus.setInternetStatusTrigger(false);
        deviceStatus.setBatterySaverStatus(DeviceInfo.getBatteryLevel(appContext));
        deviceStatus.setBatterySaverStatusTrigger(false);
        deviceStatus.setGpsStatus(DeviceInfo.isGpsEnabled(appContext));
        deviceStatus.setGpsStatusTrigger(false);
        deviceStatus.setAppInBackground(AppForegroundTracker.isInBackground());
        deviceStatus.setAppInBackgroundStatusTrigger(false);

        return deviceStatus;
    }

    public static void setForegroundState(Context context, boolean isForeground) {
        Context appContext = context.getApplicationContext();

        // The repository is built from the application singleton's database rather than from the
        // passed context.
        ItemChunkRepository repository = ItemChunkRepository.getInstance(DalveNoApplication.getInstance().getDatabase());
        DeviceStatus deviceStatus = new DeviceStatus();
        // The record stores a background flag, so a foreground value of true is saved as false.
        deviceStatus.setAppInBackground(!isForeground);
        deviceStatus.setAppInBackgroundStatusTrigger(true);
        deviceStatus.setEventTime(Calendar.getInstance().getTime());
        // Runs after the reported field is set, so that field keeps the caller's value and only
        // the other fields take live readings.
        deviceStatus = fillMissingStatus(appContext, deviceStatus);
        repository.saveEntry(deviceStatus);
    }

    public static void setNetworkState(Context context, boolean isNetworkEnabled) {
        Context appContext = context.getApplicationContext();

        ItemChunkRepository repository = ItemChunkRepository.getInstance(DalveNoApplication.getInstance().getDatabase());
        DeviceStatus deviceStatus = new DeviceStatus();
        deviceStatus.setInternetStatus(isNetworkEnabled);
        deviceStatus.setInternetStatusTrigger(true);
        deviceStatus.setEventTime(Calendar.getInstance().getTime());
        deviceStatus = fillMissingStatus(appContext, deviceStatus);
        repository.saveEntry(deviceStatus);
    }

    public static void setBatteryState(Context context, boolean isBatteryOptimized) {
        Context appContext = context.getApplicationContext();

        ItemChunkRepository repository = ItemChunkRepository.getInstance(DalveNoApplication.getInstance().getDatabase());
        DeviceStatus deviceStatus = new DeviceStatus();
        // The caller's value is kept as given, while fillMissingStatus would otherwise take this
        // field from DeviceInfo.getBatteryLevel.
        deviceStatus.setBatterySaverStatus(isBatteryOptimized);
        deviceStatus.setBatterySaverStatusTrigger(true);
        deviceStatus.setEventTime(Calendar.getInstance().getTime());
        deviceStatus = fillMissingStatus(appContext, deviceStatus);
        repository.saveEntry(deviceStatus);
    }

    public static void setGpsState(Context context, boolean isGpsEnabled) {
        Context appContext = context.getApplicationContext();

        ItemChunkRepository repository = ItemChunkRepository.getInstance(DalveNoApplication.getInstance().getDatabase());
        DeviceStatus deviceStatus = new DeviceStatus();
        deviceStatus.setGpsStatus(isGpsEnabled);
        deviceStatus.setGpsStatusTrigger(true);
        deviceStatus.setEventTime(Calendar.getInstance().getTime());
        deviceStatus = fillMissingStatus(appContext, deviceStatus);
        repository.saveEntry(deviceStatus);
    }

    public static void setLoggedIn(Context context, boolean loggedIn) {
        Context appContext = context.getApplicationContext();

        ItemChunkRepository repository = ItemChunkRepository.getInstance(DalveNoApplication.getInstance().getDatabase());
        DeviceStatus deviceStatus = new DeviceStatus();
        // No login trigger is set here, unlike the other setters, and fillMissingStatus sets none
        // either, so it stays at whatever DeviceStatus holds by default.
        deviceStatus.setLoginStatus(loggedIn);
        deviceStatus.setEventTime(Calendar.getInstance().getTime());
        deviceStatus = fillMissingStatus(appContext, deviceStatus);
        repository.saveEntry(deviceStatus);
    }

    // Fills every state the caller left unset with the current value, marked as unchanged.
    private static DeviceStatus fillMissingStatus(Context context, DeviceStatus deviceStatus) {
        // The token is read before the null check, so a context is needed even when deviceStatus
        // is null.
        Context appContext = context.getApplicationContext();
        boolean loggedIn = TokenStore.getAccessToken(appContext) != null;
        // A null record is returned as null without reading any device state.
        if (deviceStatus == null) {
            return null;
        }
        // Only the value is filled for login; there is no login trigger to reset.
        if (deviceStatus.getLoginStatus() == null) {
            deviceStatus.setLoginStatus(loggedIn);
        }
        // A field is treated as unset only when null, so a false value from the caller is kept as
        // reported, e.g. setNetworkState(ctx, false) saves internet false with trigger true.
        if (deviceStatus.getInternetStatus() == null) {
            deviceStatus.setInternetStatus(NetworkUtils.isNetworkAvailable(appContext));
            deviceStatus.setInternetStatusTrigger(false);
        }
        if (deviceStatus.getBatterySaverStatus() == null) {
            deviceStatus.setBatterySaverStatus(DeviceInfo.getBatteryLevel(appContext));
            deviceStatus.setBatterySaverStatusTrigger(false);
        }
        if (deviceStatus.getGpsStatus() == null) {
            deviceStatus.setGpsStatus(DeviceInfo.isGpsEnabled(appContext));
            deviceStatus.setGpsStatusTrigger(false);
        }
        if (deviceStatus.getAppInBackground() == null) {
            deviceStatus.setAppInBackground(AppForegroundTracker.isInBackground());
            deviceStatus.setAppInBackgroundStatusTrigger(false);
        }
        return deviceStatus;
    }
}
