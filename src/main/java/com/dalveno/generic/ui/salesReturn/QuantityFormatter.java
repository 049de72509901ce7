package com.dalveno.generic.ui.salesReturn;

/**
 * Shows and reads the quantities typed into the sales return dialogs.
 */
public class QuantityFormatter {

    /**
     * A whole number is shown without decimals (5 rather than 5.0).
     */
    public static String format(double value) {
        if (value == Math.rint(value)) return String.valueOf((long) value);
        return String.valueOf(value);
    }

    /**
     * Text that is not a number gives 0.
     */
    public static double parse(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
