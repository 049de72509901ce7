/*
 * Bottom-sheet dialog that edits an ExpenseSummaryFilter and returns it to the activity-scoped
 * ActionViewModel on apply. Its fragment-scoped ExpenseFilterViewModel holds the filter being
 * edited plus the status, month and year lists. Creation seeds that filter from the shared result,
 * then wires a status spinner, month and year spinners and a child market fragment, whose
 * listeners write into the held filter and create one when it is null. Apply turns the month and
 * year positions into the filter's due date, stores it as the shared result, sets the dismiss flag
 * and closes.
 */
package app.expense.viewmodel;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.criteria.ExpenseSummaryFilter;
import app.databinding.FilterHostBinding2;
import app.model.ShipmentRecord;
import app.util.UiHelper;

import com.dalveno.generic.ui.market.MarketLevelFragment;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Calendar;

/**
 * Filter dialog for expense claim summary
 *
 */
public class ExpenseSummaryFilterDialog extends BottomSheetDialogFragment {
  private ExpenseFilterViewModel viewModel;
  /**
   * Activity-scoped; carries the result and the dismiss flag, which outlast this dialog.
   */
  private ActionViewModel sharedViewModel;
  private FilterHostBinding2 binding;
  private Context context;

  /** binds listeners */
  private void bindListeners() {
    // bind close button
    binding.topFilter.actionIcon.setOnClickListener(this::onCloseClicked);
    // bind apply button
    binding.topFilter.actionButton.setOnClickListener(this::onApplyClicked);
  }

  /**
   * Called when close clicked
   *
   * @param view view
   */
  private void onCloseClicked(View view) {
    dismiss();
  }

  /**
   * Called when apply clicked
   *
   * @param view view
   */
  private void onApplyClicked(View view) {
    // Falls back to a new filter and to the current time when nothing is held, so a due date is
    // always set.
    ExpenseSummaryFilter filter = viewModel.getFilterLive().getValue();
    filter = filter != null ? filter : new ExpenseSummaryFilter();
    Calendar calendar = filter.getDue();
    calendar = calendar != null ? calendar : Calendar.getInstance();
    // Day 1 is set before the month so a lenient Calendar keeps the chosen month; a held 31st with
    // February chosen would otherwise land in March.
    calendar.set(Calendar.DAY_OF_MONTH, 1);
    calendar.set(Calendar.MONTH, binding.leftFilter.firstBinding.spinner.getSelectedItemPosition());
    // Position p becomes getYear() + p - 1, so with year Y the options Y-1, Y, Y+1 sit at
    // positions 0, 1, 2.
    calendar.set(Calendar.YEAR,
        binding.leftFilter.secondBinding.spinner.getSelectedItemPosition() + viewModel.getYear() - 1);
    filter.setDue(calendar);
    // The edited filter is handed to the shared view model here; the close path never calls this.
    sharedViewModel.setResult(filter);
    sharedViewModel.setDismiss(true);
    dismiss();
  }

  /**
   * expand bottom sheet
   *
   * @param dialog shown dialog
   */
  private static void expandBottomSheet(DialogInterface dialog) {
    // Forces the sheet open at full height when shown; a missing design_bottom_sheet view leaves
    // its state alone.
    BottomSheetDialog d = (BottomSheetDialog) dialog;
    FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
    if (bottomSheet != null) {
      BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
      behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
  }

  /**
   * Event handler for market selection
   *
   * @param record selected market record
   */
  private void onMarketSelected(ShipmentRecord record) {
    // Creates a filter first when none is held, so setStatus has a target.
    if (viewModel.getFilterLive().getValue() == null) {
      viewModel.setFilter(new ExpenseSummaryFilter());
    }
    viewModel.getFilterLive().getValue().setStatus(record);
  }

  public static ExpenseSummaryFilterDialog newInstance() {
    return new ExpenseSummaryFilterDialog();
  }

  /** Set up status spinner */
  private void setupExpenseTypeSpinner() {
    // bind to spinner
    ArrayAdapter<String> adapter =
        new ArrayAdapter<>(
            context, android.R.layout.simple_spinner_dropdown_item, viewModel.getStatusDisplayNames());
    binding.spinnerFilter.spinner.setAdapter(adapter);
    // set selection
    ExpenseSummaryFilter filter = viewModel.getFilterLive().getValue();
    // The held name is looked up in getStatusNames while the adapter shows getStatusDisplayNames;
    // the view model builds both, and getStatuses, from one ordered list, so one position is valid
    // in all three.
    int selectedPosition =
        filter != null ? UiHelper.findPositionOrZero(viewModel.getStatusNames(), filter.getName()) : 0;
    binding.spinnerFilter.spinner.setSelection(selectedPosition);
    // update selection
    binding.spinnerFilter.spinner.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (viewModel.getFilterLive().getValue() == null) {
              viewModel.setFilter(new ExpenseSummaryFilter());
            }
            // Stores the enum name of the status at the chosen position, after making sure a
            // filter exists.
            viewModel.getFilterLive().getValue().setName(viewModel.getStatuses().get(position).name());
          }

          @Override
          public void onNothingSelected(AdapterView<?> parent) {}
        });
  }

  private void setupMarketFragment() {
    ExpenseSummaryFilter filter = viewModel.getFilterLive().getValue();
    ShipmentRecord market = filter != null ? filter.getStatus() : null;
    MarketLevelFragment frag = MarketLevelFragment.newInstanceForMarket(market);
    // set fragment to show
    FragmentManager fm = getChildFragmentManager();
    FragmentTransaction tr = fm.beginTransaction();
    // replace swaps out any fragment already in the container, for example one restored by the
    // child manager, leaving only the instance that gets the listener.
    tr.replace(R.id.market_fragment_container, frag);
    tr.commit();
    // set event listener for selection
    frag.setSelectionListener(this::onMarketSelected);
  }

  private void setupMonthSpinner() {
    ArrayAdapter<String> adapter =
        new ArrayAdapter<>(
            context, android.R.layout.simple_spinner_dropdown_item, viewModel.getMonthNames());
    binding.leftFilter.firstBinding.spinner.setAdapter(adapter);
    ExpenseSummaryFilter filter = viewModel.getFilterLive().getValue();
    Calendar calendar = filter != null ? filter.getDue() : null;
    // MONTH counts from 0 at January, the same order as getMonthNames, so it serves as the
    // position; with no due date January is shown.
    int selectedPosition = calendar != null ? calendar.get(Calendar.MONTH) : 0;
    binding.leftFilter.firstBinding.spinner.setSelection(selectedPosition);
  }

  private void setupYearSpinner() {
    ArrayAdapter<String> adapter =
        new ArrayAdapter<>(
            context, android.R.layout.simple_spinner_dropdown_item, viewModel.getYearOptions());
    binding.leftFilter.secondBinding.spinner.setAdapter(adapter);
    ExpenseSummaryFilter filter = viewModel.getFilterLive().getValue();
    Calendar calendar = filter != null ? filter.getDue() : null;
    // Turns the stored year into a position: this year gives 1, last year gives 0. A year outside
    // that range is moved to the nearest position the spinner has.
    int selectedPosition = calendar != null ? calendar.get(Calendar.YEAR) - viewModel.getYear() + 1 : 0;
    // Example with current year Y: a stored Y+3 gives 4, clamped to 2; a stored Y-5 gives -5,
    // clamped to 0.
    selectedPosition = Math.max(0, Math.min(selectedPosition, adapter.getCount() - 1));
    binding.leftFilter.secondBinding.spinner.setSelection(selectedPosition);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // init view model
    viewModel = new ViewModelProvider(this).get(ExpenseFilterViewModel.class);
    sharedViewModel = new ViewModelProvider(requireActivity()).get(ActionViewModel.class);
    // A fresh start, or a held filter that is null, seeds from the shared result through
    // ExpenseSummaryFilter.copy; a recreated dialog with a held filter keeps the edits in
    // progress.
    if (savedInstanceState == null || viewModel.getFilterLive().getValue() == null) {
      viewModel.setFilter(ExpenseSummaryFilter.copy(sharedViewModel.getResult().getValue()));
    }
    // set up status spinner
    setupExpenseTypeSpinner();
    // set up month and year spinners
    setupMonthSpinner();
    setupYearSpinner();
    // set up market fragment
    setupMarketFragment();
    // bind listeners
    bindListeners();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Kept for the spinner adapters; onAttach runs before onActivityCreated, which builds them.
    this.context = context;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
    dialog.setOnShowListener(ExpenseSummaryFilterDialog::expandBottomSheet);
    return dialog;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    binding =
        DataBindingUtil.inflate(
            inflater, R.layout.expense_claim_summary_filter_dialog_fragment, container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    return binding.getRoot();
  }
}
