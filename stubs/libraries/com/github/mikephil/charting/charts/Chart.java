// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here;
// written from the app's calls, with only the members it uses.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Base of the charts: a view that holds its data and settings and draws the data into its area
 * (the view less its padding and extra offsets), or a note when there is none.
 */
public abstract class Chart extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected ChartData<?> data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private MarkerView marker;
    private OnChartValueSelectedListener selectionListener;
    private Highlight[] highlighted;
    private boolean highlightPerTap = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    private float extraLeft, extraTop, extraRight, extraBottom;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public ChartData<?> getData() {
        return data;
    }

    public void setData(ChartData<?> data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    /** Sets the selected values; null clears the selection. */
    public void highlightValues(Highlight[] highs) {
        this.highlighted = highs;
        invalidate();
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTap = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        this.dragDecelerationFrictionCoef = coef;
    }

    /** Extra space around the drawn data, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float dp = getResources().getDisplayMetrics().density;
        RectF area = new RectF(getPaddingLeft() + extraLeft * dp, getPaddingTop() + extraTop * dp,
                getWidth() - getPaddingRight() - extraRight * dp, getHeight() - getPaddingBottom() - extraBottom * dp);
        if (data == null || data.getEntryCount() == 0) {
            paint.setColor(Color.GRAY);
            paint.setTextSize(12f * dp);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", area.centerX(), area.centerY(), paint);
            return;
        }
        drawData(canvas, area, dp);
    }

    /** Draws the data, which holds at least one entry, into the area. */
    protected abstract void drawData(Canvas canvas, RectF area, float dp);

    /** Draws a value label centred at (x, y), in the text size (dp) and colour given. */
    protected void drawValue(Canvas canvas, String text, float x, float y, float size, int color, float dp) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setTextSize(size * dp);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, x, y + size * dp / 3f, paint);
    }
}
