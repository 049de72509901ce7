/*
 * WorkManager worker whose doWork reports success. Any exception inside the try is logged and
 * reported as failure instead.
 */
package com.dalveno.generic.workmanager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.error.ErrorLogger;

public class LocationServiceStartWorker extends Worker {

    public LocationServiceStartWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        try {
            return ListenableWorker.Result.success();

        } catch (Exception e) {
            ErrorLogger.logException(e, "LocationServiceStartWorker failed");
            return ListenableWorker.Result.failure();
        }
    }
}
