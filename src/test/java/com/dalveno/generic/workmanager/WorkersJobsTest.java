package com.dalveno.generic.workmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.navigation.Navigation;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.dalveno.generic.AppHost;
import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.model.AppLogEntry;

/** The background work that the application and the home screen schedule, run by WorkManager against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WorkersJobsTest {

    @Test
    public void noticeWorkerTellsOfAnUnseenNoticeAndItsNotificationOpensTheList() throws Exception {
        AppHost.server().put("noticeBoard", "{\"Title\":\"Visit plan deadline\",\"Announcement\":\"Plans are due on Friday.\","
                + "\"ValidFrom\":\"2024-01-01\",\"ValidTo\":\"2030-12-31\",\"Seen\":false,\"Active\":true}");
        AppHost.home("1001");
        AppHost.waitFor(() -> notification(n -> "New notice available".equals(text(n))) != null);

        HomeActivity opened = open(notification(n -> "New notice available".equals(text(n))));
        assertEquals(R.id.dest_notice_list, Navigation.findNavController(opened, R.id.my_nav_host_fragment).getCurrentDestination().getId());
        assertTrue(AppHost.shows(opened, "Visit plan deadline"));
    }

    @Test
    public void appUpdateWorkerFindsTheNewerVersionAndAsksForTheUpdate() throws Exception {
        Map<String, Object> organization = AppHost.server().records("organization").get(0);
        Gson gson = new Gson();
        Map<String, Object> newer = new java.util.HashMap<>(organization);
        newer.put("AndroidAppVersion", "2.33.0");
        AppHost.server().put("organization", gson.toJson(newer));
        try {
            AppHost.home("1001");
            AppHost.waitFor(() -> notification(n -> "New Update is available. Please check in setting page".equals(text(n))) != null);
        } finally {
            AppHost.server().put("organization", gson.toJson(organization));
        }
    }

    @Test
    public void logCleanupWorkerDeletesTheLogsOlderThanFiveDays() throws Exception {
        AppHost.home("1001");
        DalveNoApplication app = DalveNoApplication.getInstance();
        // the app writes its logs off the main thread, as Room asks
        ExecutorService io = Executors.newSingleThreadExecutor();
        io.submit(() -> app.getDatabase().appLogDao().insert(log("old", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(9)))).get();
        io.submit(() -> app.getDatabase().appLogDao().insert(log("new", System.currentTimeMillis()))).get();

        OneTimeWorkRequest cleanup = new OneTimeWorkRequest.Builder(LogCleanupWorker.class).build();
        WorkManager.getInstance(app).enqueue(cleanup);
        AppHost.waitFor(() -> finished(app, cleanup.getId()));

        List<String> left = new ArrayList<>();
        io.submit(() -> app.getDatabase().appLogDao().getPage(1000, 0).forEach(e -> left.add(e.getLogTag()))).get();
        assertTrue(left.contains("new"));
        assertTrue(!left.contains("old"));
    }

    private static AppLogEntry log(String tag, long time) {
        AppLogEntry entry = new AppLogEntry();
        entry.setLogTag(tag);
        entry.setLogInfo(tag + " entry");
        entry.setTimeOfLog(new Date(time));
        return entry;
    }

    private static boolean finished(Context context, UUID id) {
        try {
            return WorkManager.getInstance(context).getWorkInfoById(id).get().getState() == WorkInfo.State.SUCCEEDED;
        } catch (Exception e) {
            return false;
        }
    }

    private static String text(Notification n) {
        CharSequence text = shadowOf(n).getContentText();
        return text == null ? null : text.toString();
    }

    private static Notification notification(java.util.function.Predicate<Notification> which) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications().stream().filter(which).findFirst().orElse(null);
    }

    /** Opens the notification's screen as the user's tap would. */
    private static HomeActivity open(Notification notification) {
        Intent[] intents = shadowOf(notification.contentIntent).getSavedIntents();
        HomeActivity opened = Robolectric.buildActivity(HomeActivity.class, intents[intents.length - 1]).setup().get();
        AppHost.settle();
        return opened;
    }
}
