/*
 * A bottom sheet for editing a working copy of the timeline screen's location filter: an employee
 * picked from a spinner and a date picked from a date picker. onActivityCreated copies the parent
 * TimelineViewModel filter into this dialog's own LastLocationFilterViewModel, wires the click
 * listeners and observes the employee list, whose every emission rebuilds the spinner. The spinner
 * and the picker change only the copied filter object. Apply hands that object to the parent and
 * requests a refresh; closing leaves the parent's filter as it was.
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

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.databinding.ContentHeaderBinding;
import app.model.CustomerProfile;
import app.util.CommonUtils;
import app.util.UiHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LastLocationFilterDialog extends BottomSheetDialogFragment {

    /**
     * Dialog-scoped view model holding the editable filter copy; it is null until
     * onActivityCreated runs, so no listener may fire before then.
     */
    private LastLocationFilterViewModel viewModel;
    /**
     * Captured in onAttach and used for the spinner adapter and the date picker dialog.
     */
    private Context context;
    /**
     * Obtained from the parent fragment's scope, so it outlives this sheet and receives the filter
     * on Apply.
     */
    private TimelineViewModel parentViewModel;
    private ContentHeaderBinding binding;

    private void observeEmployees(LiveData<List<CustomerProfile>> liveData) {
        // Tied to the view lifecycle, so emissions stop once the sheet's view is destroyed and
        // never reach a stale binding.
        liveData.observe(getViewLifecycleOwner(), this::onEmployeesChanged);
    }

    private void bindListeners() {
        binding.header.actionIcon.setOnClickListener(this::onCloseClick);
        binding.header.actionButton.setOnClickListener(this::onApplyClick);
        binding.container.setOnClickListener(this::onDateClick);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onApplyClick(View v) {
        // The dialog's own instance is handed over, not a copy, so afterwards the parent and this
        // view model share the same object.
        parentViewModel.setFilter(viewModel.getFilter().getValue());
        // The filter is stored synchronously before the refresh is posted, so observers reacting
        // to the refresh already read the new filter.
        parentViewModel.setRefreshing(true);
        dismiss();
    }

    private void onDateClick(View v) {
        showDatePicker(v.getId());
    }

    private void onEmployeesChanged(List<CustomerProfile> employees) {
        populateEmployeeSpinner(employees);
    }

    public static LastLocationFilterDialog newInstance() {
        return new LastLocationFilterDialog();
    }

    private void populateEmployeeSpinner(List<CustomerProfile> employees) {
        if (employees == null) employees = new ArrayList<>();
        // The delivered list is changed in place: a null "All" row goes to index 0 unless the
        // first element is already null, so a re-delivered list gains no second row; e.g. [A, B]
        // becomes [null, A, B] and stays that way on the next call.
        if (employees.isEmpty() || (employees.get(0) != null)) employees.add(0, null);
        List<String> employeeNames = new ArrayList<>();
        for (CustomerProfile employee : employees) {
            // The null row shows the "all" string; every other row shows the first name passed
            // through UiHelper.textOrDummy.
            String name =
                    employee == null
                            ? getResources().getString(R.string.all)
                            : UiHelper.textOrDummy(context, employee.getFirstName());
            employeeNames.add(name);
        }
        final ArrayAdapter<String> adapter =
                new ArrayAdapter<>(
                        context, android.R.layout.simple_spinner_dropdown_item, employeeNames);
        binding.footer.spinner.setAdapter(adapter);
        // Defaults to the "All" row; otherwise the first employee whose account id matches the
        // filter's user via CommonUtils.isSameId is chosen, e.g. a match at employees[2] selects
        // position 2.
        int selectedPosition = 0;
        LocationFilter filter = viewModel.getFilter().getValue();
        CustomerProfile user = null;
        if (filter != null) user = filter.getUser();
        if ((user != null) && (user.getAccountId() != null)) {
            for (int index = 0; index < employees.size(); index++) {
                CustomerProfile employee = employees.get(index);
                if ((employee != null)
                        && CommonUtils.isSameId(user.getAccountId(), employee.getAccountId())) {
                    selectedPosition = index;
                    break;
                }
            }
        }
        binding.footer.spinner.setSelection(selectedPosition);
        // Alias that the listener can capture; its indexes match the adapter rows because both
        // came from the same loop.
        final List<CustomerProfile> spinnerEmployees = employees;
        binding.footer.spinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(
                            AdapterView<?> arg0, View arg1, int position, long id) {
                        // Creates the filter on demand so setUser never runs on null; picking the
                        // "All" row stores a null user.
                        if (viewModel.getFilter().getValue() == null)
                            viewModel.setFilter(new LocationFilter());
                        viewModel.getFilter().getValue().setUser(spinnerEmployees.get(position));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {}
                });
    }

    private void showDatePicker(int viewId) {
        Calendar date = null;
        // Only the date view seeds the picker with the stored date; any other id, or a missing
        // filter, leaves date null.
        if ((viewModel.getFilter().getValue() != null)
                && (viewId == binding.container.getId())) date = viewModel.getFilter().getValue().getDate();
        showDatePickerDialog(viewId, date);
    }

    private void showDatePickerDialog(int viewId, Calendar date) {
        final DatePickerDialog.OnDateSetListener datePicker =
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(
                            DatePicker datePicker, int selectedYear, int selectedMonth, int day) {
                        // Starts from the current instant and overwrites only year, month and day,
                        // so the hour and minute stay those of the moment of picking; the month is
                        // zero-based as DatePickerDialog delivers it.
                        Calendar date = Calendar.getInstance();
                        date.set(Calendar.YEAR, selectedYear);
                        date.set(Calendar.MONTH, selectedMonth);
                        date.set(Calendar.DAY_OF_MONTH, day);
                        if (viewModel.getFilter().getValue() == null)
                            viewModel.setFilter(new LocationFilter());
                        // check view
                        if (viewId == binding.container.getId()) {
                            viewModel.getFilter().getValue().setDate(date);
                        }
                    }
                };
        // Without a stored date the picker opens on today.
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

    private void loadEmployees() {
        LiveData<List<CustomerProfile>> liveData = viewModel.getEmployees();
        observeEmployees(liveData);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this dialog, so the filter copy survives configuration changes.
        viewModel = new ViewModelProvider(this).get(LastLocationFilterViewModel.class);
        binding.setSummary(viewModel);
        parentViewModel = new ViewModelProvider(requireParentFragment()).get(TimelineViewModel.class);
        // Recopy only on a fresh start or when no retained filter exists, so edits made before a
        // recreation are kept.
        if (savedInstanceState == null || viewModel.getFilter().getValue() == null) {
            LocationFilter filter = LocationFilter.copyOf(parentViewModel.getFilter());
            viewModel.setFilter(filter);
        }
        bindListeners();
        // Must come after viewModel is assigned, because the spinner code reads its filter.
        loadEmployees();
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
                        R.layout.user_last_location_filter_dialog_fragment,
                        container,
                        false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
