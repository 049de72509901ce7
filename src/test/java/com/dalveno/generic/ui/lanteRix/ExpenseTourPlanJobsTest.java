package com.dalveno.generic.ui.lanteRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.Navigation;

import com.dalveno.generic.AppHost;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The jobs of expenses, allowances and tour plans, from home as the user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class ExpenseTourPlanJobsTest {

    /** Home as the user, past the questions of the dashboard (a new notice, the attendance). */
    private static HomeActivity home(String user) throws Exception {
        HomeActivity home = AppHost.home(user);
        for (Dialog dialog = ShadowDialog.getLatestDialog(); dialog != null && dialog.isShowing(); dialog = ShadowDialog.getLatestDialog()) {
            AppHost.step(home, dialog instanceof AlertDialog && ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE)
                    .getText().toString().equals("No") ? "tap:No" : "tap:Later");
        }
        return home;
    }

    private static int destination(HomeActivity home) {
        return Navigation.findNavController(home, R.id.my_nav_host_fragment).getCurrentDestination().getId();
    }

    @Test
    public void managerOpensTheExpenseClaimsWaitingForApproval() throws Exception {
        HomeActivity home = home("1000");
        AppHost.step(home, "tap:Expense Claim");

        assertEquals(R.id.dest_expense_claim_list, destination(home));
        assertTrue(AppHost.shows(home, "0"));
    }

    @Test
    public void tourPlanCalendarShowsTheMonthUnlockedWhileNothingIsApproved() throws Exception {
        HomeActivity home = home("1001");
        AppHost.step(home, "tap:More");
        AppHost.step(home, "tap:Tour Plan");

        assertEquals(R.id.dest_tour_plan_calendar, destination(home));
        assertTrue(AppHost.shows(home, "Unlocked"));
    }
}
