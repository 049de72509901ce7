/*
 * Bottom-sheet dialog for editing an order filter: order status, approval status, depot, market,
 * start date and end date. On creation it seeds a fragment-scoped OrderFilterViewModel from the
 * activity-scoped OrderStatusViewModel. It then wires each control so that a selection writes
 * straight into the OrderFilter held by the filter state. Observers on the filter state and on the
 * depot list move the spinners to the stored values and rebuild the depot spinner when data
 * arrives. Nothing reaches the shared view model until Apply, which pushes the edited filter,
 * raises loading and dismisses; Cancel only dismisses.
 */
package app.order;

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

import app.databinding.FragmentHostBinding2;
import app.criteria.OrderFilter;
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

public class OrderFilterDialogFragment extends BottomSheetDialogFragment {

    /**
     * Host context stored in onAttach and used for adapters, the date picker dialog and text
     * lookups, so those calls need the fragment to be attached.
     */
    private Context context;
    /**
     * Fragment-scoped state for this dialog: the filter being edited, the fixed status lists and
     * the depot list.
     */
    private OrderFilterViewModel viewModel;
    /**
     * Activity-scoped view model holding the applied order filter; it is read once to seed the
     * edit and written only on Apply.
     */
    private OrderStatusViewModel sharedViewModel;

    private FragmentHostBinding2 binding;

    /**
     * Receives the market picked in the child market fragment and stores it on the filter,
     * creating an empty OrderFilter first when none is set yet.
     */
    private void applySelection(ShipmentRecord record) {
        if (viewModel.getFilterState().getValue() == null) {
            viewModel.setFilterState(new OrderFilter());
        }
        viewModel.getFilterState().getValue().setMarket(record);
    }

    /**
     * Moves both status spinners to the entries matching the filter's stored names, using
     * positions from UiHelper.findPositionOrZero. The name lists and the adapter display lists
     * both come from the same ordered status lists in the view model, so a position found in one
     * selects the matching entry in the other.
     */
    private void showFilterState(OrderFilter filterState) {
        if (filterState == null) return;
        int statusPosition = UiHelper.findPositionOrZero(viewModel.getStatusNames(), filterState.getStatus());
        binding.listBinding.spinner.setSelection(statusPosition);
        int approvalStatusPosition = UiHelper.findPositionOrZero(viewModel.getApprovalStatusNames(), filterState.getApprovalStatus());
        binding.toolbarBinding.spinner.setSelection(approvalStatusPosition);
    }

    /**
     * Observer callback for the depot LiveData; each new list rebuilds the depot spinner.
     */
    private void onDepotsLoaded(List<FlagRecord> depots) {
        populateDepotSpinner(depots);
    }

    public static OrderFilterDialogFragment newInstance() {
        return new OrderFilterDialogFragment();
    }

    /**
     * Fills the order status spinner; a chosen position is turned back into a status by indexing
     * getStatuses(), so the display list must keep the same order and length as that list.
     */
    private void setupOrderStatusSpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>
                (context, android.R.layout.simple_spinner_dropdown_item, viewModel.getStatusDisplayNames());

        binding.listBinding.spinner.setAdapter(adapter);
        binding.listBinding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // When the filter state holds no object yet, an empty OrderFilter is set so the
                // setter below has a target.
                if (viewModel.getFilterState().getValue() == null) {
                    viewModel.setFilterState(new OrderFilter());
                }
                // Stores the enum name, not the display text, because showFilterState later
                // matches the filter against the name list.
                viewModel.getFilterState().getValue().setStatus(viewModel.getStatuses().get(position).name());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Builds the depot spinner with an extra leading null entry that stands for all, then selects
     * the depot whose group id matches the filter's depot. Example: depots A (group 7) and B
     * (group 9) become [null, A, B] with labels [all, A's nickname, B's nickname]. A filter depot
     * with group 9 selects position 2; no filter, no filter depot or no match selects position 0.
     */
    private void populateDepotSpinner(List<FlagRecord> depots) {
        // A null list becomes an empty one, which ends up holding only the all entry. Otherwise
        // the given list itself is changed in place, and the head check keeps a list that already
        // starts with null from getting a second one.
        if (depots == null) {
            depots = new ArrayList<>();
        }
        // a null entry at the top stands for "all"
        if (depots.isEmpty() || depots.get(0) != null)
            depots.add(0, null);

        List<String> items = new ArrayList<>();
        for (FlagRecord _depot : depots) {
            // Null maps to the all string resource; other entries show their nickname through
            // UiHelper.textOrDummy.
            String displayText = _depot == null ? getResources().getString(R.string.all) : UiHelper.textOrDummy(context, _depot.getNickname());
            items.add(displayText);
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>
                (context, android.R.layout.simple_spinner_dropdown_item, items);

        binding.footerBinding.spinner.setAdapter(adapter);
        int position = 0;
        OrderFilter filterState = viewModel.getFilterState().getValue();
        if (filterState != null) {
            FlagRecord selectedDepot = filterState.getDepot();
            // Matching uses group ids through CommonUtils.isSameValue rather than object identity,
            // so a depot held in the filter matches a list entry with the same group even when it
            // is a different object.
            if (selectedDepot != null && selectedDepot.getGroupId() != null) {
                int count = depots.size();
                for (int i = 0; i < count; i++) {
                    FlagRecord depot = depots.get(i);
                    if (depot != null && CommonUtils.isSameValue(selectedDepot.getGroupId(), depot.getGroupId())) {
                        position = i;
                        break;
                    }
                }
            }
        }
        binding.footerBinding.spinner.setSelection(position);
        // Effectively final alias for the anonymous listener, needed because depots was reassigned
        // above; it includes the leading null, so spinner positions map one-to-one onto it.
        final List<FlagRecord> depotList = depots;
        binding.footerBinding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (viewModel.getFilterState().getValue() == null) {
                    viewModel.setFilterState(new OrderFilter());
                }
                // Position 0 stores null as the depot, which is how the all choice is recorded.
                viewModel.getFilterState().getValue().setDepot(depotList.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Puts a market picker into the market container, preselected with the filter's current market
     * or null, and routes its selections to applySelection.
     */
    private void showMarketFragment() {
        OrderFilter orderFilter = viewModel.getFilterState().getValue();
        MarketLevelFragment fragment = MarketLevelFragment.newInstanceForMarket(
                orderFilter != null ? orderFilter.getMarket() : null
        );

        // replace() removes any market fragment already in the container, so calling this again
        // does not stack pickers.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.market_fragment_container, fragment);
        transaction.commit();

        // commit() only schedules the transaction, so the listener is attached before the fragment
        // is actually added.
        fragment.setSelectionListener(this::applySelection);
    }

    /**
     * Same pattern as the order status spinner, over the approval status lists; a position indexes
     * getApprovalStatuses().
     */
    private void setupApprovalSpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>
                (context, android.R.layout.simple_spinner_dropdown_item, viewModel.getApprovalStatusDisplayNames());

        binding.toolbarBinding.spinner.setAdapter(adapter);
        binding.toolbarBinding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (viewModel.getFilterState().getValue() == null) {
                    viewModel.setFilterState(new OrderFilter());
                }
                viewModel.getFilterState().getValue().setApprovalStatus(viewModel.getApprovalStatuses().get(position).name());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Opens a date picker prefilled with the filter's start or end date, chosen by the id of the
     * clicked text view; no filter or any other id gives null, which shows today.
     */
    private void showDatePicker(int viewId) {
        Calendar date = null;
        if (viewModel.getFilterState().getValue() != null) {
            if (viewId == binding.searchBinding.tvStartDate.getId()) {
                date = viewModel.getFilterState().getValue().getStartDate();
            } else if (viewId == binding.searchBinding.tvEndDate.getId()) {
                date = viewModel.getFilterState().getValue().getEndDate();
            }
        }
        showDatePickerDialog(viewId, date);
    }

    private void showDatePickerDialog(final int viewId, Calendar date) {
        // Runs when the user confirms a date; it rebuilds the date and writes it to the start or
        // end field matching viewId.
        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Starts from now, so the stored Calendar keeps the current time of day and only
                // year, month and day come from the picker.
                Calendar date = Calendar.getInstance();
                date.set(Calendar.YEAR, year);
                // DatePicker and Calendar both count months from zero, so the value passes through
                // unchanged: the third month arrives as 2.
                date.set(Calendar.MONTH, month);
                date.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                if (viewModel.getFilterState().getValue() == null) {
                    viewModel.setFilterState(new OrderFilter());
                }
                if (viewId == binding.searchBinding.tvStartDate.getId()) {
                    viewModel.getFilterState().getValue().setStartDate(date);
                } else if (viewId == binding.searchBinding.tvEndDate.getId()) {
                    viewModel.getFilterState().getValue().setEndDate(date);
                }
            }
        };
        if (date == null) {
            date = Calendar.getInstance();
        }
        int year = date.get(Calendar.YEAR);
        int month = date.get(Calendar.MONTH);
        int dayOfMonth = date.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, dateSetListener,
                year, month, dayOfMonth);
        datePickerDialog.show();
    }

    private void observeFilter(LiveData<OrderFilter> liveData) {
        // Tied to the view lifecycle owner, so the observer is removed when the dialog's view is
        // destroyed.
        liveData.observe(getViewLifecycleOwner(), this::showFilterState);
    }

    private void observeDepots(LiveData<List<FlagRecord>> liveData) {
        liveData.observe(getViewLifecycleOwner(), this::onDepotsLoaded);
    }

    private void bindClickListeners() {
        binding.summaryBinding.actionIcon.setOnClickListener(this::onCancelClick);
        binding.summaryBinding.actionButton.setOnClickListener(this::onApplyClick);
        binding.searchBinding.tvStartDate.setOnClickListener(this::onStartDateClick);
        binding.searchBinding.tvEndDate.setOnClickListener(this::onEndDateClick);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Publishes the edited filter to the activity-scoped view model and raises the loading flag
     * before dismissing.
     */
    private void onApplyClick(View view) {
        sharedViewModel.setOrder(viewModel.getFilterState().getValue());
        sharedViewModel.setLoading(true);
        dismiss();
    }

    private void onStartDateClick(View view) {
        showDatePicker(view.getId());
    }

    private void onEndDateClick(View view) {
        showDatePicker(view.getId());
    }

    /**
     * Runs after onCreateView, so binding exists here. The filter is seeded before the spinners
     * and observers are set up, so the first showFilterState call sees the seeded filter.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //set up view model
        viewModel = new ViewModelProvider(this).get(OrderFilterViewModel.class);
        binding.setViewModel(viewModel);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(OrderStatusViewModel.class);
        // On a fresh start it seeds from the applied filter; on recreation the retained
        // fragment-scoped view model keeps the in-progress edit, unless it holds no filter.
        if (savedInstanceState == null || viewModel.getFilterState().getValue() == null) {
            viewModel.setFilterState(OrderFilter.copyOf(sharedViewModel.getOrder()));
        }

        //setup spinners
        setupOrderStatusSpinner();
        setupApprovalSpinner();

        //show market fragment
        showMarketFragment();

        //bind click listeners
        bindClickListeners();

        //observe view model instances
        observeFilter(viewModel.getFilterState());
        observeDepots(viewModel.getDepots());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(dialogInterface -> expandBottomSheet(dialogInterface));
        return dialog;
    }

    /**
     * Opens the sheet fully expanded instead of at its peek height; if the sheet container is not
     * found, the default state stays.
     */
    private static void expandBottomSheet(DialogInterface dialogInterface) {
        BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
        FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding used by every other method; it has to exist before onActivityCreated touches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.dms_order_list_filter_dialog, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
