package com.dalveno.generic.ui.dashboard;

import static com.dalveno.generic.ui.doctor.DoctorJobsTest.destination;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.generic.AppHost;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.generic.ui.attendance.AttendanceLeaveJobsTest;
import com.dalveno.seliconPlus.everest.R;
import com.google.gson.Gson;

import app.helper.UpdatePrefs;
import app.helper.UserPrefs;
import app.salestarget.ui.DailySalesTargetFragment;
import app.salestarget.ui.MarketProductSalesTargetFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The shell's own jobs (dashboard, profile, settings, saved info, other modules), each from home as the user goes. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    @Test
    public void profileInfoShowsTheUserAndMarkets() throws Exception {
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openFromMore(home, "Profile Info");

        assertEquals(R.id.dest_profile_info, destination(home));
        assertTrue(AppHost.shows(home, "Rahim Uddin"));
        assertTrue(AppHost.shows(home, "Code: 1001"));
        assertTrue(AppHost.shows(home, "Dhanmondi (T-DHN)"));
        assertTrue(AppHost.shows(home, "Mirpur (T-MRP)"));
        // each market beside its level, and the levels above it
        ViewGroup market = (ViewGroup) shown(home.getWindow().getDecorView(), "Dhanmondi (T-DHN)").getParent();
        assertEquals("Territory", ((TextView) market.getChildAt(0)).getText().toString());
        assertTrue(AppHost.shows(home, "Dhaka South (R-DHS)"));
        // the credit card's amounts with their labels
        assertTrue(AppHost.shows(home, "Credit limit"));
        assertTrue(AppHost.shows(home, "Booked"));
        assertTrue(AppHost.shows(home, "Due"));
    }

    @Test
    public void changePasswordSavesTheNewPasswordAtTheServer() throws Exception {
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openFromMore(home, "Profile Info");
        AppHost.step(home, "tap:Change Password");
        changePassword(home, "secret", "secret2", "secret2");
        assertTrue(dialogShows("Password changed"));
        AppHost.step(home, "tap:OK");

        // the server now takes only the new password as the old one
        AppHost.step(home, "tap:Change Password");
        changePassword(home, "secret", "secret", "secret");
        assertTrue(dialogShows("The old password is not correct"));
        AppHost.step(home, "tap:OK");
        changePassword(home, "secret2", "secret", "secret");
        assertTrue(dialogShows("Password changed"));
    }

    @Test
    public void changePasswordNeedsAllThreeFieldsAndMatchingNewOnes() throws Exception {
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openFromMore(home, "Profile Info");
        AppHost.step(home, "tap:Change Password");

        changePassword(home, "secret", "", "");
        assertTrue(dialogShows("Enter the old password and the new one twice"));
        AppHost.step(home, "tap:OK");
        changePassword(home, "secret", "one", "two");
        assertTrue(dialogShows("The new passwords do not match"));
    }

    private static void changePassword(HomeActivity home, String old, String password, String again) {
        fill(home, "Old password", old);
        fill(home, "New password", password);
        fill(home, "Confirm new password", again);
        AppHost.step(home, "tap:Change password");
    }

    /** Types into the shown field with that hint. */
    static void fill(HomeActivity home, String hint, String text) {
        for (EditText field : fields(home.getWindow().getDecorView(), new ArrayList<>())) {
            if (hint.equals(String.valueOf(field.getHint()))) {
                field.setText(text);
                return;
            }
        }
        throw new AssertionError("no field " + hint);
    }

    private static List<EditText> fields(View v, List<EditText> found) {
        if (v instanceof EditText && v.isShown()) found.add((EditText) v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) fields(((ViewGroup) v).getChildAt(i), found);
        return found;
    }

    /** Whether the dialog on top shows that text. */
    static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text);
    }

    private static List<String> texts(View v) {
        List<String> found = new ArrayList<>();
        if (v instanceof TextView) found.add(((TextView) v).getText().toString().trim());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) found.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return found;
    }

    /** Taps the view showing the text in the list row that shows the row's text, scrolling down to that row. */
    static void tapInRow(HomeActivity home, String rowText, String text) {
        for (RecyclerView list : lists(home.getWindow().getDecorView(), new ArrayList<>())) {
            for (int i = 0; list.isShown() && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                for (int j = 0; j < list.getChildCount(); j++) {
                    View row = list.getChildAt(j);
                    if (texts(row).contains(rowText)) {
                        AppHost.press(shown(row, text));
                        AppHost.settle();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no row shows " + rowText);
    }

    /** The first shown view of that type under the root. */
    static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v) && v.isShown()) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = first(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    private static List<RecyclerView> lists(View v, List<RecyclerView> found) {
        if (v instanceof RecyclerView) found.add((RecyclerView) v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), found);
        return found;
    }

    private static View shown(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString().trim())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void settingsChecksForAnUpdate() throws Exception {
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openFromMore(home, "Settings");
        assertTrue(AppHost.shows(home, "Everest version 2.32.2"));
        AppHost.step(home, "tap:Check for update");

        assertEquals("No update is available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void seenRxListShowsTheUsersSeenRxAndOpensOne() throws Exception {
        AppHost.server().put("seenRx", "{\"User\":{\"Id\":1001,\"Name\":\"Rahim Uddin\",\"Code\":\"1001\"},\"Doctor\":{\"Id\":1,\"Name\":\"Dr. Farhana Akter\"},\"RxCount\":4,"
                + "\"DetailList\":[{\"Product\":{\"Id\":3,\"Name\":\"Cefzin 250\"},\"Quantity\":2}],\"CreatedAt\":\"" + LocalDate.now() + "T10:00:00\"}");
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openFromReport(home, "Seen Rx List");

        assertTrue(AppHost.shows(home, "Rx count: 4"));
        AppHost.step(home, "tap:Rx count: 4");
        assertEquals(R.id.dest_seen_rx_details, destination(home));
        assertTrue(AppHost.shows(home, "Doctor: Dr. Farhana Akter"));
        // each product with its quantity under its label
        assertTrue(AppHost.shows(home, "Cefzin 250"));
        assertTrue(AppHost.shows(home, "Quantity"));
    }

    @Test
    public void seenRxFilterNarrowsTheListToTheApprovalStatus() throws Exception {
        AppHost.server().put("seenRx", "{\"User\":{\"Id\":1001,\"Name\":\"Rahim Uddin\",\"Code\":\"1001\"},\"Doctor\":{\"Id\":1,\"Name\":\"Dr. Farhana Akter\"},\"RxCount\":61,"
                + "\"IsApproved\":true,\"CreatedAt\":\"" + LocalDate.now() + "T10:00:00\"}");
        AppHost.server().put("seenRx", "{\"User\":{\"Id\":1001,\"Name\":\"Rahim Uddin\",\"Code\":\"1001\"},\"Doctor\":{\"Id\":1,\"Name\":\"Dr. Farhana Akter\"},\"RxCount\":62,"
                + "\"CreatedAt\":\"" + LocalDate.now() + "T11:00:00\"}");
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openFromReport(home, "Seen Rx List");
        assertTrue(AppHost.shows(home, "Rx count: 61"));
        assertTrue(AppHost.shows(home, "Rx count: 62"));
        AppHost.step(home, "tap:@action_filter");
        // the status picker under its label
        assertTrue(dialogShows("Status"));
        AppHost.step(home, "pick:Approved");
        AppHost.step(home, "tap:Done");

        assertTrue(AppHost.shows(home, "Rx count: 61"));
        assertTrue(!AppHost.shows(home, "Rx count: 62"));
    }

    /** Seen Rx to-do (manager): a pending seen Rx approved from its details is no longer listed as waiting on return. */
    @Test
    public void seenRxApprovedFromTheToDoListLeavesIt() throws Exception {
        AppHost.server().put("seenRx", "{\"User\":{\"Id\":1001,\"Name\":\"Rahim Uddin\",\"Code\":\"1001\"},\"Doctor\":{\"Id\":1,\"Name\":\"Dr. Farhana Akter\"},\"RxCount\":7,"
                + "\"CreatedAt\":\"" + LocalDate.now() + "T10:00:00\"}");
        HomeActivity home = AppHost.home("1000");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Seen Rx");
        assertTrue(AppHost.shows(home, "Rx count: 7"));
        AppHost.step(home, "tap:Rx count: 7");
        AppHost.step(home, "tap:Approve");
        assertTrue(dialogShows("Approved successfully"));
        AppHost.step(home, "tap:OK");

        assertEquals(R.id.dest_seen_rx_list, destination(home));
        assertTrue(!AppHost.shows(home, "Rx count: 7"));
    }

    @Test
    public void seenRxAddedFromHomeReachesTheServerAndItsList() throws Exception {
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openFromMore(home, "Seen Rx");
        assertEquals(R.id.dest_seen_rx_add, destination(home));
        // the doctor's picker icon says what it picks, the Rx count field what it takes
        assertTrue(AppHost.shows(home, "Select doctor"));
        EditText rxCount = fields(home.getWindow().getDecorView(), new ArrayList<>()).get(0);
        assertEquals("Rx count", String.valueOf(rxCount.getHint()));
        rxCount.setText("23");
        AppHost.step(home, "tap:@iv_add_product");
        AppHost.step(home, "check:Cefzin 250");
        AppHost.step(home, "tap:Done");
        // the product's row: its quantity between its minus and plus
        assertTrue(AppHost.shows(home, "\u2212"));
        assertTrue(AppHost.shows(home, "+"));
        // Indoor stands under its word, Seen from
        AppHost.step(home, "pick:Dhaka Medical College");
        AppHost.step(home, "pick:Indoor");
        assertTrue(texts((View) shown(home.getWindow().getDecorView(), "Indoor").getParent().getParent()).contains("Seen from"));
        AppHost.step(home, "tap:Submit");

        assertTrue(dialogShows("Submitted successfully"));
        assertTrue(AppHost.server().records("seenRx").stream().anyMatch(r -> ((Number) r.get("RxCount")).intValue() == 23
                && String.valueOf(r.get("DetailList")).contains("Cefzin 250")));
        AppHost.step(home, "tap:OK");
        openFromReport(home, "Seen Rx List");
        assertTrue(AppHost.shows(home, "Rx count: 23"));
    }

    @Test
    public void mileageClaimAddedFromHomeReachesTheServerAndItsList() throws Exception {
        // one claim a day, made for today: the manager, whose day has none
        HomeActivity home = AppHost.home("1000");
        AppHost.step(home, "tap:Later");
        openFromMore(home, "Mileage Claim");
        assertEquals(R.id.dest_mileage_claim_add, destination(home));
        AppHost.step(home, "pick:Motorcycle");
        fill(home, "Mileage (km)", "57");
        fill(home, "Meter reading", "12057");
        fill(home, "Comment", "Chamber round");
        AppHost.step(home, "pick:Dhanmondi");
        takeMeterPhoto(home);
        AppHost.step(home, "tap:Submit");

        assertTrue(dialogShows("Submitted successfully"));
        assertTrue(AppHost.server().records("mileageClaim").stream().anyMatch(r -> "Chamber round".equals(r.get("Note"))
                && ((Number) r.get("Mileage")).intValue() == 57 && r.get("MeterImage") != null));
        AppHost.step(home, "tap:OK");
        openFromReport(home, "Mileage Claim List");
        assertTrue(AppHost.shows(home, "57.00"));
        assertTrue(AppHost.shows(home, "Mileage (km)"));
        // the server works out the expense: 57 km at the motorcycle's 6.0 a km
        AppHost.step(home, "tap:57.00");
        assertTrue(AppHost.shows(home, "Expense: 342.00"));
    }

    /** Taps the meter image's camera and lets the device's camera app give back a shot. */
    private static void takeMeterPhoto(HomeActivity home) throws Exception {
        AppHost.cameraApp(home);
        AppHost.press(((ViewGroup) shown(home.getWindow().getDecorView(), "Meter image").getParent()).getChildAt(2));
        AppHost.step(home, "camera");
    }

    @Test
    public void mileageClaimListShowsTheUsersClaimsAndOpensOne() throws Exception {
        AppHost.server().put("mileageClaim", "{\"User\":{\"Id\":1001,\"Name\":\"Rahim Uddin\",\"Code\":\"1001\"},\"ClaimDate\":\"" + LocalDate.now() + "\",\"Mileage\":42.0,"
                + "\"Expense\":420.0,\"Note\":\"Market round\"}");
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openFromReport(home, "Mileage Claim List");

        assertTrue(AppHost.shows(home, "42.00"));
        assertTrue(AppHost.shows(home, "Transport"));
        AppHost.step(home, "tap:42.00");
        assertEquals(R.id.dest_mileage_claim_details, destination(home));
        assertTrue(AppHost.shows(home, "Comment: Market round"));
        assertTrue(AppHost.shows(home, "Date"));
    }

    @Test
    public void mileageClaimFilterShowsTheClaimsOfThePickedMonth() throws Exception {
        LocalDate before = LocalDate.now().minusMonths(1);
        AppHost.server().put("mileageClaim", "{\"User\":{\"Id\":1001,\"Name\":\"Rahim Uddin\",\"Code\":\"1001\"},\"ClaimDate\":\"" + before + "\",\"Mileage\":73.0,"
                + "\"Expense\":730.0,\"Note\":\"Last month's round\"}");
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openFromReport(home, "Mileage Claim List");
        assertTrue(!AppHost.shows(home, "73.00"));
        AppHost.step(home, "tap:@action_filter");
        AppHost.step(home, "pick:" + before.getMonth().getDisplayName(TextStyle.FULL, Locale.getDefault()));
        AppHost.step(home, "pick:" + before.getYear());
        AppHost.step(home, "tap:Done");

        assertTrue(AppHost.shows(home, "73.00"));
    }

    @Test
    public void doctorOrderListShowsTheOrdersAndOpensOne() throws Exception {
        AppHost.server().put("doctorOrder", "{\"User\":{\"Id\":1001,\"Name\":\"Rahim Uddin\",\"Code\":\"1001\"},\"Doctor\":{\"Id\":2,\"Name\":\"Dr. Mahbub Hasan\"},"
                + "\"OrderTime\":\"" + LocalDate.now() + "T11:00:00\",\"TotalAmountSum\":900.0,\"NetPayable\":900.0}");
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openFromReport(home, "Doctor Order List");

        assertTrue(AppHost.shows(home, "900.00"));
        assertTrue(AppHost.shows(home, "Net payable"));
        AppHost.step(home, "tap:900.00");
        assertEquals(R.id.dest_doctor_order_details, destination(home));
        assertTrue(AppHost.shows(home, "Dr. Mahbub Hasan"));
        assertTrue(AppHost.shows(home, "User: Rahim Uddin - 1001"));
        // the seed's order of today: its market, chamber and product line, each figure under its label
        AppHost.step(home, "back");
        AppHost.step(home, "tap:750.00");
        assertTrue(AppHost.shows(home, "Market: Mirpur"));
        assertTrue(AppHost.shows(home, "Chamber: Heart Care Clinic"));
        assertTrue(AppHost.shows(home, "Omeprol 20"));
        assertTrue(AppHost.shows(home, "Unit price"));
        assertTrue(AppHost.shows(home, "Sub total"));
    }

    @Test
    public void doctorOrderListFilteredByDateShowsThatDaysOrders() throws Exception {
        LocalDate earlier = LocalDate.now().minusMonths(1).withDayOfMonth(10);
        for (Object[] order : new Object[][] {{LocalDate.now(), 640}, {earlier, 385}}) {
            AppHost.server().put("doctorOrder", "{\"User\":{\"Id\":1001,\"Name\":\"Rahim Uddin\",\"Code\":\"1001\"},"
                    + "\"Doctor\":{\"Id\":2,\"Name\":\"Dr. Mahbub Hasan\"},\"OrderTime\":\"" + order[0] + "T11:00:00\","
                    + "\"TotalAmountSum\":" + order[1] + ",\"NetPayable\":" + order[1] + "}");
        }
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openFromReport(home, "Doctor Order List");
        assertTrue(AppHost.listsShow(home, "640.00"));
        assertTrue(!AppHost.listsShow(home, "385.00"));
        AppHost.step(home, "tap:@action_filter");
        Fragment list = home.getSupportFragmentManager().findFragmentById(R.id.my_nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        View filter = list.getChildFragmentManager().findFragmentByTag("filter").requireView();
        // the two dates under their labels
        assertTrue(shown(filter, "Start date") != null && shown(filter, "End date") != null);
        AppHost.pickDate(filter, R.id.tv_start_date, earlier);
        AppHost.pickDate(filter, R.id.tv_end_date, earlier.plusDays(1));
        // the first date, under Start date, is the start picked; the end follows under End date
        DateTimeFormatter day = DateTimeFormatter.ofPattern("dd MMMM, yyyy");
        assertEquals("Start date; " + earlier.format(day) + "; End date; " + earlier.plusDays(1).format(day) + "; ",
                AppHost.dateRange(filter));
        AppHost.press(filter.findViewById(R.id.btn_done));
        AppHost.settle();

        assertTrue(AppHost.listsShow(home, "385.00"));
        assertTrue(!AppHost.listsShow(home, "640.00"));
    }

    @Test
    public void todaysTaskShowsTodaysApprovedDoctorVisitPlans() throws Exception {
        AppHost.server().put("doctorVisitPlan", "{\"User\":{\"Id\":1001},\"Doctor\":{\"Id\":1,\"Name\":\"Dr. Nusrat Jahan\"},"
                + "\"ScheduleDate\":\"" + LocalDate.now() + "\",\"IsApproved\":true}");
        AppHost.server().put("doctorVisitPlan", "{\"User\":{\"Id\":1001},\"Doctor\":{\"Id\":2,\"Name\":\"Dr. Kamrul Islam\"},"
                + "\"ScheduleDate\":\"" + LocalDate.now() + "\"}");
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Today's task");

        assertEquals(R.id.dest_todays_task, destination(home));
        AppHost.step(home, "tap:Doctor visit plan");
        assertTrue(AppHost.shows(home, "Dr. Nusrat Jahan"));
        // a plan not yet approved is no task
        assertTrue(!AppHost.shows(home, "Dr. Kamrul Islam"));
    }

    @Test
    public void newNoticeDialogOnTheDashboardOpensTheNoticeList() throws Exception {
        AppHost.server().put("noticeBoard", "{\"Title\":\"Depot closed on Sunday\",\"Announcement\":\"Collect stock on Saturday.\","
                + "\"ValidFrom\":\"2024-01-01\",\"ValidTo\":\"2030-12-31\",\"Seen\":false,\"Active\":true}");
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        // the notice check at the start finds it; the dashboard asks when the user comes back to it
        AppHost.waitFor(() -> UpdatePrefs.hasUpdate(home));
        // the user has let the app track the location in the background
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        AppHost.step(home, "tap:More");
        AppHost.step(home, "back");
        assertTrue(dialogShows("A new notice is available. Open the notice list?"));
        AppHost.step(home, "tap:Yes");

        assertEquals(R.id.dest_notice_list, destination(home));
        assertTrue(AppHost.shows(home, "Depot closed on Sunday"));
    }

    @Test
    public void requiredUpdateDialogDownloadsTheNewVersion() throws Exception {
        Map<String, Object> organization = AppHost.server().records("organization").get(0);
        Map<String, Object> required = new HashMap<>(organization);
        required.put("AndroidAppVersion", "2.33.0");
        required.put("MinimumAndroidAppVersion", "2.33.0");
        AppHost.server().put("organization", new Gson().toJson(required));
        try {
            // the update check at the start keeps the server's versions; the next start of home asks for the update
            HomeActivity first = AppHost.home("1001");
            AppHost.waitFor(() -> UserPrefs.getOrganization(first) != null && "2.33.0".equals(UserPrefs.getOrganization(first).getMinimumAndroidAppVersion()));
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(first, HomeActivity.class)).setup().get();
            AppHost.settle();
            assertTrue(dialogShows("A new version of the app is required. Please install it to continue."));
            // no Later: the update is required
            assertTrue(!ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).isShown());
            AppHost.step(home, "tap:Install");

            DownloadManager downloads = home.getSystemService(DownloadManager.class);
            assertEquals(1, shadowOf(downloads).getRequestCount());
            assertEquals(String.valueOf(required.get("AndroidAppUrl")),
                    shadowOf(shadowOf(downloads).getRequest(downloadId(downloads))).getUri().toString());
        } finally {
            AppHost.server().put("organization", new Gson().toJson(organization));
        }
    }

    private static long downloadId(DownloadManager downloads) {
        for (long id = 0; id < 100; id++) {
            if (shadowOf(downloads).getRequest(id) != null) return id;
        }
        throw new AssertionError("nothing downloads");
    }

    @Test
    public void targetShowsTheMarketTargetsOfTheMonth() throws Exception {
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openFromMore(home, "Target");

        assertEquals(R.id.dest_target, destination(home));
        assertTrue(AppHost.shows(home, "Market"));
        // one market: its target and achievement, the market's name left out
        assertTrue(AppHost.shows(home, "50000.00"));
        assertTrue(AppHost.shows(home, "20000.00"));
        // each figure with its label, and the achievement bar's parts in colour
        assertTrue(AppHost.shows(home, "Achieved"));
        View achievement = shown(home.getWindow().getDecorView(), "Achievement (%)");
        ViewGroup bar = (ViewGroup) ((ViewGroup) achievement.getParent()).getChildAt(0);
        assertTrue(bar.getChildAt(0).getBackground() != null && bar.getChildAt(1).getBackground() != null);
    }

    @Test
    public void quarterFilterShowsTheTargetsOfThePickedQuarter() throws Exception {
        int month = LocalDate.now().getMonthValue();
        int quarter = (month - 1) / 3 + 1;
        int other = quarter % 4 + 1;
        AppHost.server().put("marketProductSalesTarget", "{\"Market\":{\"Id\":3,\"Name\":\"Dhanmondi\"},\"Product\":{\"Id\":901,\"Name\":\"Quartovan this quarter\"},"
                + "\"TargetAmount\":9000.0,\"AchievedAmount\":3000.0,\"TargetQuantity\":80.0,\"AchievedQuantity\":30.0,\"Month\":" + month + ",\"Year\":" + LocalDate.now().getYear() + "}");
        AppHost.server().put("marketProductSalesTarget", "{\"Market\":{\"Id\":3,\"Name\":\"Dhanmondi\"},\"Product\":{\"Id\":902,\"Name\":\"Quartovan next quarter\"},"
                + "\"TargetAmount\":7000.0,\"AchievedAmount\":1000.0,\"TargetQuantity\":70.0,\"AchievedQuantity\":10.0,\"Month\":" + ((other - 1) * 3 + 1) + ",\"Year\":" + LocalDate.now().getYear() + "}");
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openFromMore(home, "Target");
        AppHost.step(home, "tap:Product");
        AppHost.step(home, "tap:Quarter");

        // the quarter tab under its title (the month's product targets stand on the tab beside it)
        View rows = (View) shown(home.getWindow().getDecorView(), "Quarter " + quarter).getParent();
        assertTrue(texts(rows).contains("Quartovan this quarter"));
        assertTrue(!texts(rows).contains("Quartovan next quarter"));
        // what remains to sell under its label: the seed's Paracet 500 of the month, 300 to sell and 100 sold
        assertTrue(texts(rows).contains("Remaining"));
        assertTrue(texts(rows).contains("200"));
        AppHost.step(home, "tap:@action_filter");
        AppHost.step(home, "pick:Q" + other);
        AppHost.step(home, "tap:Done");
        rows = (View) shown(home.getWindow().getDecorView(), "Quarter " + other).getParent();
        assertTrue(texts(rows).contains("Quartovan next quarter"));
        assertTrue(!texts(rows).contains("Quartovan this quarter"));
    }

    @Test
    public void dailySalesTargetsShowTheUsersTargetsOfTheMonth() throws Exception {
        // besides the seed's target of the user this month: another user's target and the user's own of the month before
        AppHost.server().put("dailySalesTarget", "{\"User\":{\"Id\":1003},\"Market\":{\"Id\":5,\"Name\":\"Uttara\"},\"TargetAmount\":8765.0,"
                + "\"AchievedAmount\":100.0,\"TargetDate\":\"" + LocalDate.now() + "\"}");
        AppHost.server().put("dailySalesTarget", "{\"User\":{\"Id\":1001},\"Market\":{\"Id\":3,\"Name\":\"Dhanmondi\"},\"TargetAmount\":3579.0,"
                + "\"AchievedAmount\":200.0,\"TargetDate\":\"" + LocalDate.now().minusMonths(1) + "\"}");
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openFromMore(home, "Target");
        AppHost.step(home, "tap:Daily sales");

        List<String> daily = texts(tab(home, DailySalesTargetFragment.class));
        assertTrue(daily.contains("4321.00"));
        assertTrue(!daily.contains("8765.00"));
        assertTrue(!daily.contains("3579.00"));
    }

    @Test
    public void targetFilterShowsTheDailyTargetsOfThePickedMonth() throws Exception {
        LocalDate before = LocalDate.now().minusMonths(1);
        AppHost.server().put("dailySalesTarget", "{\"User\":{\"Id\":1001},\"Market\":{\"Id\":3,\"Name\":\"Dhanmondi\"},\"TargetAmount\":2468.0,"
                + "\"AchievedAmount\":200.0,\"TargetDate\":\"" + before + "\"}");
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openFromMore(home, "Target");
        AppHost.step(home, "tap:Daily sales");
        assertTrue(!texts(tab(home, DailySalesTargetFragment.class)).contains("2468.00"));
        AppHost.step(home, "tap:@action_filter");
        AppHost.step(home, "pick:" + before.getMonth().getDisplayName(TextStyle.FULL, Locale.getDefault()));
        AppHost.step(home, "pick:" + before.getYear());
        AppHost.step(home, "tap:Done");

        assertTrue(texts(tab(home, DailySalesTargetFragment.class)).contains("2468.00"));
    }

    @Test
    public void targetFilterShowsTheProductTargetsOfThePickedMonth() throws Exception {
        LocalDate now = LocalDate.now();
        AppHost.server().put("marketProductSalesTarget", "{\"Market\":{\"Id\":3,\"Name\":\"Dhanmondi\"},\"Product\":{\"Id\":903,\"Name\":\"Mensivan this month\"},"
                + "\"TargetAmount\":6000.0,\"AchievedAmount\":2000.0,\"TargetQuantity\":60.0,\"AchievedQuantity\":20.0,\"Month\":" + now.getMonthValue() + ",\"Year\":" + now.getYear() + "}");
        AppHost.server().put("marketProductSalesTarget", "{\"Market\":{\"Id\":3,\"Name\":\"Dhanmondi\"},\"Product\":{\"Id\":904,\"Name\":\"Mensivan last year\"},"
                + "\"TargetAmount\":5000.0,\"AchievedAmount\":4000.0,\"TargetQuantity\":50.0,\"AchievedQuantity\":40.0,\"Month\":" + now.getMonthValue() + ",\"Year\":" + (now.getYear() - 1) + "}");
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openFromMore(home, "Target");
        AppHost.step(home, "tap:Product");

        List<String> month = texts(tab(home, MarketProductSalesTargetFragment.class));
        assertTrue(month.contains("Mensivan this month"));
        assertTrue(!month.contains("Mensivan last year"));
        AppHost.step(home, "tap:@action_filter");
        AppHost.step(home, "pick:" + (now.getYear() - 1));
        AppHost.step(home, "tap:Done");
        month = texts(tab(home, MarketProductSalesTargetFragment.class));
        assertTrue(month.contains("Mensivan last year"));
        assertTrue(!month.contains("Mensivan this month"));
    }

    /** The view of the shown screen's tab of that type (a fragment inside the nav host's fragments). */
    static View tab(HomeActivity home, Class<? extends Fragment> type) {
        List<Fragment> fragments = new ArrayList<>(home.getSupportFragmentManager().getFragments());
        for (int i = 0; i < fragments.size(); i++) {
            Fragment f = fragments.get(i);
            if (type.isInstance(f) && f.getView() != null) return f.getView();
            if (f.isAdded()) fragments.addAll(f.getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no " + type.getSimpleName() + " shows");
    }

    @Test
    public void addVehicleSendsTheRequestToTheServer() throws Exception {
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openFromMore(home, "Profile Info");
        AppHost.step(home, "tap:Add vehicle");
        assertEquals(R.id.dest_add_vehicle, destination(home));
        AppHost.step(home, "tap:Car");
        fill(home, "Registration number", "DHAKA-METRO-GA-11-2345");
        AppHost.step(home, "tap:Register vehicle");

        assertTrue(dialogShows("Vehicle request sent"));
        assertTrue(AppHost.server().records("user-vehicle").stream().anyMatch(r -> "DHAKA-METRO-GA-11-2345".equals(r.get("registrationNumber"))
                && "CAR".equals(r.get("vehicleType")) && Boolean.TRUE.equals(r.get("isPersonalVehicle"))
                && ((Number) r.get("userId")).longValue() == 1001L));
    }

    @Test
    public void profileInfoListsTheUsersActiveVehicles() throws Exception {
        AppHost.server().put("user-vehicle", "{\"userId\":1001,\"userName\":\"Rahim Uddin\",\"userCode\":\"1001\",\"vehicleType\":\"CAR\","
                + "\"registrationNumber\":\"KHULNA-GA-77-4411\",\"isPersonalVehicle\":true,\"isApproved\":true,\"status\":\"APPROVED\"}");
        // a request not yet approved, and another user's vehicle
        AppHost.server().put("user-vehicle", "{\"userId\":1001,\"userName\":\"Rahim Uddin\",\"userCode\":\"1001\",\"vehicleType\":\"MOTORCYCLE\","
                + "\"registrationNumber\":\"KHULNA-HA-12-0099\",\"isPersonalVehicle\":true,\"status\":\"PENDING\"}");
        AppHost.server().put("user-vehicle", "{\"userId\":1003,\"userName\":\"Nasir Ahmed\",\"userCode\":\"1003\",\"vehicleType\":\"CAR\","
                + "\"registrationNumber\":\"RAJSHAHI-GA-31-5522\",\"isPersonalVehicle\":true,\"isApproved\":true,\"status\":\"APPROVED\"}");
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openFromMore(home, "Profile Info");

        assertTrue(AppHost.shows(home, "KHULNA-GA-77-4411"));
        assertTrue(!AppHost.shows(home, "KHULNA-HA-12-0099"));
        assertTrue(!AppHost.shows(home, "RAJSHAHI-GA-31-5522"));
    }

    @Test
    public void vehicleManagementShowsTheTeamsActiveVehiclesAndRequests() throws Exception {
        AppHost.server().put("user-vehicle", "{\"userId\":1001,\"userName\":\"Rahim Uddin\",\"userCode\":\"1001\",\"vehicleType\":\"MOTORCYCLE\","
                + "\"registrationNumber\":\"DHAKA-HA-22-6789\",\"isPersonalVehicle\":true,\"status\":\"PENDING\"}");
        AppHost.server().put("user-vehicle", "{\"userId\":1001,\"userName\":\"Rahim Uddin\",\"userCode\":\"1001\",\"vehicleType\":\"CAR\","
                + "\"registrationNumber\":\"CTG-METRO-KA-33-1122\",\"isPersonalVehicle\":false,\"isApproved\":true,\"status\":\"APPROVED\"}");
        HomeActivity home = AppHost.home("1000");
        AppHost.step(home, "tap:Later");
        openFromMore(home, "Vehicle Management");

        assertEquals(R.id.dest_vehicle_management, destination(home));
        // the active vehicles first, the requests waiting for approval under Pending
        assertTrue(AppHost.shows(home, "CTG-METRO-KA-33-1122"));
        assertTrue(!AppHost.shows(home, "DHAKA-HA-22-6789"));
        AppHost.step(home, "tap:Pending");
        assertTrue(AppHost.shows(home, "DHAKA-HA-22-6789"));
    }

    @Test
    public void managerApprovesAPendingVehicleRequest() throws Exception {
        // the officer's request, as Add vehicle sends it
        HomeActivity officer = AppHost.home("1001");
        AppHost.step(officer, "tap:Later");
        openFromMore(officer, "Profile Info");
        AppHost.step(officer, "tap:Add vehicle");
        AppHost.step(officer, "tap:Car");
        fill(officer, "Registration number", "SYLHET-HA-55-7788");
        AppHost.step(officer, "tap:Register vehicle");
        AppHost.step(officer, "tap:OK");
        HomeActivity home = AppHost.home("1000");
        // the attendance question and the notice that the manager hasn't opened yet, as they come
        AttendanceLeaveJobsTest.answerLater(home);
        openFromMore(home, "Vehicle Management");
        AppHost.step(home, "tap:Pending");
        // the request names the officer, the code and the role
        assertTrue(AppHost.shows(home, "Rahim Uddin"));
        assertTrue(AppHost.shows(home, "1001 \u2022 Medical Promotion Officer"));
        // the vehicle's values show with their words
        assertTrue(AppHost.shows(home, "Registration number"));
        tapInRow(home, "SYLHET-HA-55-7788", "Approve");

        assertEquals("Done successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.server().records("user-vehicle").stream().anyMatch(r -> "SYLHET-HA-55-7788".equals(r.get("registrationNumber"))
                && Boolean.TRUE.equals(r.get("isApproved"))));
    }

    @Test
    public void addVehicleNeedsTheRegistrationNumber() throws Exception {
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openFromMore(home, "Profile Info");
        AppHost.step(home, "tap:Add vehicle");
        int before = AppHost.server().records("user-vehicle").size();
        AppHost.step(home, "tap:Register vehicle");

        assertTrue(dialogShows("Enter the registration number"));
        assertEquals(before, AppHost.server().records("user-vehicle").size());
    }

    @Test
    public void visitListShowsTodaysChemistVisits() throws Exception {
        AppHost.server().put("visit", "{\"User\":{\"Id\":1001,\"Name\":\"Rahim Uddin\",\"Code\":\"1001\"},\"Chemist\":{\"Id\":2,\"Name\":\"Mirpur Drug House\"},"
                + "\"VisitType\":{\"Id\":1,\"Name\":\"Regular\"},\"CheckInTime\":\"" + LocalDate.now() + "T10:00:00\",\"CreatedAt\":\"" + LocalDate.now() + "T10:00:00\"}");
        AppHost.server().put("visit", "{\"User\":{\"Id\":1001,\"Name\":\"Rahim Uddin\",\"Code\":\"1001\"},\"Chemist\":{\"Id\":1,\"Name\":\"Rahman Pharmacy\"},"
                + "\"VisitType\":{\"Id\":1,\"Name\":\"Regular\"},\"CheckInTime\":\"" + LocalDate.now().minusDays(1) + "T10:00:00\"}");
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openFromReport(home, "Visit List for Chemist");

        assertEquals(R.id.dest_visit_list, destination(home));
        assertTrue(AppHost.shows(home, "Chemist: Mirpur Drug House"));
        // the list starts at today's visits
        assertTrue(!AppHost.shows(home, "Chemist: Rahman Pharmacy"));
        // its filter's range from yesterday to today takes in yesterday's visit
        AppHost.step(home, "tap:@action_filter");
        assertEquals(AppHost.rangeText(LocalDate.now().minusDays(1)), AppHost.pickRange(LocalDate.now().minusDays(1)));
        AppHost.step(home, "tap:Done");
        assertTrue(AppHost.listsShow(home, "Chemist: Rahman Pharmacy"));
    }

    @Test
    public void visitDetailsShowTheTappedVisit() throws Exception {
        AppHost.server().put("visit", "{\"User\":{\"Id\":1001,\"Name\":\"Rahim Uddin\",\"Code\":\"1001\"},\"Chemist\":{\"Id\":3,\"Name\":\"Lazz Pharma\"},"
                + "\"VisitType\":{\"Id\":1,\"Name\":\"Regular\"},\"Note\":\"Shelf stock checked\",\"Duration\":25,"
                + "\"FieldList\":[{\"Field\":{\"Id\":1,\"Name\":\"Shelf space\"},\"Value\":\"Two racks\"}],"
                + "\"CheckInTime\":\"" + LocalDate.now() + "T09:00:00\",\"CreatedAt\":\"" + LocalDate.now() + "T09:00:00\"}");
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openFromReport(home, "Visit List for Chemist");
        AppHost.step(home, "tap:Chemist: Lazz Pharma");

        assertEquals(R.id.dest_visit_details, destination(home));
        assertTrue(AppHost.shows(home, "Visit type: Regular"));
        assertTrue(AppHost.shows(home, "Shelf stock checked"));
        assertTrue(AppHost.shows(home, "Two racks"));
        // the officer's own pending visit is theirs to edit, not to approve
        assertTrue(!AppHost.shows(home, "Approve"));
        AppHost.step(home, "tap:Edit visit");
        assertEquals(R.id.dest_visit_manage, destination(home));
    }

    @Test
    public void managerApprovesATeamVisitFromItsDetails() throws Exception {
        long visit = AppHost.server().put("visit", "{\"User\":{\"Id\":1001,\"Name\":\"Rahim Uddin\",\"Code\":\"1001\"},\"Chemist\":{\"Id\":4,\"Name\":\"Tamanna Pharmacy\"},"
                + "\"VisitType\":{\"Id\":1,\"Name\":\"Regular\"},\"CheckInTime\":\"" + LocalDate.now() + "T11:00:00\",\"CreatedAt\":\"" + LocalDate.now() + "T11:00:00\"}");
        HomeActivity home = AppHost.home("1000");
        AppHost.step(home, "tap:Later");
        openFromReport(home, "Team Visit List for Chemist");
        AppHost.step(home, "tap:Chemist: Tamanna Pharmacy");
        assertEquals(R.id.dest_visit_details, destination(home));
        AppHost.step(home, "tap:Approve");

        assertTrue(dialogShows("Approved successfully"));
        assertTrue(AppHost.server().records("visit").stream().anyMatch(r -> ((Number) r.get("Id")).longValue() == visit
                && Boolean.TRUE.equals(r.get("IsApproved"))));
    }

    /** Taps Report and then the menu item, scrolling the menu down to it as the user does. */
    static void openFromReport(HomeActivity home, String item) {
        AppHost.step(home, "tap:Report");
        scrollTo(home, item);
        AppHost.step(home, "tap:" + item);
    }

    private static void scrollTo(HomeActivity home, String item) {
        RecyclerView menu = home.findViewById(R.id.recycler_view);
        for (int i = 0; !AppHost.shows(home, item) && i < menu.getAdapter().getItemCount(); i++) {
            menu.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Taps More and then the menu item, scrolling the menu down to it as the user does. */
    static void openFromMore(HomeActivity home, String item) {
        AppHost.step(home, "tap:More");
        scrollTo(home, item);
        AppHost.step(home, "tap:" + item);
    }
}
