/*
 * Bottom sheet with two month-and-year spinner pairs, left for the start and right for the end of
 * a date range kept in the activity-scoped ProposalFilterViewModel. onActivityCreated obtains the
 * view models, fills the spinners from DateFilterViewModel, preselects them from the last stored
 * filter and then wires the buttons. Apply turns spinner positions into Calendar values on the
 * first of the chosen month, stores the range and raises the applied flag before dismissing.
 */
package app.doctor.proposal.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Calendar;

import app.databinding.DualFilterBinding;

public class ProposalFilterDialog extends BottomSheetDialogFragment {
    private DualFilterBinding binding;
    private DateFilterViewModel filterViewModel;
    private ProposalFilterViewModel filterState;
    private Context context;

    private void bindListeners() {
        binding.topFilter.actionIcon.setOnClickListener(this::onCancelClick);
        binding.topFilter.actionButton.setOnClickListener(this::onApplyClick);
    }

    private void onCancelClick(View view) {
        this.dismiss();
    }

    private void onApplyClick(View view) {
        DateRangeObservable dateRangeObservable = filterViewModel.getSelection().getValue();
        // The range comes from the dialog-scoped selection; when that has no value a fresh range
        // is built.
        if (dateRangeObservable == null) dateRangeObservable = new DateRangeObservable();
        // update selection
        int monthIndex;
        Calendar calendar;
        // update end date
        calendar = dateRangeObservable.getEndDate();
        if (calendar == null) calendar = Calendar.getInstance();
        // Day is set to 1 before the month so a lenient Calendar cannot roll over: leaving day 31
        // and setting February would land in early March.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Spinner position equals Calendar.MONTH because the month list runs from JANUARY (0) to
        // DECEMBER (11).
        monthIndex = binding.rightFilter.firstBinding.spinner.getSelectedItemPosition();
        calendar.set(Calendar.MONTH, monthIndex);
        int selection = binding.rightFilter.secondBinding.spinner.getSelectedItemPosition();
        // Inverts the year list layout: with current year Y, position 0 gives Y - 1, 1 gives Y and
        // 2 gives Y + 1.
        int year = selection + filterViewModel.getCurrentYear() - 1;
        calendar.set(Calendar.YEAR, year);
        dateRangeObservable.setEndDate(calendar);
        // update start date
        calendar = dateRangeObservable.getStartDate();
        if (calendar == null) calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        monthIndex = binding.leftFilter.firstBinding.spinner.getSelectedItemPosition();
        calendar.set(Calendar.MONTH, monthIndex);
        selection = binding.leftFilter.secondBinding.spinner.getSelectedItemPosition();
        year = selection + filterViewModel.getCurrentYear() - 1;
        calendar.set(Calendar.YEAR,year);
        dateRangeObservable.setStartDate(calendar);

        // The filter is stored synchronously; setApplied posts, so observers see the flag after
        // the filter is already in place.
        filterState.setFilter(dateRangeObservable);
        filterState.setApplied(true);
        this.dismiss();
    }

    public static ProposalFilterDialog newInstance() {
        return new ProposalFilterDialog();
    }

    private void setupMonthSpinners() {
        // One adapter serves both month spinners.
        ArrayAdapter<String> monthAdapter = new ArrayAdapter<String>(
                context,
                android.R.layout.simple_spinner_dropdown_item,
                filterViewModel.getMonths());
        binding.leftFilter.firstBinding.spinner.setAdapter(monthAdapter);
        binding.rightFilter.firstBinding.spinner.setAdapter(monthAdapter);
        // The stored filter lives in the activity scope, so reopening the dialog shows the last
        // applied range.
        DateRangeObservable dateRangeObservable = filterState.getFilter();
        if (dateRangeObservable != null) {
            Calendar calendar = dateRangeObservable.getEndDate();
            if (calendar != null) {
                int month = calendar.get(Calendar.MONTH);
                binding.rightFilter.firstBinding.spinner.setSelection(month);
            }
            calendar = dateRangeObservable.getStartDate();
            if (calendar != null) {
                int month = calendar.get(Calendar.MONTH);
                binding.leftFilter.firstBinding.spinner.setSelection(month);
            }
        }
    }

    private void setupYearSpinners() {
        ArrayAdapter<String> yearsAdapter = new ArrayAdapter<String>(
                context,
                android.R.layout.simple_spinner_dropdown_item,
                filterViewModel.getYears());
        binding.leftFilter.secondBinding.spinner.setAdapter(yearsAdapter);
        binding.rightFilter.secondBinding.spinner.setAdapter(yearsAdapter);

        DateRangeObservable dateRangeObservable = filterState.getFilter();
        if (dateRangeObservable != null) {
            Calendar calendar = dateRangeObservable.getEndDate();
            if (calendar != null) {
                int year = calendar.get(Calendar.YEAR);
                // Inverse of the apply mapping, position = year - currentYear + 1; only years from
                // currentYear - 1 to currentYear + 1 map to a list position.
                binding.rightFilter.secondBinding.spinner.setSelection(year - filterViewModel.getCurrentYear() + 1);
            }
        }
        if (dateRangeObservable != null) {
            Calendar calendar = dateRangeObservable.getStartDate();
            if (calendar != null) {
                int year = calendar.get(Calendar.YEAR);
                binding.leftFilter.secondBinding.spinner.setSelection(year - filterViewModel.getCurrentYear() + 1);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil
                .inflate(inflater, R.layout.doctor_service_proposal_list_filter_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this dialog, so the year list is rebuilt from the clock each time a new dialog
        // instance is created.
        filterViewModel = new ViewModelProvider(this).get(DateFilterViewModel.class);
        filterState = new ViewModelProvider(requireActivity()).get(ProposalFilterViewModel.class);
        setupMonthSpinners();
        setupYearSpinners();
        bindListeners();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for building the spinner adapters.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
