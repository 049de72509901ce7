/*
 * Root widget group whose measure pass only marks its children dirty. It also carries size limits,
 * specs and the last measured size, together with a measure result and an optional listener for
 * the measure solver.
 */
package app.layout;

import app.measure.MeasureSolver;

public class LayoutRoot extends WidgetGroup {
    private int optimizationLevel = 0;
    private int lastMeasuredWidth = 0;
    private int lastMeasuredHeight = 0;

    private int minWidth = 0;
    private int minHeight = 0;
    private int maxWidth = 0;
    private int maxHeight = 0;
    private int padding = 0;

    private boolean layoutDirty = false;

    private int lastWidthSpec = 0;
    private int lastHeightSpec = 0;

    protected MeasureSolver.MeasureResult measureResult = new
            MeasureSolver.MeasureResult();;
    MeasureSolver.MeasureListener measureListener = null;

    @Override
    public void onMeasure(LayoutContainer container) {
        // Measuring here does no sizing of its own; it only flags every child for re-measurement.
        markChildrenDirty();
    }

    /**
     * Set all the children dirty.
     */
    public void markChildrenDirty() {
        // Only the first widgetCount slots of widgets are visited, and null slots are skipped.
        for (int i = 0; i < widgetCount; i++) {
            Widget widget = widgets[i];
            if (widget != null) {
                widget.setDirty(true);
            }
        }
    }

    /**
     * Returns whether the layout is dirty.
     */
    public boolean isLayoutDirty() {
        // Reports the layoutDirty field, which starts false.
        return layoutDirty;
    }

}
