/*
 * Bottom sheet for picking a month and year, which it writes back as the shared model's selected
 * date. Once the view is inflated, onActivityCreated gets the dialog's own model, which supplies
 * month names, three year labels and the current year. It also gets the activity-scoped
 * TargetAchievementViewModel, then fills both spinners and preselects them from the selected date
 * when one exists. Apply turns the two spinner positions back into a Calendar set to the first of
 * that month, stores it and closes. The close icon only dismisses.
 */
package app.salestarget.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import app.databinding.IncludedPairBinding;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Calendar;

public class TargetFilterDialogFragment extends BottomSheetDialogFragment {
    private IncludedPairBinding binding;
    private TargetFilterViewModel viewModel;
    private TargetAchievementViewModel sharedViewModel;
    private Context context;

    public TargetFilterDialogFragment() {
    }

    public static TargetFilterDialogFragment newInstance() {
        return new TargetFilterDialogFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(TargetFilterViewModel.class);
        sharedViewModel = ViewModelProviders.of(requireActivity()).get(TargetAchievementViewModel.class);
        // Both spinners need the two view models above, so they are filled only after those are
        // fetched.
        setupMonthSpinner();
        setupYearSpinner();
        setClickListeners();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.target_filter_dialog_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    private void setupMonthSpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, viewModel.getMonths());
        binding.leftPanel.firstBinding.spinner.setAdapter(adapter);
        Calendar selectedDate = sharedViewModel.getSelectedDate().getValue();
        if (selectedDate != null) {
            // Calendar.MONTH is zero-based, with January as 0, which matches the indexes of the
            // month list.
            binding.leftPanel.firstBinding.spinner.setSelection(selectedDate.get(Calendar.MONTH));
        }
    }

    private void setupYearSpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, viewModel.getYearOptions());
        binding.leftPanel.secondBinding.spinner.setAdapter(adapter);
        Calendar selectedDate = sharedViewModel.getSelectedDate().getValue();
        if (selectedDate != null) {
            // The year options start at the year before the current one. A selected year equal to
            // the current year maps to position 1, and the year before maps to 0.
            binding.leftPanel.secondBinding.spinner.setSelection(selectedDate.get(Calendar.YEAR) - viewModel.getCurrentYear() + 1);
        }
    }

    private void setClickListeners() {
        binding.rightPanel.actionIcon.setOnClickListener(this::onCancelClick);
        binding.rightPanel.actionButton.setOnClickListener(this::onApplyClick);
    }

    private void onApplyClick(View view) {
        Calendar date = sharedViewModel.getSelectedDate().getValue();
        if(date == null) date = Calendar.getInstance();
        // The day is set to 1 before the month is changed. Otherwise a date on the 31st moved to
        // February or to a 30-day month would roll over into the following month.
        date.set(Calendar.DAY_OF_MONTH, 1);
        date.set(Calendar.MONTH, binding.leftPanel.firstBinding.spinner.getSelectedItemPosition());
        // Reverses the mapping in setupYearSpinner: position 0 gives the year before the current
        // one, and position 2 gives the year after.
        date.set(Calendar.YEAR, viewModel.getCurrentYear() + binding.leftPanel.secondBinding.spinner.getSelectedItemPosition() - 1);
        // When a date was already selected, this is the same Calendar instance, changed in place;
        // setValue still notifies observers.
        sharedViewModel.setSelectedDate(date);
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }
}
