package com.dalveno.generic.workmanager;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.enums.EventType;
import app.error.ErrorLogger;
import app.helper.TokenStore;
import app.repository.ActivityLogRepository;
import app.util.CommonUtils;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.service.LocationMonitoringService;

/**
 * Restarts LocationMonitoringService when the user is logged in, the service
 * is not running and a location permission is granted.
 */
public class LocationServiceWatchdogWorker extends Worker {

    public LocationServiceWatchdogWorker(@NonNull Context context,
                                         @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Every path returns success, including after an exception, so WorkManager applies no retry
     * backoff; the next run of this worker makes the next attempt.
     */
    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();

        try {
            // Guard: do not restart if user is not logged in
            String accessToken  = TokenStore.getAccessToken(context);
            // A user counts as logged in when either token is non-empty; both must be empty to
            // skip.
            String refreshToken = TokenStore.getRefreshToken(context);
            if (CommonUtils.isEmptyString(accessToken)
                    && CommonUtils.isEmptyString(refreshToken)) {
                return Result.success();
            }

            // Guard: do not restart if service is already running
            if (LocationMonitoringService.isServiceRunning(context)) {
                return Result.success();
            }

            // Guard: do not restart without location permission
            if (!hasLocationPermission(context)) {
                // Without a granted location permission, the service is not restarted.
                return Result.success();
            }

            // Restart the location service
            DalveNoApplication app = ((DalveNoApplication) context);
            // Assumes the application context is DalveNoApplication; any other type throws
            // ClassCastException, which is caught and logged below.
            app.startLocationService();
            app.createLocationRequest();
            app.buildApiClient();
            app.connectApiClient();
            ActivityLogRepository
                    .getInstance(DalveNoApplication.getInstance().getDatabase())
                    .logEvent(EventType.LOCATION_MONITORING,
                            "WatchdogWorker -> " + "restarted service on API "
                                    + android.os.Build.VERSION.SDK_INT);
        } catch (Exception e) {
            ErrorLogger.logException(e, "WatchdogWorker -> "
                    + "restart failed on API " + Build.VERSION.SDK_INT
                    + " \u2014 will retry next cycle");
        }

        return Result.success();
    }

    /**
     * Either fine or coarse location permission is enough.
     */
    private boolean hasLocationPermission(Context context) {
        int fine   = ContextCompat.checkSelfPermission(
                context, android.Manifest.permission.ACCESS_FINE_LOCATION);
        int coarse = ContextCompat.checkSelfPermission(
                context, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        return fine == PackageManager.PERMISSION_GRANTED
                || coarse == PackageManager.PERMISSION_GRANTED;
    }
}
