/*
 * Bottom-sheet form for editing the DCR summary filter: a status spinner, start and end date
 * pickers and a nested market picker. It keeps a draft filter in its own
 * DoctorSummaryFilterViewModel, seeded from the activity-scoped DcrSummaryViewModel, and each
 * control writes into that draft by changing it in place. Only Apply hands the draft to
 * DcrSummaryViewModel and raises its loading flag; Cancel just dismisses. The draft lives in a
 * view model tied to this fragment, so it survives a configuration change while the sheet is open.
 */
package app.doctorvisit.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.util.UiHelper;

import com.dalveno.generic.ui.market.MarketLevelFragment;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.model.ShipmentRecord;

import java.util.Calendar;

import app.databinding.ScreenFilterBinding;

import app.criteria.Appointment;

/** Doctor visit summary filter dialog fragment */
public class DoctorSummaryFilterDialog extends BottomSheetDialogFragment {

  /**
   * Captured in onAttach and used for the spinner adapter and the date picker, so both need the
   * fragment to be attached.
   */
  private Context context;
  private ScreenFilterBinding binding;
  private DoctorSummaryFilterViewModel viewModel;
  private DcrSummaryViewModel summaryViewModel;

  public static DoctorSummaryFilterDialog newInstance() {
    return new DoctorSummaryFilterDialog();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.doctor_visit_summary_filter_dialog_fragment, container, false);
    // Ties data binding updates to the view's lifecycle, so bound views stop receiving updates
    // once the view is destroyed.
    binding.setLifecycleOwner(getViewLifecycleOwner());
    return binding.getRoot();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    viewModel = new ViewModelProvider(this).get(DoctorSummaryFilterViewModel.class);
    binding.setViewModel(viewModel);
    // Activity scope returns the same instance the summary screen uses, which is how Apply reaches
    // it.
    summaryViewModel = new ViewModelProvider(requireActivity()).get(DcrSummaryViewModel.class);
    // Seeds the draft on first creation, or when the dialog's view model holds no value; after a
    // rotation the draft already holds the user's unsaved edits, and they are kept.
    if (savedInstanceState == null || viewModel.getFilter().getValue() == null) {
      viewModel.setFilter(Appointment.copy(summaryViewModel.getFilter().getValue()));
    }

    // Order matters: the spinner needs its adapter before observeFilter's first callback calls
    // setSelection, and setupMarketFragment reads the draft seeded above.
    setupStatusSpinner();
    setupMarketFragment();
    setupClickListeners();
    observeFilter(viewModel.getFilter());
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @NonNull @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
    dialog.setOnShowListener(
            d -> expandBottomSheet(d));
    return dialog;
  }

  private void setupStatusSpinner() {
    ArrayAdapter<String> adapter =
            new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, viewModel.getDisplayNames());
    binding.statusFilter.spinner.setAdapter(adapter);
    binding.statusFilter.spinner.setOnItemSelectedListener(
            new AdapterView.OnItemSelectedListener() {
              @Override
              public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Creates a draft if none exists, then writes the chosen status name into the
                // filter's subject. The position indexes getStatuses, which lines up with the
                // adapter's display names because both come from the same list.
                if (viewModel.getFilter().getValue() == null) viewModel.setFilter(new Appointment());
                // Changing the held object in place does not notify observers, so this does not
                // re-run applyFilterToSpinner.
                viewModel
                        .getFilter()
                        .getValue()
                        .setSubject(viewModel.getStatuses().get(position).name());
              }

              @Override
              public void onNothingSelected(AdapterView<?> adapterView) {}
            });
  }

  private void setupMarketFragment() {
    Appointment filter = viewModel.getFilter().getValue();
    ShipmentRecord market = filter != null ? filter.getStatus() : null;
    // The draft keeps the market in its status field, and that value preselects the nested picker;
    // with no draft the picker gets null.
    MarketLevelFragment fragment = MarketLevelFragment.newInstanceForMarket(market);
    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
    transaction.replace(R.id.market_fragment_container, fragment);
    transaction.commit();
    // commit is asynchronous, so the listener set here is in place before the child fragment's
    // lifecycle starts.
    fragment.setSelectionListener(selectedMarket -> setMarket(selectedMarket));
  }

  private void onDateFieldClicked(int fieldId) {
    Calendar date = null;
    if (viewModel.getFilter().getValue() != null) {
      // Picks which date to preload by comparing the clicked view's id with the two date fields; a
      // null date goes on to showDatePickerDialog, which then opens on today.
      if (fieldId == binding.headerFilter.tvEndDate.getId()) {
        date = viewModel.getFilter().getValue().getEndTime();
      } else if (fieldId == binding.headerFilter.tvStartDate.getId()) {
        date = viewModel.getFilter().getValue().getStartTime();
      }
    }
    showDatePickerDialog(fieldId, date);
  }

  private void showDatePickerDialog(int fieldId, Calendar calendar) {
    DatePickerDialog.OnDateSetListener dateListener =
            new DatePickerDialog.OnDateSetListener() {
              @Override
              public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Starts from now, so only year, month and day change and the time of day stays
                // the current one. Month is zero-based as DatePicker passes it, so picking 5 March
                // sets MONTH to 2.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                if (viewModel.getFilter().getValue() == null) viewModel.setFilter(new Appointment());
                if (fieldId == binding.headerFilter.tvEndDate.getId()) {
                  viewModel.getFilter().getValue().setEndTime(calendar);
                } else if (fieldId == binding.headerFilter.tvStartDate.getId()) {
                  viewModel.getFilter().getValue().setStartTime(calendar);
                }
              }
            };
    // Opens on today when the draft has no date for this field.
    if (calendar == null) calendar = Calendar.getInstance();
    int yr = calendar.get(Calendar.YEAR);
    int m = calendar.get(Calendar.MONTH);
    int d = calendar.get(Calendar.DAY_OF_MONTH);
    DatePickerDialog dpd = new DatePickerDialog(context, dateListener, yr, m, d);
    dpd.show();
  }

  private void observeFilter(LiveData<Appointment> filterLiveData) {
    filterLiveData.observe(getViewLifecycleOwner(), filter -> applyFilterToSpinner(filter));
  }

  private void applyFilterToSpinner(Appointment filter) {
    // Null is ignored, leaving the spinner where it is; the subject is looked up in statusNames,
    // whose indexes match the spinner's positions.
    if (filter != null) {
      binding.statusFilter.spinner.setSelection(
          UiHelper.findPositionOrZero(viewModel.getStatusNames(), filter.getSubject()));
    }
  }

  private void setupClickListeners() {
    binding.tagFilter.actionIcon.setOnClickListener(v -> onCancelClicked(v));
    binding.tagFilter.actionButton.setOnClickListener(v -> onApplyClicked(v));
    binding.headerFilter.tvEndDate.setOnClickListener(v -> onToDateClicked(v));
    binding.headerFilter.tvStartDate.setOnClickListener(v -> onFromDateClicked(v));
  }

  private void onCancelClicked(View v) {
    dismiss();
  }

  private void onApplyClicked(View v) {
    // Passes the draft object itself to the shared view model and then marks loading as true;
    // clearSummaries is what sets the flag back to false.
    summaryViewModel.setFilterValue(viewModel.getFilter().getValue());
    summaryViewModel.setLoading(true);
    dismiss();
  }

  private void onToDateClicked(View v) {
    onDateFieldClicked(v.getId());
  }

  private void onFromDateClicked(View v) {
    onDateFieldClicked(v.getId());
  }

  /**
   * Runs when the dialog is shown and forces the sheet fully open instead of peeking. The null
   * check covers a dialog without the Material bottom-sheet frame. Because the method is static,
   * the show listener keeps no reference to the fragment.
   */
  private static void expandBottomSheet(DialogInterface d) {
    BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) d;
    FrameLayout bottomSheet =
        bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
    if (bottomSheet != null) {
      BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
    }
  }

  private void setMarket(ShipmentRecord market) {
    // The market selection is stored in the filter's status field, and a draft is created first if
    // there is none.
    if (viewModel.getFilter().getValue() == null) viewModel.setFilter(new Appointment());
    viewModel.getFilter().getValue().setStatus(market);
  }
}
