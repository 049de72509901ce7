// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here;
// written from the app's calls, with only the members it uses.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

/**
 * Pie chart: one slice per entry of the data set, sized by its share of the total, clockwise from
 * the rotation angle; each slice shows its label and its value (or its percentage).
 */
public class PieChart extends Chart {
    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float transparentCircleRadius = 55f;
    private boolean drawCenterText = true;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** True shows each slice's share of the total in percent instead of its value. */
    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHole = enabled;
    }

    public void setHoleColor(int color) {
        this.holeColor = color;
    }

    /** Radius of the hole, in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        this.holeRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        this.transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        this.transparentCircleAlpha = alpha;
    }

    /** Radius of the see-through ring around the hole, in percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        this.transparentCircleRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        this.drawCenterText = enabled;
    }

    /** Where the first slice starts, in degrees clockwise from three o'clock. */
    public void setRotationAngle(float angle) {
        this.rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    @Override
    protected void drawData(Canvas canvas, RectF area, float dp) {
        PieDataSet set = (PieDataSet) data.getDataSets().get(0);
        float total = 0f;
        for (PieEntry e : set.getEntries()) {
            total += e.getValue();
        }
        if (total <= 0f) return;
        float radius = Math.min(area.width(), area.height()) / 2f;
        float cx = area.centerX(), cy = area.centerY();
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float inner = drawHole ? radius * holeRadius / 100f : 0f;

        float angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = set.getEntryForIndex(i).getValue() / total * 360f;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            // The slice space is a line in the hole's colour along each slice's edge.
            if (set.getSliceSpace() > 0f && sweep > 0f) {
                paint.setColor(holeColor);
                paint.setStrokeWidth(set.getSliceSpace() * dp);
                double rad = Math.toRadians(angle);
                canvas.drawLine(cx, cy, cx + radius * (float) Math.cos(rad), cy + radius * (float) Math.sin(rad), paint);
            }
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, inner, paint);
        }

        angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = e.getValue() / total * 360f;
            if (sweep > 0f) {
                double mid = Math.toRadians(angle + sweep / 2f);
                float r = (radius + inner) / 2f;
                float x = cx + r * (float) Math.cos(mid), y = cy + r * (float) Math.sin(mid);
                float value = usePercentValues ? e.getValue() / total * 100f : e.getValue();
                drawValue(canvas, set.getValueFormatter().getFormattedValue(value, e), x, y, set.getValueTextSize(), set.getValueTextColor(), dp);
                if (e.getLabel() != null && !e.getLabel().isEmpty()) {
                    drawValue(canvas, e.getLabel(), x, y - (set.getValueTextSize() + 2f) * dp, set.getValueTextSize(), set.getValueTextColor(), dp);
                }
            }
            angle += sweep;
        }
    }
}
