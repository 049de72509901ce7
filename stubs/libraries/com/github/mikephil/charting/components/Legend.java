// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here;
// written from the app's calls, with only the members it uses.
package com.github.mikephil.charting.components;

/** Where and how the legend of a chart is laid out. */
public class Legend extends ComponentBase {

    public enum LegendVerticalAlignment {
        TOP, BOTTOM
    }

    public enum LegendHorizontalAlignment {
        RIGHT
    }

    public enum LegendOrientation {
        VERTICAL
    }

    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment horizontalAlignment;
    private LegendOrientation orientation;
    private boolean drawInside;
    private float xEntrySpace = 6f;
    private float yEntrySpace;

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        this.verticalAlignment = alignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        this.horizontalAlignment = alignment;
    }

    public void setOrientation(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    public void setDrawInside(boolean drawInside) {
        this.drawInside = drawInside;
    }

    public void setXEntrySpace(float space) {
        this.xEntrySpace = space;
    }

    public void setYEntrySpace(float space) {
        this.yEntrySpace = space;
    }
}
