/*
 * WorkManager worker that, on each run, calls countLogsOlderThan(5) on the activity log repository
 * it gets from the application database at construction.
 */
package com.dalveno.generic.workmanager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.repository.ActivityLogRepository;

import com.dalveno.generic.DalveNoApplication;

public class LogCleanupWorker extends Worker {
    private final ActivityLogRepository logDao;

    public LogCleanupWorker(
            @NonNull Context context,
            @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        logDao = ActivityLogRepository.getInstance(DalveNoApplication.getInstance().getDatabase());
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        try {
            // The returned value is not used. Only an exception changes the outcome, turning it
            // into retry.
            logDao.countLogsOlderThan(5);
        } catch (Exception e) {
            e.printStackTrace();
            return ListenableWorker.Result.retry();
        }
        return ListenableWorker.Result.success();
    }
}
