package com.dalveno.generic;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.generic.ui.sync.SyncActivity;

import com.dalveno.generic.ui.login.LoginActivity;
import com.dalveno.seliconPlus.everest.R;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.helper.ApiClient;
import app.helper.ApiClientFactory;
import app.helper.AppPrefs;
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
        press(activity.findViewById(R.id.btn_login));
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
     * tap:TEXT (the view or menu item showing it; TEXT#2 the second view showing it; else a dialog still
     * open under the one that closed), tap:@id, type:@id=TEXT, type:=TEXT (the first field, one without an id),
     * pick:TEXT (also an item of a spinner, TEXT#2 in the second spinner holding it, or a text box's
     * suggestion), icon:TEXT (the image view nearest the text), check:TEXT (the
     * check box of the row showing it), date:@id=YYYY-MM-DD, fix:LAT,LON (the device's location fix),
     * photo (the camera screen gives back a shot), camera (the device's camera app gives back a shot),
     * gallery (the gallery gives back a picture), search:TEXT (typed into the toolbar's search box and
     * submitted) or back; type:#N=TEXT types into the N-th field.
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
        if (verb.equals("photo") || verb.equals("gallery")) {
            File photo = new File(activity.getExternalFilesDir("Pictures"), verb + "-" + System.nanoTime() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            if (verb.equals("gallery")) {
                // the device's gallery: the user picks the picture, whose path the media store answers
                ShadowContentResolver.registerProviderInternal("media", new Gallery(photo));
                shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                        new Intent().setData(Uri.parse("content://media/external/images/media/1")));
                return;
            }
            // the device's camera: the camera screen that the app opened gives back one shot
            ContactRecord shot = new ContactRecord();
            shot.setPhone(photo.getAbsolutePath());
            shot.setEmail(photo.getAbsolutePath());
            SectionList captures = new SectionList();
            captures.setSections(new ArrayList<>(List.of(shot)));
            shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putExtra("CAMERAX_DATA", captures));
            return;
        }
        if (verb.equals("camera")) {
            // the device's camera app leaves its shot where the app asked, at the path it keeps
            try (FileOutputStream out = new FileOutputStream(AppPrefs.getImagePath(activity))) {
                Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
            return;
        }
        if (verb.equals("search")) {
            for (Toolbar toolbar : collect(activity.getWindow().getDecorView(), Toolbar.class, new ArrayList<>())) {
                MenuItem item = toolbar.getMenu().findItem(R.id.action_search);
                if (item != null && item.isVisible()) {
                    ((SearchView) item.getActionView()).setQuery(what, true);
                    return;
                }
            }
            throw new AssertionError("no search box shows");
        }
        if (verb.equals("type")) {
            String field = what.substring(0, what.indexOf('='));
            (field.isEmpty() || field.startsWith("#")
                    ? collect(root, EditText.class, new ArrayList<>()).get(field.isEmpty() ? 0 : Integer.parseInt(field.substring(1)) - 1)
                    : (EditText) findOpen(activity, root, field)).setText(what.substring(what.indexOf('=') + 1));
            return;
        }
        if (verb.equals("date")) {
            View field = findOpen(activity, root, what.substring(0, what.indexOf('=')));
            pickDate(field, field.getId(), LocalDate.parse(what.substring(what.indexOf('=') + 1)));
            return;
        }
        if (verb.equals("fix")) {
            fix(activity, Double.parseDouble(what.split(",")[0]), Double.parseDouble(what.split(",")[1]));
            return;
        }
        if (verb.equals("check")) {
            // as a finger ticks it: pressed, then clicked (some lists take only pressed changes)
            View box = near(findOpen(activity, root, what), CompoundButton.class);
            touchable(box);
            box.setPressed(true);
            box.performClick();
            box.setPressed(false);
            return;
        }
        View view = find(activity, root, what);
        if (view != null) {
            tap(verb.equals("icon") ? near(view, ImageView.class) : view);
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
        // ITEM#N: the item in the N-th spinner that holds it
        boolean counted = what.matches(".+#\\d+");
        int nth = counted ? Integer.parseInt(what.substring(what.lastIndexOf('#') + 1)) : 1;
        String item = counted ? what.substring(0, what.lastIndexOf('#')) : what;
        for (Spinner spinner : collect(root, Spinner.class, new ArrayList<>())) {
            for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
                if (item.equals(String.valueOf(spinner.getAdapter().getItem(i)).trim()) && --nth == 0) {
                    spinner.setSelection(i);
                    return;
                }
            }
        }
        // a suggestion of a text box, as the user taps it in its drop-down
        for (AutoCompleteTextView field : collect(root, AutoCompleteTextView.class, new ArrayList<>())) {
            for (int i = 0; field.getAdapter() != null && i < field.getAdapter().getCount(); i++) {
                if (what.equals(String.valueOf(field.getAdapter().getItem(i)).trim())) {
                    field.getOnItemClickListener().onItemClick(null, null, i, i);
                    return;
                }
            }
        }
        view = findOpen(activity, root, what);
        if (view != null) {
            tap(verb.equals("icon") ? near(view, ImageView.class) : view);
            return;
        }
        throw new AssertionError("nothing shows " + what);
    }

    /** The view of the id (@name) or text on what shows, a list's row scrolled to. */
    private static View find(Activity activity, View root, String what) {
        return what.startsWith("@") ? byId(activity, root, what.substring(1)) : scrolledTo(root, what);
    }

    /** The view on what shows, else on the latest dialog still open under one that closed (a picker under its quantity dialog). */
    private static View findOpen(Activity activity, View root, String what) {
        View view = find(activity, root, what);
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; view == null && i >= 0; i--) {
            view = shown.get(i).isShowing() ? find(activity, shown.get(i).getWindow().getDecorView(), what) : null;
        }
        return view;
    }

    /** The dialog on top: the latest still open (one that closed over another uncovers it), or null. */
    public static Dialog openDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** Taps the view, or the clickable view or list row that holds it. */
    private static void tap(View view) {
        touchable(view);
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
    }

    /** Clicks the view as a finger does: refused where a finger can't touch it. */
    public static void press(View view) {
        touchable(view);
        view.performClick();
    }

    /** Refuses, as a finger can't touch it, a view that is not shown or has no width or height (laid out first, as a device does). */
    private static void touchable(View view) {
        if (!view.isLaidOut() || view.isLayoutRequested()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("a finger can't touch " + describe(view) + (view.isShown() ? ": it has no width or height" : ": it is not shown"));
        }
    }

    private static String describe(View view) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return view.getClass().getSimpleName() + (view.getId() == View.NO_ID || view.getId() >>> 24 == 0 ? "" : " @" + view.getResources().getResourceEntryName(view.getId())) + text;
    }

    /** The first shown view of the type in the smallest group around the view that holds one (a row's box, a card's icon). */
    private static <T extends View> T near(View view, Class<T> type) {
        for (View group = view; group != null; group = group.getParent() instanceof View ? (View) group.getParent() : null) {
            for (T found : collect(group, type, new ArrayList<>())) {
                if (found.isShown()) {
                    return found;
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " near " + view);
    }

    /**
     * The device's location fix, as Google Play services' location client (which the host has not) gives
     * it: the screen waiting for one connects, and the location callback it registered gets the fix.
     */
    private static void fix(Activity activity, double latitude, double longitude) {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Fragment screen = waiting(((FragmentActivity) activity).getSupportFragmentManager(), null);
        try {
            if (screen instanceof GoogleApiClient.ConnectionCallbacks) {
                ((GoogleApiClient.ConnectionCallbacks) screen).onConnected(null);
            }
            Field registered = screen.getClass().getDeclaredField("locationCallback");
            registered.setAccessible(true);
            Location location = new Location(LocationManager.FUSED_PROVIDER);
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            location.setTime(System.currentTimeMillis());
            ((LocationCallback) registered.get(screen)).onLocationResult(LocationResult.create(List.of(location)));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The last resumed fragment with a location callback, nested ones after their parent (the form waiting for a fix). */
    private static Fragment waiting(FragmentManager manager, Fragment found) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.isResumed()) {
                for (Field field : fragment.getClass().getDeclaredFields()) {
                    found = field.getName().equals("locationCallback") ? fragment : found;
                }
                found = waiting(fragment.getChildFragmentManager(), found);
            }
        }
        return found;
    }

    /** The device's gallery: the media store answers the path of the one picture the user picks. */
    private static final class Gallery extends ContentProvider {
        private final File picture;

        Gallery(File picture) {
            this.picture = picture;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] arguments, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[] {picture.getAbsolutePath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] arguments) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] arguments) {
            return 0;
        }
    }

    /** The device's camera app, which answers the app's picture requests (the camera step gives its shot). */
    public static void cameraApp(Context context) {
        ComponentName camera = new ComponentName("com.android.camera", "com.android.camera.Camera");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(camera, capture);
    }

    /** Whether the activity shows a view with that text (behind any dialog). */
    public static boolean shows(Activity activity, String text) {
        return byText(activity.getWindow().getDecorView(), text) != null;
    }

    /** Sets the day on the date picker that the form's date field opens, as the user picks it. */
    public static void pickDate(View form, int field, LocalDate day) {
        press(form.findViewById(field));
        settle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        press(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        settle();
    }

    /** Picks the start day and today in the open dialog's date range, and gives the range as it then reads. */
    public static String pickRange(LocalDate start) {
        View filter = openDialog().getWindow().getDecorView();
        pickDate(filter, R.id.tv_start_date, start);
        pickDate(filter, R.id.tv_end_date, LocalDate.now());
        return dateRange(filter);
    }

    /** A range from the start day to today as dateRange reads it: the first date, under Start date, is the start. */
    public static String rangeText(LocalDate start) {
        DateTimeFormatter day = DateTimeFormatter.ofPattern("dd MMMM, yyyy");
        return "Start date; " + start.format(day) + "; End date; " + LocalDate.now().format(day) + "; ";
    }

    /** The form's date range as it reads, each text of it in order: "Start date; 10 November, 2026; End date; …; ". */
    public static String dateRange(View form) {
        ViewGroup range = (ViewGroup) form.findViewById(R.id.tv_start_date).getParent();
        String shown = "";
        for (int i = 0; i < range.getChildCount(); i++) {
            shown += ((TextView) range.getChildAt(i)).getText() + "; ";
        }
        return shown;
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
        // a text of several lines (a bank account in its picker) is written with its lines joined by a space
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim().replace('\n', ' '))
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
