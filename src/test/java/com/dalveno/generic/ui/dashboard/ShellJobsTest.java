package com.dalveno.generic.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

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

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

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
        AppHost.server().put("synoRio", "{\"User\":{\"Id\":1001,\"Name\":\"Rahim Uddin\",\"Code\":\"1001\"},\"Doctor\":{\"Id\":1,\"Name\":\"Dr. Farhana Akter\"},\"RxCount\":4,"
                + "\"CreatedAt\":\"" + LocalDate.now() + "T10:00:00\"}");
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openFromReport(home, "Seen Rx List");

        assertTrue(AppHost.shows(home, "Rx count: 4"));
        AppHost.step(home, "tap:Rx count: 4");
        assertEquals(R.id.dest_seen_rx_details, destination(home));
        assertTrue(AppHost.shows(home, "Doctor: Dr. Farhana Akter"));
    }

    @Test
    public void mileageClaimListShowsTheUsersClaimsAndOpensOne() throws Exception {
        AppHost.server().put("syveZa", "{\"User\":{\"Id\":1001,\"Name\":\"Rahim Uddin\",\"Code\":\"1001\"},\"ClaimDate\":\"" + LocalDate.now() + "\",\"Mileage\":42.0,"
                + "\"Expense\":420.0,\"Note\":\"Market round\"}");
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openFromReport(home, "Mileage Claim List");

        assertTrue(AppHost.shows(home, "42.00"));
        AppHost.step(home, "tap:42.00");
        assertEquals(R.id.dest_mileage_claim_details, destination(home));
        assertTrue(AppHost.shows(home, "Comment: Market round"));
    }

    @Test
    public void doctorOrderListShowsTheOrdersAndOpensOne() throws Exception {
        AppHost.server().put("ixteBex", "{\"User\":{\"Id\":1001,\"Name\":\"Rahim Uddin\",\"Code\":\"1001\"},\"Doctor\":{\"Id\":2,\"Name\":\"Dr. Mahbub Hasan\"},"
                + "\"OrderTime\":\"" + LocalDate.now() + "T11:00:00\",\"TotalAmountSum\":900.0,\"NetPayable\":900.0}");
        HomeActivity home = AppHost.home("1001");
        AppHost.step(home, "tap:Later");
        openFromReport(home, "Doctor Order List");

        assertTrue(AppHost.shows(home, "900.00"));
        AppHost.step(home, "tap:900.00");
        assertEquals(R.id.dest_doctor_order_details, destination(home));
        assertTrue(AppHost.shows(home, "Dr. Mahbub Hasan"));
        assertTrue(AppHost.shows(home, "User: Rahim Uddin (1001)"));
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

    static int destination(HomeActivity home) {
        return Navigation.findNavController(home, R.id.my_nav_host_fragment).getCurrentDestination().getId();
    }

    /** Taps More and then the menu item, scrolling the menu down to it as the user does. */
    static void openFromMore(HomeActivity home, String item) {
        AppHost.step(home, "tap:More");
        scrollTo(home, item);
        AppHost.step(home, "tap:" + item);
    }
}
