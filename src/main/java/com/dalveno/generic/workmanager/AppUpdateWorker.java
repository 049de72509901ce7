/*
 * Background worker that reloads the organization record for the saved organization code and
 * decides whether to post an app-update notification. The response is handled in onResult2, not in
 * doWork. Two version comparisons drive the decision. The fetched Android app version is compared
 * with the saved organization's version; when it is newer, the notification is re-armed. The
 * fetched version is also compared with a fixed version string, which decides whether an update
 * exists. A boolean preference records whether the notification was already shown, so it appears
 * once until a newer version arrives.
 */
package com.dalveno.generic.workmanager;

import android.app.PendingIntent;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.navigation.NavDeepLinkBuilder;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.helper.NotificationHelper;
import app.helper.UserPrefs;
import app.organization.OrganizationAppInfo;
import app.util.CommonUtils;
import app.util.Preferences;

import com.dalveno.generic.dto.OrganizationDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

public class AppUpdateWorker extends Worker implements RetrofitResponseListener {
    private Context context;

    public AppUpdateWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        // Passing the worker as the listener sends the organization response to onResult2. The
        // success result returned below does not depend on that response.
        RetrofitResponseListener listener = this;
        OrganizationAppInfo organizationAppInfo = new OrganizationAppInfo(context, listener);
        organizationAppInfo.setProgressDialogVisibility(false);
        String organizationCode = UserPrefs.getOrganizationCode(context);
        organizationAppInfo.loadOrganization(organizationCode);
        return ListenableWorker.Result.success();
    }

    @Override
    public void onResult2(ResponseEvent response) {
        if (response == null) return;
        int requestId = response.getRequestId();
        // Only responses whose request id matches OrganizationAppInfo.requestId are processed; any
        // other response is ignored.
        if (CommonUtils.isIntegerEqual(requestId, OrganizationAppInfo.requestId)) {
            try {
                if (response.getData() instanceof ErrorInfo) {
                    // Throwing sends error responses to the catch block, so the saved organization
                    // and the notification flag stay unchanged.
                    throw new Exception();
                }
                OrganizationDTO organizationDTO = (OrganizationDTO) response.getData();
                String latestVersion = organizationDTO.getAndroidAppVersion();
                OrganizationDTO availableOrg = UserPrefs.getOrganization(this.context);
                boolean isUpdated = false;
                // The default is false, so on the first run the notification can be shown.
                boolean isNotificationThrown = Preferences.getBoolean2(this.context,
                        "PREF_IS_NOTIFICATION_THROWN", false);
                // With no saved organization, isUpdated stays false and the stored flag is kept as
                // it is.
                if (availableOrg != null) {
                    String lastVersion = availableOrg.getAndroidAppVersion();
                    // The previous version is read here, before saveOrganization overwrites it.
                    // Only a compareVersions result of exactly 1 counts as newer. Example: if the
                    // stored flag is true and the result is 1, the flag is cleared and the
                    // notification may show again.
                    isUpdated = CommonUtils.compareVersions(latestVersion, lastVersion) == 1;
                }
                // A version newer than the stored one allows the notification to be shown again
                if (isUpdated) {
                    isNotificationThrown = false;
                }
                // The organization saved here becomes the baseline for the next run's isUpdated
                // comparison.
                UserPrefs.saveOrganization(this.context, organizationDTO);
                // Whether an update exists depends only on the fetched version compared with this
                // fixed string, not on the saved organization.
                boolean isUpdateAvailable = CommonUtils.compareVersions(latestVersion, "2.32.2") == 1;
                if (isUpdateAvailable && !isNotificationThrown) {
                    showUpdateNotification();
                    isNotificationThrown = true;
                }
                // The flag is written back on every processed response, even when its value did
                // not change.
                Preferences.putBoolean2(this.context, "PREF_IS_NOTIFICATION_THROWN", isNotificationThrown);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Builds a deep link that opens the dashboard destination inside HomeActivity's navigation
     * graph. The notification channel is created before notify is called.
     */
    private void showUpdateNotification() {
        NavDeepLinkBuilder builder = new NavDeepLinkBuilder(context)
                .setComponentName(HomeActivity.class)
                .setGraph(R.navigation.navigation_graph)
                .setDestination(R.id.dest_dashboard);
        PendingIntent pendingIntent = builder.createPendingIntent();
        int iconResourceId = R.drawable.ic_notification_important;
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "NOTICE_BACKGROUND_PULLER")
                .setSmallIcon(iconResourceId)
                .setContentTitle("Check Update")
                .setContentText("New Update is available. Please check in setting page")
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setVibrate(new long[]{0L, 1000L})
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        // The millisecond clock cast to int gives each notification its own id in practice, so a
        // new notification does not replace an earlier one.
        int notificationId = (int) System.currentTimeMillis();
        NotificationHelper.createNotificationChannel2(context);
        NotificationManagerCompat.from(context).notify(notificationId, notificationBuilder.build());
    }
}
