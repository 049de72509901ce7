/*
 * Tracks connectivity: on a CONNECTIVITY_ACTION broadcast it asks ConnectivityManager for the
 * active network and stores the connected flag only when NetworkChangeChecker reports that it
 * differs from the previous state.
 */
package com.dalveno.generic.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.util.DeviceStatusHelper;
import app.util.CommonUtils;

import state.NetworkChangeChecker;

public class NetworkStateBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.getAction() != null &&
                CommonUtils.isEqual(intent.getAction(), ConnectivityManager.CONNECTIVITY_ACTION)) {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                // Having no active network counts as disconnected, so that case still updates the
                // state instead of being skipped.
                boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
                if (NetworkChangeChecker.hasChanged(context, isConnected)) {
                    DeviceStatusHelper.setNetworkState(context, isConnected);
                }
            }
        }
    }

}
