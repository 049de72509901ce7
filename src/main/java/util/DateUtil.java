package util;

/**
 * The date helpers of app.util.DateUtils under the name the bound layouts use.
 */
public class DateUtil extends app.util.DateUtils {
}
