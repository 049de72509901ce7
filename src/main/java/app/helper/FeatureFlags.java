/*
 * Reads and writes per-module on/off flags in preferences, keyed by module name. A null context
 * reads as disabled and makes writes do nothing.
 */
package app.helper;

import android.content.Context;

import app.enums.AccessModule;
import app.util.CommonUtils;
import app.util.Preferences;

public class FeatureFlags {
    public static boolean isFeatureEnabled(Context context, AccessModule modules) {
        if (context == null) {
            return false;
        }
        return Preferences.getBoolean2(context, modules.getName(), false);
    }

    public static void setFeatureEnabled(Context context, String moduleKey, Boolean isEnabled) {
        if (context == null) {
            return;
        }
        if (CommonUtils.isEmpty(moduleKey)) {
            return;
        }
        // A null flag is stored as false, not skipped.
        if (isEnabled == null) {
            isEnabled = Boolean.FALSE;
        }

        Preferences.putBoolean2(context, moduleKey, isEnabled);
    }
}
