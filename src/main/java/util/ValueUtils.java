package util;

/**
 * The checks of app.util.CommonUtils under the name the receivers use.
 */
public class ValueUtils extends app.util.CommonUtils {
}
