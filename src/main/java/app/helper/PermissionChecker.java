/*
 * Answers permission questions from boolean flags kept in preferences under each Permission's
 * name, where a missing flag counts as not granted; saveBooleanPreference writes such flags.
 */
package app.helper;

import android.content.Context;

import app.enums.Permission;
import app.util.CommonUtils;
import app.util.Preferences;

public class PermissionChecker {
    /**
     * An empty argument list returns false, because the loop never runs.
     */
    public static boolean hasAnyPermission(Context context, Permission... permissions) {
        if (context == null) return false;
        for (Permission item : permissions) {
            boolean hasPermission = Preferences.getBoolean2(context, item.getName(), false);
            if (hasPermission) return true;
        }
        return false;
    }

    public static boolean hasPermission(Context context, Permission permission) {
        if (context == null) return false;
        return Preferences.getBoolean2(context, permission.getName(), false);
    }

    public static boolean hasAllPermissions(Context context, Permission... permissions) {
        if (context == null) return false;
        // Without this check the loop below would return true when no permissions are passed; here
        // empty input also gives false.
        if (permissions.length == 0) return false;
        for (Permission item : permissions) {
            if (!hasPermission(context, item)) return false;
        }
        return true;
    }

    public static void saveBooleanPreference(Context context, String name, Boolean value) {
        if (context == null || CommonUtils.isEmpty(name)) return;
        // A null value is stored as false, so a later read cannot tell it apart from an explicit
        // false.
        Preferences.putBoolean2(context, name, value == null ? Boolean.FALSE : value);
    }
}
