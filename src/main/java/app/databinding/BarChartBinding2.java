package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.sfaorder.OrderSummaryViewModel;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Base for a layout holding one MPAndroidChart bar chart bound to an order summary view model.
 */
public abstract class BarChartBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final com.github.mikephil.charting.charts.BarChart barChart;

    // variables
    @Nullable
    protected OrderSummaryViewModel mChartModel;

    /**
     * Sets the bindings.
     *
     * @param bindingComponent The binding components.
     * @param root             The root view.
     * @param localFieldCount  Number of fields with local binding.
     * @param barChart         The bar chart.
     */
    protected BarChartBinding2(Object bindingComponent, View root, int localFieldCount, BarChart barChart) {
        // The chart view is stored as passed; chart data is not set here.
        super(bindingComponent, root, localFieldCount);

        this.barChart = barChart;
    }

    public abstract void setChartModel(@Nullable OrderSummaryViewModel ChartModel);
}
