/*
 * Lets the user pick a start date and an end date in a bottom sheet, and hands the result to the
 * parent fragment only on apply. On creation it copies the range held by a view model scoped to
 * the parent into one scoped to this sheet, so edits stay local. Each date tap opens a
 * DatePickerDialog whose result replaces that date in the local range. Apply stores the local
 * range in the parent's view model and then posts applied, while cancel only dismisses.
 */
package app.picker;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.DateRangeFilterBinding3;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Calendar;

public class DateRangeDialogFragment extends BottomSheetDialogFragment {
  private Context context;
  private DateRangeFilterBinding3 binding;
  /**
   * Scoped to this sheet; holds the working copy the layout shows.
   */
  private DateRangeEventViewModel viewModel;
  /**
   * Scoped to the parent fragment; receives the range only on apply.
   */
  private DateRangeViewModel sharedViewModel;

  private void bindListeners() {
    binding.secondInclude.actionIcon.setOnClickListener(v -> onCancel(v));
    binding.secondInclude.actionButton.setOnClickListener(v -> onApply(v));

    binding.firstInclude.tvStartDate.setOnClickListener(v -> onStartDateClick(v));
    binding.firstInclude.tvEndDate.setOnClickListener(v -> onEndDateClick(v));
  }

  private void onCancel(View view) {
    dismiss();
  }

  private void onApply(View view) {
    // The range is stored before applied is posted, so an observer of applied reads the new range;
    // the stored object is the same one this sheet edited.
    sharedViewModel.setDateRange(viewModel.getDateRangeEvent().getValue());
    sharedViewModel.setApplied(true);
    dismiss();
  }

  private void onStartDateClick(View view) {
    pickDate(view.getId());
  }

  private void onEndDateClick(View view) {
    pickDate(view.getId());
  }

  public DateRangeDialogFragment() {
    // Empty constructor is required for DialogFragment
    // Make sure not to add arguments to the constructor
    // Use `newInstance` instead as shown below
  }

  public static DateRangeDialogFragment newInstance() {
    return new DateRangeDialogFragment();
  }

  /**
   * Seeds the picker with the current start or end date; when there is no range, or no date for
   * the tapped field, cal stays null and the picker opens on today.
   */
  private void pickDate(int viewId) {
    Calendar cal = null;
    if (viewModel.getDateRangeEvent().getValue() != null) {
      if (viewId == binding.firstInclude.tvStartDate.getId()) {
        cal = viewModel.getDateRangeEvent().getValue().getStartDate();
      } else if (viewId == binding.firstInclude.tvEndDate.getId()) {
        cal = viewModel.getDateRangeEvent().getValue().getEndDate();
      }
    }
    showDatePicker(viewId, cal);
  }

  private void showDatePicker(int viewId, Calendar cal) {
    DatePickerDialog.OnDateSetListener dateSetListener =
        new DatePickerDialog.OnDateSetListener() {
          @Override
          public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // do something with the selected date
            Calendar newDate = Calendar.getInstance();
            // Only year, month and day are set, so the other fields keep the current time from
            // getInstance; month is zero-based as DatePicker reports it, which matches
            // Calendar.MONTH.
            newDate.set(Calendar.YEAR, year);
            newDate.set(Calendar.MONTH, month);
            newDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            // A first pick with no range creates one through the LiveData; later picks change the
            // existing DateRange, whose own property notifications update the bound views.
            if (viewModel.getDateRangeEvent().getValue() == null) {
              viewModel.setDateRangeEvent(new DateRange());
            }
            // Each pick stores a fresh Calendar, so the parent's range, which shares Calendar
            // objects with the copy, is not changed before apply.
            if (viewId == binding.firstInclude.tvStartDate.getId()) {
              viewModel.getDateRangeEvent().getValue().setStartDate(newDate);
            } else if (viewId == binding.firstInclude.tvEndDate.getId()) {
              viewModel.getDateRangeEvent().getValue().setEndDate(newDate);
            }
          }
        };

    if (cal == null) {
      cal = Calendar.getInstance();
    }
    int year = cal.get(Calendar.YEAR);
    int month = cal.get(Calendar.MONTH);
    int dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
    DatePickerDialog dialog =
        new DatePickerDialog(getContext(), dateSetListener, year, month, dayOfMonth);
    dialog.show();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // binding must already exist here, which holds because onCreateView runs first.
    viewModel = new ViewModelProvider(this).get(DateRangeEventViewModel.class);
    sharedViewModel =
        new ViewModelProvider(requireParentFragment()).get(DateRangeViewModel.class);

    binding.setDateRangeFilter(viewModel);
    // Lets the layout's LiveData expressions update for as long as the view lives.
    binding.setLifecycleOwner(getViewLifecycleOwner());
    viewModel.setDateRangeEvent(DateRange.copy(sharedViewModel.getDateRange()));

    bindListeners();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    binding = DateRangeFilterBinding3.inflate(inflater);
    return binding.getRoot();
  }
}
