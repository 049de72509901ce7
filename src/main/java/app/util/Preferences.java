package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to the app's main preference file. Each getter returns its default when the key
 * is missing; clearAll empties the file on logout.
 */
public class Preferences {

    private static final String PREFERENCE_FILE = "dalveno_preferences";

    private static SharedPreferences get(Context context) {
        // The application context is used so every caller reaches the same file.
        return context.getApplicationContext().getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
    }

    public static String getString2(Context context, String key, String defaultValue) {
        return get(context).getString(key, defaultValue);
    }

    public static void putString2(Context context, String key, String value) {
        get(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean2(Context context, String key, boolean defaultValue) {
        return get(context).getBoolean(key, defaultValue);
    }

    public static void putBoolean2(Context context, String key, boolean value) {
        get(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt2(Context context, String key, int defaultValue) {
        return get(context).getInt(key, defaultValue);
    }

    public static void putInt2(Context context, String key, int value) {
        get(context).edit().putInt(key, value).apply();
    }

    public static long getLong2(Context context, String key, long defaultValue) {
        return get(context).getLong(key, defaultValue);
    }

    public static void putLong2(Context context, String key, Long value) {
        // A null id removes the key, so the getter falls back to its default.
        if (value == null) {
            get(context).edit().remove(key).apply();
        } else {
            get(context).edit().putLong(key, value).apply();
        }
    }

    public static void clearAll(Context context) {
        get(context).edit().clear().apply();
    }
}
