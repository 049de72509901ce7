// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here;
// written from the app's calls, with only the members it uses.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;

/** What a chart reads from a data set to draw it. */
public interface IDataSet {

    int getEntryCount();

    Entry getEntryForIndex(int index);

    int getColor(int index);

    IValueFormatter getValueFormatter();

    void setValueFormatter(IValueFormatter formatter);

    float getValueTextSize();

    void setValueTextSize(float size);

    int getValueTextColor();

    void setValueTextColor(int color);
}
