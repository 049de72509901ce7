/*
 * A bottom-sheet dialog that edits a working copy of the shared Trip filter: an approval status
 * from a spinner, a market from an embedded child fragment, and start and end dates from date
 * pickers. The copy lives in a fragment-scoped MarketDataModel, while SeenRxSharedViewModel is
 * activity-scoped. Apply hands the copy to the shared model and posts an apply event, and cancel
 * just dismisses. Most edits change the Trip in place rather than emitting a new value.
 */
package seenrx;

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

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.criteria.Trip;
import app.databinding.FilterContainerBinding2;
import app.model.ShipmentRecord;
import app.util.UiHelper;

import com.dalveno.generic.ui.market.MarketLevelFragment;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Calendar;

public class SeenRxFilterDialog extends BottomSheetDialogFragment {

    private FilterContainerBinding2 binding;
    private Context context;
    private MarketDataModel filterViewModel;
    private SeenRxSharedViewModel sharedViewModel;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        filterViewModel = new ViewModelProvider(this).get(MarketDataModel.class);
        binding.setDataModel(filterViewModel);

        sharedViewModel = new ViewModelProvider(requireActivity()).get(SeenRxSharedViewModel.class);

        // The copy is taken only on first creation or if the restored model lost its value, so
        // edits made before a configuration change survive it. Until Apply, nothing here touches
        // the shared filter.
        if (savedInstanceState == null || filterViewModel.getSelectedFilter().getValue() == null) {
            filterViewModel.setSelectedFilter(Trip.copy(sharedViewModel.getFilter()));
        }


        // observeFilter goes last so the spinner already has its adapter when the first Trip value
        // selects a position.
        setupStatusSpinner();
        showMarketPicker();
        setupClickListeners();
        observeFilter(filterViewModel.getSelectedFilter());

    }

    /**
     * The trip's destination holds a status name (see onItemSelected), which is looked up in
     * nameList to get the matching spinner position.
     */
    private void selectStatus(Trip status) {
        if (status == null) return;
        binding.dateRangeFilter.statusSpinner.setSelection(
                UiHelper.findPositionOrZero(filterViewModel.getNameList(), status.getDestination())
        );
    }

    /**
     * The context kept here is used later for the spinner adapter and the date picker dialog.
     */
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Expands the bottom sheet once the dialog is shown.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        dialog.setOnShowListener(dialogInterface -> {
            expandBottomSheet(dialogInterface);
        });

        return dialog;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.seen_rx_list_filter_dialog_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    public static SeenRxFilterDialog newInstance() {
        return new SeenRxFilterDialog();
    }

    private void setupStatusSpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, filterViewModel.getDisplayNames());
        binding.dateRangeFilter.statusSpinner.setAdapter(adapter);
        binding.dateRangeFilter.statusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // A Trip is created if none exists, so the line below never dereferences null.
                if (filterViewModel.getSelectedFilter().getValue() == null) {
                    filterViewModel.setSelectedFilter(new Trip());
                }
                // Position i indexes statuses in the same order as the display list. Choosing
                // position 2, for example, stores APPROVED's name. The Trip is changed in place,
                // so observers get no new value.
                filterViewModel.getSelectedFilter().getValue().setDestination(filterViewModel.getStatuses().get(i).name());

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    private void showMarketPicker() {
        Trip trip = filterViewModel.getSelectedFilter().getValue();
        // The market fragment starts from the trip's current status, or from null when no trip
        // exists yet.
        ShipmentRecord initialMarket = trip != null ? trip.getStatus() : null;

        MarketLevelFragment f = MarketLevelFragment.newInstanceForMarket(initialMarket);

        FragmentTransaction tx = getChildFragmentManager().beginTransaction();
        tx.replace(R.id.market_fragment_container, f);
        tx.commit();

        // The listener is set after commit. Because commit is asynchronous, it is in place before
        // the fragment is attached.
        f.setSelectionListener(this::onMarketSelected);
    }

    /**
     * The start-date view opens at the departure and the end-date view at the arrival. Any other
     * id, or a missing trip, opens at today.
     */
    private void pickDate(int viewId) {
        Calendar initialDate = null;
        if (filterViewModel.getSelectedFilter().getValue() != null) {
            if (viewId == binding.topFilter.tvStartDate.getId()) {
                initialDate = filterViewModel.getSelectedFilter().getValue().getDeparture();
            } else if (viewId == binding.topFilter.tvEndDate.getId()) {
                initialDate = filterViewModel.getSelectedFilter().getValue().getArrival();
            }
        }

        showDatePicker(viewId, initialDate);
    }

    private void showDatePicker(int viewId, Calendar initialDate) {


        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // Calendar.getInstance keeps the current time of day; only the year, month and day
                // are replaced.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                // DatePicker and Calendar both count months from zero, so the month passes through
                // unchanged: picking 5 March gives month 2.
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                if (filterViewModel.getSelectedFilter().getValue() == null) {
                    filterViewModel.setSelectedFilter(new Trip());
                }
                if (viewId == binding.topFilter.tvStartDate.getId()) {
                    filterViewModel.getSelectedFilter().getValue().setDeparture(calendar);
                } else if (viewId == binding.topFilter.tvEndDate.getId()) {
                    filterViewModel.getSelectedFilter().getValue().setArrival(calendar);
                }

            }
        };

        // Falls back to today when there is no stored date.
        Calendar calendar = initialDate != null ? initialDate : Calendar.getInstance();
        DatePickerDialog dp = new DatePickerDialog(context, listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dp.show();
    }

    private void observeFilter(LiveData<Trip> liveData) {
        liveData.observe(getViewLifecycleOwner(), trip -> {
            selectStatus(trip);
        });
    }

    private void setupClickListeners() {
        binding.approvalFilter.actionIcon.setOnClickListener(this::onCancelClick);
        binding.approvalFilter.actionButton.setOnClickListener(this::onApplyClick);
        binding.topFilter.tvStartDate.setOnClickListener(this::onFromDateClick);
        binding.topFilter.tvEndDate.setOnClickListener(this::onToDateClick);
    }

    private void onCancelClick(View view) {
        this.dismiss();
    }

    /**
     * The working Trip object itself, which may be null, becomes the shared filter. The apply
     * event is posted for the list screen before the dialog closes.
     */
    private void onApplyClick(View view) {
        Trip filter = this.filterViewModel.getSelectedFilter().getValue();
        sharedViewModel.setFilter(filter);
        sharedViewModel.setApplyEvent(true);
        this.dismiss();
    }

    private void onFromDateClick(View view) {
        pickDate(view.getId());
    }

    private void onToDateClick(View view) {
        pickDate(view.getId());
    }

    /**
     * Looks up the Material bottom-sheet container and forces it fully expanded; if the view is
     * not found, nothing happens.
     */
    private static void expandBottomSheet(DialogInterface dialogInterface) {
        BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
        FrameLayout sheet = dialog.findViewById(R.id.design_bottom_sheet);
        if (sheet != null) {
            BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from(sheet);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Like the other edits, this creates a Trip when missing and stores the market in its status
     * field in place.
     */
    private void onMarketSelected(ShipmentRecord market) {
        if (filterViewModel.getSelectedFilter().getValue() == null) {
            filterViewModel.setSelectedFilter(new Trip());
        }
        filterViewModel.getSelectedFilter().getValue().setStatus(market);
    }
}
