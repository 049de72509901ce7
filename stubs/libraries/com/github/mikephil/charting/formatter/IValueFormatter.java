// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here;
// written from the app's calls, with only the members it uses.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

/** Turns a drawn value into its label. */
public interface IValueFormatter {

    String getFormattedValue(float value, Entry entry);
}
