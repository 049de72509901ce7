/*
 * Bottom-sheet form that edits a private copy of the shared shipment filter. In onActivityCreated
 * it copies the activity-scoped SharedFilterViewModel filter into its own
 * TaDaClaimFilterViewModel. It then builds status, month, year and employee spinners and a child
 * market fragment, and all of them write their selections into that copy. Apply writes the chosen
 * month and year into the shipped date, hands the copy to the shared model and posts
 * filterApplied. Cancel only dismisses, so the shared filter stays untouched. The copy must exist
 * before the spinner setup runs, because each setup reads it for its initial selection.
 */
package app.tadaclaim;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.criteria.Shipment;
import app.databinding.FragmentItemBinding;
import app.model.ShipmentRecord;
import app.model.VisitNote;
import app.util.UiHelper;

import com.dalveno.generic.ui.market.MarketLevelFragment;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TaDaClaimFilterDialog extends BottomSheetDialogFragment {

    private TaDaClaimFilterViewModel viewModel;
    private SharedFilterViewModel sharedViewModel;
    private FragmentItemBinding binding;
    /**
     * Captured in onAttach, which runs before onActivityCreated, where the spinner adapters use
     * it.
     */
    private Context context;

    public static TaDaClaimFilterDialog newInstance() {
        return new TaDaClaimFilterDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToParent is false because the fragment framework adds the returned root view
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.ta_da_claim_list_filter_dialog_fragment,
            container,
            false
        );
        // Needed so LiveData bound in the layout, including the shared view model set below,
        // updates the views.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The sheet is expanded only once the dialog is shown, because its container view exists
        // from then on.
        dialog.setOnShowListener(TaDaClaimFilterDialog::expandBottomSheet);
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog-scoped model keeps edits in progress across recreation. The activity-scoped
        // shared model is the one the host sees.
        viewModel = new ViewModelProvider(this).get(TaDaClaimFilterViewModel.class);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedFilterViewModel.class);
        binding.setItem(sharedViewModel);
        // Copies only on a fresh start or when the retained model holds no filter, so a rotation
        // keeps unsaved edits instead of reloading the shared filter.
        if (savedInstanceState == null || viewModel.getFilter().getValue() == null) {
            viewModel.setFilter(Shipment.copy(sharedViewModel.getFilter().getValue()));
        }
        // These calls come after the copy above because each one reads viewModel's filter to pick
        // its starting row.
        setupStatusSpinner();
        setupMonthSpinner();
        setupYearSpinner();
        setupMarketFragment();
        setupButtons();
        // Employees arrive later through LiveData, so that spinner is built in the observer rather
        // than here.
        observeEmployees(viewModel.getEmployees());
    }

    /**
     * Called by the market fragment, which creates a Shipment if none exists so a selection is
     * never dropped, then stores the record through setStatus.
     */
    private void onMarketSelected(ShipmentRecord shipmentRecord) {
        if (viewModel.getFilter().getValue() == null) viewModel.setFilter(new Shipment());
        viewModel.getFilter().getValue().setStatus(shipmentRecord);
    }

    private void observeEmployees(LiveData<List<VisitNote>> employees) {
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed even
        // though the dialog object lives on.
        employees.observe(getViewLifecycleOwner(), this::populateEmployeeSpinner);
    }

    private void setupMarketFragment() {
        Shipment shipment = viewModel.getFilter().getValue();
        ShipmentRecord shipmentRecord = (shipment != null)
            ? shipment.getStatus()
            : null;
        // Passes the filter's current record, or null when there is no filter.
        MarketLevelFragment marketLevelFragment = MarketLevelFragment.newInstanceForMarket(
            shipmentRecord
        );
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // replace rather than add swaps out any fragment already in the container, such as one the
        // child fragment manager restored.
        transaction.replace(R.id.market_fragment_container, marketLevelFragment);
        transaction.commit();
        marketLevelFragment.setSelectionListener(this::onMarketSelected);
    }

    private void setupYearSpinner() {
        ArrayAdapter<String> yearNameAdapter = new ArrayAdapter<>(
            context,
            android.R.layout.simple_spinner_dropdown_item,
            viewModel.getYearNames()
        );
        binding.headerView.secondBinding.spinner.setAdapter(yearNameAdapter);
        // Position 0 is the previous year, the fallback when no shipped date is set.
        int selectedPosition = 0;
        Shipment shipment = viewModel.getFilter().getValue();
        Calendar shipped = (shipment != null)
            ? shipment.getShipped()
            : null;
        if (shipped != null) {
            int currentYear = viewModel.getCurrentYear();
            int shippedYear = shipped.get(Calendar.YEAR);
            // The year list starts one year before the current year
            selectedPosition = shippedYear - currentYear + 1;
        }
        binding.headerView.secondBinding.spinner.setSelection(selectedPosition);
    }

    private void setupStatusSpinner() {
        ArrayAdapter<String> statusNameAdapter = new ArrayAdapter<>(
            context,
            android.R.layout.simple_spinner_dropdown_item,
            viewModel.getStatusDisplayNames()
        );
        binding.bodyView.spinner.setAdapter(statusNameAdapter);
        // Position 0 is ApprovalStatus.ALL, the first status the view model adds.
        int selectedPosition = 0;
        Shipment shipment = viewModel.getFilter().getValue();
        if (shipment != null) {
            // Matches the stored tracking string against enum names, not display names, because
            // tracking stores name() values.
            selectedPosition = UiHelper.findPositionOrZero(
                viewModel.getStatusNames(),
                shipment.getTracking()
            );
        }
        binding.bodyView.spinner.setSelection(selectedPosition);
        // Writes the selection into the working copy at once, but the shared filter changes only
        // on apply.
        binding.bodyView.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (viewModel.getFilter().getValue() == null) viewModel.setFilter(new Shipment());
                // The position indexes statuses directly, which relies on the display list having
                // one entry per status in the same order.
                viewModel.getFilter().getValue().setTracking(
                    viewModel.getStatuses().get(position).name()
                );
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
    }

    private void setupMonthSpinner() {
        ArrayAdapter<String> monthNameAdapter = new ArrayAdapter<>(
            context,
            android.R.layout.simple_spinner_dropdown_item,
            viewModel.getMonthNames()
        );
        binding.headerView.firstBinding.spinner.setAdapter(monthNameAdapter);
        int selectedPosition = 0;
        Shipment shipment = viewModel.getFilter().getValue();
        Calendar shipped = (shipment != null)
            ? shipment.getShipped()
            : null;
        // Calendar.MONTH is zero-based, with January as 0, which matches the month-name list
        // index.
        if (shipped != null) selectedPosition = shipped.get(Calendar.MONTH);
        binding.headerView.firstBinding.spinner.setSelection(selectedPosition);
    }

    private void setupButtons() {
        binding.footerView.actionIcon.setOnClickListener(this::onCancelClicked);
        binding.footerView.actionButton.setOnClickListener(this::onApplyClicked);
    }

    /**
     * Static because it needs only the dialog. It finds the Material bottom-sheet frame and
     * expands it so the whole form shows without dragging.
     */
    private static void expandBottomSheet(DialogInterface dialog) {
        BottomSheetDialog d = (BottomSheetDialog) dialog;
        FrameLayout bottomSheet = d.findViewById(
            R.id.design_bottom_sheet
        );
        if (bottomSheet != null) {
            BottomSheetBehavior
                .from(bottomSheet)
                .setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    private void onCancelClicked(View view) {
        // Only this dialog's copy was changed, so dismissing discards the edits.
        dismiss();
    }

    private void onApplyClicked(View view) {
        Shipment shipment = viewModel.getFilter().getValue();
        if (shipment == null) shipment = new Shipment();
        Calendar shipped = shipment.getShipped();
        if (shipped == null) shipped = Calendar.getInstance();
        // The day is set to 1 before the month changes. With a lenient Calendar, day 31 followed
        // by a switch to February would roll into March.
        shipped.set(Calendar.DATE, 1);
        int month = binding.headerView.firstBinding.spinner.getSelectedItemPosition();
        shipped.set(Calendar.MONTH, month);
        int yearIndex = binding.headerView.secondBinding.spinner.getSelectedItemPosition();
        // Index 0 is the year before the current year
        int year = yearIndex + viewModel.getCurrentYear() - 1;
        shipped.set(Calendar.YEAR, year);
        // The Calendar is changed in place, so when it came from the shipment, this stores the
        // same object again.
        shipment.setShipped(shipped);
        // The copy goes to the shared model before the applied flag is posted, so observers
        // reacting to the flag can read the new filter.
        sharedViewModel.setFilter(shipment);
        sharedViewModel.setFilterApplied(true);
        dismiss();
    }

    private void populateEmployeeSpinner(List<VisitNote> items) {
        // A null delivery is treated as an empty list, which still gets the "all" row.
        if (items == null) items = new ArrayList<>();
        // A leading null entry stands for "all"
        if (items.isEmpty() || items.get(0) != null) items.add(0, null);
        // customerIds and employeeNameList run in parallel with items, so a spinner position
        // indexes all three.
        List<Long> customerIds = new ArrayList<>();
        List<String> employeeNameList = new ArrayList<>();
        for (VisitNote visitNoteDto : items) {
            String employeeName = null;
            if (visitNoteDto == null) {
                customerIds.add(null);
                employeeName = getResources().getString(R.string.all);
            } else {
                customerIds.add(visitNoteDto.getCustomerId());
                // The label comes from the note's notes field passed through UiHelper.textOrDummy,
                // and its customer id is kept for matching.
                employeeName = UiHelper.textOrDummy(context, visitNoteDto.getNotes());
            }
            employeeNameList.add(employeeName);
        }
        ArrayAdapter<String> productNameAdapter = new ArrayAdapter<>(
            context,
            android.R.layout.simple_spinner_dropdown_item,
            employeeNameList
        );
        binding.actionView.spinner.setAdapter(productNameAdapter);
        // Position 0 is the "all" row, used when the filter has no carrier.
        int selectedPosition = 0;
        Shipment shipment = viewModel.getFilter().getValue();
        if (shipment != null) {
            VisitNote carrier = shipment.getCarrier();
            if (carrier != null) {
                // The stored carrier is matched by customer id rather than by object identity,
                // since the list may hold fresh instances.
                selectedPosition = UiHelper.findPosition(customerIds, carrier.getCustomerId());
            }
        }
        binding.actionView.spinner.setSelection(selectedPosition);
        // items is reassigned above, so the anonymous listener needs this effectively final alias.
        List<VisitNote> visitNotes = items;
        binding.actionView.spinner.setOnItemSelectedListener(
            new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(
                        AdapterView<?> parent,
                        View view,
                        int position,
                        long id
                ) {
                    if (viewModel.getFilter().getValue() == null) {
                        viewModel.setFilter(new Shipment());
                    }
                    // Position 0 stores a null carrier, which is the "all" row.
                    viewModel
                        .getFilter()
                        .getValue()
                        .setCarrier(visitNotes.get(position));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {}
            }
        );
    }
}
