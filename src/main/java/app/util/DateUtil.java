package app.util;

/**
 * The date helpers of DateUtils under the name the bound layouts use.
 */
public class DateUtil extends DateUtils {

    public static String formatDateString(String value) {
        return formatDate(value);
    }
}
