/*
 * Abstract binding base for a layout with a PieChart and a LinearLayout container, both kept as
 * final fields set by the constructor. It carries one bindable OrderSummaryViewModel, which stays
 * null until a subclass's setChartData stores one.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.sfaorder.OrderSummaryViewModel;

import com.github.mikephil.charting.charts.PieChart;

public abstract class PieChartBinding extends ViewDataBinding {
    @NonNull
    public final PieChart chart;

    @NonNull
    public final LinearLayout container;

    @Bindable
    protected OrderSummaryViewModel data;

    protected PieChartBinding(Object _bindingComponent, View _root, int _localFieldCount, PieChart chart, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.container = container;
    }

    public abstract void setChartData(OrderSummaryViewModel data);
}
