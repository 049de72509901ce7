package app.util;

/**
 * The display text helpers of UiHelper under the name the bound layouts use.
 */
public class DisplayTextUtil extends UiHelper {
}
