/*
 * Abstract view binding exposing one non-null chart view, which subclasses hand to the protected
 * constructor along with the base binding arguments.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

public abstract class BarChartBinding extends ViewDataBinding {

  @NonNull
  public final BarChart chart;

  protected BarChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart chart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
  }
}
