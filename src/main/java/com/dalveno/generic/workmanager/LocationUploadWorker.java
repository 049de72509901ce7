/*
 * Each run logs its start time and network state to the activity log. It then either starts a
 * LocationUploadTask when the network is available, or saves a DeviceStatus snapshot in the item
 * chunk repository when it is not. Any exception is logged and answered with retry, so WorkManager
 * reschedules the run.
 */
package com.dalveno.generic.workmanager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.enums.EventType;
import app.error.ErrorLogger;
import app.location.upload.LocationUploadTask;
import app.model.DeviceStatus;
import app.repository.ActivityLogRepository;
import app.repository.ItemChunkRepository;
import app.util.DateUtils;
import app.util.DeviceStatusHelper;
import app.util.NetworkUtils;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;

public class LocationUploadWorker extends Worker {

    private ActivityLogRepository logger;
    private ItemChunkRepository locationDao;
    private Context context;

    public LocationUploadWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
        // Reads DalveNoApplication.getInstance(), so the application instance must exist before
        // WorkManager constructs this worker.
        AppDatabase database = DalveNoApplication.getInstance().getDatabase();
        logger = ActivityLogRepository.getInstance(database);
        locationDao = ItemChunkRepository.getInstance(database);
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        try {
            boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable(this.context);
            long time = System.currentTimeMillis();
            String timeStr = DateUtils.formatIsoDateTimeMillis(time);
            String message = "LocationUploadWorker -> doWork called at - " + timeStr + " , isNetworkAvailable - " + isNetworkAvailable;
            logger.logEvent(EventType.UPLOAD_LOCATION, message);
            if (isNetworkAvailable) {
                LocationUploadTask task = new LocationUploadTask(this.context);
                // Success is returned once start returns, whatever the upload's eventual outcome.
                task.start();
            } else {
                // With no network, a device status snapshot is saved locally instead of starting
                // an upload.
                DeviceStatus deviceStatus = DeviceStatusHelper.createDeviceStatus(context);
                locationDao.saveEntry(deviceStatus);
            }
        } catch (Exception ex) {
            ErrorLogger.logException(ex, "LocationUploadWorker > doWork > Exception");
            return ListenableWorker.Result.retry();
        }
        return ListenableWorker.Result.success();
    }
}
