/*
 * Bottom sheet that lets the user pick a month and year for the details view. The choices come
 * from a FilterOptionsViewModel scoped to this dialog. The result lives in a
 * DetailsFilterViewModel scoped to the parent fragment, so it outlasts the dialog. Setup runs in
 * onActivityCreated, after onAttach has stored the context and onCreateView has inflated the
 * binding, since the spinner setup uses both. Apply stores the range and posts applied as true;
 * cancel only dismisses.
 */
package app.monthlyallowance;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.PairedSlotBinding;
import app.model3.YearMonth;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class DetailsFilterDialog extends BottomSheetDialogFragment {
    private PairedSlotBinding binding;
    private Context context;
    private FilterOptionsViewModel filterOptions;
    private DetailsFilterViewModel detailsFilter;

    private void bindClickListeners() {
        binding.contentBinding.actionIcon.setOnClickListener(this::onCancelClicked);
        binding.contentBinding.actionButton.setOnClickListener(this::onApplyClicked);
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    /**
     * Positions map by offset. Month position p is month p + 1, and year positions 0, 1 and 2 give
     * getYear() - 1, getYear() and getYear() + 1. The third month with the first year stores
     * YearMonth(3, getYear() - 1). The range is a plain field set before applied is posted, so an
     * observer of applied already sees it.
     */
    private void onApplyClicked(View view) {
        int month = binding.headerBinding.firstBinding.spinner.getSelectedItemPosition() + 1;
        int year = filterOptions.getYear() + binding.headerBinding.secondBinding.spinner.getSelectedItemPosition() - 1;
        detailsFilter.setSelectedRange(new YearMonth(month, year));
        detailsFilter.setApplied(Boolean.TRUE);
        dismiss();
    }

    /**
     * Creates a new instance of this dialog.
     *
     * @return A new instance of DetailsFilterDialog.
     */
    public static DetailsFilterDialog newInstance() {
        return new DetailsFilterDialog();
    }

    /**
     * Fills the first spinner with month names and restores a stored month m at position m - 1.
     * With no stored range the spinner keeps its default position.
     */
    private void setupYearSpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, filterOptions.getMonthNames());
        binding.headerBinding.firstBinding.spinner.setAdapter(adapter);
        if (detailsFilter.getSelectedRange() != null) {
            binding.headerBinding.firstBinding.spinner.setSelection(detailsFilter.getSelectedRange().getMonth() - 1);
        }
    }

    /**
     * Fills the second spinner with year options and restores a stored year y at position y -
     * getYear() + 1, the inverse of the arithmetic in onApplyClicked.
     */
    private void setupMonthSpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, filterOptions.getYearOptions());
        binding.headerBinding.secondBinding.spinner.setAdapter(adapter);
        if (detailsFilter.getSelectedRange() != null) {
            binding.headerBinding.secondBinding.spinner.setSelection(detailsFilter.getSelectedRange().getYear() - filterOptions.getYear() + 1);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        filterOptions = new ViewModelProvider(this).get(FilterOptionsViewModel.class);
        // requireParentFragment throws if this dialog was not shown from a fragment. Scoping to
        // the parent lets both share one DetailsFilterViewModel.
        detailsFilter = new ViewModelProvider(requireParentFragment()).get(DetailsFilterViewModel.class);
        setupYearSpinner();
        setupMonthSpinner();
        bindClickListeners();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.monthly_allowance_details_filter_dialog_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
