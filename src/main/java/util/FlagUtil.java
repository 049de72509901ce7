package util;

/**
 * The checks of app.util.FlagUtil under the name the bound layouts use.
 */
public class FlagUtil extends app.util.FlagUtil {
}
