package util;

/**
 * The display text helpers of app.util.UiHelper under the name the bound layouts use.
 */
public class DisplayTextUtil extends app.util.UiHelper {
}
