package app.util;

/**
 * The text helpers of CommonUtils under the name the bound layouts use.
 */
public class StringUtil extends CommonUtils {
}
