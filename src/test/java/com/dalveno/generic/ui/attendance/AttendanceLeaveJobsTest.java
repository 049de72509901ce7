package com.dalveno.generic.ui.attendance;

import static com.dalveno.generic.ui.doctor.DoctorJobsTest.listShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AttendanceDetailBinding;
import app.util.DateUtils;

import com.dalveno.generic.AppHost;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The jobs of attendance, leave and weekends, from home as the user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceLeaveJobsTest {

    /** Opens the leave request form from home: More, Leave, the add button. */
    private static HomeActivity leaveRequest(String user) throws Exception {
        HomeActivity home = home(user);
        AppHost.step(home, "tap:More");
        AppHost.step(home, "tap:Leave");
        AppHost.step(home, "tap:@fab");
        return home;
    }

    /** Home as the user, past the questions of the dashboard (a new notice, the attendance). */
    private static HomeActivity home(String user) throws Exception {
        HomeActivity home = AppHost.home(user);
        answerLater(home);
        return home;
    }

    public static void answerLater(HomeActivity home) {
        for (Dialog dialog = ShadowDialog.getLatestDialog(); dialog != null && dialog.isShowing(); dialog = ShadowDialog.getLatestDialog()) {
            AppHost.step(home, dialog instanceof AlertDialog && ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE)
                    .getText().toString().equals("No") ? "tap:No" : "tap:Later");
        }
    }

    private static void requestLeave(HomeActivity home, String note) {
        AppHost.step(home, "pick:Sick Leave");
        AppHost.step(home, "tap:-");
        AppHost.step(home, "tap:OK");
        AppHost.step(home, "tap:-");
        AppHost.step(home, "tap:OK");
        AppHost.step(home, "type:@input_field=" + note);
        AppHost.step(home, "tap:Submit");
    }

    @Test
    public void leaveRequestIsStoredAndListed() throws Exception {
        HomeActivity home = leaveRequest("1001");
        requestLeave(home, "Fever");

        assertEquals("PENDING", status(leave("Fever")));
        AppHost.step(home, "tap:OK");
        assertTrue(AppHost.shows(home, "Leave type: Sick Leave"));
        assertTrue(AppHost.shows(home, "Pending"));
        // the leave's last day under its label
        assertTrue(AppHost.shows(home, "End date"));
    }

    @Test
    public void managerApprovesTheLeaveWaitingForApproval() throws Exception {
        requestLeave(leaveRequest("1001"), "Wedding");

        HomeActivity home = home("1000");
        AppHost.step(home, "tap:Leave");
        AppHost.step(home, "tap:Rahim Uddin - 1001");
        AppHost.step(home, "tap:Approve");

        assertEquals("APPROVED", status(leave("Wedding")));
        // the officer's details of the leave name who approved it, and when
        HomeActivity own = home("1001");
        AppHost.step(own, "tap:More");
        AppHost.step(own, "tap:Leave");
        AppHost.step(own, "tap:Leave type: Sick Leave");
        assertTrue(AppHost.shows(own, "Approval list"));
        assertTrue(AppHost.shows(own, "Karim Chowdhury (1000), Zonal Manager, " + DateUtils.formatDateTime12Parsed((String) leave("Wedding").get("ApprovedAt"))));
    }

    @Test
    public void leaveRequestWithoutTypeGivesItsMessageAndSendsNothing() throws Exception {
        HomeActivity home = leaveRequest("1001");
        int before = AppHost.server().records("userLeave").size();
        AppHost.step(home, "type:@input_field=No type");
        AppHost.step(home, "tap:Submit");

        assertEquals("Please select the leave type", ShadowToast.getTextOfLatestToast());
        assertEquals(before, AppHost.server().records("userLeave").size());
    }

    @Test
    public void managerRejectsTheLeaveWaitingForApproval() throws Exception {
        requestLeave(leaveRequest("1001"), "Trip");

        HomeActivity home = home("1000");
        AppHost.step(home, "tap:Leave");
        AppHost.step(home, "tap:Rahim Uddin - 1001");
        AppHost.step(home, "tap:Reject");

        assertEquals("REJECTED", status(leave("Trip")));
    }

    /** Leave: the user opens an own pending leave from the list and edits its reason; the stand-in keeps it. */
    @Test
    public void ownPendingLeaveOpensItsDetailsAndIsEdited() throws Exception {
        AppHost.server().put("leaveType", "{\"Name\":\"Study Leave\",\"Active\":true}");
        HomeActivity home = leaveRequest("1001");
        AppHost.step(home, "pick:Study Leave");
        AppHost.step(home, "tap:-");
        AppHost.step(home, "tap:OK");
        AppHost.step(home, "tap:-");
        AppHost.step(home, "tap:OK");
        AppHost.step(home, "type:@input_field=Course");
        AppHost.step(home, "tap:Submit");
        AppHost.step(home, "tap:OK");
        Object id = leave("Course").get("Id");

        AppHost.step(home, "tap:Leave type: Study Leave");
        assertEquals(R.id.dest_leave_details, destination(home).getId());
        assertTrue(AppHost.shows(home, "Duration: 1"));
        assertTrue(AppHost.shows(home, "End date"));
        assertTrue(AppHost.shows(home, "Description"));
        AppHost.step(home, "tap:Edit");
        assertEquals(R.id.dest_leave_request, destination(home).getId());
        // the filled reason keeps its word above it
        assertEquals("Description", String.valueOf(((TextInputLayout) home.findViewById(R.id.input_field).getParent().getParent()).getHint()));
        AppHost.step(home, "type:@input_field=Course and exam");
        AppHost.step(home, "tap:Submit");

        assertEquals("Updated successfully", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(id, leave("Course and exam").get("Id"));
        assertEquals("Study Leave", ((Map<?, ?>) leave("Course and exam").get("LeaveType")).get("Name"));
        // back on the details, which show the new reason
        AppHost.step(home, "tap:OK");
        assertEquals(R.id.dest_leave_details, destination(home).getId());
        assertTrue(AppHost.shows(home, "Course and exam"));
    }

    @Test
    public void ownAttendanceListOpensFromTheReportMenu() throws Exception {
        AppHost.server().put("attendance", "{\"User\":{\"Id\":1001,\"Name\":\"Rahim Uddin\",\"Code\":\"1001\"},"
                + "\"CreatedBy\":{\"Id\":1001,\"Name\":\"Rahim Uddin\",\"Code\":\"1001\"},\"AttendanceType\":\"OUT\",\"IsApproved\":true}");
        HomeActivity home = home("1001");
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Attendance");

        assertEquals(R.id.dest_attendance_monthly_report, destination(home).getId());
        assertTrue(shown(home) instanceof AttendanceListFragment);
        assertTrue(AppHost.shows(home, "OUT"));
        assertTrue(AppHost.shows(home, "Approved"));
        // the shift and the type under their labels
        assertTrue(AppHost.shows(home, "Shift"));
        assertTrue(AppHost.shows(home, "Type"));
    }

    @Test
    public void weekendRequestListOffersTheAddButtonOnTheOwnRequests() throws Exception {
        HomeActivity home = home("1001");
        AppHost.step(home, "tap:More");
        scrollTo(home, "Weekend Request");
        AppHost.step(home, "tap:Weekend Request");
        AppHost.step(home, "tap:@fab");

        assertEquals(R.id.dest_weekend_request_add, destination(home).getId());
    }

    /**
     * Attendance from home: the dashboard's question, a fix of the device, check in with a
     * comment; it reaches the stand-in, shows in the own list and its details, and the manager
     * approves it from the team's list.
     */
    @Test
    public void attendanceGivenFromHomeIsStoredAndListed() throws Exception {
        HomeActivity home = attendanceScreen();
        AppHost.step(home, "fix:23.7461,90.3742");
        AppHost.step(home, "tap:Check in");
        AppHost.step(home, "type:=At the office");
        AppHost.step(home, "tap:OK");

        Map<String, Object> stored = attendance("At the office");
        assertEquals("IN", stored.get("AttendanceType"));
        assertEquals(23.7461, stored.get("Latitude"));
        answerLater(home);
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Attendance");
        assertTrue(AppHost.shows(home, "IN"));
        AppHost.step(home, "tap:Pending");
        assertEquals(R.id.dest_attendance_details, destination(home).getId());
        assertTrue(AppHost.shows(home, "Type: IN"));
        assertTrue(AppHost.shows(home, "Shift: Day Shift"));
        assertTrue(AppHost.shows(home, "At the office"));
        // the comment under its label; no selfie was asked, and the details say so
        assertTrue(AppHost.shows(home, "Comment"));
        assertTrue(AppHost.shows(home, "No selfie"));

        HomeActivity manager = home("1000");
        AppHost.step(manager, "tap:Report");
        AppHost.step(manager, "tap:Team Attendance");
        AppHost.step(manager, "tap:Rahim Uddin - 1001");
        AppHost.step(manager, "tap:Approve");
        assertEquals(Boolean.TRUE, attendance("At the office").get("IsApproved"));
    }

    /**
     * Attendance where the organisation asks a selfie for the check-in: the app's camera path
     * starts the device's camera app, which saves the picture where the app asked; the selfie
     * goes to the stand-in with the attendance.
     */
    @Test
    public void attendanceWithTheSelfieTheSettingAsksFor() throws Exception {
        Map<String, Object> settings = null;
        for (Map<String, Object> r : AppHost.server().records("organizationSettings")) {
            if ("USER_ATTENDANCE".equals(r.get("ModuleName"))) settings = r;
        }
        String before = new Gson().toJson(settings);
        AppHost.server().put("organizationSettings", before.replace(
                "\"IMAGE_REQUIRED_FOR_ATTENDANCE_IN\",\"Value\":\"false\"", "\"IMAGE_REQUIRED_FOR_ATTENDANCE_IN\",\"Value\":\"true\""));
        try {
            HomeActivity home = attendanceScreen();
            AppHost.cameraApp(home);
            AppHost.step(home, "fix:23.7461,90.3742");
            AppHost.step(home, "tap:Check in");
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(home).peekNextStartedActivityForResult().intent.getAction());
            AppHost.step(home, "camera");
            AppHost.step(home, "type:=With a selfie");
            AppHost.step(home, "tap:OK");

            Map<String, Object> stored = attendance("With a selfie");
            assertEquals("IN", stored.get("AttendanceType"));
            // the stand-in keeps the picture's bytes as a file and the attendance names it
            assertTrue(String.valueOf(stored.get("SelfieImage")).contains("/files/"));
        } finally {
            AppHost.server().put("organizationSettings", before);
        }
    }

    /**
     * Attendance summary (manager): the markets of the manager and the team, each
     * with its users and how many gave an attendance today, and the total.
     */
    @Test
    public void attendanceSummaryCountsTodaysAttendanceByMarket() throws Exception {
        AppHost.server().put("attendance", "{\"User\":{\"Id\":1001,\"Name\":\"Rahim Uddin\",\"Code\":\"1001\"},"
                + "\"CreatedBy\":{\"Id\":1001},\"AttendanceType\":\"IN\",\"AttendanceTime\":\"" + LocalDate.now() + "T09:05:00\",\"Active\":true}");
        HomeActivity home = home("1000");
        // its menu item is built by ReportMenuBuilder, which no screen calls: opened by its destination
        Navigation.findNavController(home, R.id.my_nav_host_fragment).navigate(R.id.dest_attendance_summary);
        AppHost.settle();

        assertEquals(R.id.dest_attendance_summary, destination(home).getId());
        assertTrue(AppHost.shows(home, "Dhanmondi - T-DHN"));
        assertTrue(AppHost.shows(home, "Mirpur - T-MRP"));
        // the manager's zone and the officer's two markets: three users, the officer's two attended
        assertEquals(List.of("Total", "3", "2"), rowTexts(home, "Total"));
        // the columns under their labels
        assertEquals(List.of("Market", "Users", "Attended"), rowTexts(home, "Attended"));
    }

    /**
     * Profile: the user updates the own attendance location from the profile's menu with the
     * device's fix; the stand-in keeps it on the user.
     */
    @Test
    public void attendanceLocationIsUpdatedFromTheProfile() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeActivity home = home("1001");
        AppHost.step(home, "tap:More");
        scrollTo(home, "Profile Info");
        AppHost.step(home, "tap:Profile Info");
        AppHost.step(home, "tap:Update User Location");
        assertEquals(R.id.dest_update_attendance_location, destination(home).getId());
        AppHost.step(home, "fix:23.7519,90.3911");
        AppHost.step(home, "tap:Update location");

        Map<?, ?> stored = null;
        for (Map<String, Object> r : AppHost.server().records("user")) {
            if ("1001".equals(String.valueOf(r.get("Code")))) stored = (Map<?, ?>) r.get("AttendanceLocation");
        }
        assertEquals(23.7519, stored.get("Latitude"));
        assertEquals(90.3911, stored.get("Longitude"));
    }

    /** Profile: without a fix of the device the location update gives its message and sends nothing. */
    @Test
    public void attendanceLocationWithoutAFixGivesItsMessageAndSendsNothing() throws Exception {
        HomeActivity home = home("1001");
        AppHost.step(home, "tap:More");
        scrollTo(home, "Profile Info");
        AppHost.step(home, "tap:Profile Info");
        AppHost.step(home, "tap:Update User Location");
        String before = String.valueOf(AppHost.server().records("user"));
        AppHost.step(home, "tap:Update location");

        assertEquals("Your location is not available yet", ShadowToast.getTextOfLatestToast());
        assertEquals(before, String.valueOf(AppHost.server().records("user")));
    }

    /**
     * Tracking (manager): a team member's location timeline of today opens from the member's
     * details; its filter offers the devices of the member's tracked points at the stand-in.
     */
    @Test
    public void teamMembersTimelineOffersTheTrackedDevices() throws Exception {
        AppHost.server().put("location-tracking", "{\"userId\":1001,\"imei\":\"35-TL-1001\",\"deviceModel\":\"Timeline Phone\","
                + "\"points\":[{\"latitude\":23.7801,\"longitude\":90.4102,\"locationTime\":\"" + LocalDate.now() + "T10:15:00.000\"}]}");
        HomeActivity home = home("1000");
        AppHost.step(home, "tap:More");
        scrollTo(home, "Field Force");
        AppHost.step(home, "tap:Field Force");
        AppHost.step(home, "tap:Rahim Uddin");
        AppHost.step(home, "tap:Tracking");
        assertEquals(R.id.dest_user_location_timeline, destination(home).getId());

        AppHost.step(home, "tap:Filter");
        ArrayList<View> devices = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(devices, "Timeline Phone", View.FIND_VIEWS_WITH_TEXT);
        assertFalse(devices.isEmpty());
        // the filter's day under its label
        devices.clear();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(devices, "Date", View.FIND_VIEWS_WITH_TEXT);
        assertFalse(devices.isEmpty());
    }

    /**
     * Location: the own attendance's details open the map of where it was given; the map is
     * placed at the attendance's coordinates at the stand-in.
     */
    @Test
    public void attendanceDetailsOpenTheMapOfItsLocation() throws Exception {
        AppHost.server().put("attendance", "{\"User\":{\"Id\":1001,\"Name\":\"Rahim Uddin\",\"Code\":\"1001\"},"
                + "\"CreatedBy\":{\"Id\":1001},\"AttendanceType\":\"IN\",\"AttendanceTime\":\"" + LocalDate.now() + "T06:07:00\","
                + "\"Latitude\":23.7333,\"Longitude\":90.3999,\"Active\":true}");
        HomeActivity home = home("1001");
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Attendance");
        AppHost.step(home, "tap:06:07 AM");
        assertEquals(R.id.dest_attendance_details, destination(home).getId());
        // the map button of the details (an icon without text or id)
        AppHost.press(((AttendanceDetailBinding) DataBindingUtil.getBinding(shown(home).requireView())).checkOut);
        AppHost.settle();

        assertEquals(R.id.dest_map, destination(home).getId());
        assertTrue(shown(home) instanceof com.dalveno.generic.ui.location.ViewLocationFragment);
        Fragment map = shown(home).getChildFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals(23.7333, map.requireArguments().getDouble("LATITUDE"), 0);
        assertEquals(90.3999, map.requireArguments().getDouble("LONGITUDE"), 0);
    }

    @Test
    public void rejectedAttendanceDetailsShowWhoRejectedIt() throws Exception {
        AppHost.server().put("attendance", "{\"User\":{\"Id\":1001,\"Name\":\"Rahim Uddin\",\"Code\":\"1001\"},"
                + "\"CreatedBy\":{\"Id\":1001},\"AttendanceType\":\"IN\",\"AttendanceTime\":\"" + LocalDate.now() + "T06:09:00\","
                + "\"IsApproved\":false,\"ApprovedBy\":{\"Id\":1000,\"Name\":\"Karim Chowdhury\"},\"Active\":true}");
        HomeActivity home = home("1001");
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Attendance");
        AppHost.step(home, "tap:06:09 AM");
        assertEquals(R.id.dest_attendance_details, destination(home).getId());
        assertTrue(AppHost.shows(home, "Rejected by: Karim Chowdhury"));
    }

    /**
     * Tracking where the role may view locations but not monitor the team: the member's menu opens
     * the tracking map of today with the point that the member's device uploaded.
     */
    @Test
    public void trackingMapOpensFromTheMembersMenuWithTheMembersUploadedPoint() throws Exception {
        AppHost.home("1001");
        app.model.ProductRecord fix = new app.model.ProductRecord();
        fix.setCustomerId(System.currentTimeMillis());
        fix.setWidth(23.7311);
        fix.setHeight(90.4125);
        // uploaded as LocationUploadTask uploads the stored fixes
        app.helper.ApiClientFactory.getPBaseService(RuntimeEnvironment.getApplication()).create(app.api.LocationTrackingApi.class)
                .addTrackingPoints(app.mapper.LocationRequestMapper.toLocationRequest(RuntimeEnvironment.getApplication(), List.of(fix), null)).execute();
        AppHost.withoutResources(1, () -> {
            HomeActivity home = home("1000");
            AppHost.step(home, "tap:More");
            scrollTo(home, "Field Force");
            AppHost.step(home, "tap:Field Force");
            AppHost.step(home, "tap:Rahim Uddin");
            AppHost.step(home, "tap:Tracking");

            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(com.dalveno.generic.ui.tracking.TrackingMapActivity.class.getName(), started.getComponent().getClassName());
            Activity map = Robolectric.buildActivity(com.dalveno.generic.ui.tracking.TrackingMapActivity.class, started).setup().get();
            AppHost.settle();
            // the map's markers need Google Play services; the points it would draw:
            Field points = map.getClass().getDeclaredField("trackingLocations");
            points.setAccessible(true);
            assertTrue(((List<com.dalveno.generic.dto.TrackingLocationDTO>) points.get(map)).stream().anyMatch(p -> p.getLatitude() == 23.7311));
        }, "MONITOR_TEAM_TRACKING");
    }

    /** The texts of the row that shows the text, in order. */
    private static List<String> rowTexts(HomeActivity home, String text) {
        ArrayList<View> views = new ArrayList<>();
        home.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        ViewGroup row = (ViewGroup) views.get(views.size() - 1).getParent();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof TextView) texts.add(((TextView) row.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    /**
     * Field force (manager): the list opens from More with the team's users that the sync saved
     * (1001 is under 1000; 1003 is under another manager), and a member opens the member's details
     * with the member's menu.
     */
    @Test
    public void fieldForceListShowsTheTeamAndAMembersDetails() throws Exception {
        HomeActivity home = home("1000");
        AppHost.step(home, "tap:More");
        scrollTo(home, "Field Force");
        AppHost.step(home, "tap:Field Force");

        assertEquals(R.id.dest_field_force_list, destination(home).getId());
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertTrue(AppHost.shows(home, "Rahim Uddin"));
        assertFalse(AppHost.shows(home, "Nasir Ahmed"));
        assertFalse(AppHost.shows(home, "Jamal Hossain"));

        AppHost.step(home, "tap:Rahim Uddin");
        assertEquals(R.id.dest_field_force_details, destination(home).getId());
        assertTrue(AppHost.shows(home, "Rahim Uddin"));
        assertTrue(AppHost.shows(home, "Tour Plan"));
    }

    /**
     * The attendance screen as user 1001 reaches it: home, with the app's permissions allowed,
     * OK to the dashboard's attendance question (No to a new notice), on the day shift.
     */
    private static HomeActivity attendanceScreen() throws Exception {
        AppHost.server().put("dailyShift", "{\"Name\":\"Day Shift\",\"StartTime\":\"09:00\",\"EndTime\":\"17:00\",\"Active\":true}");
        HomeActivity home = AppHost.home("1001");
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.CAMERA);
        for (Dialog dialog = ShadowDialog.getLatestDialog(); dialog != null && dialog.isShowing(); dialog = ShadowDialog.getLatestDialog()) {
            AppHost.step(home, dialog instanceof AlertDialog && ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE)
                    .getText().toString().equals("No") ? "tap:No" : "tap:OK");
        }
        assertEquals(R.id.dest_attendance_add, destination(home).getId());
        if (AppHost.shows(home, "Day Shift")) {
            AppHost.step(home, "tap:Day Shift");
        }
        return home;
    }

    private static Map<String, Object> attendance(String note) throws Exception {
        for (Map<String, Object> r : AppHost.server().records("attendance")) {
            if (note.equals(r.get("Note"))) return r;
        }
        throw new AssertionError("no attendance " + note);
    }

    /**
     * Weekend: the manager opens a weekend request of the team, edits its days on the weekend
     * form and saves; the stand-in keeps the new days and the details show them.
     */
    @Test
    public void weekendRequestEditedOnTheWeekendFormIsSavedAndShown() throws Exception {
        LocalDate from = LocalDate.now().withDayOfMonth(10);
        long id = weekendRequest(from);
        HomeActivity home = teamWeekendRequest(from);
        AppHost.step(home, "tap:Edit");
        assertEquals(R.id.dest_weekend_add, destination(home).getId());
        touch(box(home, "Saturday"));
        AppHost.step(home, "tap:Submit");
        AppHost.step(home, "tap:OK");

        assertEquals(List.of("FRIDAY", "SATURDAY"), weekend(id).get("DayList"));
        assertEquals(R.id.dest_weekend_details, destination(home).getId());
        assertTrue(AppHost.shows(home, "Saturday"));
        assertTrue(AppHost.shows(home, "Friday"));
    }

    /**
     * Weekend: an officer (a role with weekend requests, not monthly ones) asks a day on the weekend
     * form, and the officer's manager approves it from its details.
     */
    @Test
    public void managerApprovesTheWeekendRequest() throws Exception {
        HomeActivity home = home("1005");
        AppHost.step(home, "tap:More");
        scrollTo(home, "Weekend");
        AppHost.step(home, "tap:Weekend");
        AppHost.step(home, "tap:@fab");
        AppHost.step(home, "check:Wednesday");
        AppHost.step(home, "tap:Submit");
        home = home("1004");
        AppHost.step(home, "tap:Report");
        scrollTo(home, "Team Weekend");
        AppHost.step(home, "tap:Team Weekend");
        AppHost.step(home, "tap:Weekend days: Wednesday");
        AppHost.step(home, "tap:Approve");

        List<Map<String, Object>> stored = AppHost.server().records("weekend");
        assertEquals(Boolean.TRUE, stored.get(stored.size() - 1).get("IsApproved"));
    }

    /**
     * Weekend (a role with weekend requests, not monthly ones): the user asks a weekend day on the
     * weekend form from the own weekend list; the stand-in keeps it and the list and its details show it.
     */
    @Test
    public void weekendRequestMadeOnTheWeekendFormIsSavedListedAndShown() throws Exception {
        AppHost.withoutResources(1, () -> {
            HomeActivity home = home("1000");
            AppHost.step(home, "tap:More");
            scrollTo(home, "Weekend");
            AppHost.step(home, "tap:Weekend");
            assertEquals(R.id.dest_weekend_request_list, destination(home).getId());
            AppHost.step(home, "tap:@fab");
            assertEquals(R.id.dest_weekend_add, destination(home).getId());
            touch(box(home, "Thursday"));
            AppHost.step(home, "tap:Submit");

            Map<String, Object> stored = null;
            for (Map<String, Object> r : AppHost.server().records("weekend")) {
                if (Long.valueOf(1000).equals(((Map<?, ?>) r.get("CreatedBy")).get("Id"))) stored = r;
            }
            assertEquals(List.of("THURSDAY"), stored.get("DayList"));
            assertEquals(LocalDate.now().toString(), stored.get("EffectiveFrom"));
            AppHost.step(home, "tap:OK");
            assertEquals(R.id.dest_weekend_request_list, destination(home).getId());
            AppHost.step(home, "tap:Effective from: " + LocalDate.now().format(DateTimeFormatter.ofPattern("dd MMM, yyyy", Locale.US)));
            assertEquals(R.id.dest_weekend_details, destination(home).getId());
            assertTrue(AppHost.shows(home, "Thursday"));
        }, "VIEW_MONTHLY_WEEKEND_REQUEST");
    }

    /**
     * Monthly weekend request: the user picks a day of the month on the request's calendar pager
     * and saves; the stand-in keeps the day of that month, the own requests of the month list it,
     * and the request opens on the weekend calendar with its month, days and status.
     */
    @Test
    public void monthlyWeekendRequestIsSavedListedAndOpensOnTheCalendar() throws Exception {
        LocalDate last = LocalDate.now().withDayOfMonth(LocalDate.now().lengthOfMonth());
        HomeActivity home = home("1001");
        AppHost.step(home, "tap:More");
        scrollTo(home, "Weekend Request");
        AppHost.step(home, "tap:Weekend Request");
        int before = AppHost.server().records("weekendRequest").size();
        AppHost.step(home, "tap:@fab");
        assertEquals(R.id.dest_weekend_request_add, destination(home).getId());
        AppHost.step(home, "tap:" + last.getDayOfMonth());
        assertEquals(0xFFEF9F27, dayColour(home, R.id.rvCalendar, String.valueOf(last.getDayOfMonth())));
        AppHost.step(home, "tap:Save");

        List<Map<String, Object>> stored = AppHost.server().records("weekendRequest");
        assertEquals(before + 1, stored.size());
        Map<String, Object> request = stored.get(stored.size() - 1);
        assertEquals(List.of(last.toString()), request.get("datesInArray"));
        assertEquals(Long.valueOf(1001), request.get("userId"));
        assertEquals("Medical Promotion Officer", request.get("userRole"));
        AppHost.step(home, "tap:OK");
        assertEquals(R.id.dest_monthly_weekend_request_list, destination(home).getId());
        assertTrue(AppHost.shows(home, "My requests"));
        assertTrue(AppHost.shows(home, "Team requests"));

        AppHost.step(home, "tap:" + last.getDayOfMonth());
        assertEquals(R.id.dest_weekend_calendar, destination(home).getId());
        assertTrue(AppHost.shows(home, last.format(DateTimeFormatter.ofPattern("MMM yyyy", Locale.US))));
        assertTrue(AppHost.shows(home, "Pending"));
        assertTrue(AppHost.shows(home, "Total days"));
        // the requested day is marked pending (amber) on the calendar
        assertEquals(0xFFEF9F27, dayColour(home, R.id.recyclerView, String.valueOf(last.getDayOfMonth())));

        // the own pending request is edited on the calendar: Edit, another day besides its own, Submit
        LocalDate other = last.minusDays(1);
        AppHost.step(home, "tap:Edit");
        AppHost.step(home, "tap:" + other.getDayOfMonth());
        AppHost.step(home, "tap:Submit");
        assertEquals("Weekend request updated successfully", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        stored = AppHost.server().records("weekendRequest");
        assertEquals(List.of(other.toString(), last.toString()), stored.get(stored.size() - 1).get("datesInArray"));
    }

    /**
     * Monthly weekend request, Team requests (manager): the member picked from the team shows his
     * pending request of the month with its day, the request opens on the weekend calendar, and the
     * manager approves it there.
     */
    @Test
    public void teamMonthlyWeekendRequestOfThePickedMemberOpensOnTheCalendar() throws Exception {
        LocalDate day = LocalDate.now().withDayOfMonth(28);
        AppHost.server().put("weekendRequest", "{\"userId\":1001,\"userName\":\"Rahim Uddin\",\"userCode\":\"1001\",\"userRole\":\"Medical Promotion Officer\",\"dateList\":[28],"
                + "\"month\":" + day.getMonthValue() + ",\"year\":" + day.getYear() + ",\"datesInArray\":[\"" + day + "\"],"
                + "\"yearMonth\":\"" + day.withDayOfMonth(1) + "\",\"active\":true}");
        HomeActivity home = home("1000");
        AppHost.step(home, "tap:More");
        scrollTo(home, "Weekend Request");
        AppHost.step(home, "tap:Weekend Request");
        AppHost.step(home, "tap:Team requests");
        AppHost.step(home, "tap:Rahim Uddin");

        assertTrue(AppHost.shows(home, "Rahim Uddin - 1001"));
        assertTrue(AppHost.shows(home, "Pending"));
        AppHost.step(home, "tap:Rahim Uddin - 1001");
        assertEquals(R.id.dest_weekend_calendar, destination(home).getId());
        assertEquals(0xFFEF9F27, dayColour(home, R.id.recyclerView, "28"));

        // the manager approves it on the calendar: kept approved at the stand-in, listed as Approved
        AppHost.step(home, "tap:Approve");
        assertEquals("Approved successfully", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        List<Map<String, Object>> stored = AppHost.server().records("weekendRequest");
        assertEquals(Boolean.TRUE, stored.get(stored.size() - 1).get("isApproved"));
        AppHost.step(home, "tap:OK");
        assertTrue(AppHost.shows(home, "Approved"));
    }

    /**
     * Monthly weekend request of next month: the own requests filtered to that month open it on
     * the weekend calendar under its own month's title, with its day marked pending.
     */
    @Test
    public void nextMonthsWeekendRequestOpensOnTheCalendarOfItsMonth() throws Exception {
        LocalDate day = LocalDate.now().plusMonths(1).withDayOfMonth(12);
        AppHost.server().put("weekendRequest", "{\"userId\":1001,\"userName\":\"Rahim Uddin\",\"userCode\":\"1001\",\"userRole\":\"Medical Promotion Officer\",\"dateList\":[12],"
                + "\"month\":" + day.getMonthValue() + ",\"year\":" + day.getYear() + ",\"datesInArray\":[\"" + day + "\"],"
                + "\"yearMonth\":\"" + day.withDayOfMonth(1) + "\",\"active\":true}");
        HomeActivity home = home("1001");
        AppHost.step(home, "tap:More");
        scrollTo(home, "Weekend Request");
        AppHost.step(home, "tap:Weekend Request");
        AppHost.step(home, "tap:@action_filter");
        AppHost.step(home, "pick:" + day.format(DateTimeFormatter.ofPattern("MMMM", Locale.US)));
        AppHost.step(home, "pick:" + day.getYear());
        AppHost.step(home, "tap:Done");
        AppHost.step(home, "tap:12");

        assertEquals(R.id.dest_weekend_calendar, destination(home).getId());
        assertTrue(AppHost.shows(home, day.format(DateTimeFormatter.ofPattern("MMM yyyy", Locale.US))));
        assertEquals(0xFFEF9F27, dayColour(home, R.id.recyclerView, "12"));
    }

    /**
     * Weekly holiday: the user's calendar of the month marks the days of the user's approved
     * monthly weekend request at the stand-in as approved (green); a day not asked stays plain.
     */
    @Test
    public void weeklyHolidayCalendarMarksTheApprovedWeekendDays() throws Exception {
        LocalDate day = LocalDate.now().withDayOfMonth(3);
        AppHost.server().put("weekendRequest", "{\"userId\":1001,\"userName\":\"Rahim Uddin\",\"userCode\":\"1001\",\"userRole\":\"Medical Promotion Officer\",\"dateList\":[3],"
                + "\"month\":" + day.getMonthValue() + ",\"year\":" + day.getYear() + ",\"datesInArray\":[\"" + day + "\"],"
                + "\"yearMonth\":\"" + day.withDayOfMonth(1) + "\",\"isApproved\":true,\"active\":true}");
        HomeActivity home = home("1001");
        AppHost.step(home, "tap:More");
        scrollTo(home, "Weekly Holiday");
        AppHost.step(home, "tap:Weekly Holiday");

        assertEquals(R.id.dest_weekend_calendar, destination(home).getId());
        assertTrue(AppHost.shows(home, day.format(DateTimeFormatter.ofPattern("MMM yyyy", Locale.US))));
        assertEquals(0xFF8FE3C7, dayColour(home, R.id.recyclerView, "3"));
        assertEquals(0xFFF0F1F1, dayColour(home, R.id.recyclerView, "2"));

        // the manager's team weekends: a member picked from the team, with the member's role and approved days
        home = home("1000");
        AppHost.step(home, "tap:More");
        scrollTo(home, "Weekly Holiday");
        AppHost.step(home, "tap:Weekly Holiday");
        AppHost.step(home, "tap:Team weekends");
        AppHost.step(home, "tap:Rahim Uddin");
        assertTrue(AppHost.shows(home, "Medical Promotion Officer"));
        assertEquals(0xFF8FE3C7, dayColour(home, R.id.recyclerView, "3"));
    }

    /** The colour the calendar (its day list) gives the day's cell. */
    private static int dayColour(HomeActivity home, int list, String day) {
        RecyclerView calendar = home.findViewById(list);
        for (int i = 0; i < calendar.getChildCount(); i++) {
            View cell = ((ViewGroup) calendar.getChildAt(i)).getChildAt(0);
            // the colour shows on the cell's background
            if (cell.isShown() && day.equals(((TextView) cell).getText().toString()) && cell.getBackground() != null) {
                return cell.getBackgroundTintList().getDefaultColor();
            }
        }
        throw new AssertionError("no day " + day);
    }

    /**
     * Leave list's filter: the status the user picks narrows the own leaves to those the stand-in
     * has in that status (an approved leave stays, a pending one goes).
     */
    @Test
    public void leaveListFilteredByStatusShowsOnlyThatStatus() throws Exception {
        String leave = "{\"User\":{\"Id\":1001,\"Name\":\"Rahim Uddin\",\"Code\":\"1001\"},\"CreatedBy\":{\"Id\":1001},"
                + "\"FromDate\":\"" + LocalDate.now() + "\",\"ToDate\":\"" + LocalDate.now() + "\",\"Active\":true,";
        AppHost.server().put("userLeave", leave + "\"LeaveType\":{\"Name\":\"Exam Leave\"},\"Note\":\"Exam\"}");
        AppHost.server().put("userLeave", leave + "\"LeaveType\":{\"Name\":\"Hajj Leave\"},\"Note\":\"Hajj\",\"IsApproved\":true}");
        HomeActivity home = home("1001");
        AppHost.step(home, "tap:More");
        AppHost.step(home, "tap:Leave");
        assertTrue(listShows(home, "Leave type: Exam Leave"));
        assertTrue(listShows(home, "Leave type: Hajj Leave"));

        AppHost.step(home, "tap:@action_filter");
        AppHost.step(home, "pick:Approved");
        assertEquals(AppHost.rangeText(LocalDate.now().minusDays(2)), AppHost.pickRange(LocalDate.now().minusDays(2)));
        AppHost.step(home, "tap:Done");

        assertTrue(listShows(home, "Leave type: Hajj Leave"));
        assertFalse(listShows(home, "Leave type: Exam Leave"));
    }

    /** A pending weekend request of user 1001 (Friday off from the date) at the stand-in. */
    private static long weekendRequest(LocalDate from) throws Exception {
        return AppHost.server().put("weekend", "{\"User\":{\"Id\":1001,\"Name\":\"Rahim Uddin\",\"Code\":\"1001\"},"
                + "\"CreatedBy\":{\"Id\":1001,\"Name\":\"Rahim Uddin\",\"Code\":\"1001\"},\"DayList\":[\"FRIDAY\"],"
                + "\"EffectiveFrom\":\"" + from + "\",\"Year\":" + from.getYear() + "}");
    }

    /** The manager's way to the request from home: Report, Team Weekend, the request. */
    private static HomeActivity teamWeekendRequest(LocalDate from) throws Exception {
        HomeActivity home = home("1000");
        AppHost.step(home, "tap:Report");
        scrollTo(home, "Team Weekend");
        AppHost.step(home, "tap:Team Weekend");
        AppHost.step(home, "tap:Effective from: " + from.format(DateTimeFormatter.ofPattern("dd MMM, yyyy", Locale.US)));
        assertEquals(R.id.dest_weekend_details, destination(home).getId());
        return home;
    }

    private static Map<String, Object> weekend(long id) throws Exception {
        for (Map<String, Object> r : AppHost.server().records("weekend")) {
            if (Long.valueOf(id).equals(r.get("Id"))) return r;
        }
        throw new AssertionError("no weekend request " + id);
    }

    /** The check box of the row that names the day. */
    private static View box(HomeActivity home, String label) {
        ArrayList<View> views = new ArrayList<>();
        home.getWindow().getDecorView().findViewsWithText(views, label, View.FIND_VIEWS_WITH_TEXT);
        ViewGroup row = (ViewGroup) views.get(0).getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof CheckBox) return row.getChildAt(i);
        }
        throw new AssertionError("no box for " + label);
    }

    /** A finger's tap on the view: down, then up, as the touch screen gives them. */
    private static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppHost.settle();
    }

    /** Scrolls the lists that show down, as the user does, until the text shows. */
    private static void scrollTo(HomeActivity home, String text) {
        for (int i = 0; i < 10 && !AppHost.shows(home, text); i++) {
            scrollDown(home.getWindow().getDecorView());
            AppHost.settle();
        }
    }

    private static void scrollDown(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            view.scrollBy(0, view.getHeight() / 2);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            scrollDown(((ViewGroup) view).getChildAt(i));
        }
    }

    private static NavDestination destination(HomeActivity home) {
        return Navigation.findNavController(home, R.id.my_nav_host_fragment).getCurrentDestination();
    }

    private static Fragment shown(HomeActivity home) {
        Fragment host = home.getSupportFragmentManager().findFragmentById(R.id.my_nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static Map<String, Object> leave(String note) throws Exception {
        for (Map<String, Object> r : AppHost.server().records("userLeave")) {
            if (note.equals(r.get("Note"))) return r;
        }
        throw new AssertionError("no leave " + note);
    }

    /** The status as the stand-in gives it: IsApproved true or false once decided. */
    private static String status(Map<String, Object> r) {
        Object approved = r.get("IsApproved");
        return approved == null ? "PENDING" : Boolean.TRUE.equals(approved) ? "APPROVED" : "REJECTED";
    }
}
