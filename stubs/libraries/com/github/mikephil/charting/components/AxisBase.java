// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here;
// written from the app's calls, with only the members it uses.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.utils.Utils;

/** Settings of a chart axis: its label formatter, steps, lines and an optional fixed range. */
public abstract class AxisBase extends ComponentBase {
    private IAxisValueFormatter valueFormatter;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private boolean centerAxisLabels;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private Float axisMinimum;
    private Float axisMaximum;

    /** Without a formatter set, labels show the position with at most one decimal. */
    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter != null ? valueFormatter : (value, axis) -> Utils.formatNumber(value, value == Math.round(value) ? 0 : 1, false);
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        this.granularityEnabled = true;
    }

    public void setGranularityEnabled(boolean enabled) {
        this.granularityEnabled = enabled;
    }

    public void setCenterAxisLabels(boolean enabled) {
        this.centerAxisLabels = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        this.drawAxisLine = enabled;
    }

    /** The fixed lower end of the axis, or null when the data decides it. */
    public Float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMinimum(float min) {
        this.axisMinimum = min;
    }

    /** The fixed upper end of the axis, or null when the data decides it. */
    public Float getAxisMaximum() {
        return axisMaximum;
    }

    public void setAxisMaximum(float max) {
        this.axisMaximum = max;
    }
}
