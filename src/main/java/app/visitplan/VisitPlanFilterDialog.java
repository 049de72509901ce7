/*
 * Bottom sheet with month and year spinners that edits the selected date held in the
 * activity-scoped PromotionalPlanViewModel. When the sheet opens, both spinners are preselected
 * from that date. Apply writes back the first day of the chosen month and year, and enables
 * saving. Year positions map to years through YearFilterViewModel.getCurrentYear: position p is
 * year p + currentYear − 1, and the reverse formula preselects it. The view models and spinners
 * are set up in onActivityCreated, after onCreateView has created the binding and onAttach has
 * stored the context.
 */
package app.visitplan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Calendar;

import app.databinding.TwoPanelBinding2;

/**
 * Visit plan month and year filter dialog
 */
public class VisitPlanFilterDialog extends BottomSheetDialogFragment {

  private Context context;
  private TwoPanelBinding2 binding;
  private YearFilterViewModel viewModel;
  private PromotionalPlanViewModel sharedViewModel;

  /** binds UI listeners */
  private void bindListeners() {
    binding.rightPanel.actionIcon.setOnClickListener(
        (v) -> onCancelClicked(v));
    binding.rightPanel.actionButton.setOnClickListener(
        (v) -> onApplyClicked(v));
  }

  /** invoked when the cancel button is clicked */
  private void onCancelClicked(View view) {
    dismiss();
  }

  /** invoked when the apply button is clicked */
  private void onApplyClicked(View view) {
    // The Calendar taken from the LiveData is changed in place and then set again. A new instance
    // is used only when none was selected.
    Calendar calendar = sharedViewModel.getSelectedDate().getValue();
    if (calendar == null) {
      calendar = Calendar.getInstance();
    }
    // The day is set to 1 before the month, so a date such as the 31st cannot roll over when a
    // shorter month is chosen.
    calendar.set(Calendar.DAY_OF_MONTH, 1);
    // The spinner position is used directly as Calendar.MONTH, so the months list must start with
    // January at position 0.
    calendar.set(Calendar.MONTH,
        binding.leftPanel.firstBinding.spinner.getSelectedItemPosition());
    // With current year Y, position 0 gives Y − 1 and position 1 gives Y.
    calendar.set(Calendar.YEAR,
        binding.leftPanel.secondBinding.spinner.getSelectedItemPosition()
            + viewModel.getCurrentYear() - 1);
    sharedViewModel.setSelectedDate(calendar);
    sharedViewModel.setSaveEnabled(true);
    dismiss();
  }

  /**
   * Android recreates fragments through a public no-argument constructor, so this one must stay.
   */
  public VisitPlanFilterDialog() {
  }

  public static VisitPlanFilterDialog newInstance() {
    return new VisitPlanFilterDialog();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater,
        R.layout.doctor_visit_plan_filter_dialog_fragment, container, false);
    // Lets LiveData expressions in the layout update while the dialog's view is alive.
    binding.setLifecycleOwner(getViewLifecycleOwner());
    return binding.getRoot();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Kept for building the spinner ArrayAdapters.
    this.context = context;
  }

  private void setupMonthSpinner() {
    ArrayAdapter<?> monthAdapter = new ArrayAdapter<>(context,
        android.R.layout.simple_spinner_dropdown_item,
        viewModel.getMonths());
    binding.leftPanel.firstBinding.spinner.setAdapter(monthAdapter);
    if (sharedViewModel.getSelectedDate().getValue() != null) {
      binding.leftPanel.firstBinding.spinner
          .setSelection(sharedViewModel.getSelectedDate().getValue()
              .get(Calendar.MONTH));
    }
  }

  private void setupYearSpinner() {
    ArrayAdapter<?> yearAdapter = new ArrayAdapter<>(context,
        android.R.layout.simple_spinner_dropdown_item, viewModel.getYears());
    binding.leftPanel.secondBinding.spinner.setAdapter(yearAdapter);
    if (sharedViewModel.getSelectedDate().getValue() != null) {
      // The inverse of the apply mapping: a selected year of Y − 1 gives position 0.
      binding.leftPanel.secondBinding.spinner
          .setSelection(sharedViewModel.getSelectedDate().getValue()
              .get(Calendar.YEAR)
              - viewModel.getCurrentYear() + 1);
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // This view model is scoped to the dialog itself, while the shared one is scoped to the
    // activity, so the chosen date reaches the screen that opened the sheet.
    viewModel = ViewModelProviders.of(this).get(YearFilterViewModel.class);
    sharedViewModel = ViewModelProviders
        .of(requireActivity()).get(PromotionalPlanViewModel.class);

    setupMonthSpinner();
    setupYearSpinner();

    bindListeners();

  }

}
