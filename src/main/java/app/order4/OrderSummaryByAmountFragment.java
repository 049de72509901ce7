package app.order4;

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

import mc.a_2;
import mc.e_2;
import mc.h_2;

import nc.b_2;

import oc.c_2;
import oc.f_2;

public class OrderSummaryByAmountFragment extends Fragment {
    private BarChartBinding2 binding;
    private OrderSummaryByAmountViewModel viewModel;
    private OrderSummaryViewModel sharedViewModel;
    private Context context;

    //Private methods
    private void setupChart() {
        binding.barChart.getDescription().g(false);
        binding.barChart.setPinchZoom(false);
        binding.barChart.setDrawBarShadow(false);
        binding.barChart.setDrawGridBackground(false);
        h_2 customMarkerView = new ChartMarkerView(context, R.layout.custom_marker_view);
        customMarkerView.setChartView(binding.barChart);
        binding.barChart.setMarker(customMarkerView);
        e_2 legend = binding.barChart.getLegend();
        legend.L(e_2.g_2.TOP);
        legend.J(e_2.d_2.RIGHT);
        legend.K(e_2.e_3.VERTICAL);
        legend.H(true);
        legend.j(0f);
        legend.i(10f);
        legend.N(0f);
        legend.h(8f);
        a_2 xAxis = binding.barChart.getXAxis();
        // Granularity 1 together with the integer formatter below keeps x labels on whole days.
        xAxis.J(1f);
        xAxis.G(true);
        xAxis.N(new c_2() {
            @Override
            public String a(float value, a_2 axis) {
                return String.valueOf((int) value);
            }
        });
        mc.j_2 left = binding.barChart.getAxisLeft();
        left.N(new f_2());
        left.I(false);
        // Extra top space on the left axis, which also starts at zero.
        left.e0(35f);
        left.F(0f);
        mc.j_2 right = binding.barChart.getAxisRight();
        right.g(false);
    }

    /**
     * Bars are placed at x = index + 1, treated as the day of month. For example, the third order
     * becomes x = 3. A null total amount would throw.
     */
    private void populateChart(List<OrderDTO> orders) {
        if (CommonUtils.isNotEmpty(orders)) {
            ArrayList<nc.c_2> entries = new ArrayList<>();
            for (int i = 0; i < orders.size(); i++) {
                int dayOfMonth = i + 1;
                nc.c_2 e = new nc.c_2(dayOfMonth, (float) orders.get(i).getTotalAmount().doubleValue());
                entries.add(e);
            }
            b_2 set = new b_2(entries, context.getString(R.string.order_amount));
            set.q0(Color.rgb(104, 241, 175));
            nc.i_2<rc.a_2> data = new nc.a_2(set);
            data.t(new f_2());
            binding.barChart.setData(data);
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
        sharedViewModel = new ViewModelProvider(requireActivity()).get(OrderSummaryViewModel.class);
        binding.setChartModel(sharedViewModel);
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
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    //Live data
    private void observeOrders(LiveData<List<OrderDTO>> data) {
        // The chart redraws on each emission while the view exists.
        data.observe(getViewLifecycleOwner(), this::populateChart);
    }
}
