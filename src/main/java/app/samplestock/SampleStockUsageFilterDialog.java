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

import app.databinding.DualTitleListBinding;

import app.criteria.ArrivalDate;

/**
 * Filter for sample stock usage
 */
public class SampleStockUsageFilterDialog extends BottomSheetDialogFragment {

    private Context context;
    private DualTitleListBinding binding;
    private SampleStockUsageViewModel usageFilterModel;
    private SampleStockUsageDateFilterViewModel dateFilterModel;

    /**
     * Applies date filter
     */
    private void applyFilter() {
        // Apply date filter
        ArrivalDate arrivalDate = usageFilterModel.getUsageFilter().getValue();
        // With no usage filter set yet, nothing is applied; the dialog stays open because dismiss
        // is skipped.
        if (arrivalDate == null) {
            return;
        }
        // The day is kept, limited to the last day of the chosen month when that month is shorter.
        Calendar date = usageFilterModel.getUsageFilter().getValue().getDate();
        if (date == null) {
            date = Calendar.getInstance();
        }
        int day = date.get(Calendar.DAY_OF_MONTH);
        date.set(Calendar.DAY_OF_MONTH, 1);
        int month = binding.chemistTitle.firstBinding.spinner.getSelectedItemPosition();
        date.set(Calendar.MONTH, month);
        // Position 1 is the base year; position 0 is the year before it and position 2 the year
        // after.
        int year = dateFilterModel.getYear() + binding.chemistTitle.secondBinding.spinner.getSelectedItemPosition() - 1;
        date.set(Calendar.YEAR, year);
        date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        arrivalDate.setDate(date);
        usageFilterModel.setUsageFilter(arrivalDate);
        usageFilterModel.setFilterApplied(true);
        this.dismiss();
    }

    /**
     * Binds the listeners to buttons
     */
    private void bindClickListeners() {
        binding.depotTitle.actionIcon.setOnClickListener(v -> onCancelClicked(v));
        binding.depotTitle.actionButton.setOnClickListener(v -> onApplyClicked(v));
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
        // applyFilter sets the flag and dismisses when a filter exists; the calls after it make
        // sure that happens even when it returns early.
        this.applyFilter();
        usageFilterModel.setFilterApplied(true);
        this.dismiss();
    }

    /**
     * Returns an instance of {@link SampleStockUsageFilterDialog}
     *
     * @return instance of {@link SampleStockUsageFilterDialog}
     */
    public static SampleStockUsageFilterDialog newInstance() {
        return new SampleStockUsageFilterDialog();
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
        binding.chemistTitle.firstBinding.spinner.setAdapter(monthSpinnerAdapter);
        ArrivalDate arrivalDate = usageFilterModel.getUsageFilter().getValue();
        if (arrivalDate != null && arrivalDate.getDate() != null) {
            binding.chemistTitle.firstBinding.spinner.setSelection(usageFilterModel.getUsageFilter().getValue().getDate().get(Calendar.MONTH));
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
        binding.chemistTitle.secondBinding.spinner.setAdapter(yearSpinnerAdapter);
        ArrivalDate arrivalDate = usageFilterModel.getUsageFilter().getValue();
        if (arrivalDate != null && arrivalDate.getDate() != null) {
            // A stored year outside the three listed gives a position outside the list.
            binding.chemistTitle.secondBinding.spinner.setSelection(
                    usageFilterModel.getUsageFilter().getValue().getDate().get(Calendar.YEAR) - dateFilterModel.getYear() + 1
            );
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this dialog, so the base year is taken again each time the dialog opens.
        dateFilterModel = new ViewModelProvider(this).get(SampleStockUsageDateFilterViewModel.class);
        usageFilterModel = new ViewModelProvider(this.requireActivity())
                .get(SampleStockUsageViewModel.class);
        this.setupMonthSpinner();
        this.setupYearSpinner();
        this.bindClickListeners();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.sample_stock_usage_list_filter_dialog_fragment,
                container,
                false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
