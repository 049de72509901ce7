/*
 * Holds the horizontal bar chart view passed in by a subclass; it binds no variables and only
 * gives callers typed access to the chart.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HorizontalBarChartBinding extends ViewDataBinding {

    public final com.github.mikephil.charting.charts.HorizontalBarChart chart;

    protected HorizontalBarChartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.mikephil.charting.charts.HorizontalBarChart chart
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
    }
}
