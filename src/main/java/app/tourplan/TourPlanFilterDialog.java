package app.tourplan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.DualSlotBinding;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Calendar;

/** Filter dialog for "Tour Plan" page to filter data according to month and year. */
public class TourPlanFilterDialog extends BottomSheetDialogFragment {

    private Context context;

    private DualSlotBinding binding;

    private TourPlanFilterViewModel filterViewModel;
    private TourPlanViewModel viewModel;

    private void bindListeners() {
        binding.footerView.actionIcon.setOnClickListener(v -> onCancelClicked(v));
        binding.footerView.actionButton.setOnClickListener(v -> onApplyClicked(v));
    }

    private void onCancelClicked(View v) {
        this.dismiss();
    }

    private void onApplyClicked(View v) {
        // When a month is already selected, that same Calendar is modified in place and then set
        // again.
        Calendar selectedMonth =
                (viewModel.getSelectedMonth().getValue() != null)
                        ? viewModel.getSelectedMonth().getValue()
                        : Calendar.getInstance();
        // The date is moved to the 1st before the month changes. Otherwise a 31st would roll over
        // when the target month is shorter. Example: the 31st set to a 30-day month would land in
        // the following month.
        selectedMonth.set(Calendar.DATE, 1);
        // The spinner position equals the Calendar.MONTH value, where 0 is the first month.
        selectedMonth.set(Calendar.MONTH, binding.headerView.firstBinding.spinner.getSelectedItemPosition());
        // the year spinner starts one year before the current year
        selectedMonth.set(
                Calendar.YEAR,
                filterViewModel.getCurrentYear() - 1 + binding.headerView.secondBinding.spinner.getSelectedItemPosition());
        // The page observes this value, so the new month reaches it through the shared view model.
        viewModel.setSelectedMonth(selectedMonth);
        viewModel.setAddEnabled(true);
        this.dismiss();
    }

    public static TourPlanFilterDialog newInstance() {
        return new TourPlanFilterDialog();
    }

    private void setupMonthSpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, filterViewModel.getMonths());
        binding.headerView.firstBinding.spinner.setAdapter(adapter);
        if (viewModel.getSelectedMonth().getValue() != null) {
            binding.headerView.firstBinding.spinner.setSelection(viewModel.getSelectedMonth().getValue().get(Calendar.MONTH));
        }
    }

    private void setupYearSpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, filterViewModel.getYears());
        binding.headerView.secondBinding.spinner.setAdapter(adapter);

        if (viewModel.getSelectedMonth().getValue() != null) {
            binding.headerView.secondBinding
                    .spinner
                    .setSelection(viewModel.getSelectedMonth().getValue().get(Calendar.YEAR) - filterViewModel.getCurrentYear() + 1);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The filter view model is scoped to this dialog. The page view model is taken from the
        // activity so it is shared with the page that opened the dialog.
        filterViewModel = new ViewModelProvider(this).get(TourPlanFilterViewModel.class);
        viewModel = new ViewModelProvider(requireActivity()).get(TourPlanViewModel.class);
        setupMonthSpinner();
        setupYearSpinner();
        bindListeners();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.tour_plan_filter_dialog_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
