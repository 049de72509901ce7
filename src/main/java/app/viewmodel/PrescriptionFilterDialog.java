/*
 * Bottom sheet that lets the user edit a prescription filter (status, shipment record, order
 * summary, visit note, from and to dates) and hand it back to the calling screen. It keeps its
 * working filter in a fragment-scoped PrescriptionFilterViewModel and the applied one in the
 * activity-scoped PrescriptionSharedViewModel, so the list screen and the sheet meet only through
 * that shared model. onCreateView must run before onActivityCreated. onActivityCreated seeds the
 * local filter from the shared one, builds the status spinner, the child market fragment and the
 * click listeners, and then starts observing. Each selection callback writes into the local
 * filter, creating an empty one first if none is set. Apply stores that filter in the shared model
 * and flags it as applied.
 */
package app.viewmodel;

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

import app.criteria.PrescriptionFilter;
import app.databinding.SpinnerFormBinding4;
import app.model.OrderSummary;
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

/**
 * Bottom sheet dialog for filtering prescriptions
 */
@SuppressWarnings("UnnecessaryLocalVariable")
public class PrescriptionFilterDialog extends BottomSheetDialogFragment {

    /**
     * Fragment-scoped, so it is retained with this sheet across configuration changes; holds the
     * working filter, the status lists and the market and product lists.
     */
    private PrescriptionFilterViewModel viewModel;
    /**
     * Activity-scoped, so it outlives the sheet; it holds the filter that Apply commits.
     */
    private PrescriptionSharedViewModel sharedViewModel;

    /**
     * Assigned in onCreateView; every other method touches it, so none of them may run before
     * that.
     */
    private SpinnerFormBinding4 binding;
    /**
     * Captured in onAttach and used for the spinner adapters, the display text and the date
     * picker.
     */
    private Context context;

    public static PrescriptionFilterDialog newInstance() {
        return new PrescriptionFilterDialog();
    }

    /**
     * Called from the dialog's show listener. It forces the Material sheet container into the
     * expanded state, so the whole form is visible instead of the collapsed peek height. If the
     * container id is not found, the sheet keeps its default state.
     */
    private static void expandBottomSheet(DialogInterface dialogInterface) {
        BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
        FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Order matters here. The local model is bound first and the shared one second, and the
     * seeding step needs both. setupStatusSpinner runs before observeData, so the adapter is
     * already in place when the filter observer calls setSelection.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        viewModel = viewModelProvider.get(PrescriptionFilterViewModel.class);
        binding.setSelectedFilter(viewModel);
        viewModelProvider = new ViewModelProvider(requireActivity());
        sharedViewModel = viewModelProvider.get(PrescriptionSharedViewModel.class);
        binding.setSelectedItem(sharedViewModel);
        // The local filter is taken from PrescriptionFilter.copyOf of the shared filter only on a
        // first start, or when the retained local value is null. After a configuration change, the
        // retained local filter and the user's pending choices are kept.
        if (savedInstanceState == null || viewModel.getFilter().getValue() == null) {
            PrescriptionFilter filterCopy = PrescriptionFilter.copyOf(sharedViewModel.getFilter());
            viewModel.setFilter(filterCopy);
        }
        setupStatusSpinner();
        // setup market list
        setupMarketFragment();
        setupListeners();
        observeData();
    }

    /**
     * onAttach runs before onCreateView and onActivityCreated, so the context field is set before
     * any method that uses it.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Extends the default dialog only to attach the expand-on-show listener. The cast holds
     * because BottomSheetDialogFragment creates a BottomSheetDialog.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(PrescriptionFilterDialog::expandBottomSheet);
        return dialog;
    }

    /**
     * Inflates through data binding and ties the binding to the view lifecycle, so bound LiveData
     * stops updating the views once the view is destroyed.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.prescription_list_filter_dialog_fragment,
                container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    /**
     * The labels come from getStatusDisplayNames, which the view model derives from the same list
     * as getStatuses. An adapter position is therefore also an index into getStatuses.
     */
    private void setupStatusSpinner() {
        //creating data adapter for spinner
        ArrayAdapter<String> dataAdapter =
                new ArrayAdapter<>(context
                        , android.R.layout.simple_spinner_dropdown_item, viewModel.getStatusDisplayNames());
        // attaching data adapter to spinner
        binding.spinner.setAdapter(dataAdapter);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                if (viewModel.getFilter().getValue() == null) {
                    viewModel.setFilter(new PrescriptionFilter());
                }
                // Stores the enum name, not the display label. For example, position 2 is APPROVED
                // in the view model's order, so the filter status becomes "APPROVED".
                viewModel.getFilter().getValue().setStatus(viewModel.getStatuses().get(position).name());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
                // nothing to do
            }

        });
    }

    /**
     * Hosts a MarketLevelFragment in the sheet's container, opened with the filter's current
     * shipment record, or null when there is no filter yet. replace swaps out whatever fragment
     * the container already held.
     */
    private void setupMarketFragment() {
        PrescriptionFilter filter = viewModel.getFilter().getValue();
        MarketLevelFragment marketLevelFragment =
                MarketLevelFragment.newInstanceForMarket((filter != null) ? filter.getShipmentRecord() : null);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.market_fragment_container, marketLevelFragment);
        transaction.commit();
        // Shipment records chosen in the child fragment come back through onMarketChosen.
        marketLevelFragment.setSelectionListener(this::onMarketChosen);
    }

    /**
     * Writes the shipment record picked in the child fragment into the local filter; a null filter
     * is first replaced by a new empty one.
     */
    private void onMarketChosen(ShipmentRecord shipmentRecord) {
        if (viewModel.getFilter().getValue() == null) {
            viewModel.setFilter(new PrescriptionFilter());
        }
        viewModel.getFilter().getValue().setShipmentRecord(shipmentRecord);
    }

    /**
     * Rebuilt on every emission of the markets LiveData. A null list becomes an empty one. A null
     * "all" entry is then put at index 0 unless one is already there, so repeated calls with the
     * same list do not stack entries. The incoming list itself is changed. Example: [A, B] becomes
     * [null, A, B], with ids [null, idA, idB] and labels [the all string, display text of A's
     * status, display text of B's status].
     */
    private void setupMarketSpinner(List<OrderSummary> markets) {
        if (markets == null) markets = new ArrayList<>();
        if (markets.isEmpty() || markets.get(0) != null) {
            markets.add(0, null);
        }
        List<Long> marketIds = new ArrayList<>();
        List<String> marketNames = new ArrayList<>();
        for (OrderSummary item : markets) {
            if (item == null) {
                marketIds.add(null);
                marketNames.add(getResources().getString(R.string.all));
            } else {
                marketIds.add(item.getCustomerId());
                marketNames.add(UiHelper.getDisplayText(context, item.getStatus()));
            }
        }
        //creating data adapter for spinner
        ArrayAdapter<String> dataAdapter =
                new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, marketNames);
        // attaching data adapter to spinner
        binding.buttonsPanel.spinner.setAdapter(dataAdapter);
        // Preselects the entry whose customer id matches the filter's order summary, found with
        // UiHelper.findPosition. With no filter or no order summary, index 0, the "all" entry,
        // stays selected.
        PrescriptionFilter filter = viewModel.getFilter().getValue();
        int selectedIndex = 0;
        if (filter != null) {
            OrderSummary market = filter.getOrderSummary();
            if (market != null) {
                selectedIndex = UiHelper.findPosition(marketIds, market.getCustomerId());
            }
        }
        binding.buttonsPanel.spinner.setSelection(selectedIndex);
        // An effectively final alias lets the anonymous listener capture the list. Positions line
        // up with the spinner because the labels were built from this same list in the same order.
        List<OrderSummary> marketList = markets;
        binding.buttonsPanel.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                if (viewModel.getFilter().getValue() == null) {
                    viewModel.setFilter(new PrescriptionFilter());
                }
                // Position 0 holds the null entry, so choosing "all" stores null and clears the
                // order summary from the filter.
                viewModel.getFilter().getValue().setOrderSummary(marketList.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
                // nothing to do
            }

        });
    }

    /**
     * Works the same way as setupMarketSpinner, but for visit notes. The incoming list gets a
     * leading null "all" entry, ids come from getCustomerId and labels from the notes text. The
     * footer spinner is preselected from the filter's visit note.
     */
    private void setupProductSpinner(List<VisitNote> products) {
        if (products == null) products = new ArrayList<>();
        if (products.isEmpty() || products.get(0) != null) {
            products.add(0, null);
        }
        List<Long> userProductIds = new ArrayList<>();
        List<String> userProductNames = new ArrayList<>();
        for (VisitNote item : products) {
            if (item == null) {
                userProductIds.add(null);
                userProductNames.add(getResources().getString(R.string.all));
            } else {
                userProductIds.add(item.getCustomerId());
                userProductNames.add(UiHelper.getDisplayText(context, item.getNotes()));
            }
        }
        //creating data adapter for spinner
        ArrayAdapter<String> dataAdapter =
                new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, userProductNames);
        // attaching data adapter to spinner
        binding.footerPanel.spinner.setAdapter(dataAdapter);
        PrescriptionFilter filter = viewModel.getFilter().getValue();
        int selectedIndex = 0;
        if (filter != null) {
            VisitNote product = filter.getVisitNote();
            if (product != null) {
                selectedIndex = UiHelper.findPosition(userProductIds, product.getCustomerId());
            }
        }
        binding.footerPanel.spinner.setSelection(selectedIndex);
        List<VisitNote> productList = products;
        binding.footerPanel.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                if (viewModel.getFilter().getValue() == null) {
                    viewModel.setFilter(new PrescriptionFilter());
                }
                // Position 0 maps to the null entry and clears the visit note.
                viewModel.getFilter().getValue().setVisitNote(productList.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
                // nothing to do
            }

        });
    }

    /**
     * titleText edits the from date and subtitleText the to date. Any other id, or a missing
     * filter, passes null, so the picker opens on today.
     */
    private void onDateFieldClicked(int viewId) {
        Calendar date = null;
        if(viewModel.getFilter().getValue() != null) {
            if(viewId == binding.titleText.getId()) {
                date = viewModel.getFilter().getValue().getFromDate();
            } else if(viewId == binding.subtitleText.getId()) {
                date = viewModel.getFilter().getValue().getToDate();
            }
        }
        showDatePickerDialog(viewId, date);
    }

    /**
     * Show date picker dialog
     */
    private void showDatePickerDialog(int viewId, Calendar date) {
        // Runs when the user confirms a date. It builds a Calendar for the chosen day and stores
        // it as the from or to date, using the same view id test as onDateFieldClicked. The new
        // Calendar keeps the current time of day; only year, month and day are replaced.
        // DatePicker months are zero-based like Calendar.MONTH, so picking 5 March gives
        // monthOfYear 2 and Calendar.MONTH 2 with no conversion.
        DatePickerDialog.OnDateSetListener mOnDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DATE, dayOfMonth);
                if(viewModel.getFilter().getValue() == null) {
                    viewModel.setFilter(new PrescriptionFilter());
                }
                if(viewId == binding.titleText.getId()) {
                    viewModel.getFilter().getValue().setFromDate(calendar);
                } else if(viewId == binding.subtitleText.getId()) {
                    viewModel.getFilter().getValue().setToDate(calendar);
                }
            }
        };
        //Today is shown when no date is set
        if(date == null) {
            date = Calendar.getInstance();
        }
        // The picker opens on the given date or on today; the month is passed zero-based, as
        // DatePickerDialog expects.
        int year = date.get(Calendar.YEAR);
        int month = date.get(Calendar.MONTH);
        int day = date.get(Calendar.DATE);
        DatePickerDialog dpDialog = new DatePickerDialog(context, mOnDateSetListener,year,month,day);
        dpDialog.show();
    }

    /**
     * icon cancels, button applies, and titleText and subtitleText open the from and to date
     * pickers.
     */
    private void setupListeners() {
        binding.icon.setOnClickListener(this::onCancelClicked);
        binding.button.setOnClickListener(this::onApplyClicked);
        binding.titleText.setOnClickListener(this::onFromDateClicked);
        binding.subtitleText.setOnClickListener(this::onToDateClicked);
    }

    /**
     * The observers are bound to the view lifecycle, so they are dropped when the view is
     * destroyed and added again each time onActivityCreated runs.
     */
    private void observeData() {
        observeFilter(viewModel.getFilter());
        observeMarkets(viewModel.getMarkets());
        observeProducts(viewModel.getProducts());
    }

    private void observeFilter(@NonNull LiveData<PrescriptionFilter> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::selectStatusFromFilter);
    }

    /**
     * Each markets emission rebuilds the buttonsPanel spinner's adapter, selection and listener.
     */
    private void observeMarkets(@NonNull LiveData<List<OrderSummary>> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::setupMarketSpinner);
    }

    private void observeProducts(@NonNull LiveData<List<VisitNote>> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::setupProductSpinner);
    }

    /**
     * Maps the filter's stored enum name back to a spinner position through getStatusNames, which
     * has the same order as the display names. A null filter leaves the selection unchanged.
     */
    private void selectStatusFromFilter(PrescriptionFilter filter) {
        if (filter != null) {
            binding.spinner.setSelection(
                    UiHelper.findPositionOrZero(viewModel.getStatusNames(), filter.getStatus()));
        }
    }

    /**
     * Dismisses without calling into the shared model.
     */
    private void onCancelClicked(View view) {
        dismiss();
    }

    /**
     * The filter reference is stored before filterApplied is posted, so an observer of
     * filterApplied that reads getFilter finds the new value. postValue delivers later on the main
     * thread, after dismiss has run.
     */
    private void onApplyClicked(View view) {
        sharedViewModel.setFilter(viewModel.getFilter().getValue());
        sharedViewModel.setFilterApplied(true);
        dismiss();
    }

    /**
     * Both date handlers pass the clicked view's id, and that id alone decides between the from
     * and to dates.
     */
    private void onFromDateClicked(View view) {
        onDateFieldClicked(view.getId());
    }

    private void onToDateClicked(View view) {
        onDateFieldClicked(view.getId());
    }

}
