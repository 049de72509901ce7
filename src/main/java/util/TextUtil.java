package util;

import app.util.AmountFormatter;

/**
 * The text helpers of app.util.CommonUtils under the name the bound layouts use.
 */
public class TextUtil extends app.util.CommonUtils {

    public static String formatDouble(Double value) {
        return (value == null) ? "" : AmountFormatter.formatTwoDecimals(value);
    }
}
