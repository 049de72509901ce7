// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here;
// written from the app's calls, with only the members it uses.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/** Shortens large numbers with a suffix: 1500 becomes "1.5k", 2000000 becomes "2m". */
public class LargeValueFormatter implements IValueFormatter, IAxisValueFormatter {
    private static final String[] SUFFIXES = {"", "k", "m", "b", "t"};

    private final DecimalFormat format = new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.US));

    @Override
    public String getFormattedValue(float value, Entry entry) {
        return format(value);
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return format(value);
    }

    private String format(double value) {
        int suffix = 0;
        while (Math.abs(value) >= 1000 && suffix < SUFFIXES.length - 1) {
            value /= 1000;
            suffix++;
        }
        return format.format(value) + SUFFIXES[suffix];
    }
}
