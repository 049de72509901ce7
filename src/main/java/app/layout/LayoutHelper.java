/*
 * Pins a widget's anchors to fixed positions when the widget matches its parent in a dimension
 * that the parent does not wrap. For each such axis it asks the measurer for solver variables on
 * the two anchors and adds equalities that fix them. It then records the resolution and the span
 * on the widget. hasFlag is a separate bit-mask test.
 */
package app.layout;

import app.layout.Widget.DimensionBehaviour;
import app.solver.ConstraintMeasurer;

public class LayoutHelper {

    static boolean[] matchFlags = new boolean[3];

    /**
     * Fixes the anchors of a widget that matches its parent in a dimension,
     * as long as the parent does not wrap its content in that dimension.
     */
    static void resolveMatchParent(LayoutContainer layoutContainer, ConstraintMeasurer measurer, Widget widget) {
        // Both resolutions start at -1, so an axis that is not pinned below keeps -1 and a pinned
        // axis ends at 2.
        widget.horizontalResolution = -1;
        widget.verticalResolution = -1;

        if (layoutContainer.dimensionBehaviours[0] != DimensionBehaviour.WRAP_CONTENT && widget.dimensionBehaviours[0] == DimensionBehaviour.MATCH_PARENT) {
            // Margins are taken from the widget's own anchors. For example, margins of 8 and 8 in
            // a container 300 wide fix the left anchor at 8 and the right anchor at 292.
            int left = widget.left.margin;
            int newRight = layoutContainer.getWidth() - widget.right.margin;
            ConstraintAnchor constraintAnchor = widget.left;
            // Variables must exist on both anchors before the equalities below can refer to them
            // through solverVariable.
            constraintAnchor.solverVariable = measurer.createObjectVariable(constraintAnchor);
            constraintAnchor = widget.right;
            constraintAnchor.solverVariable = measurer.createObjectVariable(constraintAnchor);
            measurer.addEquality(widget.left.solverVariable, left);
            measurer.addEquality(widget.right.solverVariable, newRight);
            widget.horizontalResolution = 2;
            widget.setHorizontalDimension(left, newRight);
        }

        if (layoutContainer.dimensionBehaviours[1] != DimensionBehaviour.WRAP_CONTENT && widget.dimensionBehaviours[1] == DimensionBehaviour.MATCH_PARENT) {
            int top = widget.top.margin;
            int newBottom = layoutContainer.getHeight() - widget.bottom.margin;
            ConstraintAnchor constraintAnchor = widget.top;
            constraintAnchor.solverVariable = measurer.createObjectVariable(constraintAnchor);
            constraintAnchor = widget.bottom;
            constraintAnchor.solverVariable = measurer.createObjectVariable(constraintAnchor);
            measurer.addEquality(widget.top.solverVariable, top);
            measurer.addEquality(widget.bottom.solverVariable, newBottom);
            // The baseline is pinned too, at top plus baselineDistance, but only when that
            // distance is positive or the visibility is 8. Otherwise the baseline gets no variable
            // here.
            if (widget.baselineDistance > 0 || widget.getVisibility() == 8) {
                constraintAnchor = widget.baseline;
                constraintAnchor.solverVariable = measurer.createObjectVariable(constraintAnchor);
                measurer.addEquality(widget.baseline.solverVariable, top + widget.baselineDistance);
            }
            widget.verticalResolution = 2;
            widget.setVerticalDimension(top, newBottom);
        }
    }

    /**
     * True only when every bit of equality is also set in wrapContent. For example, 6 and 2 gives
     * true, and 4 and 6 gives false because 4 & 6 is 4. An equality of 0 always gives true.
     */
    public static final boolean hasFlag(int wrapContent, int equality) {
        return (wrapContent & equality) == equality;
    }
}
