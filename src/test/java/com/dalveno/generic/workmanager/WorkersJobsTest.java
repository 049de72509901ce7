package com.dalveno.generic.workmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.navigation.Navigation;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.TestDriver;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.dalveno.generic.AppForegroundTracker;
import com.dalveno.generic.AppHost;
import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.TestDalveNoApplication;
import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.receiver.LocationBroadcastReceiver;
import com.dalveno.generic.receiver.LocationProviderBroadcastReceiver;
import com.dalveno.generic.service.LocationMonitoringService;
import com.dalveno.generic.ui.BlankActivity;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.model.AppLogEntry;
import app.model.DeviceStatus;
import database.LocationDatabase;

/** The background work that the application and the home screen schedule, run under WorkManager's test driver against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WorkersJobsTest {

    @BeforeClass
    public static void workWaitsForTheTestDriver() {
        TestDalveNoApplication.workTestDriver = true;
    }

    @AfterClass
    public static void workRunsOnItsOwn() {
        TestDalveNoApplication.workTestDriver = false;
    }

    @Test
    public void noticeWorkerTellsOfAnUnseenNoticeAndItsNotificationOpensTheList() throws Exception {
        AppHost.server().put("noticeBoard", "{\"Title\":\"Visit plan deadline\",\"Announcement\":\"Plans are due on Friday.\","
                + "\"ValidFrom\":\"2024-01-01\",\"ValidTo\":\"2030-12-31\",\"Seen\":false,\"Active\":true}");
        due(AppHost.home("1001"), "notice_has_update");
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
            due(AppHost.home("1001"), "app_update_worker");
            AppHost.waitFor(() -> notification(n -> "New Update is available. Please check in setting page".equals(text(n))) != null);
        } finally {
            AppHost.server().put("organization", gson.toJson(organization));
        }
    }

    @Test
    public void logCleanupWorkerDeletesTheLogsOlderThanFiveDays() throws Exception {
        DalveNoApplication app = DalveNoApplication.getInstance();
        // the app writes its logs off the main thread, as Room asks
        ExecutorService io = Executors.newSingleThreadExecutor();
        io.submit(() -> app.getDatabase().appLogDao().insert(log("old", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(9)))).get();
        io.submit(() -> app.getDatabase().appLogDao().insert(log("new", System.currentTimeMillis()))).get();

        // the application schedules the cleanup daily from its start
        due(app, "LOG_CLEANUP_WORKER");

        AppHost.waitFor(() -> !logTags(app, io).contains("old"));
        assertTrue(logTags(app, io).contains("new"));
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
    public void locationBroadcastUploadsTheStoredPointsAsUserTrackingAndClearsThem() throws Exception {
        AppHost.home("1001");
        DalveNoApplication app = DalveNoApplication.getInstance();
        long time = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(7);
        storePoint(app, time);

        app.sendBroadcast(new Intent(app, LocationBroadcastReceiver.class));
        AppHost.waitFor(() -> new LocationDatabase(app).getLocations().isEmpty());
        Map<String, Object> sent = sentPoint(time);
        assertEquals("USER_TRACKING", sent.get("Event"));
        assertEquals(23.7461, sent.get("Latitude"));
        assertEquals(1001L, ((Number) ((Map<?, ?>) sent.get("User")).get("Id")).longValue());

        // a point stored while the upload is in flight is not sent, and stays for the next upload
        storePoint(app, time + 60000);
        LocationBroadcastReceiver receiver = new LocationBroadcastReceiver();
        receiver.onReceive(app, new Intent(app, LocationBroadcastReceiver.class));
        // the broadcast is kept open while its upload is in flight
        assertTrue(shadowOf(receiver).wentAsync());
        storePoint(app, time + 120000);
        AppHost.settle();
        assertTrue(sentPoint(time + 60000) != null);
        assertEquals(1, new LocationDatabase(app).getLocations().size());
        assertEquals(null, sentPoint(time + 120000));
    }

    @Test
    public void theAppComingToTheForegroundIsRecordedSo() throws Exception {
        DalveNoApplication app = DalveNoApplication.getInstance();
        // the process's lifecycle tells the tracker that the application registers, as on a device
        new AppForegroundTracker(app).onStart(ProcessLifecycleOwner.get());
        AppHost.waitFor(() -> statuses(app).stream().anyMatch(s -> Boolean.TRUE.equals(s.getAppInBackgroundStatusTrigger())));
        assertTrue(statuses(app).stream().filter(s -> Boolean.TRUE.equals(s.getAppInBackgroundStatusTrigger()))
                .allMatch(s -> Boolean.FALSE.equals(s.getAppInBackground())));
    }

    @Test
    public void locationBroadcastWithoutTheAddLocationResourceSendsNothing() throws Exception {
        AppHost.withoutResources(2, () -> {
            AppHost.home("1001");
            DalveNoApplication app = DalveNoApplication.getInstance();
            long time = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(11);
            storePoint(app, time);

            app.sendBroadcast(new Intent(app, LocationBroadcastReceiver.class));
            AppHost.settle();
            assertEquals(1, new LocationDatabase(app).getLocations().size());
            assertEquals(null, sentPoint(time));
        }, "ADD_LOCATION");
    }

    @Test
    public void watchdogRestartsTrackingForTheLoggedInUser() throws Exception {
        DalveNoApplication app = DalveNoApplication.getInstance();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.FOREGROUND_SERVICE_LOCATION);
        // home starts tracking and schedules its watchdog
        HomeActivity home = AppHost.home("1001");
        shadowOf(app).clearStartedServices();

        due(home, "location_watchdog_worker");
        AppHost.waitFor(() -> shadowOf(app).peekNextStartedService() != null);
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
        // the dashboard schedules the worker; its first run
        due(home, "dashboard_api");
        AppHost.waitFor(() -> toDoCount(home, "Vehicle Count") != null);
        int before = Integer.parseInt(toDoCount(home, "Vehicle Count"));
        AppHost.server().put("user-vehicle", "{\"userId\":1001,\"userName\":\"Rahim Uddin\",\"userCode\":\"1001\",\"vehicleType\":\"CAR\","
                + "\"registrationNumber\":\"BARISAL-GA-14-3300\",\"isPersonalVehicle\":true,\"status\":\"PENDING\"}");

        due(home, "dashboard_api");
        AppHost.waitFor(() -> String.valueOf(before + 1).equals(toDoCount(home, "Vehicle Count")));
    }

    /**
     * Tracking: home starts the location service (the app's location permissions allowed), the
     * service stores the fixes it gets, and a run of the location upload sends them to the stand-in.
     */
    @Test
    public void trackedLocationsAreSentByTheLocationUpload() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.FOREGROUND_SERVICE_LOCATION);
        HomeActivity home = AppHost.home("1001");
        Intent started = shadowOf(home.getApplication()).getNextStartedService();
        while (!LocationMonitoringService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(home.getApplication()).getNextStartedService();
        }
        LocationMonitoringService service = Robolectric.buildService(LocationMonitoringService.class, started).create().startCommand(0, 1).get();
        Field registered = LocationMonitoringService.class.getDeclaredField("locationCallback");
        registered.setAccessible(true);
        Location location = new Location(LocationManager.FUSED_PROVIDER);
        location.setLatitude(23.7925);
        location.setLongitude(90.4078);
        location.setTime(System.currentTimeMillis());
        ((LocationCallback) registered.get(service)).onLocationResult(LocationResult.create(List.of(location)));
        // the service stores the point off the main thread, as Room asks
        ExecutorService io = Executors.newSingleThreadExecutor();
        AppDatabase database = DalveNoApplication.getInstance().getDatabase();
        AppHost.waitFor(() -> count(io, database) > 0);

        // the upload home scheduled, its period over
        due(home, "LocationUploadWorker");
        AppHost.waitFor(() -> count(io, database) == 0);

        boolean sent = false;
        for (Map<String, Object> r : AppHost.server().records("location-tracking")) {
            for (Object point : (List<?>) r.get("points")) {
                sent |= Double.valueOf(23.7925).equals(((Map<?, ?>) point).get("latitude"))
                        && Double.valueOf(90.4078).equals(((Map<?, ?>) point).get("longitude"));
            }
        }
        assertTrue(sent);
        service.onDestroy();
    }

    /** The location points that wait for the upload. */
    private static int count(ExecutorService io, AppDatabase database) {
        try {
            return io.submit(() -> database.productRecordDao().count()).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Tells the test driver that the app's unique work of that name is due: its constraints met and, if periodic, its period. */
    private static void due(Context context, String name) throws Exception {
        WorkInfo work = WorkManager.getInstance(context).getWorkInfosForUniqueWork(name).get().get(0);
        TestDriver driver = WorkManagerTestInitHelper.getTestDriver(context);
        driver.setAllConstraintsMet(work.getId());
        if (work.getPeriodicityInfo() != null) driver.setPeriodDelayMet(work.getId());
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

    /** A tracked point in the device's location store, as the receiver reads it: its time in epoch milliseconds as text. */
    private static void storePoint(Context context, long time) {
        ContentValues point = new ContentValues();
        point.put("time", String.valueOf(time));
        point.put("latitude", 23.7461);
        point.put("longitude", 90.3742);
        SQLiteDatabase db = new LocationDatabase(context).getWritableDatabase();
        db.insert("location", null, point);
        db.close();
    }

    /** The point the stand-in keeps with that time, as the receiver formats it, or null. */
    private static Map<String, Object> sentPoint(long time) throws Exception {
        String formatted = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(time));
        return AppHost.server().records("location").stream()
                .filter(r -> formatted.equals(r.get("LocationTime"))).findFirst().orElse(null);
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

    /** The tags of the logs the app keeps, read off the main thread as Room asks. */
    private static List<String> logTags(DalveNoApplication app, ExecutorService io) {
        List<String> tags = new ArrayList<>();
        try {
            io.submit(() -> app.getDatabase().appLogDao().getPage(1000, 0).forEach(e -> tags.add(e.getLogTag()))).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return tags;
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
