// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here;
// written from the app's calls, with only the members it uses.
package com.github.mikephil.charting.components;

/** A value axis of a bar chart. */
public class YAxis extends AxisBase {

    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }

    private float spaceTop = 10f;
    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;

    /** Room above the largest value, in percent of the value range. */
    public float getSpaceTop() {
        return spaceTop;
    }

    public void setSpaceTop(float percent) {
        this.spaceTop = percent;
    }

    public void setPosition(YAxisLabelPosition position) {
        this.position = position;
    }
}
