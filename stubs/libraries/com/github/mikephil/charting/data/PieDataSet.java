// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here;
// written from the app's calls, with only the members it uses.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/** A data set of pie slices, with the slice settings. */
public class PieDataSet extends DataSet<PieEntry> {
    private boolean drawIcons = true;
    private float sliceSpace;
    private float selectionShift = 18f;
    private MPPointF iconsOffset = new MPPointF(0f, 0f);

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    public void setDrawIcons(boolean enabled) {
        this.drawIcons = enabled;
    }

    /** Space between the slices, in dp. */
    public void setSliceSpace(float space) {
        this.sliceSpace = space;
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    public void setSelectionShift(float shift) {
        this.selectionShift = shift;
    }

    public void setIconsOffset(MPPointF offset) {
        this.iconsOffset = offset;
    }
}
