package util;

/**
 * The string checks of app.util.StringHelper under the name the start screens use.
 */
public class StringHelper extends app.util.StringHelper {
}
