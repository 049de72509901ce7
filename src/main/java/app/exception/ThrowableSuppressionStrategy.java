package app.exception;

import ce.j_2;
import wd.a_2;

/**
 * Attaches exception to cause with addSuppressed from API 19. Below that it delegates to the
 * superclass.
 */
public class ThrowableSuppressionStrategy extends a_2 {

    private boolean isAtLeastSdk(int sdkUid) {
        Integer sdkInt = SdkVersion.sdkInt;
        // An unknown SDK level counts as new enough, so addSuppressed is used when the level
        // cannot be read.
        return sdkInt == null || sdkInt >= sdkUid;
    }

    @Override
    public void a(Throwable cause, Throwable exception) {
        j_2.f(cause, "cause");
        j_2.f(exception, "exception");
        if (isAtLeastSdk(19)) {
            cause.addSuppressed(exception);
        } else {
            super.a(cause, exception);
        }
    }

    private static final class SdkVersion {
        public static final SdkVersion instance = new SdkVersion();
        public static final Integer sdkInt;

        // Reads the Android SDK level reflectively; null when it is unavailable or not positive.
        static {
            Integer value;
            try {
                Object field = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                value = field instanceof Integer ? (Integer) field : null;
            } catch (Throwable ignore) {
                value = null;
            }
            sdkInt = (value != null && value > 0) ? value : null;
        }
    }
}
