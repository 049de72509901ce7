/*
 * Supplies the app's version name and build number, falling back to built-in defaults whenever the
 * public static fields are null or empty.
 */
package app.util;

import java.util.Locale;

public class AppVersionInfo {
    public static String versionName = "";
    public static String buildNumber = "";

    public static String getVersionName() {
        if (CommonUtils.isNullOrEmpty(versionName)) {
            versionName = "2.32.2";
        }
        return versionName;
    }

    public static String getBuildNumber() {
        if (CommonUtils.isNullOrEmpty(buildNumber)) {
            buildNumber = String.format(Locale.US, "%d", 484);
        }
        return buildNumber;
    }
}
