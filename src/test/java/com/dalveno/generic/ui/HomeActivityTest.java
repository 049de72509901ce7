package com.dalveno.generic.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import com.dalveno.generic.AppHost;
import com.dalveno.generic.ui.login.LoginActivity;
import com.dalveno.seliconPlus.everest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;

import app.helper.TokenStore;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void officerSeesTheModulesOfTheRoleAndNothingToApprove() throws Exception {
        HomeActivity home = AppHost.home("1001");

        assertTrue(AppHost.shows(home, "Doctor"));
        assertTrue(AppHost.shows(home, "Add Rx Survey"));
        assertTrue(AppHost.shows(home, "Report"));
        assertEquals(0, ((ViewGroup) home.findViewById(R.id.ll_pending_todo_list)).getChildCount());
    }

    @Test
    public void managerSeesWhatWaitsForApproval() throws Exception {
        HomeActivity home = AppHost.home("1000");
        ViewGroup toDo = home.findViewById(R.id.ll_pending_todo_list);

        AppHost.waitFor(() -> toDo.getChildCount() > 0);
        assertTrue(AppHost.shows(home, "Leave"));
    }

    @Test
    public void logoutEndsTheTokenAndReturnsToLogin() throws Exception {
        HomeActivity home = AppHost.home("1001");
        String token = TokenStore.getAccessToken(home);

        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:Logout");
        AppHost.step(home, "tap:Yes");

        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        HttpURLConnection self = (HttpURLConnection) new URL(AppHost.server().baseUrl() + "pharmaws/user/self").openConnection();
        self.setRequestProperty("Authorization", "Bearer " + token);
        assertEquals(401, self.getResponseCode());

        // logged in again, the synced lists hold what the server has, once
        home = AppHost.home("1001");
        assertTrue(AppHost.shows(home, "Check in"));
        assertFalse(AppHost.shows(home, "Check in#2"));
        AppHost.step(home, "tap:Later");
        AppHost.step(home, "tap:More");
        AppHost.step(home, "tap:Site");
        AppHost.step(home, "search:Labaid");
        assertTrue(AppHost.shows(home, "Labaid Hospital"));
        assertFalse(AppHost.shows(home, "Labaid Hospital#2"));
    }
}
