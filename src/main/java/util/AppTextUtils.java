package util;

import java.util.Locale;

public class AppTextUtils {

    /**
     * Formats a count into a text resource's format, e.g. "Total: %d".
     */
    public static String formatWithCount(android.content.Context context, String format, int count) {
        return String.format(Locale.US, format, count);
    }
}
