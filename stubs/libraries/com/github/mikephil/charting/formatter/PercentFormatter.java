// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here;
// written from the app's calls, with only the members it uses.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/** Shows a value as a percentage with one decimal, e.g. "12.5 %". */
public class PercentFormatter implements IValueFormatter {
    private final DecimalFormat format = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));

    @Override
    public String getFormattedValue(float value, Entry entry) {
        return format.format(value) + " %";
    }
}
