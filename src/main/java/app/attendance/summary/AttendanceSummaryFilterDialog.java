/*
 * A bottom sheet for editing the attendance summary filter: a start date, an end date and a market
 * chosen in an embedded MarketLevelFragment. It works on a filter in its own FilterViewModel,
 * seeded with AttendanceSummaryFilter.copy of the activity-scoped MarketSummaryViewModel's filter.
 * Date picks and market picks change that working filter, creating it first if none exists. Apply
 * sends it back to the activity model and switches on the progress flag, while Close just
 * dismisses.
 */
package app.attendance.summary;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.generic.ui.market.MarketLevelFragment;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.criteria.AttendanceSummaryFilter;
import app.databinding.FragmentHostBinding6;
import app.model.ShipmentRecord;

import java.util.Calendar;

public class AttendanceSummaryFilterDialog extends BottomSheetDialogFragment {

    /**
     * Scoped to this dialog and holds the working filter while the sheet is open.
     */
    private FilterViewModel filterViewModel;
    /**
     * Scoped to the activity, so it outlives the dialog and carries the applied filter to the
     * summary screen.
     */
    private MarketSummaryViewModel marketViewModel;

    private Context context;

    private FragmentHostBinding6 binding;

    /**
     * Passes the current market, or null when there is no filter, so the embedded fragment starts
     * on that selection.
     */
    private void showMarketFragment() {
        AttendanceSummaryFilter filter = filterViewModel.getSelectedFilter().getValue();
        MarketLevelFragment fragment = MarketLevelFragment.newInstanceForMarket(filter != null ? filter.getMarket() : null);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.market_fragment_container, fragment);
        transaction.commit();
        // Each market picked in the child fragment is written straight into the working filter.
        fragment.setSelectionListener(marketRecord -> setMarket(marketRecord));
    }

    /**
     * Uses the filter's from date for the start view and its to date for the end view. The date
     * stays null when there is no filter or the id matches neither view.
     */
    private void openDatePicker(int id) {
        Calendar date = null;
        if(filterViewModel.getSelectedFilter().getValue() != null) {
            if (id == binding.headerLayout.tvStartDate.getId()) {
                date = filterViewModel.getSelectedFilter().getValue().getFromDate();
            } else if (id == binding.headerLayout.tvEndDate.getId()) {
                date = filterViewModel.getSelectedFilter().getValue().getToDate();
            }
        }
        showDatePickerDialog(id, date);
    }

    private void showDatePickerDialog(int viewId, Calendar date) {
        DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(android.widget.DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Starts from the current time and overwrites only year, month and day. The picker
                // and Calendar both use zero-based months, so monthOfYear goes in as is.
                Calendar dateValue = Calendar.getInstance();
                dateValue.set(Calendar.YEAR, year);
                dateValue.set(Calendar.MONTH, monthOfYear);
                dateValue.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Creates an empty filter the first time a date is picked, so the setter below has
                // an object to work on.
                if(filterViewModel.getSelectedFilter().getValue() == null) {
                    filterViewModel.setSelectedFilter(new AttendanceSummaryFilter());
                }
                if(viewId == binding.headerLayout.tvStartDate.getId()) {
                    // Changes the filter object held by the LiveData in place instead of setting a
                    // new value.
                    filterViewModel.getSelectedFilter().getValue().setFromDate(dateValue);
                } else if(viewId == binding.headerLayout.tvEndDate.getId()) {
                    filterViewModel.getSelectedFilter().getValue().setToDate(dateValue);
                }
            }
        };
        // Opens on the stored date if there is one, otherwise on today.
        Calendar calendar = (date != null) ? date : Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, datePickerListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    private void observeFilter(LiveData<AttendanceSummaryFilter> filter) {}

    private void setListeners() {
        binding.footerLayout.actionIcon.setOnClickListener(view -> onCloseClicked(view));
        binding.footerLayout.actionButton.setOnClickListener(view -> onApplyClicked(view));
        binding.headerLayout.tvStartDate.setOnClickListener(view -> onFromDateClicked(view));
        binding.headerLayout.tvEndDate.setOnClickListener(view -> onToDateClicked(view));
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onApplyClicked(View view) {
        // Passes the working filter, which may be null, to the activity model and shows progress
        // before the sheet closes.
        marketViewModel.setSelectedFilter(filterViewModel.getSelectedFilter().getValue());
        marketViewModel.setProgressVisible(true);
        dismiss();
    }

    private void onFromDateClicked(View view) {
        openDatePicker(view.getId());
    }

    private void onToDateClicked(View view) {
        openDatePicker(view.getId());
    }

    /**
     * Runs when the dialog is shown. It opens the sheet fully expanded instead of at its peek
     * height, using the Material library's bottom sheet container id.
     */
    private static void expandBottomSheet(DialogInterface dialogInterface) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Creates a filter on the first market pick if none exists yet.
     */
    private void setMarket(ShipmentRecord marketRecord) {
        if(filterViewModel.getSelectedFilter().getValue() == null) {
            filterViewModel.setSelectedFilter(new AttendanceSummaryFilter());
        }
        filterViewModel.getSelectedFilter().getValue().setMarket(marketRecord);
    }

    public static AttendanceSummaryFilterDialog newInstance() {
        return new AttendanceSummaryFilterDialog();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The binding already exists here, because onCreateView runs before this callback.
        filterViewModel = new ViewModelProvider(this).get(FilterViewModel.class);
        binding.setViewModel(filterViewModel);
        marketViewModel = new ViewModelProvider(requireActivity()).get(MarketSummaryViewModel.class);
        // Must run before showMarketFragment, which reads this filter to preselect the market.
        filterViewModel.setSelectedFilter(AttendanceSummaryFilter.copy(marketViewModel.getSelectedFilter().getValue()));
        showMarketFragment();
        setListeners();
        observeFilter(filterViewModel.getSelectedFilter());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
        // Expansion must wait for the show event, because the sheet's container view does not
        // exist before then.
        bottomSheetDialog.setOnShowListener(dialogInterface -> expandBottomSheet(dialogInterface));
        return bottomSheetDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.attendance_summary_filter_dialog_fragment, container, false);
        // Ties LiveData-backed bindings to the view's lifecycle, so they update only while the
        // view exists.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

}
