package util;

/**
 * The date helpers of app.util.DateUtils under the name the receivers use.
 */
public class DateUtils extends app.util.DateUtils {

    public static String format(String pattern, long millis) {
        return formatMillis(pattern, millis);
    }
}
