/*
 * Adds a suppressed exception to a cause. The Android SDK level is read once, reflectively, by the
 * nested holder's static initializer. When that level is at least 19, or could not be read at all,
 * Throwable.addSuppressed is called directly. Otherwise the call goes to the Kotlin base
 * implementation.
 */
package app.exception;

import kotlin.internal.PlatformImplementations;
import kotlin.jvm.internal.Intrinsics;

public class ThrowableSuppressionStrategy extends PlatformImplementations {

    private boolean isAtLeastSdk(int sdkUid) {
        Integer sdkInt = SdkVersion.sdkInt;
        // A null level counts as meeting every threshold; for example, level 18 gives 18 >= 19,
        // which is false, so addSuppressed takes the base-class path.
        return sdkInt == null || sdkInt >= sdkUid;
    }

    @Override
    public void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        if (isAtLeastSdk(19)) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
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
