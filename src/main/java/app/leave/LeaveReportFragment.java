package app.leave;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.binding.ChartMarkerView;
import app.databinding.HorizontalBarChartBinding;
import app.leave2.LeaveAccountListService;
import app.util.CommonUtils;

import com.dalveno.generic.dto.LeaveAccountDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

import mc.e_2;
import mc.h_2;
import mc.i_2;
import mc.j_2;

import nc.a_2;
import nc.b_2;
import nc.c_2;

/**
 * Shows each leave account as a pair of bars, allocated and consumed, on a horizontal bar chart.
 */
public class LeaveReportFragment extends Fragment implements RetrofitResponseListener {
    public static final int[] CHART_COLORS = new int[]{
            Color.rgb(30, 186, 78)};
    private Context context;
    private HorizontalBarChartBinding binding;
    private LeaveReportViewModel viewModel;

    public LeaveReportFragment() {
    }

    private void loadData() {
        requestLeaveAccounts();
    }

    public static LeaveReportFragment newInstance() {
        return new LeaveReportFragment();
    }

    /**
     * Assumes accounts is non-null and every account has a leave type; a null list or type would
     * throw here.
     */
    private void renderChart(List<LeaveAccountDTO> accounts) {
        // chart tweaks
        binding.chart.getDescription().g(false);
        binding.chart.setPinchZoom(false);
        binding.chart.setDrawBarShadow(false);
        binding.chart.setDrawGridBackground(false);
        h_2 marker = new ChartMarkerView(context, R.layout.custom_marker_view);

        marker.setChartView(binding.chart);
        binding.chart.setMarker(marker);

        List<String> categoryList = new ArrayList<>();
        List<Integer> allocatedList = new ArrayList<>();
        List<Integer> consumedList = new ArrayList<>();

        // A blank first label takes x position 0, so account n sits at x = n; with two accounts
        // the labels are " ", A, B and the bars sit at 1 and 2.
        categoryList.add(" ");
        for (LeaveAccountDTO account : accounts) {
            categoryList.add(String.valueOf(account.getLeaveType().getName()));
            allocatedList.add(account.getAllocated());
            consumedList.add(account.getLeaveConsumed());
        }

        e_2 l = binding.chart.getLegend();
        l.L(e_2.g_2.TOP);
        l.J(e_2.d_2.RIGHT);
        l.K(e_2.e_3.VERTICAL);
        l.H(true);
        l.j(0f);
        l.i(10f);
        l.N(0f);
        l.h(8f);
        l.g(false);

        i_2 xl = binding.chart.getXAxis();
        oc.e_2 xformatter = new oc.e_2(categoryList);
        xl.N(xformatter);
        xl.G(true);
        xl.R(i_2.a_2.BOTTOM);
        xl.H(true);
        xl.I(false);
        xl.J(1f);
        xl.F(1.1f);
        // One label slot per category including the blank one, so two accounts give an axis
        // maximum of 3.
        xl.E(categoryList.size());
        xl.G(true);

        j_2 leftAxis = binding.chart.getAxisLeft();
        leftAxis.N(new oc.f_2());
        leftAxis.I(false);
        // The value axis is fixed at 0 to 35, so allocated or consumed counts above 35 fall
        // outside it.
        leftAxis.e0(35f);
        leftAxis.F(.0f);
        leftAxis.E(35);

        leftAxis.h(13f);
        leftAxis.d0(j_2.b_2.OUTSIDE_CHART);

        j_2 rightAxis = binding.chart.getAxisRight();
        rightAxis.g(false);

        List<c_2> allocatedEntries = new ArrayList<>();
        List<c_2> consumedEntries = new ArrayList<>();

        for (int i = 0; i < allocatedList.size(); i++) {
            // The i + 1 offset matches the blank label added at index 0 of categoryList.
            allocatedEntries.add(new c_2(i + 1, allocatedList.get(i)));
        }

        for (int i = 0; i < consumedList.size(); i++) {
            consumedEntries.add(new c_2(i + 1, consumedList.get(i)));
        }

        b_2 set1 = new b_2(allocatedEntries, "Bar1");
        set1.s(new oc.f_2());
        set1.s0(Color.BLUE);
        set1.R(13f);
        b_2 set2 = new b_2(consumedEntries, "Bar2");
        set2.s(new oc.f_2());
        set2.s0(CHART_COLORS);
        set2.R(13f);

        // Allocated comes first, so its bar is drawn before consumed in each group.
        a_2 data = new a_2(set1, set2);
        data.z(0.3f);
        binding.chart.setData(data);
        binding.chart.getAxisLeft().F(0.0f);
        binding.chart.setDrawValueAboveBar(true);
        //Enable/disable scaling.
        binding.chart.setScaleEnabled(false);
        binding.chart.T(1f, 0.4f, 0f);
        binding.chart.invalidate();
    }

    private void requestLeaveAccounts() {
        new LeaveAccountListService(context, this).request();
    }

    private void observeAccounts(MutableLiveData<List<LeaveAccountDTO>> liveData) {
        // Bound to the view lifecycle, so rendering stops once the view is destroyed.
        liveData.observe(getViewLifecycleOwner(), accounts -> {
            renderChart(accounts);
        });
    }

    private void observeLeaveAccounts() {
        observeAccounts(viewModel.getLeaveAccounts());
    }

    @Override
    public void onResult2(ResponseEvent event) {
        // Only responses for this service's request id are handled; an ErrorInfo payload is thrown
        // and then just logged, so the chart keeps its previous data.
        if(event == null) return;
        if(CommonUtils.isEqual(event.getRequestId(), LeaveAccountListService.requestId)){
            try{
                if(event.getData() instanceof ErrorInfo) throw new Exception();
                List<LeaveAccountDTO> leaveAccounts = (List<LeaveAccountDTO>) event.getData();
                viewModel.setLeaveAccounts(leaveAccounts);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }


    // =========
    // LIFECYCLE
    // =========
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model must exist before loadData, because the response handler writes to it.
        viewModel = new ViewModelProvider(this).get(LeaveReportViewModel.class);
        loadData();
        observeLeaveAccounts();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = (HorizontalBarChartBinding)
                DataBindingUtil.inflate(
                        inflater, R.layout.user_leave_report_fragment, container, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }
}
