/*
 * Draws one user's attendance report as a bar chart with six bars: present, late, short leave,
 * absent, leave and holiday. On activity creation it sets up the chart, sends a report request
 * with itself as listener, and observes the view model's report. onResult2 stores a matching
 * response in the view model, and the observer then rebuilds the chart data from it.
 */
package app.attendance.summary;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.util.CommonUtils;

import com.dalveno.generic.dto.UserAttendanceReportDTO;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.BarChartBinding;

import com.github.mikephil.charting.components.MarkerView;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.LargeValueFormatter;

import app.binding.ChartMarkerView;

import app.attendance.UserAttendanceReportRequest;

public class UserAttendanceReportFragment extends Fragment implements RetrofitResponseListener {

    /**
     * Six colors applied in order, one per bar, from present through holiday.
     */
    public static final int[] CHART_COLORS = {
            Color.rgb(193, 37, 82), Color.rgb(255, 102, 0), Color.rgb(245, 199, 0),
            Color.rgb(106, 150, 31), Color.rgb(179, 100, 53), Color.rgb(58, 95, 82)
    };

    private UserAttendanceReportViewModel viewModel;

    private BarChartBinding binding;

    private Context context;

    private void setupChart() {
        binding.chart.getDescription().setEnabled(false);

        binding.chart.setPinchZoom(false);

        binding.chart.setDrawBarShadow(false);
        binding.chart.setDrawGridBackground(false);

        // The marker needs its chart view set to place the popup when a bar is tapped.
        MarkerView mv = new ChartMarkerView(context, R.layout.custom_marker_view);
        // Set the marker to the chart
        mv.setChartView(binding.chart);
        binding.chart.setMarker(mv);

        // The axis labels are indexed by x value. Bars sit at x 1 to 6, so index 0 is a filler,
        // and for example x 1 reads xVals[1], "Present".
        List<String> xVals = new ArrayList<String>();
        xVals.add("title");
        xVals.add("Present");
        xVals.add("Late");
        xVals.add("Short Leave");
        xVals.add("Absent");
        xVals.add("Leave");
        xVals.add("Holiday");

        binding.chart.getLegend().setEnabled(false);

        com.github.mikephil.charting.components.XAxis xAxis = binding.chart.getXAxis();
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xVals));
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        binding.chart.getXAxis().setEnabled(true);

        binding.chart.getAxisRight().setEnabled(false);

        com.github.mikephil.charting.components.YAxis leftAxis = binding.chart.getAxisLeft();
        leftAxis.setValueFormatter(new LargeValueFormatter());
        leftAxis.setDrawGridLines(false);

        leftAxis.setSpaceTop(35f);
        leftAxis.setTextSize(13f);
        leftAxis.setAxisMinimum(0f);
        // The value axis is fixed from 0 to 30 rather than scaled to the data.
        leftAxis.setAxisMaximum(30f);

        binding.chart.getAxisRight().setEnabled(false);
    }

    private void loadReport() {
        requestReport();
    }

    public static UserAttendanceReportFragment newInstance() {
        return new UserAttendanceReportFragment();
    }

    private void showReport(UserAttendanceReportDTO report) {
        if (report == null) {
            return;
        }
        // Each count goes to x equal to its list index plus one, so Present, at index 0, lands on
        // x 1 and lines up with its label.
        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();

        List<Integer> list = new ArrayList<>();
        list.add(report.getPresent());
        list.add(report.getLate());
        list.add(report.getShortLeave());
        list.add(report.getAbsent());
        list.add(report.getLeave());
        list.add(report.getHoliday());

        for (int i = 0; i < list.size(); i++) {
            yVals1.add(new BarEntry(i + 1, list.get(i)));
        }

        BarDataSet set1 = new BarDataSet(yVals1, context.getString(R.string.user_attendance_report));
        set1.setColors(CHART_COLORS);
        set1.setValueTextSize(20f);

        com.github.mikephil.charting.data.BarData data = new com.github.mikephil.charting.data.BarData(set1);
        data.setValueFormatter(new LargeValueFormatter());

        binding.chart.setData(data);
        binding.chart.invalidate();
    }

    private void requestReport() {
        UserAttendanceReportRequest request = new UserAttendanceReportRequest(context, this);
        request.request();
    }

    private void observeViewModel() {
        observeReport(viewModel.getReport());
    }

    private void observeReport(LiveData<UserAttendanceReportDTO> reportLiveData) {
        reportLiveData.observe(getViewLifecycleOwner(), report -> showReport(report));
    }

    @Override
    public void onResult2(ResponseEvent evt) {
        // The listener may receive other requests' events, so only this report's request code is
        // handled.
        if (CommonUtils.isEqual(evt.getRequestId(), UserAttendanceReportRequest.requestCode)) {
            try {
                // Anything other than a report DTO ends in the catch, which prints the stack trace
                // and leaves the current report unchanged.
                if (evt.getData() instanceof UserAttendanceReportDTO) {
                    UserAttendanceReportDTO dto = (UserAttendanceReportDTO) evt.getData();
                    viewModel.setReport(dto);
                } else {
                    throw new Exception();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: the chart must be set up before any data arrives. The request is sent
        // before observing, but its result comes through postValue, and LiveData hands a new
        // observer the latest value anyway.
        viewModel = new ViewModelProvider(this).get(UserAttendanceReportViewModel.class);
        setupChart();
        loadReport();
        observeViewModel();

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.user_attendance_report_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

}
