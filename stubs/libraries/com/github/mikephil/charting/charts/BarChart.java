// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here;
// written from the app's calls, with only the members it uses.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

/**
 * Bar chart: each entry is a bar from zero to its value at its x position, with its value above
 * it and its x label below. Grouped data sets stand side by side, one group per entry index.
 */
public class BarChart extends Chart {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean pinchZoom;
    private boolean drawBarShadow;
    private boolean drawGridBackground;
    private boolean scaleEnabled = true;
    private boolean drawValueAboveBar = true;
    private boolean grouped;
    private float groupFromX;
    private float groupSpace;
    private float barSpace;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        this.drawBarShadow = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    /** True puts the value labels just past the end of the bars, false just inside it. */
    public void setDrawValueAboveBar(boolean enabled) {
        this.drawValueAboveBar = enabled;
    }

    /**
     * Sets the data sets side by side: group i starts at fromX + i * group width, where a group
     * holds one bar (bar width plus barSpace) per data set followed by groupSpace.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        this.grouped = true;
        this.groupFromX = fromX;
        this.groupSpace = groupSpace;
        this.barSpace = barSpace;
        invalidate();
    }

    /** Whether the bars lie along the x axis from left to right (false) or from top down (true). */
    protected boolean isHorizontal() {
        return false;
    }

    @Override
    protected void drawData(Canvas canvas, RectF area, float dp) {
        // Room for the value axis labels on the left and the x labels below.
        area.left += (isHorizontal() ? 72f : 36f) * dp;
        area.bottom -= 20f * dp;
        List<? extends IDataSet> sets = data.getDataSets();
        float barWidth = data instanceof BarData ? ((BarData) data).getBarWidth() : 0.85f;
        float groupWidth = sets.size() * (barWidth + barSpace) + groupSpace;

        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = 0f, maxY = 0f;
        for (int s = 0; s < sets.size(); s++) {
            for (int i = 0; i < sets.get(s).getEntryCount(); i++) {
                float x = centre(sets.get(s).getEntryForIndex(i), s, i, barWidth, groupWidth);
                minX = Math.min(minX, x - barWidth / 2f);
                maxX = Math.max(maxX, x + barWidth / 2f);
                minY = Math.min(minY, sets.get(s).getEntryForIndex(i).getY());
                maxY = Math.max(maxY, sets.get(s).getEntryForIndex(i).getY());
            }
        }
        if (xAxis.getAxisMinimum() != null) minX = xAxis.getAxisMinimum();
        if (xAxis.getAxisMaximum() != null) maxX = xAxis.getAxisMaximum();
        if (axisLeft.getAxisMinimum() != null) minY = axisLeft.getAxisMinimum();
        maxY = axisLeft.getAxisMaximum() != null ? axisLeft.getAxisMaximum()
                : maxY + (maxY - minY) * axisLeft.getSpaceTop() / 100f;
        float rangeX = Math.max(maxX - minX, 1e-6f);
        float rangeY = Math.max(maxY - minY, 1e-6f);

        canvas.save();
        canvas.clipRect(area);
        for (int s = 0; s < sets.size(); s++) {
            IDataSet set = sets.get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = (centre(e, s, i, barWidth, groupWidth) - minX) / rangeX;
                float half = barWidth / 2f / rangeX;
                float base = (Math.max(minY, 0f) - minY) / rangeY;
                float end = (e.getY() - minY) / rangeY;
                PointF a = at(area, x - half, base);
                PointF b = at(area, x + half, end);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(i));
                canvas.drawRect(Math.min(a.x, b.x), Math.min(a.y, b.y), Math.max(a.x, b.x), Math.max(a.y, b.y), paint);
                float gap = (drawValueAboveBar ? 1 : -1) * (set.getValueTextSize() + 4f) * dp;
                PointF label = at(area, x, end);
                String text = set.getValueFormatter().getFormattedValue(e.getY(), e);
                if (isHorizontal()) {
                    drawValue(canvas, text, label.x + gap, label.y, set.getValueTextSize(), set.getValueTextColor(), dp);
                } else {
                    drawValue(canvas, text, label.x, label.y - gap / 2f, set.getValueTextSize(), set.getValueTextColor(), dp);
                }
            }
        }
        canvas.restore();

        // Axis labels: the x label of each entry of the first set below its bar (or group), and
        // the value axis at five even steps.
        if (xAxis.isEnabled()) {
            IDataSet first = sets.get(0);
            for (int i = 0; i < first.getEntryCount(); i++) {
                Entry e = first.getEntryForIndex(i);
                float x = grouped ? (groupFromX + i * groupWidth + groupWidth / 2f - minX) / rangeX
                        : (e.getX() - minX) / rangeX;
                if (x < 0f || x > 1f) continue;
                PointF p = at(area, x, 0f);
                String text = xAxis.getValueFormatter().getFormattedValue(e.getX(), xAxis);
                drawAxisLabel(canvas, text, p, xAxis.getTextSize(), true, dp);
            }
        }
        if (axisLeft.isEnabled()) {
            for (int step = 0; step <= 4; step++) {
                float value = minY + rangeY * step / 4f;
                String text = axisLeft.getValueFormatter().getFormattedValue(value, axisLeft);
                drawAxisLabel(canvas, text, at(area, 0f, step / 4f), axisLeft.getTextSize(), false, dp);
            }
        }
    }

    /** The x position of the middle of entry i of data set s. */
    private float centre(Entry e, int s, int i, float barWidth, float groupWidth) {
        if (!grouped) return e.getX();
        return groupFromX + i * groupWidth + groupSpace / 2f + s * (barWidth + barSpace) + barWidth / 2f;
    }

    /** Screen point of a place given as fractions along the x axis and the value axis. */
    private PointF at(RectF area, float fx, float fy) {
        if (isHorizontal()) {
            return new PointF(area.left + fy * area.width(), area.top + fx * area.height());
        }
        return new PointF(area.left + fx * area.width(), area.bottom - fy * area.height());
    }

    /** Draws an axis label next to its point on the x axis (onXAxis) or on the value axis. */
    private void drawAxisLabel(Canvas canvas, String text, PointF p, float size, boolean onXAxis, float dp) {
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(size * dp);
        // The x axis runs along the bottom, or down the left when the bars are horizontal.
        if (onXAxis == isHorizontal()) {
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(text, p.x - 4f * dp, p.y + size * dp / 3f, paint);
        } else {
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(text, p.x, p.y + (size + 4f) * dp, paint);
        }
    }
}
