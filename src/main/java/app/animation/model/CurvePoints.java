/*
 * Holds three mutable PointF values, two control points and a vertex; getters return the live
 * objects and the float setters update them in place, and toString prints all three to two
 * decimals.
 */
package app.animation.model;

import android.annotation.SuppressLint;
import android.graphics.PointF;

public class CurvePoints {
    private final PointF control1, control2, vertex;

    public CurvePoints() {
        this.control1 = new PointF();
        this.control2 = new PointF();
        this.vertex = new PointF();
    }

    /**
     * Keeps the given PointF references, not copies, so later setter calls also change the
     * caller's objects.
     */
    public CurvePoints(PointF control1, PointF control2, PointF vertex) {
        this.control1 = control1;
        this.control2 = control2;
        this.vertex = vertex;
    }

    public PointF getControl1() {
        return control1;
    }

    public PointF getControl2() {
        return control2;
    }

    public PointF getVertex() {
        return vertex;
    }

    public void setControl1(float x, float y) {
        control1.set(x, y);
    }

    public void setControl2(float x, float y) {
        control2.set(x, y);
    }

    public void setVertex(float x, float y) {
        vertex.set(x, y);
    }

    @Override
    @SuppressLint("DefaultLocale")
    public String toString() {
        // Uses the default locale, so vertex (1.5, 2) may print as 1.50,2.00 or with comma
        // decimals.
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f",
                vertex.x, vertex.y, control1.x, control1.y, control2.x, control2.y);
    }
}
