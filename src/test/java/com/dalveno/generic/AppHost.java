package com.dalveno.generic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.generic.ui.sync.SyncActivity;

import com.dalveno.generic.ui.login.LoginActivity;
import com.dalveno.seliconPlus.everest.R;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.helper.ApiClient;
import app.helper.ApiClientFactory;
import app.model3.ContactRecord;
import app.model3.SectionList;
import stubs.BackendStandIn;

/**
 * What the tests and the start command share: one backend stand-in for the run, which the app's
 * setting dalveno.api.base points at, a wait that runs the main looper while the app's calls are
 * answered, the login and the way home as the user makes them, and the user's steps from there.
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

    /**
     * Runs the main looper, its clock going on as the real one, until the condition holds; fails after
     * five minutes, far above what a run needs even on a busy machine (a green run takes seconds).
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 300_000;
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

    /** Logs in, lets the sync run, and opens home on its dashboard as the program does. */
    public static HomeActivity home(String id) throws IOException {
        logIn(id, "secret");
        SyncActivity sync = Robolectric.buildActivity(SyncActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SyncActivity.class).putExtra("from_login", true)).setup().get();
        waitFor(sync::isFinishing);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(sync).getNextStartedActivity()).setup().get();
        settle();
        return home;
    }

    /**
     * Acts as the user on what shows (a dialog first, else the activity), then waits for the app:
     * tap:TEXT (the view or menu item showing it; TEXT#2 the second view showing it), tap:@id,
     * type:@id=TEXT, pick:TEXT (also an item of a spinner), photo (the camera screen gives back a shot) or back.
     */
    public static void step(Activity activity, String step) {
        act(activity, step);
        settle();
    }

    /**
     * Runs the main looper for some four seconds of the app's time while its calls are answered, then
     * on until no call to the stand-in is still running (a busy machine answers slower).
     */
    public static void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        waitFor(() -> ApiClientFactory.getClient(RuntimeEnvironment.getApplication()).dispatcher().runningCallsCount()
                + ApiClient.getClient(RuntimeEnvironment.getApplication()).dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private static void act(Activity activity, String step) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        String verb = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
        String what = step.substring(verb.length() + (step.contains(":") ? 1 : 0));
        if (verb.equals("back")) {
            if (root != activity.getWindow().getDecorView()) {
                dialog.cancel();
            } else {
                activity.onBackPressed();
            }
            return;
        }
        if (verb.equals("photo")) {
            // the device's camera: the camera screen that the app opened gives back one shot
            File photo = new File(activity.getExternalFilesDir("Pictures"), "photo-" + System.nanoTime() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            ContactRecord shot = new ContactRecord();
            shot.setPhone(photo.getAbsolutePath());
            shot.setEmail(photo.getAbsolutePath());
            SectionList captures = new SectionList();
            captures.setSections(new ArrayList<>(List.of(shot)));
            shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putExtra("CAMERAX_DATA", captures));
            return;
        }
        if (verb.equals("type")) {
            ((EditText) byId(activity, root, what.substring(1, what.indexOf('=')))).setText(what.substring(what.indexOf('=') + 1));
            return;
        }
        View view = what.startsWith("@") ? byId(activity, root, what.substring(1)) : scrolledTo(root, what);
        if (view != null) {
            while (!view.isClickable() && !(view.getParent() instanceof AdapterView) && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
            } else {
                view.performClick();
            }
            return;
        }
        List<Menu> menus = new ArrayList<>();
        if (shadowOf(activity).getOptionsMenu() != null) {
            menus.add(shadowOf(activity).getOptionsMenu());
        }
        if (ShadowPopupMenu.getLatestPopupMenu() != null) {
            menus.add(ShadowPopupMenu.getLatestPopupMenu().getMenu());
        }
        collect(root, Toolbar.class, new ArrayList<>()).forEach(toolbar -> menus.add(toolbar.getMenu()));
        for (Menu menu : menus) {
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                if (what.equals(String.valueOf(item.getTitle())) || what.equals("@" + name(activity, item.getItemId()))) {
                    PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
                    if (popup != null && popup.getMenu() == menu) {
                        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
                    } else {
                        menu.performIdentifierAction(item.getItemId(), 0);
                    }
                    return;
                }
            }
        }
        for (Spinner spinner : collect(root, Spinner.class, new ArrayList<>())) {
            for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
                if (what.equals(String.valueOf(spinner.getAdapter().getItem(i)).trim())) {
                    spinner.setSelection(i);
                    return;
                }
            }
        }
        throw new AssertionError("nothing shows " + what);
    }

    /** Whether the activity shows a view with that text (behind any dialog). */
    public static boolean shows(Activity activity, String text) {
        return byText(activity.getWindow().getDecorView(), text) != null;
    }

    /** Sets the day on the date picker that the form's date field opens, as the user picks it. */
    public static void pickDate(View form, int field, LocalDate day) {
        form.findViewById(field).performClick();
        settle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /**
     * Runs the steps with the role at the stand-in unsubscribed from the resources too (a screen some
     * menus offer only without them); the seed's role is put back after.
     */
    public static void withoutResources(long roleId, Steps steps, String... resources) throws Exception {
        JsonObject role = null;
        try (Reader in = Files.newBufferedReader(Paths.get("stubs/seed.json"))) {
            for (JsonElement r : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("userRole")) {
                if (r.getAsJsonObject().get("Id").getAsLong() == roleId) role = r.getAsJsonObject();
            }
        }
        JsonObject changed = role.deepCopy();
        for (String name : resources) {
            changed.getAsJsonArray("_unsubscribed").add(name);
        }
        server().put("userRole", changed.toString());
        try {
            steps.run();
        } finally {
            server().put("userRole", role.toString());
        }
    }

    public interface Steps {
        void run() throws Exception;
    }

    /** Whether the screen shows the text, a list's row that isn't on screen yet scrolled to. */
    public static boolean listsShow(Activity activity, String text) {
        return scrolledTo(activity.getWindow().getDecorView(), text) != null;
    }

    /** The view showing the text; a list's row that isn't on screen yet is scrolled to, as the user would. */
    private static View scrolledTo(View root, String text) {
        View view = byText(root, text);
        for (RecyclerView list : collect(root, RecyclerView.class, new ArrayList<>())) {
            for (int i = 0; view == null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                view = byText(root, text);
            }
        }
        return view;
    }

    private static View byId(Activity activity, View root, String name) {
        return root.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    private static String name(Activity activity, int id) {
        return id == View.NO_ID ? "" : activity.getResources().getResourceEntryName(id);
    }

    /** The view showing the text, or with "TEXT#N" the N-th of those (menus name some items twice). */
    private static View byText(View root, String text) {
        boolean counted = text.matches(".+#\\d+");
        List<View> found = new ArrayList<>();
        collectText(root, counted ? text.substring(0, text.lastIndexOf('#')) : text, found);
        int nth = counted ? Integer.parseInt(text.substring(text.lastIndexOf('#') + 1)) : 1;
        return found.size() >= nth ? found.get(nth - 1) : null;
    }

    private static void collectText(View view, String text, List<View> found) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())
                || text.equals(String.valueOf(view.getContentDescription()))) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectText(((ViewGroup) view).getChildAt(i), text, found);
        }
    }

    private static <T> List<T> collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), type, found);
        }
        return found;
    }
}
