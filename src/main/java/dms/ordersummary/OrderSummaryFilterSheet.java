/*
 * Bottom-sheet editor for the order summary filter that edits a draft and publishes it only on
 * apply. The draft lives in the sheet's own FilterViewModel and is seeded from the parent
 * fragment's ParentFilterViewModel. Date pickers and an embedded market list write into that
 * draft. The apply button hands the draft to the parent, whose observer then fetches again, while
 * close dismisses without touching the parent. The sheet must be shown from a fragment's child
 * manager, because requireParentFragment supplies the shared view model.
 */
package dms.ordersummary;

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
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.criteria.DateRangeFilter;
import app.databinding.FragmentHostBinding7;
import app.model.ShipmentRecord;

import com.dalveno.generic.ui.market.MarketLevelFragment;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Calendar;

/**
 * Bottom sheet for getting filter/search inputs for Order Summary
 */
public class OrderSummaryFilterSheet extends BottomSheetDialogFragment {

    private Context context;
    private FragmentHostBinding7 binding;
    private String type;
    private ParentFilterViewModel parentViewModel;
    /**
     * Draft filter owned by this sheet. It survives recreation, which lets onActivityCreated keep
     * unapplied edits instead of reseeding them.
     */
    private FilterViewModel filterViewModel;

    /**
     * Callback from the market list. It creates an empty filter if none exists, then sets the
     * market on the held object in place rather than through setFilter, so the change is seen only
     * by later reads of the value.
     */
    private void setMarket(ShipmentRecord market) {
        if (filterViewModel.getFilter().getValue() == null) {
            filterViewModel.setFilter(new DateRangeFilter());
        }
        filterViewModel.getFilter().getValue().setType(market);
    }

    /**
     * Stores the summary type under "TYPE" in the fragment arguments, which Android restores when
     * it recreates the fragment.
     */
    public static OrderSummaryFilterSheet newInstance(String type) {
        OrderSummaryFilterSheet instance = new OrderSummaryFilterSheet();
        Bundle args = new Bundle();
        args.putString("TYPE", type);
        instance.setArguments(args);
        return instance;
    }

    /**
     * Embeds the market list in market_fragment_container and hands it the draft's current market,
     * or null when no filter exists. If this runs again, replace swaps out the earlier instance.
     * commit only schedules the transaction, so the selection listener is attached before the
     * fragment is actually added.
     */
    private void setupMarketFragment() {
        DateRangeFilter data = filterViewModel.getFilter().getValue();
        ShipmentRecord market = (data != null) ? data.getType() : null;

        MarketLevelFragment fragment = MarketLevelFragment.newInstanceForMarket(market);
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.market_fragment_container, fragment);
        ft.commit();
        fragment.setSelectionListener(this::setMarket);
    }

    /**
     * Picks the draft's start or end date depending on which header view was tapped. With no
     * filter, or an id that matches neither view, null is passed and the dialog falls back to
     * today.
     */
    private void showDatePicker(int fieldId) {
        Calendar calendar = null;
        if (filterViewModel.getFilter().getValue() != null) {
            if (fieldId == binding.headerView.tvStartDate.getId()) {
                calendar = filterViewModel.getFilter().getValue().getStart();
            } else if (fieldId == binding.headerView.tvEndDate.getId()) {
                calendar = filterViewModel.getFilter().getValue().getEnd();
            }
        }
        showDatePickerDialog(fieldId, calendar);
    }

    private void showDatePickerDialog(int fieldId, Calendar calendar) {
        DatePickerDialog.OnDateSetListener callback =
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {

                        // Starts from now, so the chosen date keeps the current time of day and
                        // only year, month and day change. DatePicker months are zero-based like
                        // Calendar.MONTH, so month passes through unchanged.
                        Calendar date = Calendar.getInstance();
                        date.set(Calendar.YEAR, year);
                        date.set(Calendar.MONTH, month);
                        date.set(Calendar.DAY_OF_MONTH, day);

                        // Creates a filter if none exists so the picked date has somewhere to go.
                        // The date is then set on the held object in place, as in setMarket.
                        if (filterViewModel.getFilter().getValue() == null) {
                            filterViewModel.setFilter(new DateRangeFilter());
                        }

                        if (fieldId == binding.headerView.tvStartDate.getId()) {
                            filterViewModel.getFilter().getValue().setStart(date);
                        } else if (fieldId == binding.headerView.tvEndDate.getId()) {
                            filterViewModel.getFilter().getValue().setEnd(date);
                        }
                    }
                };
        // With no stored date the picker opens on today.
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        // Calendar.DATE is the same field as DAY_OF_MONTH, and the month stays zero-based, which
        // is what DatePickerDialog expects.
        int day = calendar.get(Calendar.DATE);

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, callback, year, month, day);
        datePickerDialog.show();
    }

    /**
     * bind view model to the UI
     */
    private void observeData() {
        observeFilter(parentViewModel.getFilter());
    }

    private void observeFilter(LiveData<DateRangeFilter> data) {
        data.observe(
                getViewLifecycleOwner(),
                (value) -> {
                    onFilterUpdated(value);
                });
    }

    private static void onFilterUpdated(DateRangeFilter data) {

    }

    private void readTypeArgument() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Falls back to "CHEMIST" when the key is missing; with no bundle at all the field
            // stays null.
            type = bundle.getString("TYPE", "CHEMIST");
        }
    }

    private void setupClickListeners() {
        binding.footerView.actionIcon.setOnClickListener(this::onCloseClick);
        binding.footerView.actionButton.setOnClickListener(this::onApplyClick);
        binding.headerView.tvStartDate.setOnClickListener(this::onStartDateClick);
        binding.headerView.tvEndDate.setOnClickListener(this::onEndDateClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onApplyClick(View view) {
        // Hands the draft to the parent's view model. The parent fragment's filter observer then
        // relabels and fetches for it.
        parentViewModel.setFilter(filterViewModel.getFilter().getValue());
        dismiss();
    }

    private void onStartDateClick(View view) {
        showDatePicker(view.getId());
    }

    private void onEndDateClick(View view) {
        showDatePicker(view.getId());
    }

    /**
     * Forces the sheet fully open. design_bottom_sheet is the Material library's sheet container
     * id; if it is not found, the sheet keeps its default state.
     */
    private static void expandBottomSheet(DialogInterface di) {
        BottomSheetDialog d = (BottomSheetDialog) di;
        FrameLayout bottomSheet =
                d.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet)
                    .setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    // ====================================================================
    // =========================Fragment Life Cycle Mathods START block

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onCreateView, so binding already exists here.
        super.onActivityCreated(savedInstanceState);
        filterViewModel = new ViewModelProvider(this).get(FilterViewModel.class);
        // Keyed to the parent fragment, so this is the same instance the summary fragment
        // observes. requireParentFragment throws if the sheet was not shown from a fragment.
        parentViewModel =
                new ViewModelProvider(this.requireParentFragment()).get(ParentFilterViewModel.class);
        // Reseeds the draft through DateRangeFilter.copy of the parent's filter on first creation,
        // or when the draft is empty. After a configuration change the retained draft keeps its
        // unapplied edits.
        if (savedInstanceState == null || filterViewModel.getFilter().getValue() == null) {
            filterViewModel.setFilter(DateRangeFilter.copy(parentViewModel.getFilter().getValue()));
        }
        binding.setFormData(filterViewModel);
        readTypeArgument();
        // Must follow the seeding above, because it reads the draft's current market.
        setupMarketFragment();
        setupClickListeners();
        observeData();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d = super.onCreateDialog(savedInstanceState);
        ((BottomSheetDialog) d).setOnShowListener(dialog -> expandBottomSheet(dialog));
        return d;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding =
                DataBindingUtil.inflate(
                        inflater,
                        R.layout.dms_order_summary_filter_bottom_sheet_dialog_fragment,
                        container,
                        false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    // =========================Fragment Life Cycle Mathods END block
    // ====================================================================


}
