/*
 * Bottom-sheet dialog that edits a Meeting selection for the expense claim list and hands it back
 * on apply. On creation it seeds its fragment-scoped view model from the activity-scoped
 * ExpenseDetailViewModel, then builds the status, month, year and field spinners and a child
 * market fragment from that seed. Every listener writes into the dialog's Meeting, creating one
 * when the value is null. Apply folds the month and year positions into the Meeting's date, stores
 * it in the shared view model, raises its success flag and dismisses; close only dismisses.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.criteria.Meeting;
import app.databinding.FragmentFrameBinding;
import app.model.ShipmentRecord;
import app.model.VisitNote;
import app.util.UiHelper;

import com.dalveno.generic.ui.market.MarketLevelFragment;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Filter dialog for expense claim list
 *
 */
public class ExpenseListFilterDialog extends BottomSheetDialogFragment {
  private ExpenseListFilterViewModel viewModel;
  /**
   * Activity-scoped, so the applied selection and the success flag are visible outside the dialog.
   */
  private ExpenseDetailViewModel sharedViewModel;
  private FragmentFrameBinding binding;
  /**
   * Set in onAttach, which runs before onActivityCreated, so it is ready when the spinner adapters
   * are built.
   */
  private Context context;

  /** binds listeners */
  private void bindListeners() {
    // bind close button
    binding.footerRow.actionIcon.setOnClickListener(this::onCloseClicked);
    // bind apply button
    binding.footerRow.actionButton.setOnClickListener(this::onApplyClicked);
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
    // A null selection or null date falls back to a new Meeting and the current time, so apply
    // always produces a dated filter.
    Meeting filter = viewModel.getSelection().getValue();
    filter = filter != null ? filter : new Meeting();
    Calendar calendar = filter.getDate();
    calendar = calendar != null ? calendar : Calendar.getInstance();
    // Day goes to 1 first so a lenient Calendar cannot roll the month: a stored 31st with April
    // selected would otherwise become the first of May.
    calendar.set(Calendar.DAY_OF_MONTH, 1);
    calendar.set(Calendar.MONTH, binding.headerRow.firstBinding.spinner.getSelectedItemPosition());
    // Inverse of the position worked out in setupYearSpinner: with current year Y, position 0
    // gives Y-1 and position 2 gives Y+1.
    calendar.set(
        Calendar.YEAR,
        binding.headerRow.secondBinding.spinner.getSelectedItemPosition()
            + viewModel.getCurrentYear()
            - 1);
    filter.setDate(calendar);
    sharedViewModel.setSelection(filter);
    sharedViewModel.setSuccess(true);
    dismiss();
  }

  /**
   * expand bottom sheet
   *
   * @param dialog shown dialog
   */
  private static void expandBottomSheet(DialogInterface dialog) {
    // The cast holds because onCreateDialog returns a BottomSheetDialog; the sheet opens at full
    // height, and a missing container leaves it unchanged.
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
    // Creates a Meeting when none is held so the following setStatus has a target.
    if (viewModel.getSelection().getValue() == null) {
      viewModel.setSelection(new Meeting());
    }
    viewModel.getSelection().getValue().setStatus(record);
  }

  public static ExpenseListFilterDialog newInstance() {
    return new ExpenseListFilterDialog();
  }

  /** Set up status spinner */
  private void setupStatusSpinner() {
    // bind to spinner
    ArrayAdapter<String> adapter =
        new ArrayAdapter<>(
            context, android.R.layout.simple_spinner_dropdown_item, viewModel.getStatusDisplays());
    binding.actionRow.spinner.setAdapter(adapter);
    // set selection
    Meeting data = viewModel.getSelection().getValue();
    // The stored title is looked up among the status names while the adapter shows display names;
    // both lists and getStatuses must share one order, since the listener maps the position back
    // through getStatuses.
    int selectedPosition =
        data != null ? UiHelper.findPositionOrZero(viewModel.getStatusNames(), data.getTitle()) : 0;
    binding.actionRow.spinner.setSelection(selectedPosition);
    // update selection
    binding.actionRow.spinner.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (viewModel.getSelection().getValue() == null) {
              viewModel.setSelection(new Meeting());
            }
            // A Meeting is created first when none is held; the enum name of the status at the
            // chosen position becomes its title.
            viewModel.getSelection().getValue().setTitle(viewModel.getStatuses().get(position).name());
          }

          @Override
          public void onNothingSelected(AdapterView<?> parent) {}
        });
  }

  private void setupMarketFragment() {
    Meeting data = viewModel.getSelection().getValue();
    ShipmentRecord market = data != null ? data.getStatus() : null;
    MarketLevelFragment fragment = MarketLevelFragment.newInstanceForMarket(market);
    // set fragment to show
    FragmentManager fragmentManager = getChildFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    // replace clears whatever the container already holds, such as a fragment restored after
    // recreation, so only this instance with its listener stays.
    transaction.replace(R.id.market_fragment_container, fragment);
    transaction.commit();
    // set event listener for selection
    fragment.setSelectionListener(this::onMarketSelected);
  }

  private void setupMonthSpinner() {
    ArrayAdapter<String> adapter =
        new ArrayAdapter<>(
            context, android.R.layout.simple_spinner_dropdown_item, viewModel.getMonthNames());
    binding.headerRow.firstBinding.spinner.setAdapter(adapter);
    Meeting data = viewModel.getSelection().getValue();
    Calendar calendar = data != null ? data.getDate() : null;
    // Calendar.MONTH is 0 for January, matching the month list order, so it serves directly as the
    // position; no date selects January.
    int selectedPosition = calendar != null ? calendar.get(Calendar.MONTH) : 0;
    binding.headerRow.firstBinding.spinner.setSelection(selectedPosition);
  }

  private void setupYearSpinner() {
    ArrayAdapter<String> adapter =
        new ArrayAdapter<>(
            context, android.R.layout.simple_spinner_dropdown_item, viewModel.getYearOptions());
    binding.headerRow.secondBinding.spinner.setAdapter(adapter);
    Meeting data = viewModel.getSelection().getValue();
    Calendar calendar = data != null ? data.getDate() : null;
    int selectedPosition = 0;
    if (calendar != null) {
      int year = calendar.get(Calendar.YEAR);
      // This year gives 1; a stored year more than one away from the current year is held to the
      // nearest of the options.
      selectedPosition =
          Math.max(0, Math.min(adapter.getCount() - 1, year - viewModel.getCurrentYear() + 1));
    }
    binding.headerRow.secondBinding.spinner.setSelection(selectedPosition);
  }

  /**
   * Observe the selectable items
   *
   * @param list live item list
   */
  private void observeFields(LiveData<List<VisitNote>> list) {
    // Tied to the view lifecycle owner, so each new list rebuilds the field spinner while the view
    // exists and delivery stops once it is destroyed.
    list.observe(getViewLifecycleOwner(), this::setupFieldSpinner);
  }

  private void setupFieldSpinner(List<VisitNote> list) {
    list = list != null ? list : new ArrayList<>();
    // Puts a null entry first, labelled with the all string, unless the list already starts with
    // null, so a list delivered again is not prefixed twice; the passed-in list object itself is
    // changed.
    if (list.isEmpty() || (list.get(0) != null)) {
      list.add(0, null);
    }
    // customers runs parallel to the spinner rows: [null, A, B] gives ids [null, idA, idB] and
    // labels [all text, A's notes, B's notes].
    List<Long> customers = new ArrayList<>();
    List<String> customerNames = new ArrayList<>();
    for (VisitNote customer : list) {
      String name = null;
      if (customer == null) {
        customers.add(null);
        name = getResources().getString(R.string.all);
      } else {
        customers.add(customer.getCustomerId());
        name = UiHelper.textOrDummy(context, customer.getNotes());
      }
      customerNames.add(name);
    }
    // bind to spinner
    ArrayAdapter<String> adapter =
        new ArrayAdapter<>(
            context, android.R.layout.simple_spinner_dropdown_item, customerNames);
    binding.switchRow.spinner.setAdapter(adapter);
    // set selection
    Meeting data = viewModel.getSelection().getValue();
    VisitNote customer = data != null ? data.getRoom() : null;
    int selectedPosition = 0;
    if (customer != null) {
      // The stored room is located by its customer id in the parallel id list.
      selectedPosition = UiHelper.findPosition(customers, customer.getCustomerId());
    }
    binding.switchRow.spinner.setSelection(selectedPosition);
    // Copied into an effectively final local because the anonymous listener cannot capture list,
    // which was reassigned above.
    List<VisitNote> finalList = list;
    binding.switchRow.spinner.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (viewModel.getSelection().getValue() == null) {
              viewModel.setSelection(new Meeting());
            }
            // Position 0 stores null as the room; any other position stores the VisitNote at the
            // same index as its label.
            viewModel.getSelection().getValue().setRoom(finalList.get(position));
          }

          @Override
          public void onNothingSelected(AdapterView<?> parent) {}
        });
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // init view model
    viewModel = new ViewModelProvider(this).get(ExpenseListFilterViewModel.class);
    sharedViewModel = new ViewModelProvider(requireActivity()).get(ExpenseDetailViewModel.class);
    binding.setOrder(sharedViewModel);
    // Seeds from the shared selection on a fresh start or when the dialog's view model holds
    // nothing; after recreation with a held value, edits in progress are kept instead of reset.
    if (savedInstanceState == null || viewModel.getSelection().getValue() == null) {
      viewModel.setSelection(Meeting.copy(sharedViewModel.getSelection().getValue()));
    }
    // set up status spinner
    setupStatusSpinner();
    // set up month and year spinners
    setupMonthSpinner();
    setupYearSpinner();
    // set up market fragment
    setupMarketFragment();
    // bind listeners
    bindListeners();
    observeFields(viewModel.getClaims());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
    dialog.setOnShowListener(ExpenseListFilterDialog::expandBottomSheet);
    return dialog;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    binding =
        DataBindingUtil.inflate(
            inflater, R.layout.expense_claim_list_filter_dialog_fragment, container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    return binding.getRoot();
  }
}
