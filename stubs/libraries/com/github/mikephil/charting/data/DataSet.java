// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here;
// written from the app's calls, with only the members it uses.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/** A labelled list of entries with the colours and value text they are drawn with. */
public abstract class DataSet<T extends Entry> implements IDataSet {
    private final List<T> entries;
    private final String label;
    private final List<Integer> colors = new ArrayList<>();
    private IValueFormatter valueFormatter;
    private float valueTextSize = 10f;
    private int valueTextColor = Color.BLACK;

    public DataSet(List<T> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<T>();
        this.label = label;
        colors.add(Color.rgb(100, 180, 230));
    }

    public List<T> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return entries.get(index);
    }

    /** Entry i takes colour i, starting over when the colours run out. */
    @Override
    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public void setColor(int color) {
        colors.clear();
        colors.add(color);
    }

    public void setColors(int... colors) {
        this.colors.clear();
        for (int color : colors) {
            this.colors.add(color);
        }
    }

    public void setColors(List<Integer> colors) {
        this.colors.clear();
        this.colors.addAll(colors);
    }

    /** Without a formatter set, values show with at most one decimal. */
    @Override
    public IValueFormatter getValueFormatter() {
        return valueFormatter != null ? valueFormatter : (value, entry) -> Utils.formatNumber(value, value == Math.round(value) ? 0 : 1, true);
    }

    @Override
    public void setValueFormatter(IValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    @Override
    public float getValueTextSize() {
        return valueTextSize;
    }

    @Override
    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    @Override
    public int getValueTextColor() {
        return valueTextColor;
    }

    @Override
    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }
}
