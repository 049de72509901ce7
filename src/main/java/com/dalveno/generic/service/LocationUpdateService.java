/*
 * Updates LocationCache with the location delivered in the intent's extras. When no location is
 * delivered and the application's Google API client is connected, it falls back to the fused
 * provider's last known location. Each intent is handled on IntentService's worker thread, one at
 * a time. Any exception is logged instead of propagated.
 */
package com.dalveno.generic.service;

import android.Manifest;
import android.app.IntentService;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import com.dalveno.generic.DalveNoApplication;
import com.google.android.gms.location.LocationServices;

import androidx.core.content.ContextCompat;

import app.helper.LocationCache;

/**
 * Processes the last location when it changes.
 */
@Deprecated
public class LocationUpdateService extends IntentService {
    private static String TAG = LocationUpdateService.class.getName();

    public LocationUpdateService() {
        // The string passed to super names the IntentService worker thread.
        super("Biz-Motion");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {

            long locationTime = System.currentTimeMillis();
            // The intent may be null, in which case bundle stays null and only the last known
            // location fallback can supply a location.
            Bundle bundle = intent != null ? intent.getExtras() : null;
            Location l = null;
            DalveNoApplication app = (DalveNoApplication) this.getApplication();

            if (bundle != null) {
                // This is the extra key under which the fused location provider delivers a
                // location update to a PendingIntent.
                l = (Location) bundle.get("com.google.android.location.LOCATION");
                Log.d(TAG, "Location: " + (l == null ? "null" : l.toString()));

            }
            // getLastLocation needs a connected client, so the fallback runs only when the client
            // exists, is connected and no location came from the extras.
            if (l == null && app.getGoogleApiClient() != null && app.getGoogleApiClient().isConnected()) {
                Log.d(TAG, "Going with last location");
                // Either fine or coarse location permission is enough. With neither, l stays null
                // and the cache is left unchanged.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    l = LocationServices.FusedLocationApi.getLastLocation(app.getGoogleApiClient());
                }
                if (l != null)
                    Log.d(TAG, "Location: " + l.toString());
            }

            // A null result leaves the cache unchanged.
            if (l != null) {
                LocationCache.updateFromLocation(l);
            }

        } catch (Exception e) {
            Log.d(TAG, "Failed to upload last location", e);
        }
    }

}
