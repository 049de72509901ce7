/*
 * A bottom sheet for editing a working copy of the timeline screen's filter: a date from a date
 * picker and a device IMEI chosen from a spinner built from the parent's timeline entries.
 * onActivityCreated copies the parent TimelineViewModel filter into this dialog's
 * TimelineFilterViewModel unless a retained copy exists. It then binds the listeners and observes
 * the parent's timeline LiveData, and each emission rebuilds the spinner. Apply hands the edited
 * filter to the parent and requests a refresh; closing leaves the parent's filter as it was.
 */
package app.location.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.generic.dto.microservice.UserLocationTimeLineDTO;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.databinding.BaseTrainingDetailBinding;
import app.util.UiHelper;

public class TimelineFilterDialog extends BottomSheetDialogFragment {

    private TimelineFilterViewModel viewModel;
    private Context context;
    /**
     * Taken from the parent fragment's scope; it supplies the timeline list and receives the
     * filter on Apply.
     */
    private TimelineViewModel parentViewModel;
    private BaseTrainingDetailBinding binding;

    private void observeTimeline(LiveData<List<UserLocationTimeLineDTO>> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::onTimelineChanged);
    }

    private void bindListeners() {
        binding.footerInclude.actionIcon.setOnClickListener(this::onCloseClick);
        binding.footerInclude.actionButton.setOnClickListener(this::onApplyClick);
        binding.titleView.setOnClickListener(this::onDateClick);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onApplyClick(View v) {
        LocationFilter filter = viewModel.getFilter().getValue();
        // The same instance is handed over, so the parent now holds the object this dialog edited.
        parentViewModel.setFilter(filter);
        // The filter is stored before the refresh is posted, so whatever reacts to the refresh
        // reads the new filter.
        parentViewModel.setRefreshing(true);
        dismiss();
    }

    private void onDateClick(View v) {
        showDatePicker(v.getId());
    }

    private void onTimelineChanged(List<UserLocationTimeLineDTO> timeline) {
        // Null emissions leave the spinner as it was.
        if (timeline != null) {
            populateImeiSpinner(timeline);
        }
    }

    public static TimelineFilterDialog newInstance() {
        return new TimelineFilterDialog();
    }

    private void populateImeiSpinner(List<UserLocationTimeLineDTO> list) {
        if (list == null) list = new ArrayList<>();
        LocationFilter filter = viewModel.getFilter().getValue();
        if (filter == null) filter = new LocationFilter();

        // The delivered list, which is the one held by the parent's LiveData, is changed in place:
        // a null placeholder goes to index 0 unless one is already there.
        if (list.isEmpty() || (list.get(0) != null)) list.add(0, null);

        // Both lists stay index-aligned with list: imei is used for lookup and deviceModel for the
        // adapter; the placeholder row has a null IMEI and the "please select" label.
        List<String> imei = new ArrayList<>();
        List<String> deviceModel = new ArrayList<>();
        for (UserLocationTimeLineDTO timeline : list) {
            String item;
            if (timeline == null) {
                imei.add(null);
                item = getResources().getString(R.string.common_please_select);
            } else {
                imei.add(timeline.getImei());
                item = UiHelper.textOrDummy(context, timeline.getDeviceModel());
            }
            deviceModel.add(item);
        }
        final ArrayAdapter<String> adapter =
                new ArrayAdapter<>(
                        context, android.R.layout.simple_spinner_dropdown_item, deviceModel);
        binding.headerInclude.spinner.setAdapter(adapter);
        int position = 0;
        // A stored IMEI is looked up in the imei list through UiHelper.findPositionOrZero; this is
        // reached only when the view model's filter exists, because otherwise filter is a fresh
        // one with a null IMEI.
        String oldImeiValue = filter.getImei();
        if (oldImeiValue != null) {
            position = UiHelper.findPositionOrZero(imei, viewModel.getFilter().getValue().getImei());
        }
        // select device if only one entry
        if(list.size()==2){
            position = 1;
        }
        binding.headerInclude.spinner.setSelection(position);
        final List<UserLocationTimeLineDTO> timelines = list;
        binding.headerInclude.spinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(
                            AdapterView<?> arg0, View arg1, int position, long id) {
                        UserLocationTimeLineDTO timeLine = timelines.get(position);
                        String imeiValue = null;
                        if(timeLine!=null) imeiValue = timeLine.getImei();
                        // Choosing the placeholder clears the IMEI. The filter is never null here,
                        // because onActivityCreated always stores the result of copyOf, which
                        // never returns null.
                        viewModel.getFilter().getValue().setImei(imeiValue);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {}
                });
    }

    private void showDatePicker(int viewId) {
        Calendar date = null;
        // Only the title view seeds the picker with the stored date; any other id, or no filter,
        // opens it on today.
        if ((viewModel.getFilter().getValue() != null) && (viewId == binding.titleView.getId()))
            date = viewModel.getFilter().getValue().getDate();
        showDatePickerDialog(viewId, date);
    }

    private void showDatePickerDialog(int viewId, Calendar date) {
        final DatePickerDialog.OnDateSetListener datePicker =
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(
                            DatePicker datePicker, int selectedYear, int selectedMonth, int day) {
                        // Only year, month and day are overwritten, so the time of day is that of
                        // the moment of picking; the month is zero-based as DatePickerDialog
                        // delivers it.
                        Calendar date = Calendar.getInstance();
                        date.set(Calendar.YEAR, selectedYear);
                        date.set(Calendar.MONTH, selectedMonth);
                        date.set(Calendar.DAY_OF_MONTH, day);
                        if (viewModel.getFilter().getValue() == null)
                            viewModel.setFilter(new LocationFilter());
                        // check view
                        if (viewId == binding.titleView.getId()) {
                            viewModel.getFilter().getValue().setDate(date);
                        }
                    }
                };
        if (date == null) date = Calendar.getInstance();
        DatePickerDialog datePickerDialog =
                new DatePickerDialog(
                        context,
                        datePicker,
                        date.get(Calendar.YEAR),
                        date.get(Calendar.MONTH),
                        date.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    private void loadTimeline() {
        // Reads the timeline the parent already holds instead of loading one, so the devices
        // offered are those on the parent screen.
        LiveData<List<UserLocationTimeLineDTO>> liveData = parentViewModel.getTimeline();
        observeTimeline(liveData);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TimelineFilterViewModel.class);
        binding.setViewModel(viewModel);
        parentViewModel = new ViewModelProvider(requireParentFragment()).get(TimelineViewModel.class);
        // Recopy only on a fresh start or when no retained filter exists, so edits survive a
        // recreation.
        if (savedInstanceState == null || viewModel.getFilter().getValue() == null) {
            LocationFilter filter = LocationFilter.copyOf(parentViewModel.getFilter());
            viewModel.setFilter(filter);
        }
        bindListeners();
        // Runs last, because the spinner code needs both view models assigned.
        loadTimeline();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding =
                DataBindingUtil.inflate(
                        inflater,
                        R.layout.user_location_timeline_filter_dialog_fragment,
                        container,
                        false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
