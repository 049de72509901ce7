/*
 * Worker that asks the notice board whether anything new exists and, on a true answer, marks an
 * update in preferences and may post a notice notification. The notification is posted only when
 * none with id 1001 is active and at least two minutes have passed since the last notification
 * click was recorded. Tapping it opens the notice list in HomeActivity with a flag argument.
 */
package com.dalveno.generic.workmanager;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.navigation.NavDeepLinkBuilder;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.helper.NotificationHelper;
import app.helper.UpdatePrefs;
import app.logging.AppLogger;
import app.util.CommonUtils;
import app.util.Preferences;

import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import noticeboard.service.NoticeBoardHasUpdateRequest;

public class NoticeWorker extends Worker {
    private Context context;

    public NoticeWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    /**
     * Error responses, and a null response, throw inside the try and are only printed. A
     * non-Boolean result is ignored.
     */
    private void handleNotice(ResponseEvent response) {
        try {
            if (response.getData() instanceof ErrorInfo) {
                throw new Exception();
            } else if (response.getData() instanceof Boolean) {
                Boolean data = (Boolean) response.getData();
                // A false answer returns before the update flag or any notification is touched.
                if (!CommonUtils.isTrue(data)) return;
                UpdatePrefs.setHasUpdate(this.context, true);
                long lastClickTimestamp = Preferences.getLong2(
                        context,
                        "notice_notification_click_timestamp",
                        0L
                );
                // 2 * 60 * 1000 = 120,000 ms. A click saved at time T blocks new notifications
                // until T + 120,000. The default of 0 counts as already expired.
                long cooldownPeriod = 2 * 60 * 1000;

                boolean isCooldownOver = (System.currentTimeMillis() - lastClickTimestamp) >= cooldownPeriod;

                // The same fixed id, 1001, is checked here and used to post below, so at most one
                // notice notification is shown at a time.
                boolean hasActiveNotification =
                        NotificationHelper.hasActiveNotification(
                                context,
                                1001
                        );

                if (!hasActiveNotification && isCooldownOver) {
                    Bundle bundle = new Bundle();
                    // This argument tells the notice list destination that it was opened from this
                    // notification.
                    bundle.putBoolean("clicked_from_notice_notification", true);
                    NavDeepLinkBuilder builder =
                            new NavDeepLinkBuilder(context)
                                    .setComponentName(HomeActivity.class)
                                    .setGraph(R.navigation.navigation_graph)
                                    .setDestination(R.id.dest_notice_list)
                                    .setArguments(bundle);
                    PendingIntent pendingIntent = builder.createPendingIntent();
                    int iconResourceId = R.drawable.logo_biz_motion;
                    NotificationCompat.Builder notificationBuilder =
                            new NotificationCompat.Builder(
                                    context,
                                    "NOTICE_BACKGROUND_PULLER"
                            )
                                    .setSmallIcon(iconResourceId)
                                    .setContentTitle(context.getString(R.string.app_name))
                                    .setContentText(context.getString(R.string.new_notice_available_notification))
                                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                                    .setContentIntent(pendingIntent)
                                    .setAutoCancel(true);
                    NotificationHelper.createNotificationChannel2(context);
                    NotificationManagerCompat.from(context)
                            .notify(1001, notificationBuilder.build());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @NonNull
    @Override

    public ListenableWorker.Result doWork() {
        AppLogger.log("doWork" + " in NoticeWorker");
        // The request's callback runs handleNotice. doWork returns success without waiting for
        // that callback.
        NoticeBoardHasUpdateRequest noticeBoardHasUpdateRequest = new NoticeBoardHasUpdateRequest(
                this.context,
                response -> handleNotice(response)
        );
        noticeBoardHasUpdateRequest.setProgressDialogVisibility(false);
        noticeBoardHasUpdateRequest.request();
        return ListenableWorker.Result.success();
    }
}
