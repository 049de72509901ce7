/*
 * Fragment that requests the user's leave accounts from a network service and draws a grouped bar
 * chart of allocated versus consumed days per leave type. The fragment acts as the service's
 * response listener. onResult2 keeps only events for this request id, skips error payloads and
 * posts the list to LeaveReportViewModel, whose LiveData observer then calls renderChart. A
 * request is sent each time onActivityCreated runs, and the view model keeps the last list for the
 * new view after a configuration change.
 */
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
import app.leave.service.LeaveAccountListService;
import app.util.CommonUtils;

import com.dalveno.generic.dto.LeaveAccountDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class LeaveReportFragment extends Fragment implements RetrofitResponseListener {
    /**
     * Color used for the consumed-days bars. The allocated bars use Color.BLUE.
     */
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

    private void renderChart(List<LeaveAccountDTO> accounts) {
        // chart tweaks
        binding.chart.getDescription().setEnabled(false);
        binding.chart.setPinchZoom(false);
        binding.chart.setDrawBarShadow(false);
        binding.chart.setDrawGridBackground(false);
        // The marker popup is tied to this chart and drawn when a bar is highlighted.
        MarkerView marker = new ChartMarkerView(context, R.layout.custom_marker_view);

        marker.setChartView(binding.chart);
        binding.chart.setMarker(marker);

        List<String> categoryList = new ArrayList<>();
        List<Integer> allocatedList = new ArrayList<>();
        List<Integer> consumedList = new ArrayList<>();

        // A blank label at index 0 lets label indices match x positions, since bars start at x =
        // 1. For two accounts "Sick" and "Annual" the labels are [" ", "Sick", "Annual"], giving a
        // size of 3.
        categoryList.add(" ");
        for (LeaveAccountDTO account : accounts) {
            categoryList.add(String.valueOf(account.getLeaveType().getName()));
            allocatedList.add(account.getAllocated());
            consumedList.add(account.getLeaveConsumed());
        }

        Legend l = binding.chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(true);
        l.setYOffset(0f);
        l.setXOffset(10f);
        l.setYEntrySpace(0f);
        l.setTextSize(8f);
        // The legend is configured above but then hidden, so none of its settings show.
        l.setEnabled(false);

        XAxis xl = binding.chart.getXAxis();
        com.github.mikephil.charting.formatter.IndexAxisValueFormatter xformatter = new com.github.mikephil.charting.formatter.IndexAxisValueFormatter(categoryList);
        xl.setValueFormatter(xformatter);
        xl.setCenterAxisLabels(true);
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setDrawAxisLine(true);
        xl.setDrawGridLines(false);
        xl.setGranularity(1f);
        // The x range runs up to the label count, which is the account count plus 1. With two
        // accounts it ends at 3, the right edge of the last bar group.
        xl.setAxisMinimum(1.1f);
        xl.setAxisMaximum(categoryList.size());
        xl.setCenterAxisLabels(true);

        YAxis leftAxis = binding.chart.getAxisLeft();
        leftAxis.setValueFormatter(new com.github.mikephil.charting.formatter.LargeValueFormatter());
        leftAxis.setDrawGridLines(false);
        leftAxis.setSpaceTop(35f);
        leftAxis.setAxisMinimum(.0f);
        // The value axis is fixed at 0 to 35 whatever the data holds.
        leftAxis.setAxisMaximum(35);

        leftAxis.setTextSize(13f);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);

        YAxis rightAxis = binding.chart.getAxisRight();
        rightAxis.setEnabled(false);

        List<BarEntry> allocatedEntries = new ArrayList<>();
        List<BarEntry> consumedEntries = new ArrayList<>();

        for (int i = 0; i < allocatedList.size(); i++) {
            // Entry i sits at x = i + 1, in the same order as the category labels. groupBars later
            // moves the entries within each group.
            allocatedEntries.add(new BarEntry(i + 1, allocatedList.get(i)));
        }

        for (int i = 0; i < consumedList.size(); i++) {
            consumedEntries.add(new BarEntry(i + 1, consumedList.get(i)));
        }

        BarDataSet set1 = new BarDataSet(allocatedEntries, "Bar1");
        set1.setValueFormatter(new com.github.mikephil.charting.formatter.LargeValueFormatter());
        set1.setColors(Color.BLUE);
        set1.setValueTextSize(13f);
        BarDataSet set2 = new BarDataSet(consumedEntries, "Bar2");
        set2.setValueFormatter(new com.github.mikephil.charting.formatter.LargeValueFormatter());
        set2.setColors(CHART_COLORS);
        set2.setValueTextSize(13f);

        // The allocated set comes first and the consumed set second, which sets their order inside
        // each group.
        BarData data = new BarData(set1, set2);
        data.setBarWidth(0.3f);
        binding.chart.setData(data);
        binding.chart.getAxisLeft().setAxisMinimum(0.0f);
        binding.chart.setDrawValueAboveBar(true);
        //Enable/disable scaling.
        binding.chart.setScaleEnabled(false);
        // Each group's width is 2 × (0.3 bar width + 0 bar space) + 0.4 group space = 1.0. Groups
        // therefore fill [1,2), [2,3), and so on, one per account, starting at x = 1.
        binding.chart.groupBars(1f, 0.4f, 0f);
        binding.chart.invalidate();
    }

    private void requestLeaveAccounts() {
        new LeaveAccountListService(context, this).request();
    }

    private void observeAccounts(MutableLiveData<List<LeaveAccountDTO>> liveData) {
        liveData.observe(getViewLifecycleOwner(), accounts -> {
            renderChart(accounts);
        });
    }

    private void observeLeaveAccounts() {
        observeAccounts(viewModel.getLeaveAccounts());
    }

    @Override
    public void onResult2(ResponseEvent event) {
        if(event == null) return;
        // Events from any other request id are ignored.
        if(CommonUtils.isEqual(event.getRequestId(), LeaveAccountListService.requestId)){
            try{
                // An error payload is thrown into the catch so nothing is posted. A payload that
                // fails the cast ends there too, and the chart keeps its previous data.
                if(event.getData() instanceof ErrorInfo) throw new Exception();
                List<LeaveAccountDTO> leaveAccounts = (List<LeaveAccountDTO>) event.getData();
                // postValue lets this callback run on any thread. The observer renders on the main
                // thread.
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
        // The view model is scoped to this fragment. The request is sent before observing, but
        // results arrive asynchronously through the LiveData, and a list cached earlier is
        // delivered as soon as the observer attaches.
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
        // Lets data-binding expressions observe LiveData for the lifetime of the view.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
