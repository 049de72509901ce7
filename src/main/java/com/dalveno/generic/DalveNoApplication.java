package com.dalveno.generic;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.service.LocationMonitoringService;
import com.dalveno.generic.workmanager.LocationServiceWatchdogWorker;
import com.dalveno.generic.workmanager.LocationUploadWorker;
import com.dalveno.generic.workmanager.LogCleanupWorker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.TimeUnit;

import app.helper.ApiClientFactory;
import app.helper.LocationCache;
import app.image.AppExecutors;
import app.error.CrashHandler;

import okhttp3.OkHttpClient;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

public class DalveNoApplication extends Application
        implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {
    private static String TAG = DalveNoApplication.class.getName();
    private static DalveNoApplication instance;
    private FusedLocationProviderClient fusedClient;
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;
    private GoogleApiClient apiClient;
    private Context currentContext;
    private Context appContext;
    private AppExecutors databaseKey;

    public static DalveNoApplication getInstance() {
        return instance;
    }

    /**
     * Either fine or coarse location is enough. On API 34 and above, the foreground-service
     * location permission is also required before the service may start.
     */
    private boolean hasLocationPermission() {
        boolean fine = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        boolean coarse = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        if (!fine && !coarse) return false;
        // On older releases this permission does not exist, so fine or coarse alone passes.
        if (android.os.Build.VERSION.SDK_INT >= 34) {
            return ContextCompat.checkSelfPermission(this, Manifest.permission.FOREGROUND_SERVICE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }

    private void registerNetworkCallback() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Below API 24 no callback is registered, so nothing syncs automatically when a network
        // comes back.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            cm.registerDefaultNetworkCallback(
                    new ConnectivityManager.NetworkCallback() {
                        @Override
                        public void onAvailable(Network network) {
                            // Runs every time a default network becomes available, including each
                            // reconnect, not just the first one.
                            syncPendingData(getApplicationContext());
                        }

                        @Override
                        public void onLost(Network network) {
                            // no-op
                        }
                    });
        }
    }

    public static void syncPendingData(Context context) {
        OkHttpClient client = ApiClientFactory.getClient(context);
        // With no client, pending data stays unsynced until the next call.
        if (client != null) {
            client.connectionPool().evictAll();
        }
    }

    /**
     * Runs daily and is enqueued with REPLACE on every onCreate. The location jobs below use KEEP
     * instead.
     */
    public void scheduleLogCleanup() {
        PeriodicWorkRequest request =
                new PeriodicWorkRequest.Builder(LogCleanupWorker.class, 1, TimeUnit.DAYS)
                        .build();
        WorkManager.getInstance(this)
                .enqueueUniquePeriodicWork("LOG_CLEANUP_WORKER", ExistingPeriodicWorkPolicy.REPLACE, request);
    }

    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        androidx.multidex.MultiDex.install(this);
    }

    public void connectApiClient() {
        // Does nothing until buildApiClient has run.
        if (this.apiClient != null) {
            this.apiClient.connect();
        }
    }

    public void disconnectApiClient() {
        // Only disconnects a client that is currently connected.
        if (this.apiClient != null && this.apiClient.isConnected()) {
            this.apiClient.disconnect();
        }
    }

    public AppDatabase getDatabase() {
        // databaseKey is only set in onCreate, so this must not be called earlier.
        return AppDatabase.getInstance(this, this.databaseKey);
    }

    public GoogleApiClient getGoogleApiClient() {
        return this.apiClient;
    }

    public LocationRequest getLocationRequest() {
        return this.locationRequest;
    }

    /**
     * onConnected requests the last location only when this is an Activity. The success listener
     * is bound to that Activity.
     */
    public void setActivity(Context currentContext) {
        this.currentContext = currentContext;
    }

    public void buildApiClient() {
        // Uses appContext, which onCreate assigns, so this must run after onCreate. Both
        // connection callbacks are delivered to this application object.
        this.apiClient =
                new GoogleApiClient.Builder(this.appContext)
                        .addApi(LocationServices.API)
                        .addConnectionCallbacks(this)
                        .addOnConnectionFailedListener(this)
                        .build();
    }

    public void startLocationService() {
        // Without the permissions checked in hasLocationPermission, the service is never started.
        if (!this.hasLocationPermission()) return;
        Intent serviceIntent = new Intent(this, LocationMonitoringService.class);
        // From API 26, a service started while the app is in the background must be started as a
        // foreground service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(this, serviceIntent);
        } else {
            startService(serviceIntent);
        }
    }

    /**
     * Must run before the client connects, because onConnected passes locationRequest straight to
     * requestLocationUpdates.
     */
    public void createLocationRequest() {
        this.locationRequest = LocationRequest.create();
        // 120000 ms is 2 minutes between updates; updates may arrive as often as every 60000 ms (1
        // minute).
        this.locationRequest.setInterval(120000);
        this.locationRequest.setFastestInterval(60000);
        this.locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    public void scheduleLocationUpload() {
        // Repeats every 15 minutes and is tagged LOCATION.
        PeriodicWorkRequest uploadWork =
                new PeriodicWorkRequest.Builder(
                                LocationUploadWorker.class,
                                15,
                                java.util.concurrent.TimeUnit.MINUTES)
                        .addTag("LOCATION")
                        .build();
        // KEEP leaves an already scheduled upload in place instead of restarting its period.
        WorkManager.getInstance(this.appContext)
                .enqueueUniquePeriodicWork("LocationUploadWorker", ExistingPeriodicWorkPolicy.KEEP, uploadWork);
    }

    public void stopLocationUpdates() {
        // fusedClient is only set in onConnected after a permission check, so it may still be null
        // here.
        if (this.fusedClient != null) {
            this.fusedClient.removeLocationUpdates(this.locationCallback);
        }
        this.disconnectApiClient();
    }

    public void onConnected(Bundle bundle) {
        // Unlike hasLocationPermission, this does not check the foreground-service permission.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            if (this.fusedClient != null && this.locationCallback != null)
                this.fusedClient.removeLocationUpdates(this.locationCallback);
            this.fusedClient = LocationServices.getFusedLocationProviderClient(this);

            if (this.currentContext instanceof Activity) {
                fusedClient
                        .getLastLocation()
                        .addOnSuccessListener(
                                (Activity) currentContext,
                                new OnSuccessListener<Location>() {
                                    public void onSuccess(Location location) {
                                        Log.d(
                                                TAG,
                                                "BizApp getLastLocation(): "
                                                        + (location == null
                                                        ? "null"
                                                        : location.toString()));
                                    }
                                });
            }

            // Results are only logged here. LocationCache is updated only in onLocationChanged.
            this.locationCallback =
                    new LocationCallback() {
                        public void onLocationResult(LocationResult locationResult) {
                            if (locationResult == null) return;
                            for (Location location : locationResult.getLocations()) {
                                Log.d(
                                        TAG,
                                        "BizApp onLocationResult(): "
                                                + (location == null ? "null" : location.toString()));
                            }
                        }
                    };
            // A new callback is created on every connect and replaces the earlier one, so
            // stopLocationUpdates removes the only one.
            this.fusedClient.requestLocationUpdates(this.locationRequest, this.locationCallback, null);
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.d(TAG, "Connection Failed");
    }

    @Override
    public void onConnectionSuspended(int i) {
        Log.d(TAG, "Connection suspended");
    }

    public void onCreate() {
        super.onCreate();
        // Set first so getInstance works for everything started below.
        instance = this;
        this.appContext = this.getApplicationContext();
        this.databaseKey = new AppExecutors();
        // Installed before any work is scheduled, so failures in the steps below reach
        // CrashHandler.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));

        scheduleLogCleanup();
        ProcessLifecycleOwner.get()
                .getLifecycle()
                .addObserver(new AppForegroundTracker(this));

        registerNetworkCallback();
    }

    public void onLocationChanged(Location location) {
        // The cache is updated before the log line; the log also accepts a null location.
        LocationCache.updateFromLocation(location);
        Log.d(TAG, "onLocationChanged(): " + (location == null ? "null" : location.toString()));
    }

    public void scheduleWatchdog() {
        PeriodicWorkRequest watchdogWork =
                new PeriodicWorkRequest.Builder(LocationServiceWatchdogWorker.class, 15, TimeUnit.MINUTES)
                        .build();

        // Enqueued with KEEP under a fixed name, so repeated calls leave the existing 15-minute
        // watchdog in place.
        WorkManager.getInstance(this)
                .enqueueUniquePeriodicWork("location_watchdog_worker", ExistingPeriodicWorkPolicy.KEEP, watchdogWork);
    }
}
