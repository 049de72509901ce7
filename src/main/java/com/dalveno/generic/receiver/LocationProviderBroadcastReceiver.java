/*
 * Reacts to location provider change broadcasts. When GPS is found off, it opens BlankActivity in
 * a new task. When a user id is stored, it logs a "gps" analytics event with the user id, user
 * code and GPS state. Both steps share one try block, so an exception in either is printed and
 * ignored.
 */
package com.dalveno.generic.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.dalveno.generic.ui.BlankActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.helper.UserPrefs;

import util.ValueUtils;
import util.GpsUtils;

public class LocationProviderBroadcastReceiver extends BroadcastReceiver {

    private static String TAG = LocationProviderBroadcastReceiver.class.getName();
    private FirebaseAnalytics firebaseAnalytics;


    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "onReceive() of LocationProviderBroadcastReceiver");
        // Any other action is ignored.
        if (ValueUtils.isEqual(intent.getAction(), "android.location.PROVIDERS_CHANGED")) {
            Log.d(TAG, "android.location.PROVIDERS_CHANGED");
            try {
                boolean isEnabled = GpsUtils.isGpsEnabled(context);
                if (!isEnabled) {
                    Log.d(TAG, "GPS turned off");
                    Intent blankIntent = new Intent(context, BlankActivity.class);
                    blankIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a receiver's
                    // context, which is not an activity.
                    blankIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(blankIntent);
                }

                Long userId = UserPrefs.getUserId(context);
                // A missing id or -1 is treated as no user. Otherwise the event is logged for GPS
                // turning both on and off, with gps_enabled telling them apart.
                if (userId != null && userId != -1) {
                    firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                    Bundle bundle = new Bundle();
                    bundle.putLong("user_id", userId);
                    bundle.putString("user_code", UserPrefs.getUserCode(context));
                    bundle.putBoolean("gps_enabled", isEnabled);
                    firebaseAnalytics.logEvent("gps", bundle);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
