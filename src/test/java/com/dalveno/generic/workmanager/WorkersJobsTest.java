package com.dalveno.generic.workmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.dalveno.generic.AppHost;
import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.receiver.LocationProviderBroadcastReceiver;
import com.dalveno.generic.service.LocationMonitoringService;
import com.dalveno.generic.ui.BlankActivity;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.model.AppLogEntry;
import app.model.DeviceStatus;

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

    @Test
    public void bootCompletedRestartsTrackingAndItsWorkForTheLoggedInUser() throws Exception {
        AppHost.logIn("1001", "secret");
        DalveNoApplication app = DalveNoApplication.getInstance();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.FOREGROUND_SERVICE_LOCATION);
        shadowOf(app).clearStartedServices();
        assertTrue(!unique(app, "LocationUploadWorker"));

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        AppHost.waitFor(() -> unique(app, "LocationUploadWorker") && unique(app, "location_watchdog_worker"));
        assertEquals(LocationMonitoringService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void bootCompletedWithNobodyLoggedInStartsNothing() {
        DalveNoApplication app = DalveNoApplication.getInstance();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.FOREGROUND_SERVICE_LOCATION);

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        AppHost.settle();
        assertTrue(!unique(app, "LocationUploadWorker") && !unique(app, "location_watchdog_worker"));
        assertEquals(null, shadowOf(app).getNextStartedService());
    }

    @Test
    public void gpsTurnedOffIsRecordedAndTheWarningOpens() throws Exception {
        DalveNoApplication app = DalveNoApplication.getInstance();
        // the host tells the receivers of the change, as Android does
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        AppHost.waitFor(() -> statuses(app).stream().anyMatch(s -> Boolean.TRUE.equals(s.getGpsStatusTrigger()) && Boolean.FALSE.equals(s.getGpsStatus())));
        assertEquals(BlankActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void locationProviderReceiverWarnsThatGpsIsOff() {
        DalveNoApplication app = DalveNoApplication.getInstance();
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Intent changed = new Intent(LocationManager.PROVIDERS_CHANGED_ACTION);
        BroadcastReceiver receiver = shadowOf(app).getReceiversForIntent(changed).stream()
                .filter(r -> r instanceof LocationProviderBroadcastReceiver).findFirst().orElseThrow(AssertionError::new);

        receiver.onReceive(app, changed);
        Robolectric.buildActivity(BlankActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        TextView warning = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("GPS is turned off. Please turn it on to use Everest.", warning.getText().toString());
    }

    @Test
    public void networkLostIsRecordedOnce() throws Exception {
        DalveNoApplication app = DalveNoApplication.getInstance();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppHost.waitFor(() -> offline(app) == 1);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppHost.settle();
        assertEquals(1, offline(app));
    }

    @Test
    public void watchdogRestartsTrackingForTheLoggedInUser() throws Exception {
        AppHost.logIn("1001", "secret");
        DalveNoApplication app = DalveNoApplication.getInstance();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.FOREGROUND_SERVICE_LOCATION);
        shadowOf(app).clearStartedServices();

        OneTimeWorkRequest watchdog = new OneTimeWorkRequest.Builder(LocationServiceWatchdogWorker.class).build();
        WorkManager.getInstance(app).enqueue(watchdog);
        AppHost.waitFor(() -> finished(app, watchdog.getId()));
        assertEquals(LocationMonitoringService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void watchdogWithNobodyLoggedInStartsNothing() {
        DalveNoApplication app = DalveNoApplication.getInstance();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.FOREGROUND_SERVICE_LOCATION);

        OneTimeWorkRequest watchdog = new OneTimeWorkRequest.Builder(LocationServiceWatchdogWorker.class).build();
        WorkManager.getInstance(app).enqueue(watchdog);
        AppHost.waitFor(() -> finished(app, watchdog.getId()));
        assertEquals(null, shadowOf(app).getNextStartedService());
    }

    @Test
    public void dashboardWorkerCountsTheTeamsPendingVehicleRequests() throws Exception {
        HomeActivity home = AppHost.home("1000");
        AppHost.step(home, "tap:Later");
        // the count the dashboard's own run of the worker left
        AppHost.waitFor(() -> toDoCount(home, "Vehicle Count") != null);
        int before = Integer.parseInt(toDoCount(home, "Vehicle Count"));
        AppHost.server().put("user-vehicle", "{\"userId\":1001,\"userName\":\"Rahim Uddin\",\"userCode\":\"1001\",\"vehicleType\":\"CAR\","
                + "\"registrationNumber\":\"BARISAL-GA-14-3300\",\"isPersonalVehicle\":true,\"status\":\"PENDING\"}");

        OneTimeWorkRequest counts = new OneTimeWorkRequest.Builder(DashboardApiWorker.class).build();
        WorkManager.getInstance(home).enqueue(counts);
        AppHost.waitFor(() -> finished(home, counts.getId()) && String.valueOf(before + 1).equals(toDoCount(home, "Vehicle Count")));
    }

    /** The count that the dashboard's to-do entry with that title shows, or null while it shows none. */
    private static String toDoCount(HomeActivity home, String title) {
        ViewGroup toDo = home.findViewById(R.id.ll_pending_todo_list);
        for (int i = 0; toDo != null && i < toDo.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collectTexts(toDo.getChildAt(i), texts);
            if (texts.remove(title) && !texts.isEmpty()) return texts.get(0);
        }
        return null;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString().trim());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
    }

    private static boolean unique(Context context, String name) {
        try {
            return !WorkManager.getInstance(context).getWorkInfosForUniqueWork(name).get().isEmpty();
        } catch (Exception e) {
            return false;
        }
    }

    private static long offline(DalveNoApplication app) {
        return statuses(app).stream().filter(s -> Boolean.TRUE.equals(s.getInternetStatusTrigger()) && Boolean.FALSE.equals(s.getInternetStatus())).count();
    }

    /** The device states the app recorded, read off the main thread as Room asks. */
    private static List<DeviceStatus> statuses(DalveNoApplication app) {
        ExecutorService io = Executors.newSingleThreadExecutor();
        try {
            return io.submit(() -> app.getDatabase().deviceStatusDao().getPage(1000, 0)).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        } finally {
            io.shutdown();
        }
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
