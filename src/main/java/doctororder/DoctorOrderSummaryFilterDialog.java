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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.criteria.Schedule;
import app.databinding.FragmentScreenBinding;
import app.model.ShipmentRecord;

import com.dalveno.generic.ui.market.MarketLevelFragment;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Calendar;

/**
 * Bottom sheet for editing the summary filter. Edits go to a working copy and reach the shared
 * summary model only on apply.
 */
public class DoctorOrderSummaryFilterDialog extends BottomSheetDialogFragment {

    private DoctorOrderSummaryFilterViewModel filterViewModel;
    private DoctorOrderSummaryViewModel summaryViewModel;
    private FragmentScreenBinding binding;
    private Context context;

    public DoctorOrderSummaryFilterDialog() {
        // Default Constructor
    }

    public static DoctorOrderSummaryFilterDialog newInstance() {
        return new DoctorOrderSummaryFilterDialog();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Initialize view model
        filterViewModel = new ViewModelProvider(this).get(DoctorOrderSummaryFilterViewModel.class);
        binding.setViewModel(filterViewModel);

        // Scoped to the activity, so the summary fragments and this dialog share one instance.
        summaryViewModel = new ViewModelProvider(requireActivity()).get(DoctorOrderSummaryViewModel.class);

        Schedule selectedFilter = summaryViewModel.getFilter().getValue();
        // Edits a copy, so cancelling leaves the applied filter untouched. The selected filter may
        // be null.
        if (savedInstanceState == null || filterViewModel.getFilter().getValue() == null) {
            filterViewModel.setFilter(Schedule.copy(selectedFilter));
        }

        // Must run after the filter copy is set, since the market fragment is seeded from it.
        showMarketFragment();
        setClickListeners();
        observeFilter(filterViewModel.getFilter());
    }

    private void showMarketFragment() {
        Schedule filter = filterViewModel.getFilter().getValue();
        ShipmentRecord doctor = null;
        if (filter != null) {
            // Seeds the market picker with the doctor already chosen, or null when no filter
            // exists yet.
            doctor = filter.getStatus();
        }
        MarketLevelFragment marketFragment = MarketLevelFragment.newInstanceForMarket(doctor);
        androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.market_fragment_container, marketFragment);
        transaction.commit();
        // The listener is attached after the transaction call, so it is set on the instance that
        // was just placed in the container.
        marketFragment.setSelectionListener(marketLevel -> {
            setDoctor(marketLevel);
        });
    }

    private void observeFilter(LiveData<Schedule> liveFilter) {
        // empty
    }

    private void setClickListeners() {
        binding.filterTop.actionIcon.setOnClickListener(this::onCancelClicked);
        binding.filterTop.actionButton.setOnClickListener(this::onApplyClicked);
        binding.filterDateRange.tvStartDate.setOnClickListener(this::onFirstDateClicked);
        binding.filterDateRange.tvEndDate.setOnClickListener(this::onSecondDateClicked);
    }

    private void onFirstDateClicked(View view) {
        prepareDatePicker(view.getId());
    }

    private void onSecondDateClicked(View view) {
        prepareDatePicker(view.getId());
    }

    /**
     * Hands over the working filter object itself, not a copy. Refreshing is set afterwards so
     * observers reload with the new filter.
     */
    private void onApplyClicked(View view) {
        Schedule filter = filterViewModel.getFilter().getValue();
        summaryViewModel.setFilter(filter);
        summaryViewModel.setRefreshing(true);
        dismiss();
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    /**
     * Opens the picker on the date already stored for the tapped field. Any other view id, or no
     * filter, leaves it at today.
     */
    private void prepareDatePicker(int viewId) {
        Calendar calendar = null;
        if (filterViewModel.getFilter().getValue() != null) {
            if (viewId == binding.filterDateRange.tvStartDate.getId()) {
                calendar = filterViewModel.getFilter().getValue().getBegin();
            } else if (viewId == binding.filterDateRange.tvEndDate.getId()) {
                calendar = filterViewModel.getFilter().getValue().getFinish();
            }
        }
        showDatePicker(viewId, calendar);
    }

    private void showDatePicker(final int id, Calendar calendar) {
        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Starts from the current instant, so only the date parts are replaced and the
                // time of day stays as now.
                Calendar myCalendar = Calendar.getInstance();
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Creates a filter lazily, so choosing a date before any filter exists does not
                // fail.
                if (filterViewModel.getFilter().getValue() == null) {
                    filterViewModel.setFilter(new Schedule());
                }
                if (id == binding.filterDateRange.tvStartDate.getId()) {
                    filterViewModel.getFilter().getValue().setBegin(myCalendar);
                } else if (id == binding.filterDateRange.tvEndDate.getId()) {
                    filterViewModel.getFilter().getValue().setFinish(myCalendar);
                }
            }
        };

        // Falls back to today when the field has no date yet.
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, dateSetListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Expands the sheet once it is shown, because before that the sheet view may not exist.
        dialog.setOnShowListener(dialogInterface -> {
            DoctorOrderSummaryFilterDialog.expandBottomSheet(dialogInterface);
        });
        return dialog;
    }

    private static void expandBottomSheet(final DialogInterface dialogInterface) {
        BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
        // Uses the Material library's id for the sheet container. When it is absent, the default
        // state is kept.
        FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for building the date picker later; it is valid only while the dialog is attached.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created here, before the activity-created callback, which relies on it.
        binding =
                DataBindingUtil.inflate(inflater, R.layout.doctor_order_summary_filter_dialog_fragment, container,
                        false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    /**
     * Records the doctor picked in the market fragment, creating a filter first when none exists.
     */
    private void setDoctor(ShipmentRecord selectedShipmentRecord) {
        if (filterViewModel.getFilter().getValue() == null) {
            filterViewModel.setFilter(new Schedule());
        }
        filterViewModel.getFilter().getValue().setStatus(selectedShipmentRecord);
    }

}
