/*
 * Reacts to location-provider broadcasts by reading whether GPS is on and recording the new state
 * only when GpsChangeChecker reports a difference. It then logs a "gps" analytics event for a
 * stored user and opens BlankActivity whenever GPS is off. Any exception in that sequence is
 * logged and printed, so it does not escape onReceive.
 */
package com.dalveno.generic.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;

import app.util.DeviceStatusHelper;
import app.util.CommonUtils;
import util.DeviceInfo;

import com.dalveno.generic.ui.BlankActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import state.GpsChangeChecker;

import app.logging.AppLogger;

import app.helper.UserPrefs;

public class GpsStateBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        if (CommonUtils.isEqual(intent.getAction(), LocationManager.PROVIDERS_CHANGED_ACTION)) {

            try {

                boolean isGPSEnabled = DeviceInfo.isGpsEnabled(context);

                if (GpsChangeChecker.hasChanged(context, isGPSEnabled)) {
                    DeviceStatusHelper.setGpsState(context, isGPSEnabled);
                }

                // Logging is not gated by hasChanged, so every provider broadcast produces an
                // event, including repeats of the same state.
                logGpsState(context, isGPSEnabled);

                // The launch is also independent of hasChanged, so each provider broadcast that
                // finds GPS off opens the activity again.
                if (!isGPSEnabled) {
                    launchBlankActivity(context);
                }

            } catch (Exception e) {

                AppLogger.logError(e, "GpsStateBroadcastReceiver > onReceive > Exception");
                e.printStackTrace();

            }

        }

    }



    private void logGpsState(Context context, boolean isGPSEnabled) {

        long userId = UserPrefs.getUserId(context);

        // A user id of -1 means no stored user, and in that case no analytics event is sent.
        if (userId != -1) {

            FirebaseAnalytics mFirebaseAnalytics =
                    FirebaseAnalytics.getInstance(context);

            Bundle bundle = new Bundle();
            bundle.putLong("user_id", userId);
            bundle.putString("user_code", UserPrefs.getUserCode(context));
            bundle.putBoolean("gps_enabled", isGPSEnabled);

            mFirebaseAnalytics.logEvent("gps", bundle);

        }

    }



    private void launchBlankActivity(Context context) {

        Intent i = new Intent(context, BlankActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // NEW_TASK is needed because a receiver's context has no activity task to start the
        // activity into.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);

    }

}
