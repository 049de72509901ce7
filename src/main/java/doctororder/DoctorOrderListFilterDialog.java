package doctororder;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.criteria.DateWindow;
import app.databinding.FragmentContainerBinding4;
import app.model.ShipmentRecord;

import com.dalveno.generic.ui.market.MarketLevelFragment;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Calendar;

/**
 * Bottom sheet for editing the order-list filter. It works on a copy and writes to the shared
 * state only on apply.
 */
public class DoctorOrderListFilterDialog extends BottomSheetDialogFragment {

  private DoctorOrderListFilterViewModel filterViewModel;
  private DoctorOrderListFilterStateViewModel stateViewModel;
  private FragmentContainerBinding4 binding;
  private Context context;

  public DoctorOrderListFilterDialog() {
    // Default Constructor
  }

  public static DoctorOrderListFilterDialog newInstance() {
    return new DoctorOrderListFilterDialog();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Initialize view model
    filterViewModel = new ViewModelProvider(this).get(DoctorOrderListFilterViewModel.class);
    binding.setViewModel(filterViewModel);

    // Activity-scoped, so the list screen sees what this dialog applies.
    stateViewModel = new ViewModelProvider(requireActivity()).get(DoctorOrderListFilterStateViewModel.class);

    DateWindow selectedFilter = stateViewModel.getSelectedFilter();
    // Edits a copy of the selected filter, which may be null, so cancelling leaves the applied
    // filter unchanged.
    if (savedInstanceState == null || filterViewModel.getFilter().getValue() == null) {
      filterViewModel.setFilter(DateWindow.copy(selectedFilter));
    }

    showMarketFragment();
    setClickListeners();
  }

  private void showMarketFragment() {
    DateWindow filter = filterViewModel.getFilter().getValue();
    ShipmentRecord doctor = null;
    if (filter != null) {
      // Seeds the market picker with the doctor already chosen, or null when no filter exists.
      doctor = filter.getState();
    }
    MarketLevelFragment marketFragment = MarketLevelFragment.newInstanceForMarket(doctor);
    androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
    transaction.replace(R.id.market_fragment_container, marketFragment);
    transaction.commit();
    marketFragment.setSelectionListener(marketLevel -> setDoctor(marketLevel));
  }

  private void setClickListeners() {
    binding.footerContainer.actionIcon.setOnClickListener(view -> onCancelClicked(view));
    binding.footerContainer.actionButton.setOnClickListener(view -> onApplyClicked(view));
    binding.headerContainer.tvStartDate.setOnClickListener(view -> onFirstDateClicked(view));
    binding.headerContainer.tvEndDate.setOnClickListener(view -> onSecondDateClicked(view));
  }

  private void onFirstDateClicked(View view) {
    prepareDatePicker(view.getId());
  }

  private void onSecondDateClicked(View view) {
    prepareDatePicker(view.getId());
  }

  /**
   * Stores the working filter object itself, then sets the apply flag so the list can react to it.
   */
  private void onApplyClicked(View view) {
    DateWindow filter = filterViewModel.getFilter().getValue();
    stateViewModel.setSelectedFilter(filter);
    stateViewModel.setApplyEnabled(true);
    dismiss();
  }

  private void onCancelClicked(View view) {
    dismiss();
  }

  /**
   * Uses the stored date of the tapped field; with no filter, the picker opens on today.
   */
  private void prepareDatePicker(int viewId) {
    Calendar calendar = null;
    if (filterViewModel.getFilter().getValue() != null) {
      if (viewId == binding.headerContainer.tvStartDate.getId()) {
        calendar = filterViewModel.getFilter().getValue().getOpenedAt();
      } else if (viewId == binding.headerContainer.tvEndDate.getId()) {
        calendar = filterViewModel.getFilter().getValue().getClosedAt();
      }
    }
    showDatePicker(viewId, calendar);
  }

  private void showDatePicker(final int id, Calendar calendar) {
    DatePickerDialog.OnDateSetListener dateSetListener =
        new DatePickerDialog.OnDateSetListener() {
          @Override
          public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // Takes the current time as its base, so only the year, month and day come from the
            // picker.
            Calendar myCalendar = Calendar.getInstance();
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // Creates a filter lazily, so picking a date works before any filter exists.
            if (filterViewModel.getFilter().getValue() == null) {
              filterViewModel.setFilter(new DateWindow());
            }
            if (id == binding.headerContainer.tvStartDate.getId()) {
              filterViewModel.getFilter().getValue().setOpenedAt(myCalendar);
            } else if (id == binding.headerContainer.tvEndDate.getId()) {
              filterViewModel.getFilter().getValue().setClosedAt(myCalendar);
            }
          }
        };

    if (calendar == null) calendar = Calendar.getInstance();
    // show date picker
    DatePickerDialog datePickerDialog =
        new DatePickerDialog(
            context,
            dateSetListener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH));
    datePickerDialog.show();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
    // Expands on show, because the sheet view is not available before the dialog is shown.
    dialog.setOnShowListener(
        dialogInterface -> {
          DoctorOrderListFilterDialog.expandBottomSheet(dialogInterface);
        });
    return dialog;
  }

  private static void expandBottomSheet(final DialogInterface dialogInterface) {
    BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
    FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
    if (bottomSheet != null) {
      BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The binding must exist before the activity-created callback uses it.
    binding =
        DataBindingUtil.inflate(inflater, R.layout.doctor_order_list_filter_dialog_fragment, container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    return binding.getRoot();
  }

  /**
   * Stores the selected doctor, creating an empty filter first when needed.
   */
  private void setDoctor(ShipmentRecord selectedShipmentRecord) {
    if (filterViewModel.getFilter().getValue() == null) {
      filterViewModel.setFilter(new DateWindow());
    }
    filterViewModel.getFilter().getValue().setState(selectedShipmentRecord);
  }
}
