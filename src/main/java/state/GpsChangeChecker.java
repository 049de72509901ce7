package state;

import android.content.Context;

import app.util.Preferences;

/**
 * Remembers the last GPS state seen by the receivers, so that a repeated broadcast with the same state
 * is not recorded again.
 */
public final class GpsChangeChecker {

    private static final String KEY = "PREF_LAST_GPS_STATE";

    private GpsChangeChecker() {
    }

    /**
     * True when the state differs from the last one seen, or none was seen yet; the new state is
     * then remembered.
     */
    public static synchronized boolean hasChanged(Context context, boolean enabled) {
        String value = String.valueOf(enabled);
        if (value.equals(Preferences.getString2(context, KEY, null))) {
            return false;
        }
        Preferences.putString2(context, KEY, value);
        return true;
    }
}
