/*
 * Restarts the app's background work after a reboot, reacting to three boot-related actions and
 * only when a stored access or refresh token exists. On the versions singled out below it
 * schedules just the watchdog. Otherwise startBootTasks starts the location service, syncs pending
 * data, schedules location upload and log cleanup, and finally schedules the watchdog. Exceptions
 * are logged rather than thrown out of onReceive.
 */
package com.dalveno.generic.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.util.CommonUtils;

import com.dalveno.generic.DalveNoApplication;

import app.logging.AppLogger;

import app.helper.TokenStore;

public class BootCompletedBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // An intent without an action cannot match any boot action, so it is dropped before the
        // string comparisons.
        if (action == null) {
            return;
        }
        if (!action.equals(Intent.ACTION_BOOT_COMPLETED) &&
                !action.equals("android.intent.action.LOCKED_BOOT_COMPLETED") &&
                !action.equals("android.intent.action.QUICKBOOT_POWERON")) {
            return;
        }
        // Both tokens empty means there is no stored session, so nothing is started; either token
        // being non-empty is enough to continue.
        if (CommonUtils.isEmpty(TokenStore.getAccessToken(context))
                && CommonUtils.isEmpty(TokenStore.getRefreshToken(context))) {
            return;
        }

        try {
            // On Android 12 to 13 only the watchdog is scheduled at boot
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && Build.VERSION.SDK_INT < 34) {
                scheduleLocationWatchdog(context);
                return;
            }
            startBootTasks(context);
        } catch (Exception e) {
            AppLogger.logError(e, "BootReceiver > Boot start error");
        }
    }

    private void startBootTasks(Context context) {
        // The cast requires the application object to be DalveNoApplication; a ClassCastException
        // here reaches the catch in onReceive and is logged.
        DalveNoApplication app = (DalveNoApplication) context.getApplicationContext();
        app.startLocationService();
        DalveNoApplication.syncPendingData(app);
        app.scheduleLocationUpload();
        app.scheduleLogCleanup();
        scheduleLocationWatchdog(context);
    }

    /**
     * Has its own try, so a watchdog failure is logged here instead of in onReceive's generic
     * handler.
     */
    private void scheduleLocationWatchdog(Context context) {
        try {
            DalveNoApplication app = (DalveNoApplication) context.getApplicationContext();
            app.scheduleWatchdog();
        } catch (Exception e) {
            AppLogger.logError(e, "BootReceiver > scheduleLocationWatchdog error");
        }
    }
}
