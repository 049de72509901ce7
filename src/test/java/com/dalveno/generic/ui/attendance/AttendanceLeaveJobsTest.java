package com.dalveno.generic.ui.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.generic.AppHost;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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

    private static void answerLater(HomeActivity home) {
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
    }

    @Test
    public void managerApprovesTheLeaveWaitingForApproval() throws Exception {
        requestLeave(leaveRequest("1001"), "Wedding");

        HomeActivity home = home("1000");
        AppHost.step(home, "tap:Leave");
        AppHost.step(home, "tap:Rahim Uddin (1001)");
        AppHost.step(home, "tap:Approve");

        assertEquals("APPROVED", status(leave("Wedding")));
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
        AppHost.step(home, "tap:Rahim Uddin (1001)");
        AppHost.step(home, "tap:Reject");

        assertEquals("REJECTED", status(leave("Trip")));
    }

    @Test
    public void ownAttendanceListOpensFromTheReportMenu() throws Exception {
        HomeActivity home = home("1001");
        AppHost.step(home, "tap:Report");
        AppHost.step(home, "tap:Attendance");

        assertEquals(R.id.dest_attendance_monthly_report, destination(home).getId());
        assertTrue(shown(home) instanceof AttendanceListFragment);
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
