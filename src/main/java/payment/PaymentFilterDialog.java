/*
 * Bottom-sheet form for editing the payment list filter, with a status spinner and from and to
 * date pickers. The draft filter lives in PaymentFilterViewModel, scoped to this fragment, and is
 * seeded from the selection held by the activity-scoped SharedPaymentViewModel. The spinner and
 * date pickers write into the draft in place. Apply hands the draft to SharedPaymentViewModel and
 * marks loading, while Cancel only dismisses.
 */
package payment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.util.UiHelper;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Calendar;

import app.databinding.ThreeIncludeBinding;

import app.criteria.FilterState;

/** Payment filter dialog fragment */
public class PaymentFilterDialog extends BottomSheetDialogFragment {

  /**
   * Set in onAttach; both the spinner adapter and the date picker use it.
   */
  private Context context;
  private ThreeIncludeBinding binding;
  private PaymentFilterViewModel viewModel;
  private SharedPaymentViewModel summaryViewModel;

  public static PaymentFilterDialog newInstance() {
    return new PaymentFilterDialog();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.payment_list_filter_dialog_fragment, container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    return binding.getRoot();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    viewModel = new ViewModelProvider(this).get(PaymentFilterViewModel.class);
    binding.setViewModel(viewModel);
    // Activity scope shares this instance with other fragments of the same activity.
    summaryViewModel = new ViewModelProvider(requireActivity()).get(SharedPaymentViewModel.class);
    // Seeded only when the sheet is new or the draft is missing, so edits made before a rotation
    // survive.
    if (savedInstanceState == null || viewModel.getFilter().getValue() == null) {
      viewModel.setFilter(FilterState.copy(summaryViewModel.getSelected()));
    }

    // The adapter must exist before the observer registered by observeFilter moves the spinner.
    setupStatusSpinner();
    setupClickListeners();
    observeFilter(viewModel.getFilter());
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    this.context = context;
  }

  private void setupStatusSpinner() {
    ArrayAdapter<String> adapter =
            new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, viewModel.getDisplayNames());
    binding.contentInclude.spinner.setAdapter(adapter);
    binding.contentInclude.spinner.setOnItemSelectedListener(
            new AdapterView.OnItemSelectedListener() {
              @Override
              public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Status names go into the filter's status field; the position maps to
                // getStatuses, which has the same order as the displayed names. Changing the
                // object in place does not notify observers, so the spinner is not set again.
                if (viewModel.getFilter().getValue() == null) viewModel.setFilter(new FilterState());
                viewModel
                        .getFilter()
                        .getValue()
                        .setStatus(viewModel.getStatuses().get(position).name());
              }

              @Override
              public void onNothingSelected(AdapterView<?> adapterView) {}
            });
  }

  private void onDateFieldClicked(int fieldId) {
    Calendar date = null;
    if (viewModel.getFilter().getValue() != null) {
      // Chooses which stored date to preload from the clicked view's id.
      if (fieldId == binding.headerInclude.toDate.getId()) {
        date = viewModel.getFilter().getValue().getToDate();
      } else if (fieldId == binding.headerInclude.fromDate.getId()) {
        date = viewModel.getFilter().getValue().getFromDate();
      }
    }
    showDatePickerDialog(fieldId, date);
  }

  private void showDatePickerDialog(int fieldId, Calendar calendar) {
    DatePickerDialog.OnDateSetListener dateListener =
            new DatePickerDialog.OnDateSetListener() {
              @Override
              public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The time of day stays at the current time and only the date changes. Month is
                // zero-based, so 1 January arrives as month 0.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // If the draft is missing, a new FilterState takes the picked date.
                if (viewModel.getFilter().getValue() == null) viewModel.setFilter(new FilterState());
                if (fieldId == binding.headerInclude.toDate.getId()) {
                  viewModel.getFilter().getValue().setToDate(calendar);
                } else if (fieldId == binding.headerInclude.fromDate.getId()) {
                  viewModel.getFilter().getValue().setFromDate(calendar);
                }
              }
            };
    // With no stored date, the picker opens on today.
    if (calendar == null) calendar = Calendar.getInstance();
    int yr = calendar.get(Calendar.YEAR);
    int m = calendar.get(Calendar.MONTH);
    int d = calendar.get(Calendar.DAY_OF_MONTH);
    DatePickerDialog dpd = new DatePickerDialog(context, dateListener, yr, m, d);
    dpd.show();
  }

  private void observeFilter(LiveData<FilterState> filterLiveData) {
    filterLiveData.observe(getViewLifecycleOwner(), filter -> applyFilterToSpinner(filter));
  }

  private void applyFilterToSpinner(FilterState filter) {
    // Positions in statusNames match the spinner's, since both follow getStatuses.
    if (filter != null) {
      binding.contentInclude.spinner.setSelection(
              UiHelper.findPositionOrZero(viewModel.getStatusNames(), filter.getStatus()));
    }
  }

  private void setupClickListeners() {
    binding.footerInclude.cancelButton.setOnClickListener(v -> onCancelClicked(v));
    binding.footerInclude.applyButton.setOnClickListener(v -> onApplyClicked(v));
    binding.headerInclude.toDate.setOnClickListener(v -> onToDateClicked(v));
    binding.headerInclude.fromDate.setOnClickListener(v -> onFromDateClicked(v));
  }

  private void onCancelClicked(View v) {
    dismiss();
  }

  private void onApplyClicked(View v) {
    // The draft object is handed over as it is, and loading is set to true before the sheet
    // closes.
    summaryViewModel.setSelected(viewModel.getFilter().getValue());
    summaryViewModel.setLoading(true);
    dismiss();
  }

  private void onToDateClicked(View v) {
    onDateFieldClicked(v.getId());
  }

  private void onFromDateClicked(View v) {
    onDateFieldClicked(v.getId());
  }
}
