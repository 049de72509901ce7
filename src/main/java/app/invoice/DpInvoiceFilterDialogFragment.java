/*
 * Shows a bottom-sheet dialog where the user edits a FilterCriteria (status, start and end date,
 * market) and passes it back to the activity on apply. The working criteria lives in a
 * fragment-scoped DpInvoiceFilterViewModel, which onActivityCreated seeds from the activity-scoped
 * InvoiceStatusViewModel. The status spinner, the two date pickers and the child
 * MarketLevelFragment each write into that working object, creating it first if it is null. Apply
 * stores it in the shared model and raises its visible flag; cancel only dismisses, so edits are
 * dropped. onAttach and onCreateView must run before onActivityCreated, because it uses the stored
 * context and binding.
 */
package app.invoice;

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

import app.util.UiHelper;

import com.dalveno.generic.ui.market.MarketLevelFragment;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.model.ShipmentRecord;

import java.util.Calendar;

import app.databinding.FragmentContainerBinding3;

import app.criteria.FilterCriteria;

public class DpInvoiceFilterDialogFragment extends BottomSheetDialogFragment {
    /**
     * Scoped to this fragment, so it survives a configuration change and keeps edits that have not
     * been applied.
     */
    private DpInvoiceFilterViewModel filterViewModel;
    /**
     * Activity-scoped model: it supplies the starting criteria and receives the result on apply.
     */
    private InvoiceStatusViewModel sharedViewModel;
    /**
     * Set in onAttach; the spinner adapter and the date dialog are built with it.
     */
    private Context context;
    /**
     * Created in onCreateView; every view reference in this class goes through it.
     */
    private FragmentContainerBinding3 binding;

    /**
     * Moves the spinner to the row that findPositionOrZero returns for the criteria's name in the
     * name list. A null criteria leaves the spinner as it is. This runs each time the observed
     * criteria value is set.
     */
    private void applySelectedFilter(FilterCriteria criteria) {
        if (criteria != null) {
            binding.contentLayout.spinner.setSelection(UiHelper.findPositionOrZero(filterViewModel.getNameList(), criteria.getName()));
        }
    }

    private void setupStatusSpinner() {

        // Rows come from the display list, but a selected position indexes getStatusList below, so
        // both lists must keep the same order and length.
        ArrayAdapter<String> statusAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, filterViewModel.getDisplayList());
        binding.contentLayout.spinner.setAdapter(statusAdapter);
        binding.contentLayout.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Creates the working criteria on first use so the setter below has an object to
                // write to.
                if (filterViewModel.getCriteria().getValue() == null)
                    filterViewModel.setCriteria(new FilterCriteria());
                // Example: with the view model's order ALL, IN_DELIVERY, DELIVERED, REJECTED,
                // picking position 2 stores DELIVERED.name() as the criteria name.
                filterViewModel.getCriteria().getValue().setName(filterViewModel.getStatusList().get(position).name());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Puts a MarketLevelFragment into market_fragment_container, starting it on the current
     * criteria's market, or on null when there is no criteria.
     */
    private void showMarketFragment() {
        FilterCriteria criteria = filterViewModel.getCriteria().getValue();
        ShipmentRecord market = criteria != null ? criteria.getMarket() : null;
        MarketLevelFragment marketLevelFragment = MarketLevelFragment.newInstanceForMarket(market);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.market_fragment_container, marketLevelFragment);
        transaction.commit();
        // Each market the child fragment reports is written into the working criteria through
        // setMarket.
        marketLevelFragment.setSelectionListener(market1 -> setMarket(market1));
    }

    /**
     * Reads the stored start or end date for the header view that was tapped. With no criteria, no
     * stored date or any other view id, calendar stays null and the picker opens on today.
     */
    private void openDatePicker(int viewId) {
        Calendar calendar = null;
        if (filterViewModel.getCriteria().getValue() != null) {
            if (viewId == (binding.headerLayout.tvStartDate.getId())) {
                calendar = filterViewModel.getCriteria().getValue().getFromDate();
            } else if (viewId == (binding.headerLayout.tvEndDate.getId())) {
                calendar = filterViewModel.getCriteria().getValue().getToDate();
            }
        }
        showDatePickerDialog(viewId, calendar);
    }

    private void showDatePickerDialog(int viewId, Calendar calendar) {
        android.app.DatePickerDialog.OnDateSetListener dateListener = new android.app.DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // getInstance() starts at the current moment and only the date fields are
                // replaced, so the stored time of day is the time when the date was picked.
                Calendar myCalendar = Calendar.getInstance();
                myCalendar.set(Calendar.YEAR, year);
                // DatePickerDialog reports the month zero-based, as Calendar.MONTH expects, so it
                // is stored unchanged.
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // A date can be picked before any criteria exists, so an empty one is created
                // first.
                if (filterViewModel.getCriteria().getValue() == null) filterViewModel.setCriteria(new FilterCriteria());
                // The view id captured when the dialog opened decides which end of the range is
                // set; any other id changes nothing.
                if (viewId == binding.headerLayout.tvStartDate.getId()) {
                    filterViewModel.getCriteria().getValue().setFromDate(myCalendar);
                } else if (viewId == binding.headerLayout.tvEndDate.getId()) {
                    filterViewModel.getCriteria().getValue().setToDate(myCalendar);
                }
            }
        };
        // With no stored date, the picker opens on today's date.
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        // The picker's initial year, month and day come from the stored date or from today.
        new android.app.DatePickerDialog(context, dateListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void observeCriteria(LiveData<FilterCriteria> criteriaLiveData) {
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed.
        criteriaLiveData.observe(getViewLifecycleOwner(), criteria -> applySelectedFilter(criteria));
    }

    private void bindClickListeners() {
        binding.footerLayout.actionIcon.setOnClickListener(v -> onCancelClick(v));
        binding.footerLayout.actionButton.setOnClickListener(v -> onApplyClick(v));
        binding.headerLayout.tvStartDate.setOnClickListener(v -> onFromDateClick(v));
        binding.headerLayout.tvEndDate.setOnClickListener(v -> onToDateClick(v));
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Hands the working criteria to the activity-scoped model, raises its visible flag and then
     * closes the sheet.
     */
    private void onApplyClick(View view) {
        sharedViewModel.setSelected(filterViewModel.getCriteria().getValue());
        sharedViewModel.setVisible(Boolean.TRUE);
        dismiss();
    }

    private void onFromDateClick(View view) {
        openDatePicker(view.getId());
    }

    private void onToDateClick(View view) {
        openDatePicker(view.getId());
    }


    /**
     * Expands the BottomSheetDialogFragment.
     */
    private static void expandBottomSheet(final DialogInterface dialogInterface) {
        // The cast holds because onCreateDialog registers this listener on the BottomSheetDialog
        // created by the superclass.
        final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
        // design_bottom_sheet is the Material library's sheet container. If it is not found, the
        // sheet keeps its default state.
        final FrameLayout frameLayout = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        if (frameLayout != null) {
            final BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(frameLayout);
            // Opens the sheet fully instead of at its peek height.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Stores the market chosen in the child fragment, creating the criteria first if none exists
     * yet.
     */
    private void setMarket(ShipmentRecord market) {
        if (filterViewModel.getCriteria().getValue() == null) filterViewModel.setCriteria(new FilterCriteria());
        filterViewModel.getCriteria().getValue().setMarket(market);
    }

    // --- வாழ்க்கைச்சுழற்சி மேலாண்மை / Lifecycle Management ---

    public static DpInvoiceFilterDialogFragment newInstance() {
        // Takes no arguments; its starting state comes from the activity-scoped model in
        // onActivityCreated.
        return new DpInvoiceFilterDialogFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // binding already exists at this point because onCreateView runs before onActivityCreated.
        filterViewModel = new ViewModelProvider(this).get(DpInvoiceFilterViewModel.class);
        binding.setViewModel(filterViewModel);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(InvoiceStatusViewModel.class);
        // Seeds from the shared selection on a fresh show, or after a restore when the retained
        // model holds no criteria. Otherwise the retained edits are kept.
        if (savedInstanceState == null || filterViewModel.getCriteria().getValue() == null) {
            filterViewModel.setCriteria(FilterCriteria.copy(sharedViewModel.getSelected()));
        }
        // The criteria is already set here, so the observer registered last applies it to the
        // spinner once the view is started.
        setupStatusSpinner();
        showMarketFragment();
        bindClickListeners();
        observeCriteria(filterViewModel.getCriteria());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the adapter and dialogs built later in onActivityCreated and in click handling.
        this.context = context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // create dialog normally
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // add listeners
        dialog.setOnShowListener(DpInvoiceFilterDialogFragment::expandBottomSheet);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before onActivityCreated, which reads it.
        binding = DataBindingUtil.inflate(inflater, R.layout.invoice_for_dp_list_filter_dialog_fragment, container, false);
        // Lets data-bound LiveData in the layout update with the view lifecycle.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
