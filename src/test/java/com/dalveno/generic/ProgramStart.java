package com.dalveno.generic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.generic.ui.camerax.CameraXActivity;
import com.dalveno.generic.ui.MainActivity;
import com.dalveno.generic.ui.login.LoginActivity;
import com.dalveno.generic.ui.sync.SyncActivity;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

/**
 * The program's start in its host: Robolectric launches MainActivity as Android would, the user
 * logs in with a user of the stand-in's data (-Dstart.user, -Dstart.password), and each screen
 * that follows is printed and drawn to target/screens/ until HomeActivity shows. From there the
 * steps of -Dstart.steps act as the user ("tap:Doctor;back"), each screen printed and drawn, with
 * a new toast and the fields' errors; a login within the steps is followed through the sync to home.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramStart {
    private int screens;
    private Toast toast;

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in at " + AppHost.server().baseUrl());
        // the user allows what the app asks for: the permissions its manifest names
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
        // the device has a camera app, which the camera step answers for
        AppHost.cameraApp(app);
        // a spinner tells its new selection when it is laid out, as on a device, not at once
        // (-Drobolectric.useRealSpinnerSelection=false: at once, as in the tests)
        System.setProperty("robolectric.useRealSpinnerSelection", System.getProperty("robolectric.useRealSpinnerSelection", "true"));
        Activity activity = follow(Robolectric.buildActivity(MainActivity.class).setup().get());
        Deque<Activity> opened = new ArrayDeque<>();
        for (String step : System.getProperty("start.steps", "").split(";")) {
            if (activity == null) {
                return;
            }
            if (step.isBlank()) {
                continue;
            }
            System.out.println("-> " + step.trim());
            AppHost.step(activity, step.trim());
            Intent next = shadowOf(activity).getNextStartedActivity();
            // the camera screen needs the device's camera: the photo step answers for it
            if (next != null && next.getComponent() != null && !next.getComponent().getClassName().equals(CameraXActivity.class.getName())) {
                opened.push(activity);
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
                if (activity instanceof SyncActivity) {
                    // logged in again: the sync runs and home opens, as at the start
                    opened.clear();
                    activity = follow(activity);
                    continue;
                }
            } else if (activity.isFinishing() && !opened.isEmpty()) {
                activity = opened.pop();
            }
            show(activity);
        }
    }

    /** Prints and draws each screen from this one until home shows; null if a screen cannot open yet. */
    private Activity follow(Activity activity) throws Exception {
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            show(activity);
            if (activity instanceof HomeActivity) {
                return activity;
            }
            if (activity instanceof LoginActivity) {
                ((EditText) activity.findViewById(R.id.et_login_id)).setText(System.getProperty("start.user", "1001"));
                ((EditText) activity.findViewById(R.id.et_login_password)).setText(System.getProperty("start.password", "secret"));
                AppHost.press(activity.findViewById(R.id.btn_login));
            }
            Activity current = activity;
            AppHost.waitFor(() -> shadowOf(current).peekNextStartedActivity() != null);
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next.getComponent() == null) {
                // The system asks for the app's permissions, and the user allows them all.
                ShadowActivity.PermissionsRequest request = shadowOf(current).getLastRequestedPermission();
                System.out.println("   permissions allowed: " + String.join(", ", request.requestedPermissions));
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                current.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                        new int[request.requestedPermissions.length]);
                AppHost.waitFor(() -> shadowOf(current).peekNextStartedActivity() != null);
                next = shadowOf(current).getNextStartedActivity();
            }
            try {
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
            } catch (RuntimeException | LinkageError e) {
                // A screen whose parts are not in the build yet (README) ends the run here.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                System.out.println("== " + next.getComponent().getShortClassName() + " cannot open yet: " + cause);
                return null;
            }
        }
    }

    private void show(Activity activity) throws Exception {
        Dialog dialog = AppHost.openDialog();
        boolean inDialog = dialog != null;
        View root = (inDialog ? dialog.getWindow() : activity.getWindow()).getDecorView();
        String name = String.format("%02d-%s", ++screens, activity.getClass().getSimpleName());
        if (activity instanceof FragmentActivity) {
            Fragment shown = null;
            for (FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager(); manager != null; ) {
                List<Fragment> fragments = manager.getFragments();
                Fragment last = fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
                manager = last == null ? null : last.getChildFragmentManager();
                shown = last == null ? shown : last;
            }
            name += shown == null || shown instanceof NavHostFragment ? "" : "-" + shown.getClass().getSimpleName();
        }
        name += inDialog ? "-dialog" : "";
        System.out.println("== " + name);
        print(root);
        if (ShadowToast.getLatestToast() != toast) {
            toast = ShadowToast.getLatestToast();
            System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        }
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   drawn to " + file);
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println("   " + (view instanceof EditText ? "[" + shown + "]" : shown));
            }
        }
        // a field's error, as the form sets it on the field or its layout
        CharSequence error = view instanceof TextView ? ((TextView) view).getError()
                : view instanceof TextInputLayout ? ((TextInputLayout) view).getError() : null;
        if (error != null) {
            System.out.println("   error: " + error);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
