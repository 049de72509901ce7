package com.dalveno.generic;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.dalveno.generic.ui.login.LoginActivity;
import com.dalveno.seliconPlus.everest.R;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.BackendStandIn;

/**
 * What the tests and the start command share: one backend stand-in for the run, which the app's
 * setting dalveno.api.base points at, a wait that runs the main looper while the app's calls are
 * answered, and the login as the user makes it.
 */
public final class AppHost {
    private static BackendStandIn server;

    private AppHost() {
    }

    public static synchronized BackendStandIn server() throws IOException {
        if (server == null) {
            server = BackendStandIn.start();
            System.setProperty("dalveno.api.base", server.baseUrl());
        }
        return server;
    }

    /** Runs the main looper, its clock going on as the real one, until the condition holds; fails after thirty seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Types the id and password into the login screen, taps login and waits until it hands on. */
    public static LoginActivity logIn(String id, String password) throws IOException {
        server();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_login_id)).setText(id);
        ((EditText) activity.findViewById(R.id.et_login_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        waitFor(activity::isFinishing);
        return activity;
    }
}
