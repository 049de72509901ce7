/*
 * Turns a nullable Double amount into US-style text, with null read as zero: whole numbers grouped
 * in threes, two decimals with or without grouping, or a compact form with a "K" suffix.
 */
package app.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class AmountFormatter {
    public static String formatWithGrouping(Double amount) {
        amount = (amount == null) ? 0.0 : amount;

        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        // Only the last grouping gap of the pattern counts, so 1234567.6 gives "1,234,568", with
        // no fraction digits kept.
        return new DecimalFormat("##,##,##,##,##,##,##0", symbols).format(amount);
    }

    public static String formatCompact(Double amount) {
        amount = (amount == null) ? 0.0 : amount;

        // The test is strictly above 1000: 1000 gives "1000.00", while 1500 is divided down and
        // gives "1.50K".
        if (amount > 1000) {
            amount = amount / 1000;
            return String.format(Locale.US, "%.2fK", amount);
        } else {
            return String.format(Locale.US, "%.2f", amount);
        }
    }

    public static String formatTwoDecimals(Double amount) {
        amount = (amount == null) ? 0.0 : amount;
        return String.format(Locale.US, "%.2f", amount);
    }

    public static String format(Double amount) {
        amount = (amount == null) ? 0.0 : amount;
        // grouped in threes as formatWithGrouping groups, with the paisa: 268.8 gives "268.80"
        return new DecimalFormat("#,##0.00", new DecimalFormatSymbols(Locale.US)).format(amount);
    }

    public static String formatBase(Double amount) {
        return formatCompact(amount);
    }
}
