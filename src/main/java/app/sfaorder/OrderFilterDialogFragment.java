/*
 * Lets the user edit a working copy of the order filter (status, date range and market) in a
 * bottom sheet, then publish it to an activity-scoped view model. onActivityCreated gets a
 * fragment-scoped view model for the working copy and the activity's shared one, and seeds the
 * working copy from a copy of the shared filter. The spinner, the date pickers and the market
 * child fragment each write into the working filter's current value, creating an empty
 * ReportDateCriteria first when there is none. Apply pushes the working value to the shared model,
 * sets its search flag and dismisses. Cancel only dismisses, so the shared filter stays as it was.
 * The binding must exist from onCreateView before onActivityCreated runs the setup.
 */
package app.sfaorder;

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

import app.criteria.ReportDateCriteria;
import app.databinding.StatePanelBinding;
import app.model.ShipmentRecord;
import app.util.UiHelper;

import com.dalveno.generic.ui.market.MarketLevelFragment;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Calendar;

/*
 * A bottom sheet fragment to filter the status of order list
 * */
public class OrderFilterDialogFragment extends BottomSheetDialogFragment {

    /**
     * Inflated in onCreateView; the spinner, click listeners and observer set up in
     * onActivityCreated all reach their views through it.
     */
    private StatePanelBinding binding;
    /**
     * Kept from onAttach and used to build the spinner adapter and the date picker dialog.
     */
    private Context context;
    /**
     * Activity-scoped model that receives the filter only when the user taps apply.
     */
    private OrderFilterViewModel sharedViewModel;
    /**
     * Fragment-scoped model holding the working copy, which survives recreation of this fragment.
     */
    private OrderSummaryFilterViewModel viewModel;

    //Private methods
    private void applyFilter(ReportDateCriteria filter) {
        // Runs on every filter value change; a null filter leaves the spinner as it is. The
        // position comes from looking up the filter's name in the view model's name list, and
        // selecting it fires onItemSelected, which writes the matching status name back into the
        // filter.
        if (filter != null) {
            int i = UiHelper.findPositionOrZero(viewModel.getNameList(), filter.getName());
            binding.datePanel.spinner.setSelection(i);
        }
    }

    public static OrderFilterDialogFragment newInstance() {
        return new OrderFilterDialogFragment();
    }

    /**
     * The adapter shows getDisplayList, but a selection is mapped by position into getStatusList,
     * so both lists must be in the same order and of the same length.
     */
    private void setupSpinner() {
        //Setup the spinner
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, viewModel.getDisplayList());
        binding.datePanel.spinner.setAdapter(spinnerArrayAdapter);
        binding.datePanel.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner can fire before any filter exists, so an empty criteria object is
                // created to receive the name.
                if (viewModel.getFilter().getValue() == null) {
                    viewModel.setFilter(new ReportDateCriteria());
                }
                viewModel.getFilter().getValue().setName(viewModel.getStatusList().get(position).name());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    //Opens the fragment that loads the market list
    private void openMarketFragment() {
        // The current filter's market, or null when there is no filter, is handed to the child
        // fragment as its starting selection.
        final ReportDateCriteria tmp = viewModel.getFilter().getValue();
        final MarketLevelFragment fragment = MarketLevelFragment.newInstanceForMarket(tmp != null ? tmp.getMarket() : null);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.market_fragment_container, fragment);
        transaction.commit();
        // Selections made in the child fragment come back through onMarketSelected into the
        // working filter.
        fragment.setSelectionListener(this::onMarketSelected);
    }

    /*
     * @param resourceId date field resource id
     * */
    private void onDateFieldClicked(int resourceId) {
        // The end field opens on the filter's toDate and the start field on its fromDate. With no
        // filter, or an unset date, this stays null and showDatePicker falls back to today.
        Calendar defaultDate = null;
        if (viewModel.getFilter().getValue() != null) {
            if (resourceId == binding.headerPanel.tvEndDate.getId()) {
                defaultDate = viewModel.getFilter().getValue().getToDate();
            } else if (resourceId == binding.headerPanel.tvStartDate.getId()) {
                defaultDate = viewModel.getFilter().getValue().getFromDate();
            }
        }
        showDatePicker(resourceId, defaultDate);
    }

    /*
     * Show the date picker popup
     * @param resourceId editbox resource id
     * @param defaultDate default date to select on date picker dialog
     * */
    private void showDatePicker(int resourceId, Calendar defaultDate) {
        // The chosen date starts from the current time and has only year, month and day replaced,
        // so it keeps today's time of day. DatePicker and Calendar both count months from 0, so 5
        // March arrives as month 2 and is stored as is.
        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int month, int day) {
                Calendar date = Calendar.getInstance();
                date.set(Calendar.YEAR, year);
                date.set(Calendar.MONTH, month);
                date.set(Calendar.DAY_OF_MONTH, day);
                if (viewModel.getFilter().getValue() == null) {
                    viewModel.setFilter(new ReportDateCriteria());
                }
                // The clicked field's id decides which end of the range is written; any other id
                // changes nothing.
                if (resourceId == binding.headerPanel.tvEndDate.getId()) {
                    viewModel.getFilter().getValue().setToDate(date);
                } else if (resourceId == binding.headerPanel.tvStartDate.getId()) {
                    viewModel.getFilter().getValue().setFromDate(date);
                }
            }
        };
        if (defaultDate == null) {
            defaultDate = Calendar.getInstance();
        }
        // The dialog opens on the default date's year, month and day.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, dateSetListener, defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH), defaultDate.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /*
     * Expands the bottom sheet once the dialog is shown.
     * @param dialogInterface dialog interface
     * */
    private static void expandSheet(DialogInterface dialogInterface) {
        // The cast holds because onCreateDialog returns a BottomSheetDialog. Expanding the
        // Material sheet container shows the whole panel at once rather than the peeked height.
        BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
        FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    private void onMarketSelected(ShipmentRecord market) {
        // Same lazy creation as the spinner and date paths, so a market picked first still has an
        // object to land in.
        if (viewModel.getFilter().getValue() == null) {
            viewModel.setFilter(new ReportDateCriteria());
        }
        viewModel.getFilter().getValue().setMarket(market);
    }

    //Public methods
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, unlike the shared model below, which is scoped to the activity
        // and so is seen by the list screen too.
        viewModel = new ViewModelProvider(this).get(OrderSummaryFilterViewModel.class);
        binding.setState(viewModel);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(OrderFilterViewModel.class);
        // Seeding only on a fresh start, or when the working copy was lost, keeps edits in
        // progress across a rotation. Copying means edits never touch the shared filter before
        // apply.
        if (savedInstanceState == null || viewModel.getFilter().getValue() == null) {
            viewModel.setFilter(ReportDateCriteria.copy(sharedViewModel.getFilter()));
        }
        setupSpinner();
        openMarketFragment();
        setupClickListeners();
        // The observer is attached last, after the spinner adapter exists, so the first value it
        // delivers can select a spinner item.
        observeFilter(viewModel.getFilter());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The show listener expands the sheet each time the dialog is shown.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(OrderFilterDialogFragment::expandSheet);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.order_list_filter_dialog_fragment, container, false);
        // The view lifecycle owner lets LiveData bound in the layout update the views while they
        // exist.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    //Live data
    private void observeFilter(LiveData<ReportDateCriteria> data) {
        // Tied to the view lifecycle, so the observer is removed with the view and added again on
        // the next onActivityCreated.
        data.observe(getViewLifecycleOwner(), this::applyFilter);
    }

    //Listener
    private void setupClickListeners() {
        //Cancel button
        binding.filterPanel.actionIcon.setOnClickListener(v -> onCancelClick(v));
        //Apply the filter
        binding.filterPanel.actionButton.setOnClickListener(v -> onApplyClick(v));
        //To date field clicked
        binding.headerPanel.tvEndDate.setOnClickListener(v -> onStartDateClick(v));
        //From date field clicked
        binding.headerPanel.tvStartDate.setOnClickListener(v -> onEndDateClick(v));
    }

    //Cancel the filter panel
    private void onCancelClick(View view) {
        dismiss();
    }

    //Apply the filter
    private void onApplyClick(View view) {
        // The working criteria object itself is handed over, then the shared model's search flag
        // is set before the sheet closes.
        sharedViewModel.setFilter(viewModel.getFilter().getValue());
        sharedViewModel.setSearchEnabled(true);
        dismiss();
    }

    /**
     * Both date handlers route through onDateFieldClicked with the clicked view's id, so the id
     * alone decides which date is edited.
     */
    private void onStartDateClick(View view) {
        onDateFieldClicked(view.getId());
    }

    private void onEndDateClick(View view) {
        onDateFieldClicked(view.getId());
    }


}
