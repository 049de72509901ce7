package com.dalveno.generic.ui.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;

import com.dalveno.generic.AppHost;
import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.ui.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.helper.UserPrefs;

@RunWith(RobolectricTestRunner.class)
public class SyncActivityTest {

    private static int markets(DalveNoApplication application) {
        try (Cursor cursor = application.getDatabase().getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM markets")) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void keepsWhatItFetchedAndOpensHome() throws Exception {
        AppHost.logIn("1001", "secret");
        DalveNoApplication application = (DalveNoApplication) RuntimeEnvironment.getApplication();

        Intent intent = new Intent(application, SyncActivity.class).putExtra("from_login", true);
        SyncActivity activity = Robolectric.buildActivity(SyncActivity.class, intent).setup().get();
        AppHost.waitFor(activity::isFinishing);
        AppHost.waitFor(() -> markets(application) > 0);

        assertEquals(HomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Long.valueOf(1001), UserPrefs.getUserId(application));
        assertTrue(markets(application) >= 2);
    }
}
