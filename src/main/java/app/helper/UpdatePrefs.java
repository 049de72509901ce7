/*
 * Stores update and notification flags through Preferences.getBoolean2 and putBoolean2 under
 * HAS_UPDATE and HAS_NOTIFICATION. hasUpdate passes false as the default, and HAS_NOTIFICATION has
 * no reader here.
 */
package app.helper;

import android.content.Context;

import app.util.Preferences;

public class UpdatePrefs {

    public static boolean hasUpdate(Context context) {
        return Preferences.getBoolean2(context, "HAS_UPDATE", false);
    }

    public static void setHasNotification(Context context, boolean hasNotification) {
        Preferences.putBoolean2(context, "HAS_NOTIFICATION", hasNotification);
    }

    public static void setHasUpdate(Context context, boolean hasUpdate) {
        Preferences.putBoolean2(context, "HAS_UPDATE", hasUpdate);
    }
}
