/*
 * A bottom-sheet dialog where the user edits a working filter for invoices (status, item, market,
 * from and to dates) and publishes it on Apply. onActivityCreated seeds the fragment-scoped
 * InvoiceStatusViewModel with a copy of the activity-scoped selection, then wires the status
 * spinner, the child market fragment, the click listeners and two observers. Every spinner, date
 * picker and market callback writes into the one FilterCriteria held by statusViewModel, creating
 * it first if it is null. Apply hands that criteria to selectionViewModel and sets loading; Cancel
 * only dismisses. onCreateView must have run before onActivityCreated, since every setup step
 * reads binding.
 */
package invoice.filter;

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

import app.criteria.FilterCriteria;
import app.databinding.HostBinding;
import app.model.FlagRecord;
import app.model.ShipmentRecord;
import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.ui.market.MarketLevelFragment;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class InvoiceFilterDialogFragment extends BottomSheetDialogFragment {

    /**
     * Inflated in onCreateView; each setup method and listener reads views through it, so none may
     * run before the view exists.
     */
    private HostBinding binding;
    private InvoiceSelectionViewModel selectionViewModel;
    /**
     * Captured in onAttach and used to build the spinner adapters and the date picker dialog.
     */
    private Context context;
    private InvoiceStatusViewModel statusViewModel;

    /**
     * Callback from the market child fragment; it changes the existing criteria object in place
     * rather than replacing it, and the null check first creates one so the setter has a target.
     */
    private void updateMarket(ShipmentRecord record) {
        if (statusViewModel.getSelectedFilter().getValue() == null) {
            statusViewModel.setSelectedFilter(new FilterCriteria());
        }
        statusViewModel.getSelectedFilter().getValue().setMarket(record);
    }

    /**
     * Observer for selectedFilter: looks up criteria.getName() in getStatusDisplayNames() and
     * applies that position to the status spinner, whose adapter holds getStatusNames(), so both
     * lists must keep the same order.
     */
    private void applyCriteria(FilterCriteria criteria) {
        if (criteria == null) {
            return;
        }
        binding.filterBar.spinner.setSelection(UiHelper.findPositionOrZero(statusViewModel.getStatusDisplayNames(), criteria.getName()));
    }

    /**
     * Runs on each emission of the repository list and rebuilds the item spinner from scratch each
     * time.
     */
    private void onItemsLoaded(List<FlagRecord> stateList) {
        populateItems(stateList);
    }

    public static InvoiceFilterDialogFragment newInstance() {
        return new InvoiceFilterDialogFragment();
    }

    private void setupStatusSpinner() {
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, statusViewModel.getStatusNames());
        binding.filterBar.spinner.setAdapter(adapter);
        binding.filterBar.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int itemIndex, long l) {
                if (statusViewModel.getSelectedFilter().getValue() == null) {
                    statusViewModel.setSelectedFilter(new FilterCriteria());
                }
                // The spinner index is used directly on getStatusFilters(), so the adapter list
                // and statusFilters must match in length and order; the enum's name() is stored,
                // not the shown label.
                statusViewModel.getSelectedFilter().getValue().setName(statusViewModel.getStatusFilters().get(itemIndex).name());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Builds the item spinner with a leading null entry labelled with R.string.all, then restores
     * the previously chosen item by group id.
     */
    private void populateItems(List<FlagRecord> items) {
        if (items == null) {
            items = new ArrayList<>();
        }
        // Adds the null entry only when position 0 is not already null; for example [A, B] becomes
        // [null, A, B] and an empty or null input becomes [null].
        if (items.isEmpty() || items.get(0) != null) {
            items.add(0, null);
        }
        List<String> nameList = new ArrayList<>();
        for (FlagRecord item : items) {
            nameList.add((item == null ? getResources().getString(R.string.all) : UiHelper.textOrDummy(context, item.getNickname())));
        }
        // Captured by the listener so spinner position i maps to states.get(i), with position 0
        // giving null.
        final List<FlagRecord> states = items;
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, nameList);
        binding.contentLayout.spinner.setAdapter(adapter);
        FlagRecord item = null;
        int itemPosition = 0;
        // Default position 0 ("all") stays when there is no criteria, no stored item, a null group
        // id, or no record with the same group id; otherwise the first match wins.
        FilterCriteria criteria = statusViewModel.getSelectedFilter().getValue();
        if (criteria != null) {
            item = criteria.getItem();
            if (item != null && item.getGroupId() != null) {
                for (int i = 0; i < items.size(); i++) {
                    FlagRecord selectedItem = items.get(i);
                    if (selectedItem != null && CommonUtils.isSameId(item.getGroupId(), selectedItem.getGroupId())) {
                        itemPosition = i;
                        break;
                    }
                }
            }
        }
        binding.contentLayout.spinner.setSelection(itemPosition);
        binding.contentLayout.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int itemIndex, long l) {
                if (statusViewModel.getSelectedFilter().getValue() == null) {
                    statusViewModel.setSelectedFilter(new FilterCriteria());
                }
                // Choosing the "all" entry stores null as the item.
                statusViewModel.getSelectedFilter().getValue().setItem(states.get(itemIndex));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Replaces the container with a MarketLevelFragment opened on the current market, or on null
     * when there is no criteria.
     */
    private void setupMarketFragment() {
        FilterCriteria criteria = statusViewModel.getSelectedFilter().getValue();
        MarketLevelFragment fragment = MarketLevelFragment.newInstanceForMarket((criteria != null ? criteria.getMarket() : null));
        FragmentTransaction trans = getChildFragmentManager().beginTransaction();
        trans.replace(R.id.market_fragment_container, fragment);
        trans.commit();
        // commit() is asynchronous, so setting the listener on the fragment object right after it
        // still happens before the fragment is attached.
        fragment.setSelectionListener((record) -> {
            InvoiceFilterDialogFragment.this.updateMarket(record);
        });
    }

    /**
     * Picks the stored from or to date depending on which text view was clicked; with no criteria
     * or another id the date stays null and the picker opens on today.
     */
    private void onDateFieldClicked(int viewId) {
        FilterCriteria criteria = statusViewModel.getSelectedFilter().getValue();
        Calendar date = null;
        if (criteria != null) {
            if (viewId == binding.calendarRange.tvStartDate.getId()) {
                date = criteria.getFromDate();
            } else if (viewId == binding.calendarRange.tvEndDate.getId()) {
                date = criteria.getToDate();
            }
        }
        showDatePicker(viewId, date);
    }

    /**
     * The parameter named fromDate carries whichever date onDateFieldClicked chose, start or end.
     */
    private void showDatePicker(int viewId, Calendar fromDate) {
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // Starts from the current instant, so the stored date keeps the current time of
                // day; DatePicker months are zero-based like Calendar.MONTH, so picking 5 March
                // gives month 2 and is stored unchanged.
                Calendar selectedDate = Calendar.getInstance();
                selectedDate.set(Calendar.YEAR, year);
                selectedDate.set(Calendar.MONTH, month);
                selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                if (statusViewModel.getSelectedFilter().getValue() == null) {
                    statusViewModel.setSelectedFilter(new FilterCriteria());
                }
                // viewId, captured from the click, decides whether the picked date becomes the
                // lower or the upper bound.
                if (viewId == binding.calendarRange.tvStartDate.getId()) {
                    statusViewModel.getSelectedFilter().getValue().setFromDate(selectedDate);
                } else if (viewId == binding.calendarRange.tvEndDate.getId()) {
                    statusViewModel.getSelectedFilter().getValue().setToDate(selectedDate);
                }
            }
        };
        if (fromDate == null) {
            fromDate = Calendar.getInstance();
        }
        DatePickerDialog dialog = new DatePickerDialog(context,
                listener,
                fromDate.get(Calendar.YEAR),
                fromDate.get(Calendar.MONTH),
                fromDate.get(Calendar.DAY_OF_MONTH)
        );
        dialog.show();
    }

    /**
     * Bound to the view lifecycle so the observer is removed when the view is destroyed.
     */
    private void observeCriteria(LiveData<FilterCriteria> criteriaLiveData) {
        criteriaLiveData.observe(getViewLifecycleOwner(), this::applyCriteria);
    }

    private void observeItems(LiveData<List<FlagRecord>> itemList) {
        itemList.observe(getViewLifecycleOwner(), this::onItemsLoaded);
    }

    private void setupClickListeners() {
        binding.toolbarLayout.actionIcon.setOnClickListener(this::onCancelClicked);
        binding.toolbarLayout.actionButton.setOnClickListener(this::onApplyClicked);
        binding.calendarRange.tvStartDate.setOnClickListener(this::onFromDateClicked);
        binding.calendarRange.tvEndDate.setOnClickListener(this::onToDateClicked);
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    /**
     * Passes the working criteria object itself to the activity-scoped model, then sets loading to
     * true before closing.
     */
    private void onApplyClicked(View view) {
        selectionViewModel.setSelection(statusViewModel.getSelectedFilter().getValue());
        selectionViewModel.setLoading(true);
        dismiss();
    }

    private void onFromDateClicked(View view) {
        onDateFieldClicked(view.getId());
    }

    private void onToDateClicked(View view) {
        onDateFieldClicked(view.getId());
    }

    /**
     * Looks up the Material sheet container and forces it expanded so the whole form shows at
     * once; if the view is missing nothing changes.
     */
    private static void expandBottomSheet(DialogInterface dialog) {
        BottomSheetDialog d = (BottomSheetDialog) dialog;
        FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fragment scope: this model, with any edits in progress, outlives the view but not the
        // fragment.
        statusViewModel = new ViewModelProvider(this).get(InvoiceStatusViewModel.class);
        binding.setViewModel(statusViewModel);
        // activity scope
        selectionViewModel = new ViewModelProvider(requireActivity()).get(InvoiceSelectionViewModel.class);
        // Seeds the working copy on first creation, or when a restored model has no value;
        // otherwise restored edits are kept.
        if (savedInstanceState == null || statusViewModel.getSelectedFilter().getValue() == null) {
            // A copy, so edits made here reach the shared selection only through onApplyClicked.
            FilterCriteria criteria = FilterCriteria.copy(selectionViewModel.getSelection());
            this.statusViewModel.setSelectedFilter(criteria);
        }
        setupStatusSpinner();
        setupMarketFragment();
        setupClickListeners();
        observeCriteria(statusViewModel.getSelectedFilter());
        observeItems(statusViewModel.getDateRange());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog d = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The expand step runs in the show listener because the sheet container is looked up only
        // once the dialog is shown.
        d.setOnShowListener((dialog) -> {
            expandBottomSheet(dialog);
        });
        return d;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.invoice_list_filter_dialog_fragment, container, false);
        // Lets data-binding expressions that read LiveData update while the view is alive.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
