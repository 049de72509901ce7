package com.dalveno.generic.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.dalveno.generic.AppHost;
import com.dalveno.generic.ui.sync.SyncActivity;
import com.dalveno.seliconPlus.everest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.helper.TokenStore;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void emptyIdIsRefusedWithAToast() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_login_id)).setText("");
        ((EditText) activity.findViewById(R.id.et_login_password)).setText("secret");

        AppHost.press(activity.findViewById(R.id.btn_login));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("ID is mandatory", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void goodPasswordStoresTheTokensAndOpensSync() throws Exception {
        LoginActivity activity = AppHost.logIn(" 1001 ", "secret");

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SyncActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(TokenStore.getAccessToken(activity));
        assertNotNull(TokenStore.getRefreshToken(activity));
    }

    @Test
    public void wrongPasswordIsRefusedAndTheScreenStays() throws Exception {
        AppHost.server();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_login_id)).setText("1001");
        ((EditText) activity.findViewById(R.id.et_login_password)).setText("not-the-password");
        AppHost.press(activity.findViewById(R.id.btn_login));
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());

        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(TokenStore.getAccessToken(activity));
    }
}
