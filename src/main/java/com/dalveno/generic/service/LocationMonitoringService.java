package com.dalveno.generic.service;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.location.Location;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;
import androidx.core.content.ContextCompat;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import app.enums.EventType;
import app.error.ErrorLogger;
import app.helper.LocationCache;
import app.model.ProductRecord;
import app.repository.ActivityLogRepository;
import app.repository.BatchRepository;
import app.util.DeviceInfo;

/**
 * Foreground service that records the device location in the location table, from which
 * LocationUploadTask sends the points to the server. Started by DalveNoApplication and the
 * watchdog; an intent with the action "STOP_SERVICE" stops it.
 */
public class LocationMonitoringService extends Service {

    public static final String ACTION_STOP_SERVICE = "STOP_SERVICE";
    private static final String CHANNEL_ID = "LOCATION_MONITORING";
    private static final int NOTIFICATION_ID = 1001;

    /**
     * Set while an instance of the service exists in this process.
     */
    private static volatile boolean running;

    private FusedLocationProviderClient fusedClient;
    private LocationCallback locationCallback;

    public static boolean isServiceRunning(Context context) {
        return running;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        running = true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_STOP_SERVICE.equals(intent.getAction())) {
            stopLocationUpdates();
            ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE);
            stopSelf();
            return START_NOT_STICKY;
        }
        // A service started with startForegroundService must call startForeground promptly.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION : 0;
        ServiceCompat.startForeground(this, NOTIFICATION_ID, createNotification(), type);
        startLocationUpdates();
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        stopLocationUpdates();
        running = false;
        super.onDestroy();
    }

    private Notification createNotification() {
        // Notification channels exist only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    getString(R.string.location_monitoring_channel), NotificationManager.IMPORTANCE_LOW);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.logo_biz_motion)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.location_monitoring_text))
                .setOngoing(true)
                .build();
    }

    /**
     * Requests updates every 2 minutes, at most every minute, as the application's request does.
     * Without a location permission the service stops itself.
     */
    private void startLocationUpdates() {
        if (locationCallback != null) return;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            stopSelf();
            return;
        }
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setInterval(120000);
        locationRequest.setFastestInterval(60000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                for (Location location : locationResult.getLocations()) {
                    saveLocation(location);
                }
            }
        };
        try {
            fusedClient = LocationServices.getFusedLocationProviderClient(this);
            fusedClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
            logEvent(EventType.LOCATION_MONITORING, "LocationMonitoringService -> location updates requested");
        } catch (Exception e) {
            locationCallback = null;
            ErrorLogger.logException(e, "LocationMonitoringService -> startLocationUpdates");
            logEvent(EventType.LOCATION_MONITORING_ERROR, "LocationMonitoringService -> " + e.getMessage());
        }
    }

    private void stopLocationUpdates() {
        if (fusedClient != null && locationCallback != null) {
            fusedClient.removeLocationUpdates(locationCallback);
        }
        locationCallback = null;
    }

    /**
     * Stores one point with the fix time, the accuracy and the battery level; it stays in the
     * table until it is uploaded.
     */
    private void saveLocation(Location location) {
        if (location == null) return;
        LocationCache.updateFromLocation(location);
        ProductRecord point = new ProductRecord(location.getTime(), location.getLatitude(), location.getLongitude(),
                null, location.getAccuracy(), null, null, DeviceInfo.getBatteryLevelText(this));
        BatchRepository.getInstance(DalveNoApplication.getInstance().getDatabase()).save(point);
    }

    private void logEvent(EventType eventType, String text) {
        ActivityLogRepository.getInstance(DalveNoApplication.getInstance().getDatabase()).logEvent(eventType, text);
    }
}
