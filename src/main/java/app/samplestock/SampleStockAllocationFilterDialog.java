package app.samplestock;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Calendar;

import app.databinding.AbstractFilterTopBinding;

import app.criteria.DepartureDate;

/**
 * Filter for allocation items
 */
public class SampleStockAllocationFilterDialog extends BottomSheetDialogFragment {


    private Context context;
    private AbstractFilterTopBinding binding;
    private DateFilterViewModel dateFilterModel;
    private AllocationFilterViewModel allocationFilterModel;


    /**
     * Applies date filter
     */
    private void applyDateFilter() {
        // The activity-scoped model keeps this value, so the main screen and the dialog share one
        // date object.
        DepartureDate filterDate = allocationFilterModel.getDateFilter().getValue();
        // With no filter set yet, a new date object is built here and stored below.
        if (filterDate == null) {
            filterDate = new DepartureDate();
        }
        // Apply date filter
        Calendar date = filterDate.getDate();
        // With no date held, the current moment is the starting point before month and year are
        // overwritten.
        if (date == null) {
            date = Calendar.getInstance();
        }
        // The day goes to 1 before the month changes, so a day such as the 31st cannot roll a
        // shorter month into the next one.
        date.set(Calendar.DAY_OF_MONTH, 1);
        // The spinner position matches Calendar.MONTH because both count from 0 for January.
        int month = binding.filterTop.firstBinding.spinner.getSelectedItemPosition();
        date.set(Calendar.MONTH, month);
        // The year list is centred on the base year, so position 0 is the year before it; with a
        // base year of 2024, position 2 gives 2024 + 2 - 1 = 2025.
        int year = dateFilterModel.getYear() + binding.filterTop.secondBinding.spinner.getSelectedItemPosition() - 1;
        date.set(Calendar.YEAR, year);
        filterDate.setDate(date);
        allocationFilterModel.setDateFilter(filterDate);
        allocationFilterModel.setFilterApplied(true);
        dismiss();
    }


    /**
     * Binds the listeners to buttons
     */
    private void bindClickListeners() {
        binding.filterSpinner.actionIcon.setOnClickListener(v -> onCancelClicked(v));
        binding.filterSpinner.actionButton.setOnClickListener(v -> onApplyClicked(v));
    }

    /**
     * Listener on cancel button
     *
     * @param view button
     */
    private void onCancelClicked(View view) {
        this.dismiss();
    }

    /**
     * Listener on apply button
     *
     * @param view button
     */
    private void onApplyClicked(View view) {
        // applyDateFilter already sets the flag and dismisses, so the two calls after it only
        // repeat that work.
        this.applyDateFilter();
        allocationFilterModel.setFilterApplied(true);
        this.dismiss();
    }

    /**
     * Returns an instance of {@link SampleStockAllocationFilterDialog}
     *
     * @return instance of {@link SampleStockAllocationFilterDialog}
     */
    public static SampleStockAllocationFilterDialog newInstance() {
        return new SampleStockAllocationFilterDialog();
    }

    /**
     * Sets up month list spinner UI
     */
    private void setupMonthSpinner() {
        ArrayAdapter<String> monthSpinnerAdapter = new ArrayAdapter<String>(
                context,
                android.R.layout.simple_spinner_dropdown_item,
                dateFilterModel.getMonths()
        );
        binding.filterTop.firstBinding.spinner.setAdapter(monthSpinnerAdapter);
        // With no stored date the spinner stays at its first entry.
        if (allocationFilterModel.getDateFilter().getValue() != null &&
                allocationFilterModel.getDateFilter().getValue().getDate() != null) {
            binding.filterTop.firstBinding.spinner.setSelection(allocationFilterModel.
                    getDateFilter().getValue().getDate().get(Calendar.MONTH));
        }
    }

    /**
     * Sets up year list spinner UI
     */
    private void setupYearSpinner() {
        ArrayAdapter<String> yearSpinnerAdapter = new ArrayAdapter<String>(
                context,
                android.R.layout.simple_spinner_dropdown_item,
                dateFilterModel.getYears()
        );
        binding.filterTop.secondBinding.spinner.setAdapter(yearSpinnerAdapter);
        if (allocationFilterModel.getDateFilter().getValue() != null &&
                allocationFilterModel.getDateFilter().getValue().getDate() != null) {
            // This reverses the year-to-position mapping; a year outside the three listed gives a
            // position outside the list.
            binding.filterTop.secondBinding.spinner.setSelection(allocationFilterModel.getDateFilter().
                    getValue().getDate().get(Calendar.YEAR) - dateFilterModel.getYear() + 1);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both models are scoped to the activity, so the chosen date outlives the dialog and
        // reaches the screen that opened it.
        dateFilterModel = new ViewModelProvider(this.requireActivity()).get(DateFilterViewModel.class);
        allocationFilterModel = new ViewModelProvider(this.requireActivity())
                .get(AllocationFilterViewModel.class);
        this.setupMonthSpinner();
        this.setupYearSpinner();
        this.bindClickListeners();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for building the spinner adapters after the activity is created.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.sample_stock_allocation_list_filter_dialog_fragment,
                container,
                false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
