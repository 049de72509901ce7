/*
 * Bottom sheet that edits a doctor-visit list filter and hands it back to the screen that opened
 * it. On a fresh open it copies the filter from the activity-scoped VisitStateViewModel into its
 * own DoctorVisitFilterViewModel, so the sheet's edits touch only that copy. The status, territory
 * and brand spinners, the two date pickers and a child market fragment each write straight into
 * the copied Invoice, creating an empty one first when none exists. Apply pushes the copy to the
 * shared model and raises its flag, while Close dismisses without handing anything over.
 */
package app.doctorvisit.ui;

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

import app.util.UiHelper;

import com.dalveno.generic.ui.market.MarketLevelFragment;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.model.ShipmentRecord;
import app.model.VisitNote;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.databinding.FragmentHostBinding5;

import app.enums.AccompanyFilter;

import app.criteria.Invoice;

public class DoctorVisitFilterDialogFragment extends BottomSheetDialogFragment {
    private FragmentHostBinding5 binding;
    private Context context;
    /**
     * Fragment-scoped, so the working copy of the filter survives configuration changes while the
     * sheet is open.
     */
    private DoctorVisitFilterViewModel viewModel;
    /**
     * Activity-scoped, so it is the same instance the opening screen uses; it receives the filter
     * only on Apply.
     */
    private VisitStateViewModel sharedViewModel;

    /**
     * Called through the market fragment's selection listener; the chosen market is stored in the
     * filter's status field, and an empty Invoice is created first so the write always has a
     * target.
     */
    private void applyMarketFilter(ShipmentRecord market) {
        if (viewModel.getFilter().getValue() == null) viewModel.setFilter(new Invoice());
        viewModel.getFilter().getValue().setStatus(market);
    }

    /**
     * Only the status spinner is resynced here. The number field holds the enum name written by
     * the status listener, so it is looked up among getStatusNames, and the first entry is used
     * when nothing matches.
     */
    private void bindFilter(Invoice filter) {
        if (filter != null) {
            binding.actionRow.spinner.setSelection(UiHelper.findPositionOrZero(viewModel.getStatusNames(), filter.getNumber()));
        }
    }

    public static DoctorVisitFilterDialogFragment newInstance() {
        return new DoctorVisitFilterDialogFragment();
    }

    private void setupStatusSpinner() {
        // The listener below treats a label's position as the index of its status in getStatuses,
        // so the display list and the status list must share one order.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, viewModel.getStatusDisplayNames());
        binding.actionRow.spinner.setAdapter(dataAdapter);
        binding.actionRow.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (viewModel.getFilter().getValue() == null) viewModel.setFilter(new Invoice());
                // Stores the enum's name(), not its display label, which is what bindFilter later
                // matches against getStatusNames.
                viewModel.getFilter().getValue().setNumber(viewModel.getStatuses().get(position).name());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void showMarketFragment() {
        Invoice filter = viewModel.getFilter().getValue();
        // Passes the current market so the child fragment can start with it; when there is no
        // filter, it gets null.
        MarketLevelFragment marketFragment = MarketLevelFragment.newInstanceForMarket(
                filter != null ? filter.getStatus() : null
        );
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // replace keeps at most one market fragment in the container when this runs again.
        fragmentTransaction.replace(R.id.market_fragment_container, marketFragment);
        fragmentTransaction.commit();
        marketFragment.setSelectionListener(marketLevel -> applyMarketFilter(marketLevel));
    }

    private void setupBrandSpinner(List<VisitNote> partyList) {
        // A null list becomes an empty one that ends up holding only the "all" entry. Because the
        // null is inserted into the list object that was received, the get(0) != null check stops
        // a second one being added if the same list instance is delivered again.
        if (partyList == null) partyList = new ArrayList<>();
        // A leading null entry stands for "all".
        if (partyList.isEmpty() || partyList.get(0) != null) partyList.add(0, null);
        // partyIds and partyNames are filled in step with partyList, so index i in all three
        // refers to the same entry.
        List<Long> partyIds = new ArrayList<>();
        List<String> partyNames = new ArrayList<>();
        for (VisitNote party : partyList) {
            String itemName;
            if (party == null) {
                partyIds.add(null);
                itemName = getResources().getString(R.string.all);
            } else {
                partyIds.add(party.getCustomerId());
                itemName = UiHelper.textOrDummy(context, party.getNotes());
            }
            partyNames.add(itemName);
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, partyNames);
        binding.secondSwitchRow.spinner.setAdapter(dataAdapter);
        Invoice filter = viewModel.getFilter().getValue();
        // Position 0 is the "all" entry, used when there is no filter or no payer.
        int position = 0;
        if (filter != null) {
            VisitNote payer = filter.getPayer();
            if (payer != null) {
                // Matched by customer id rather than object identity, so a payer held from an
                // earlier list still finds its row in a rebuilt one.
                position = UiHelper.findPosition(partyIds, payer.getCustomerId());
            }
        }
        binding.secondSwitchRow.spinner.setSelection(position);
        // A copy that is effectively final, because the anonymous listener cannot capture
        // partyList after it has been reassigned above.
        List<VisitNote> finalPartyList = partyList;
        binding.secondSwitchRow.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (viewModel.getFilter().getValue() == null) viewModel.setFilter(new Invoice());
                // Position 0 stores a null payer, matching the "all" entry.
                viewModel.getFilter().getValue().setPayer(finalPartyList.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Labels come from AccompanyFilter.getAll() in list order, and a null element is shown with
     * the common "select" text, so spinner positions index territories directly.
     */
    private void setupTerritorySpinner() {
        List<AccompanyFilter> territories = viewModel.getTerritories();
        List<String> labels = new ArrayList<>();
        for (AccompanyFilter territory : territories) {
            String label;
            if (territory == null) {
                label = getResources().getString(R.string.common_select);
            } else {
                label = UiHelper.textOrDummy(context, territory.getDisplayName());
            }
            labels.add(label);
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, labels);
        binding.switchRow.spinner.setAdapter(dataAdapter);
        Invoice filter = viewModel.getFilter().getValue();
        int position = 0;
        if (filter != null) {
            AccompanyFilter savedTerritory = filter.getAccount();
            if (savedTerritory != null) {
                // A linear scan comparing getValue(): the first match wins, and position stays 0
                // when none matches. For example, a saved value that matches the third territory
                // gives position 2.
                int index = 0;
                for (AccompanyFilter territory : territories) {
                    if (territory.getValue() != null && territory.getValue().equals(savedTerritory.getValue())) {
                        position = index;
                        break;
                    }
                    index++;
                }
            }
        }
        binding.switchRow.spinner.setSelection(position);
        binding.switchRow.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long rowId) {
                if (viewModel.getFilter().getValue() == null) viewModel.setFilter(new Invoice());
                // Stores the AccompanyFilter object itself, not its value.
                viewModel.getFilter().getValue().setAccount(territories.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * tvStartDate is wired to the "from" handler and reads getIssued. tvEndDate reads getDue. Keep
     * this mapping in step with showDatePicker.
     */
    private void onDateFieldClicked(int viewId) {
        // date stays null when there is no filter or the id matches neither field, and
        // showDatePicker then opens on today.
        Calendar date = null;
        if (viewModel.getFilter().getValue() != null) {
            if (viewId == binding.actionBar.tvStartDate.getId()) {
                date = viewModel.getFilter().getValue().getIssued();
            } else if (viewId == binding.actionBar.tvEndDate.getId()) {
                date = viewModel.getFilter().getValue().getDue();
            }
        }
        showDatePicker(viewId, date);
    }

    private void showDatePicker(final int viewId, Calendar date) {
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // Starts from the current moment, so the time of day is kept and only year, month
                // and day are replaced. DatePicker's month is zero-based like Calendar.MONTH, so
                // picking March passes 2 and is stored as 2.
                Calendar c = Calendar.getInstance();
                c.set(Calendar.YEAR, year);
                c.set(Calendar.MONTH, month);
                c.set(Calendar.DAY_OF_MONTH, day);
                if (viewModel.getFilter().getValue() == null) viewModel.setFilter(new Invoice());
                if (viewId == binding.actionBar.tvStartDate.getId()) {
                    viewModel.getFilter().getValue().setIssued(c);
                } else if (viewId == binding.actionBar.tvEndDate.getId()) {
                    viewModel.getFilter().getValue().setDue(c);
                }
            }
        };
        // The stored Calendar is only read here, and a missing one falls back to today.
        if (date == null) date = Calendar.getInstance();
        new DatePickerDialog(
                context,
                listener, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)
        ).show();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // BottomSheetDialogFragment builds a BottomSheetDialog, which is why the cast holds.
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Expanding on show makes the sheet open at full height instead of its collapsed peek
        // height.
        bottomSheetDialog.setOnShowListener(dialogInterface -> expandBottomSheet(dialogInterface));
        return bottomSheetDialog;
    }

    private void observeFilter(LiveData<Invoice> filter) {
        // Bound to the view lifecycle, so the observer stops with the view and a recreated view
        // registers a fresh one.
        filter.observe(getViewLifecycleOwner(), this::bindFilter);
    }

    private void observeBrands(LiveData<List<VisitNote>> brands) {
        brands.observe(getViewLifecycleOwner(), this::setupBrandSpinner);
    }

    private void bindClickListeners() {
        binding.footer.actionIcon.setOnClickListener(this::onCloseClicked);
        binding.footer.actionButton.setOnClickListener(this::onApplyClicked);
        // Both date fields go through onDateFieldClicked, which tells them apart by view id.
        binding.actionBar.tvStartDate.setOnClickListener(this::onFromDateClicked);
        binding.actionBar.tvEndDate.setOnClickListener(this::onToDateClicked);
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onApplyClicked(View view) {
        // The working filter is handed over before the flag is set to TRUE, then the sheet closes.
        sharedViewModel.setRepository(viewModel.getFilter().getValue());
        sharedViewModel.setDeletingState(Boolean.TRUE);
        dismiss();
    }

    private void onFromDateClicked(View view) {
        onDateFieldClicked(view.getId());
    }

    private void onToDateClicked(View view) {
        onDateFieldClicked(view.getId());
    }

    private static void expandBottomSheet(DialogInterface dialogInterface) {
        BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
        // design_bottom_sheet is the Material library's id for the sheet container; the null check
        // skips expansion when it is absent.
        FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so binding already exists when the models are attached to it.
        viewModel = new ViewModelProvider(this).get(DoctorVisitFilterViewModel.class);
        binding.setFilter(viewModel);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(VisitStateViewModel.class);
        binding.setReport(sharedViewModel);
        // A fresh open copies the shared filter. After recreation the fragment-scoped copy is
        // kept, so edits in progress are not overwritten unless that copy is null.
        if (savedInstanceState == null || viewModel.getFilter().getValue() == null) {
            viewModel.setFilter(Invoice.copy(sharedViewModel.getRepository()));
        }
        // The status adapter must be set before observeFilter, because bindFilter calls
        // setSelection on that spinner. The filter is already in place from above when the
        // territory and brand spinners read it.
        setupStatusSpinner();
        showMarketFragment();
        bindClickListeners();
        observeFilter(viewModel.getFilter());
        setupTerritorySpinner();
        observeBrands(viewModel.getBrands());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for building adapters, inflating rows and opening the date picker.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Giving the binding a lifecycle owner lets LiveData used in layout expressions refresh
        // the views.
        binding = DataBindingUtil.inflate(inflater, R.layout.doctor_visit_list_filter_dialog_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
