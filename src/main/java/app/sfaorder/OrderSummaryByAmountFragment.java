/*
 * Draws a bar chart of order totals taken from the activity-scoped OrderSummaryViewModel. onAttach
 * keeps the context and onCreateView inflates the binding. onActivityCreated then gets the view
 * models, configures the chart once, and observes the shared order list. Each emission goes to
 * populateChart, which rebuilds the bar data set or clears it. The chart styling is set before the
 * first data arrives, so every data set is drawn on an already configured chart.
 */
package app.sfaorder;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.binding.ChartMarkerView;
import app.databinding.BarChartBinding2;
import app.util.CommonUtils;

import com.dalveno.generic.dto.OrderDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class OrderSummaryByAmountFragment extends Fragment {
    /**
     * Set in onCreateView. It is used only from onActivityCreated onward, after the view exists.
     */
    private BarChartBinding2 binding;
    private OrderSummaryByAmountViewModel viewModel;
    private OrderSummaryViewModel sharedViewModel;
    /**
     * Captured in onAttach. It is used for the marker view and for the data set label string.
     */
    private Context context;

    //Private methods
    private void setupChart() {
        binding.barChart.getDescription().setEnabled(false);
        binding.barChart.setPinchZoom(false);
        binding.barChart.setDrawBarShadow(false);
        binding.barChart.setDrawGridBackground(false);
        // Giving the marker its chart lets the marker use the chart's bounds when it is drawn for
        // a tapped bar.
        MarkerView customMarkerView = new ChartMarkerView(context, R.layout.custom_marker_view);
        customMarkerView.setChartView(binding.barChart);
        binding.barChart.setMarker(customMarkerView);
        // The legend is drawn inside the chart area, in the top right corner, with its entries
        // stacked vertically and small text.
        Legend legend = binding.barChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setDrawInside(true);
        legend.setYOffset(0f);
        legend.setXOffset(10f);
        legend.setYEntrySpace(0f);
        legend.setTextSize(8f);
        AxisBase xAxis = binding.barChart.getXAxis();
        // Granularity 1 together with the integer formatter below keeps x labels on whole days.
        xAxis.setGranularity(1f);
        // Labels are centered between grid lines instead of sitting on them.
        xAxis.setCenterAxisLabels(true);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The cast truncates, so 3.0 shows as "3", and a fractional value such as 3.7
                // would also show as "3".
                return String.valueOf((int) value);
            }
        });
        YAxis left = binding.barChart.getAxisLeft();
        // Large amounts are abbreviated with a suffix, so 1500 shows as 1.5k.
        left.setValueFormatter(new LargeValueFormatter());
        left.setDrawGridLines(false);
        // Extra top space on the left axis, which also starts at zero.
        left.setSpaceTop(35f);
        left.setAxisMinimum(0f);
        YAxis right = binding.barChart.getAxisRight();
        // Only the left axis is drawn, so the bars have a single value scale.
        right.setEnabled(false);
    }

    /**
     * Bars are placed at x = index + 1, treated as the day of month. For example, the third order
     * becomes x = 3. A null total amount would throw.
     */
    private void populateChart(List<OrderDTO> orders) {
        // A null or empty list clears the data instead, so bars from an earlier emission do not
        // stay on screen.
        if (CommonUtils.isNotEmpty(orders)) {
            ArrayList<BarEntry> entries = new ArrayList<>();
            for (int i = 0; i < orders.size(); i++) {
                int dayOfMonth = i + 1;
                BarEntry e = new BarEntry(dayOfMonth, (float) orders.get(i).getTotalAmount().doubleValue());
                entries.add(e);
            }
            BarDataSet set = new BarDataSet(entries, context.getString(R.string.order_amount));
            set.setColor(Color.rgb(104, 241, 175));
            ChartData<IBarDataSet> data = new BarData(set);
            // Values drawn above the bars use the same abbreviation as the left axis.
            data.setValueFormatter(new LargeValueFormatter());
            binding.barChart.setData(data);
            binding.barChart.invalidate();
        } else {
            // After clearing, invalidate redraws the chart so it shows its empty state.
            binding.barChart.setData(null);
            binding.barChart.invalidate();
        }
    }

    private void loadOrders() {
        observeOrders(sharedViewModel.getOrders());
    }

    //Public methods
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(OrderSummaryByAmountViewModel.class);
        // The activity scope means this instance and its orders are the same ones other fragments
        // of the activity use.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(OrderSummaryViewModel.class);
        binding.setChartModel(sharedViewModel);
        // The chart is configured before loadOrders subscribes, so the first delivered list is
        // drawn with the final styling.
        setupChart();
        loadOrders();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.order_summary_by_order_amount_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    //Live data
    private void observeOrders(LiveData<List<OrderDTO>> data) {
        // The chart redraws on each emission while the view exists.
        data.observe(getViewLifecycleOwner(), this::populateChart);
    }
}
