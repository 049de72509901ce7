/*
 * Receives Firebase Cloud Messaging data messages and turns each one into a stored record plus a
 * tappable system notification. onMessageReceived copies Title, Body, Type and Id from the data
 * map into instance fields, and showNotification later reads messageId from those fields, so they
 * must be set before it runs. For APP_UPDATE messages the Payload JSON is parsed on a separate
 * thread into an OrganizationDTO, which is saved through UserPrefs. showNotification picks the tap
 * target from the type: notice details, training details, the notification screen or the home
 * activity. Refreshed tokens are passed to handleNewToken.
 */
package com.dalveno.generic.fcm;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.navigation.NavDeepLinkBuilder;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.NoticeBoardDTO;
import com.dalveno.generic.dto.OrganizationDTO;
import com.dalveno.generic.dto.TrainingDTO;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.model.VoucherRecord;

import java.util.Calendar;

import app.helper.UpdatePrefs;
import app.helper.UserPrefs;
import app.helper.NotificationHelper;

import org.json.JSONException;
import org.json.JSONObject;

import app.repository.ReminderRepository;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Set at the start of each onMessageReceived. cacheOrganization and showNotification read it,
     * so neither may run before a message has arrived.
     */
    private Context context;

    /**
     * Compared through CommonUtils.matches against the incoming Type value, both here and in
     * showNotification.
     */
    private final String appUpdateType = "APP_UPDATE";
    private final String noticeType = "NOTICE";
    private final String trainingType = "TRAINING";

    /**
     * Per-message state that each incoming message overwrites.
     */
    private String title;
    private String body;
    private String messageType;
    private String messageId;
    private String timestamp;

    /**
     * Worker whose doWork reports success at once without performing any task.
     */
    public static class MyWorker extends Worker {
        public MyWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
            super(context, workerParams);
        }

        @NonNull
        @Override
        public ListenableWorker.Result doWork() {
            return ListenableWorker.Result.success();
        }
    }
    /**
     *
     * @param remoteMessage firebase push notification {@link RemoteMessage} object
     */
    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        context = getApplicationContext();
        DalveNoApplication applicationContext = (DalveNoApplication) getApplication();
        ReminderRepository repository = ReminderRepository.getInstance(applicationContext.getDatabase());
        // A message with an empty data map is ignored entirely: no record is stored, no flag is
        // set and no notification is shown.
        if (!remoteMessage.getData().isEmpty()){
            title = remoteMessage.getData().get("Title");
            body = remoteMessage.getData().get("Body");
            messageType = remoteMessage.getData().get("Type");
            messageId = remoteMessage.getData().get("Id");
            // The time of receipt, formatted by DateUtils, is recorded; no sender-side time is
            // read.
            timestamp = DateUtils.formatIsoDateTime(Calendar.getInstance());
            if (CommonUtils.hasText(messageType) && CommonUtils.matches(messageType, appUpdateType)){
                String payload = remoteMessage.getData().get("Payload");
                if (payload != null) {
                    // Parsing runs on a plain background thread so this callback does not wait for
                    // it. The record and the notification below proceed whether or not parsing
                    // succeeds.
                    Thread thread = new Thread(() -> cacheOrganization(payload));
                    thread.start();
                }
            }
            // Set for every data message, not only for app updates.
            UpdatePrefs.setHasNotification(this, true);
            // The message is kept as a VoucherRecord, with the title in code, the body in holder
            // and the receipt time in expiry.
            VoucherRecord entity = new VoucherRecord();
            entity.setCode(title);
            entity.setHolder(body);
            entity.setExpiry(timestamp);
            repository.save(entity);
            showNotification(title, body, messageType);
        }
    }

    /**
     * parse the {@link OrganizationDTO} from the payload and store it
     * @param payload json string
     */
    private void cacheOrganization(String payload){
        try {
            JSONObject json = new JSONObject(payload);
            // getLong and getString throw JSONException when a key is missing, which abandons the
            // whole DTO so nothing is saved. A key that is present but fails its check only leaves
            // that field null.
            long id = json.getLong("Id");
            String organizationName = null;
            if (CommonUtils.hasText(json.getString("OrganizationName"))){
                organizationName = json.getString("OrganizationName");
            }
            String organizationCode = null;
            if (CommonUtils.hasText(json.getString("OrganizationCode"))){
                organizationCode = json.getString("OrganizationCode");
            }
            String androidAppVersion = null;
            if (CommonUtils.hasText(json.getString("AndroidAppVersion"))){
                androidAppVersion = json.getString("AndroidAppVersion");
            }
            String androidAppUrl = null;
            // The URL is kept only if CommonUtils.isValidUrl accepts it; otherwise null is stored.
            if (CommonUtils.isValidUrl(json.getString("AndroidAppUrl"))){
                androidAppUrl = json.getString("AndroidAppUrl");
            }
            String minimumAndroidAppVersion = null;
            if (CommonUtils.hasText(json.getString("MinimumAndroidAppVersion"))){
                minimumAndroidAppVersion = json.getString("MinimumAndroidAppVersion");
            }
            OrganizationDTO organizationDTO = new OrganizationDTO();
            organizationDTO.setId(id);
            organizationDTO.setName(organizationName);
            organizationDTO.setCode(organizationCode);
            organizationDTO.setAndroidAppUrl(androidAppUrl);
            organizationDTO.setAndroidAppVersion(androidAppVersion);
            organizationDTO.setMinimumAndroidAppVersion(minimumAndroidAppVersion);
            UserPrefs.saveOrganization(context, organizationDTO);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * show notification alert to device UI
     * @param title notification title
     * @param message notification body
     * @param type type of message
     */
    private void showNotification(String title, String message, String type){
        // From Android 12 (API 31) every PendingIntent must declare its mutability, so
        // FLAG_IMMUTABLE is added there, while older versions use FLAG_UPDATE_CURRENT alone.
        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            flag = PendingIntent.FLAG_UPDATE_CURRENT| PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = null;
        Bundle bundle;
        // Branches are tried in order, and a NOTICE or TRAINING type without an Id falls through
        // to the later ones. Example: Type NOTICE with Id 42 opens notice details with a
        // NoticeBoardDTO of id 42 under the key notice.
        if (CommonUtils.hasText(type) && CommonUtils.matches(type, noticeType) && CommonUtils.hasText(messageId)){
            bundle = new Bundle();
            NoticeBoardDTO dto = new NoticeBoardDTO();
            dto.setId(Long.valueOf(messageId));
            bundle.putSerializable("notice", dto);
            pendingIntent = new NavDeepLinkBuilder(context)
                    .setComponentName(HomeActivity.class)
                    .setGraph(R.navigation.navigation_graph)
                    .setDestination(R.id.dest_notice_details)
                    .setArguments(bundle)
                    .createTaskStackBuilder()
                    .getPendingIntent(0, flag);
        }else if (CommonUtils.hasText(type) && CommonUtils.matches(type, trainingType) && CommonUtils.hasText(messageId)){
            bundle = new Bundle();
            TrainingDTO dto = new TrainingDTO();
            dto.setId(Long.valueOf(messageId));
            // The argument key here is TRAINING, unlike the lowercase notice key above.
            bundle.putSerializable("TRAINING", dto);
            pendingIntent = new NavDeepLinkBuilder(context)
                    .setComponentName(HomeActivity.class)
                    .setGraph(R.navigation.navigation_graph)
                    .setDestination(R.id.dest_training_details)
                    .setArguments(bundle)
                    .createTaskStackBuilder()
                    .getPendingIntent(0, flag);
        }else if (CommonUtils.isValidUrl(type) || CommonUtils.isTrue(CommonUtils.hasText(type) && CommonUtils.matches(type, appUpdateType))){
            bundle = new Bundle();
            pendingIntent = new NavDeepLinkBuilder(context)
                    .setComponentName(HomeActivity.class)
                    .setGraph(R.navigation.navigation_graph)
                    .setDestination(R.id.dest_notification)
                    .setArguments(bundle)
                    .createTaskStackBuilder()
                    .getPendingIntent(0, flag);
        }else{
            // Fallback: start HomeActivity in a new task, clearing any task that already exists.
            Intent intent = new Intent(this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            pendingIntent = PendingIntent.getActivity(this,
                    0, intent, flag);
        }
        // Tapping fires the PendingIntent chosen above, and auto-cancel removes the notification
        // once it is tapped.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "NOTICE_BACKGROUND_PULLER")
                .setSmallIcon(R.drawable.logo_biz_motion)
                .setContentTitle(title)
                .setContentText(message)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                // Set the intent that will fire when the user taps the notification
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // Channel setup runs before each notify. On Android 8 and later, a notification posted to
        // a channel that does not exist is not shown.
        NotificationHelper.createNotificationChannel2(context);
        // The current time in milliseconds, truncated to int, serves as the notification id.
        // Successive notifications therefore get different ids and do not replace each other.
        notificationManager.notify((int) System.currentTimeMillis(), mBuilder.build());
    }
    @Override
    public void onNewToken(@NonNull String token) {
        handleNewToken(token);
    }
    private void handleNewToken(String token){

    }
}
