/*
 * Shows a bottom-sheet dialog where the user edits an order filter through spinners, two date
 * pickers and an embedded market-level fragment, then hands the result back to the parent
 * fragment. On creation it seeds its own view model's working filter from
 * SharedOrderFilterViewModel, which is scoped to the parent fragment. Each control's listener
 * writes its choice straight into that working filter. The product, distributor and route spinners
 * are rebuilt whenever their LiveData lists arrive, and each rebuild preselects the entry that
 * matches the current filter. Apply passes the working filter to the shared view model, posts the
 * apply flag and dismisses; cancel only dismisses, leaving the shared filter untouched.
 */
package app.alphaorder;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.AbstractFilterContainerBinding;
import app.model.FlagRecord;
import app.model.OrderRecord;
import app.model.ShipmentRecord;
import app.model.VisitNote;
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
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.stream.Collectors;

public class OrderFilterDialog extends BottomSheetDialogFragment {
    /**
     * Captured in onAttach and used as the Context for every spinner adapter and the date picker,
     * so all setup has to run after attach.
     */
    private Context context;
    /**
     * Holds the working filter that the controls edit; it is obtained with this fragment as owner
     * in onActivityCreated, so it lives as long as the dialog fragment.
     */
    private OrderFilterViewModel viewModel;
    /**
     * Obtained from the parent fragment, so the parent and this dialog share the same instance.
     */
    private SharedOrderFilterViewModel sharedViewModel;
    private AbstractFilterContainerBinding binding;

    /**
     * The flag goes into the arguments Bundle so it is restored when the system recreates the
     * fragment; readArguments reads it back with a false default.
     */
    public static OrderFilterDialog newInstance(boolean hasSubordinate) {
        OrderFilterDialog dialog = new OrderFilterDialog();
        Bundle args = new Bundle();
        args.putBoolean("HAS_SUBORDINATE", hasSubordinate);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * The from and to fields use separate handlers, but both pass the clicked view's id to
     * showDatePicker, which tells the two fields apart by that id.
     */
    private void onDateFieldClick(View view) {
        showDatePicker(view.getId());
    }

    private void onDateButtonClick(View view) {
        showDatePicker(view.getId());
    }

    /**
     * Hands over the view model's filter object itself, so the parent sees every edit made while
     * the sheet was open. The apply flag is posted, so its observers get it on a later main-thread
     * pass, after dismiss has been requested.
     */
    private void onApplyClick(View view) {
        sharedViewModel.setFilter(viewModel.getSelectedFilter().getValue());
        sharedViewModel.setApplyRequested(true);
        dismiss();
    }

    /**
     * The shared filter keeps its value from before the sheet opened, so edits made here are
     * dropped with this fragment's view model.
     */
    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * LiveData calls these on every emission, including the first one delivered right after
     * observe when a value is already held.
     */
    private void onProductsChanged(List<FlagRecord> items) {
        setupProductSpinner(items);
    }

    private void onDistributorsChanged(List<OrderRecord> items) {
        setupDistributorSpinner(items);
    }

    private void onRoutesChanged(List<VisitNote> items) {
        setupRouteSpinner(items);
    }

    /**
     * Callback for the market fragment. It creates an empty filter first if none exists, so the
     * market level is never set on null; every listener below uses the same guard.
     */
    private void applyMarket(ShipmentRecord marketLevel) {
        if (viewModel.getSelectedFilter().getValue() == null) {
            viewModel.setSelectedFilter(new OrderFilterState());
        }
        viewModel.getSelectedFilter().getValue().setFilterType(marketLevel);
    }

    /**
     * Runs from the dialog's show listener, when the Material sheet view with id
     * design_bottom_sheet exists. Setting STATE_EXPANDED opens it at full height instead of the
     * collapsed peek height; if the view is not found, the sheet keeps its default state.
     */
    private static void expandBottomSheet(DialogInterface dialog) {
        FrameLayout bottomSheet = ((BottomSheetDialog) dialog)
                .findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // Inflated without attaching to the container; the fragment attaches the returned root
        // itself.
        binding =
                DataBindingUtil.inflate(
                        inflater,
                        R.layout.alpha_order_list_filter_dialog_fragment,
                        container,
                        false
                );

        // Lets LiveData expressions in the layout, such as those reading the summary view model
        // set later, refresh while the view is alive.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Initialize our models/view models
        viewModel = new ViewModelProvider(this).get(OrderFilterViewModel.class);
        // Needs the view model created on the line above, because the layout binds against it.
        binding.setSummary(viewModel);
        sharedViewModel = new ViewModelProvider(requireParentFragment()).get(SharedOrderFilterViewModel.class);
        // On a fresh open, the working filter is seeded from the parent's shared filter. After
        // recreation the view model still holds its own filter, so it is reseeded only if that
        // value is missing.
        if (savedInstanceState == null || viewModel.getSelectedFilter().getValue() == null) {
            viewModel.setSelectedFilter(OrderFilterState.copyOf(sharedViewModel.getFilter()));
        }

        // Order matters: the filter must already be set before the spinners and the market
        // fragment read it to pick their initial selection.
        readArguments();
        setupStatusSpinner();
        setupOrderTypeSpinner();
        setupMarketFragment();
        setupClickListeners();

        // The list spinners are not built here but later, each time its LiveData delivers a list.
        observeProducts(viewModel.getProducts());
        observeDistributors(viewModel.getDistributors());

        observeRoutes(viewModel.getRoutes());

    }

    private void setupClickListeners() {
        binding.filterDate.cancelButton.setOnClickListener(this::onCancelClick);
        binding.filterDate.applyButton.setOnClickListener(this::onApplyClick);

        binding.filterStatus.fromDate.setOnClickListener(this::onDateButtonClick);
        binding.filterStatus.toDate.setOnClickListener(this::onDateFieldClick);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // Make the initial state of the dialog expanded
        dialog.setOnShowListener(OrderFilterDialog::expandBottomSheet);

        return dialog;
    }

    private void setupStatusSpinner() {
        // Fills the filterTop spinner with ApprovalStatus display names. Index i of
        // getOrderTypeDisplayNames must match index i of getOrderTypes, because the listener maps
        // the chosen position back by index.
        ArrayAdapter<String> orderTypeAdapter = new ArrayAdapter<>
                (
                        context, android.R.layout.simple_spinner_dropdown_item, viewModel.getOrderTypeDisplayNames()
                );
        binding.filterTop.spinner.setAdapter(orderTypeAdapter);

        OrderFilterState selectedFilter = viewModel.getSelectedFilter().getValue();
        // Preselection happens only when a query is stored; otherwise the spinner keeps its
        // default first entry.
        if (selectedFilter != null && selectedFilter.getQuery() != null) {
            int position = UiHelper.findPositionOrZero(viewModel.getOrderTypeDisplayNames(), selectedFilter.getQuery());
            binding.filterTop.spinner.setSelection(position);
        }
        // Android fires onItemSelected during the first layout for the current selection, so this
        // listener also writes the preselected entry back into the filter. It stores the result of
        // name() on the chosen type; for example, position 2 stores the name of APPROVED.
        binding.filterTop.spinner.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (viewModel.getSelectedFilter().getValue() == null) {
                    viewModel.setSelectedFilter(new OrderFilterState());
                }
                viewModel.getSelectedFilter().getValue().setQuery(viewModel.getOrderTypes().get(position).name());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Despite its name, this fills the container spinner with the OrderApprovalStatus values. Display
     * list index i must match getStatuses index i, because the listener looks up by position.
     */
    private void setupOrderTypeSpinner() {
        ArrayAdapter<String> statusAdapter = new ArrayAdapter<>
                (
                        context, android.R.layout.simple_spinner_dropdown_item, viewModel.getStatusDisplayNames()
                );
        binding.filterContainer.spinner.setAdapter(statusAdapter);

        // Same preselect-then-listen pattern as the order-type spinner, driven by the stored
        // status.
        OrderFilterState selectedFilter = viewModel.getSelectedFilter().getValue();
        if (selectedFilter != null && selectedFilter.getStatus() != null) {
            int position = UiHelper.findPositionOrZero(viewModel.getStatusDisplayNames(), selectedFilter.getStatus());
            binding.filterContainer.spinner.setSelection(position);
        }
        binding.filterContainer.spinner.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (viewModel.getSelectedFilter().getValue() == null) {
                    viewModel.setSelectedFilter(new OrderFilterState());
                }
                // The position indexes getStatuses, whose eight entries run from ALL to
                // DELIVERY_REJECTED, so position 0 stores the name of ALL.
                viewModel.getSelectedFilter().getValue().setStatus(viewModel.getStatuses().get(position).name());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setupMarketFragment() {
        OrderFilterState filter = viewModel.getSelectedFilter().getValue();
        // The embedded fragment starts from the filter's current market level, or from null when
        // no filter exists.
        ShipmentRecord selectedMarket = filter != null ? filter.getFilterType() : null;
        MarketLevelFragment selectionFragment = MarketLevelFragment.newInstanceForMarket(selectedMarket);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // replace swaps out any market fragment already in the container; commit is asynchronous,
        // so the new fragment attaches on a later pass.
        transaction.replace(R.id.market_fragment_container, selectionFragment);
        transaction.commit();

        // Set listener for market field changes
        selectionFragment.setSelectionListener(marketLevel -> applyMarket(marketLevel));
    }

    /**
     * Builds parallel lists in which index 0 is a null placeholder labelled with the please-select
     * string. routeIds holds each note's customer id for matching, and notes holds the objects
     * stored on selection.
     */
    private void setupRouteSpinner(List<VisitNote> routesList) {
        if (routesList == null) routesList = new ArrayList<>();
        // The null goes into the list LiveData delivered, since no copy is made. The check on
        // element 0 keeps a single placeholder if the same list is delivered again, and an empty
        // list still gets one, leaving a one-entry spinner.
        if (routesList.isEmpty() || routesList.get(0) != null) {
            routesList.add(0, null);
        }
        final List<VisitNote> notes = routesList;
        List<Long> routeIds = new ArrayList<>();
        List<String> routeNames = new ArrayList<>();
        for (VisitNote note : notes) {
            if (note == null) {
                routeIds.add(null);
                routeNames.add(getResources().getString(R.string.common_please_select));
            } else {
                routeIds.add(note.getCustomerId());
                routeNames.add(UiHelper.textOrDummy(context, note.getNotes()));
            }
        }
        // Setup spinner
        ArrayAdapter<String> adapter = new ArrayAdapter<>
                (
                        context, android.R.layout.simple_spinner_dropdown_item, routeNames
                );
        binding.filterOwner.spinner.setAdapter(adapter);

        OrderFilterState selectedFilter = viewModel.getSelectedFilter().getValue();
        // Defaults to the placeholder. A stored area is matched by customer id; for example, ids
        // [null, 11, 42] and a stored area with id 42 give position 2.
        int position = 0;
        if (selectedFilter != null) {
            VisitNote selectedRoute = selectedFilter.getArea();
            if (selectedRoute != null)
                position = UiHelper.findPosition(routeIds, selectedRoute.getCustomerId());
        }
        binding.filterOwner.spinner.setSelection(position);
        binding.filterOwner.spinner.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (viewModel.getSelectedFilter().getValue() == null) {
                    viewModel.setSelectedFilter(new OrderFilterState());
                }
                // Picking the placeholder stores null, which clears the area.
                viewModel.getSelectedFilter().getValue().setArea(notes.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setupProductSpinner(List<FlagRecord> items) {
        // Binds the generic item spinner to the filterSite spinner and to the filter's depot
        // field, with the all string labelling the placeholder.
        setupItemSpinner(items, binding.filterSite.spinner, R.string.all,
                OrderFilterState::getDepot, OrderFilterState::setDepot);
    }

    private void setupDistributorSpinner(List<OrderRecord> items) {
        if (items == null) items = new ArrayList<>();
        // Same leading-null placeholder scheme as the route spinner, labelled with the all string,
        // applied to the list LiveData delivered.
        if (items.isEmpty() || items.get(0) != null) {
            items.add(0, null);
        }

        final List<String> distributorNames = new ArrayList<>();
        for (OrderRecord item : items) {
            if (item == null) {
                distributorNames.add(getResources().getString(R.string.all));
            } else {
                distributorNames.add(UiHelper.textOrDummy(context, item.getCity()));
            }
        }
        // Setup the spinner
        ArrayAdapter<String> adapter = new ArrayAdapter<>
                (
                        context, android.R.layout.simple_spinner_dropdown_item, distributorNames
                );
        binding.filterSpinner.spinner.setAdapter(adapter);

        int position = 0;
        OrderFilterState selectedFilter = viewModel.getSelectedFilter().getValue();
        Long chemistId = null;
        if (selectedFilter != null) {
            chemistId = selectedFilter.getChemistId();
            if (chemistId != null) {
                // Linear scan that matches the stored chemist id against each record's getCount
                // value, skipping the placeholder; with no match, position stays 0. For example,
                // chemist id 5 over [null, count 3, count 5] gives position 2.
                for (int i = 0; i < items.size(); i++) {
                    final OrderRecord item = items.get(i);
                    if (item == null) continue;
                    if (CommonUtils.isEqual(chemistId, item.getCount())) {
                        position = i;
                        break;
                    }
                }
            }
        }
        binding.filterSpinner.spinner.setSelection(position);
        // An effectively final copy is needed because items was reassigned above and the anonymous
        // listener captures it.
        final List<OrderRecord> finalItems = items;
        binding.filterSpinner.spinner.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (viewModel.getSelectedFilter().getValue() == null) {
                    viewModel.setSelectedFilter(new OrderFilterState());
                }
                Long chemistId = null;
                // Choosing the All placeholder stores a null chemist id.
                if (finalItems.get(position) != null) chemistId = finalItems.get(position).getCount();
                viewModel.getSelectedFilter().getValue().setChemistId(chemistId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        // Missing arguments leave hasSubordinate unset rather than false.
        if (bundle != null) {
            boolean subordinate = bundle.getBoolean("HAS_SUBORDINATE", false);
            viewModel.setHasSubordinate(subordinate);
        }
    }

    /**
     * Shared spinner setup for FlagRecord lists: getter reads the filter's current choice for
     * preselection, and setter writes the chosen item back. A null list becomes an empty one, and
     * a leading null placeholder labelled from allResId is added as in the other spinners.
     */
    private void setupItemSpinner(List<FlagRecord> items, Spinner spinner,
                                  int allResId, Function<OrderFilterState, FlagRecord> getter, BiConsumer<OrderFilterState, FlagRecord> setter) {

        List<FlagRecord> processedItems = Optional.ofNullable(items)
                .orElseGet(ArrayList::new);

        if (processedItems.isEmpty() || processedItems.get(0) != null) {
            processedItems.add(0, null);
        }

        List<String> itemNames = processedItems.stream()
                .map(item -> item == null
                        ? getResources().getString(allResId)
                        : UiHelper.textOrDummy(context, item.getNickname()))
                .collect(Collectors.toList());

        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                context,
                android.R.layout.simple_spinner_dropdown_item,
                itemNames
        );
        spinner.setAdapter(adapter);

        OrderFilterState selectedFilter = viewModel.getSelectedFilter().getValue();
        // Each stage may be empty: no filter, no chosen item, or a null group id all give 0.
        // Otherwise the first record with an equal group id wins; for example, group id 9 over
        // [null, id 7, id 9] gives 2, and no match also gives 0.
        int position = Optional.ofNullable(selectedFilter)
                .map(getter)
                .map(FlagRecord::getGroupId)
                .map(selectedItemId -> {
                    for (int i = 0; i < processedItems.size(); i++) {
                        FlagRecord item = processedItems.get(i);
                        if (item != null && CommonUtils.isEqual(selectedItemId, item.getGroupId())) {
                            return i;
                        }
                    }
                    return 0;
                })
                .orElse(0);

        spinner.setSelection(position);

        spinner.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                if (viewModel.getSelectedFilter().getValue() == null) {
                    viewModel.setSelectedFilter(new OrderFilterState());
                }
                // Picking the placeholder passes null to the setter, which clears that field.
                setter.accept(viewModel.getSelectedFilter().getValue(), processedItems.get(pos));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void observeProducts(LiveData<List<FlagRecord>> products) {
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and a
        // recreated view registers new ones.
        products.observe(getViewLifecycleOwner(), this::onProductsChanged);
    }

    private void observeDistributors(LiveData<List<OrderRecord>> distributors) {
        distributors.observe(getViewLifecycleOwner(), this::onDistributorsChanged);
    }

    private void observeRoutes(LiveData<List<VisitNote>> routes) {
        routes.observe(getViewLifecycleOwner(), this::onRoutesChanged);
    }

    private void showDatePicker(int buttonId) {
        // Opens the picker on the stored from or to date that matches the clicked view; with an
        // unknown id or no filter, it opens on today.
        OrderFilterState selectedDay = viewModel.getSelectedFilter().getValue();
        Calendar selectedDate = null;
        if (selectedDay != null) {
            if (buttonId == binding.filterStatus.fromDate.getId()) {
                selectedDate = selectedDay.getFromDate();
            } else if (buttonId == binding.filterStatus.toDate.getId()) {
                selectedDate = selectedDay.getToDate();
            }
        }
        // Setup the date picker and show it
        showDatePickerDialog(buttonId, selectedDate);
    }

    private void showDatePickerDialog(int viewId, Calendar date) {
        // Calendar.MONTH and the picker's month are both zero-based, so the value is stored
        // unchanged. The time-of-day fields keep the current clock time from getInstance.
        DatePickerDialog.OnDateSetListener dateSetListener = (view, year, month, dayOfMonth) -> {
            Calendar selectedDate = Calendar.getInstance();
            selectedDate.set(Calendar.YEAR, year);
            selectedDate.set(Calendar.MONTH, month);
            selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            if (viewModel.getSelectedFilter().getValue() == null) {
                viewModel.setSelectedFilter(new OrderFilterState());
            }
            // The id comparison decides which end of the range to set; any other id sets nothing.
            if (viewId == binding.filterStatus.fromDate.getId()) {
                viewModel.getSelectedFilter().getValue().setFromDate(selectedDate);
            } else if (viewId == binding.filterStatus.toDate.getId()) {
                viewModel.getSelectedFilter().getValue().setToDate(selectedDate);
            }
        };
        Calendar c;
        // The stored Calendar is only read here, to supply the picker's starting year, month and
        // day.
        if (date != null) c = date;
        else {
            c = Calendar.getInstance();
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                dateSetListener,
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }
}
