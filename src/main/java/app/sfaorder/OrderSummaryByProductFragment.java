/*
 * Shows order totals per product as a list of rows and as a pie chart, both rebuilt from the
 * product summaries held by the activity-scoped OrderSummaryViewModel. The calls must come in this
 * order: onAttach stores the context, onCreateView inflates the binding, and onActivityCreated
 * fetches the view models, starts observing and configures the chart. Each new list passes through
 * updateView. It first fills the row container with one row per item plus a bold totals footer. It
 * then sorts the same list by quantity and draws the five largest products, with the rest summed
 * into one Others slice.
 */
package app.sfaorder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.util.CommonUtils;

import com.dalveno.generic.dto.OrderSummaryByProductDTO;
import com.dalveno.generic.dto.ProductDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.databinding.OrderSummaryByProductBinding;
import app.databinding.PieChartBinding;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;

public class OrderSummaryByProductFragment extends Fragment {

    private OrderSummarySharedViewModel sharedViewModel;
    /**
     * Taken from the activity's ViewModelProvider, so every fragment of the same activity reads
     * the same summaries.
     */
    private OrderSummaryViewModel productSummaryViewModel;

    /**
     * Stored in onAttach. populateList needs it to inflate rows and to read the total label.
     */
    private Context context;
    private PieChartBinding binding;

    // Orders by quantity, descending; equal quantities fall back to amount
    public static Comparator<OrderSummaryByProductDTO> quantityComparator = new Comparator<OrderSummaryByProductDTO>() {
        @Override
        public int compare(OrderSummaryByProductDTO o1, OrderSummaryByProductDTO o2) {
            // Two nulls, or a null and an item, compare as equal. Otherwise o2 is compared with
            // o1, so the order is descending: quantities 10 and 4 give a positive result, and 10
            // sorts first. A null quantity counts as zero.
            if (o1 != null && o2 != null) {
                double q1 = toValue(o1.getOrderQuantity());
                double q2 = toValue(o2.getOrderQuantity());
                // On a tie the amounts are swapped in the same way: quantities 5 and 5 with
                // amounts 100 for o1 and 300 for o2 give compare(300, 100) > 0, so the larger
                // amount sorts first.
                double item1 = CommonUtils.isEqual(q1, q2) ? o2.getOrderAmount() : q2;
                double item2 = CommonUtils.isEqual(q1, q2) ? o1.getOrderAmount() : q1;
                return Double.compare(item1, item2);
            }
            return 0;
        }
    };

    /**
     * Unboxes a nullable quantity, so the comparator, the slice values and the Others sum all read
     * null as zero.
     */
    private static double toValue(Double value) {
        return value != null ? value : 0d;
    }

    private void setupChart() {
        // Percent mode shows each slice as a share of the total, which matches the
        // PercentFormatter set in drawChart.
        binding.chart.setUsePercentValues(true);
        binding.chart.getDescription().setEnabled(false);
        binding.chart.setExtraOffsets(5, 10, 5, 5);

        binding.chart.setDragDecelerationFrictionCoef(0.95f);

        binding.chart.setDrawHoleEnabled(true);
        binding.chart.setHoleColor(Color.WHITE);

        binding.chart.setTransparentCircleColor(Color.WHITE);
        binding.chart.setTransparentCircleAlpha(110);

        // Both radii are percentages of the pie radius, so the translucent ring shows as a 3% band
        // just outside the hole.
        binding.chart.setHoleRadius(58f);
        binding.chart.setTransparentCircleRadius(61f);

        binding.chart.setDrawCenterText(true);

        binding.chart.setRotationAngle(0);
        binding.chart.setRotationEnabled(true);
        binding.chart.setHighlightPerTapEnabled(true);

        binding.chart.setOnChartValueSelectedListener(null);

        Legend l = binding.chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(0f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
    }

    /**
     * populateList runs before drawChart sorts the list in place. The rows therefore keep the
     * incoming order, but the caller's list object ends up sorted by quantity.
     */
    private void updateView(List<OrderSummaryByProductDTO> dataList) {
        populateList(dataList);
        drawChart(dataList);
    }

    /**
     * Quantities 10, 9, 8, 7, 6, 3, 2 give five slices (10 down to 6) and an Others slice of 5.
     * With percent values, the 10 slice reads as 10/45, about 22.2%. With an empty list the data
     * set has no entries and the chart draws nothing.
     */
    private void drawChart(List<OrderSummaryByProductDTO> dataList) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        if (CommonUtils.isNotEmpty(dataList)) {
            final int maxSize = 5;
            Collections.sort(dataList, quantityComparator);
            for (int i = 0; i < maxSize && i < dataList.size(); i++) {
                OrderSummaryByProductDTO item = dataList.get(i);
                if (item != null) {
                    String name = null;
                    if (item.getProduct() != null) {
                        name = item.getProduct().getName();
                    }
                    // A null order quantity counts as zero.
                    entries.add(new PieEntry((float) toValue(item.getOrderQuantity()), name));
                }
            }
            if (dataList.size() > maxSize) {
                double othersBusiness = 0;
                // Starts at index 5, the same index as maxSize, so every item past the first five
                // is added to Others exactly once.
                for (int i = 5; i < dataList.size(); i++) {
                    OrderSummaryByProductDTO item = dataList.get(i);
                    if (item != null) {
                        othersBusiness += toValue(item.getOrderQuantity());
                    }
                }
                entries.add(new PieEntry((float) othersBusiness, getString(R.string.others)));
                entries.add(new PieEntry(0f, ""));
            }
        }

        PieDataSet dataSet = new PieDataSet(entries, getString(R.string.product_count));
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0f, 40f));
        dataSet.setSelectionShift(5f);

        // Slices take colors from this combined palette in order, so the first slices get the
        // VORDIPLOM colors.
        ArrayList<Integer> colors = new ArrayList<>();
        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);

        binding.chart.setData(data);
        // Clears any highlight left on a slice from the previous data before invalidate redraws
        // the chart.
        binding.chart.highlightValues(null);
        binding.chart.invalidate();
    }

    private void populateList(List<OrderSummaryByProductDTO> dataList) {
        // Removes the old rows first, so repeated LiveData updates replace the list instead of
        // stacking onto it.
        binding.container.removeAllViews();
        if (CommonUtils.isNotEmpty(dataList)) {
            OrderSummaryByProductBinding listItemBinding;
            double totalQuantity = 0;
            double totalAmount = 0;
            for (OrderSummaryByProductDTO item : dataList) {
                if (item != null) {
                    // Inflated without a parent and then added with addView, so each row ends up
                    // as a child of the container.
                    listItemBinding = (OrderSummaryByProductBinding)
                            DataBindingUtil.inflate(
                                    LayoutInflater.from(context),
                                    R.layout.order_summary_by_product_list_item,
                                    null,
                                    false
                            );
                    listItemBinding.setProduct(item);
                    binding.container.addView(listItemBinding.getRoot());
                    // Null quantities and amounts are left out of the sums: quantities 2, null and
                    // 3 give a footer total of 5.
                    if (item.getOrderQuantity() != null) {
                        totalQuantity += item.getOrderQuantity();
                    }
                    if (item.getOrderAmount() != null) {
                        totalAmount += item.getOrderAmount();
                    }
                }
            }
            // Footer
            OrderSummaryByProductDTO bottomTotalSummary = new OrderSummaryByProductDTO();
            // The footer reuses the row layout, with a ProductDTO whose name is the total label.
            ProductDTO totalLabel = new ProductDTO();
            totalLabel.setName(context.getResources().getString(R.string.common_total));
            bottomTotalSummary.setProduct(totalLabel);
            bottomTotalSummary.setOrderQuantity(totalQuantity);
            bottomTotalSummary.setOrderAmount(totalAmount);
            listItemBinding =
                    (OrderSummaryByProductBinding)
                            DataBindingUtil.inflate(
                                    LayoutInflater.from(context),
                                    R.layout.order_summary_by_product_list_item,
                                    null,
                                    false
                            );
            listItemBinding.setProduct(bottomTotalSummary);
            // Only the footer's three text views are made bold, which sets it apart from the item
            // rows.
            listItemBinding.totalText.setTypeface(
                    listItemBinding.totalText.getTypeface(),
                    Typeface.BOLD
            );
            listItemBinding.quantityText.setTypeface(
                    listItemBinding.quantityText.getTypeface(),
                    Typeface.BOLD
            );
            listItemBinding.labelText.setTypeface(
                    listItemBinding.labelText.getTypeface(),
                    Typeface.BOLD
            );
            binding.container.addView(listItemBinding.getRoot());
        }
    }

    private void observeSummary(LiveData<List<OrderSummaryByProductDTO>> data) {
        // Tied to the view lifecycle, so the observer stops when the view is destroyed, and a
        // recreated view subscribes again.
        data.observe(this.getViewLifecycleOwner(), list -> updateView(list));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.sharedViewModel = new ViewModelProvider(this).get(OrderSummarySharedViewModel.class);
        // Scoped to the activity, unlike sharedViewModel, which is scoped to this fragment.
        productSummaryViewModel = new ViewModelProvider(requireActivity()).get(
                OrderSummaryViewModel.class
        );
        // The binding only exists after onCreateView, which runs before onActivityCreated.
        binding.setChartData(productSummaryViewModel);
        observeSummary(productSummaryViewModel.getProductSummaries());
        // LiveData dispatches only once the view lifecycle is started, which comes after this
        // method, so the chart is configured before the first draw.
        setupChart();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding =
                (PieChartBinding)
                        DataBindingUtil.inflate(inflater, R.layout.order_summary_by_product_fragment, container, false);
        // Lets binding expressions that read LiveData from the view model refresh while the view
        // is alive.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
