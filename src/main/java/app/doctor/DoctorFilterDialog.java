/*
 * Shows a bottom sheet that edits a draft Order held in a dialog-scoped DoctorFilterViewModel and,
 * on apply, hands that draft to the activity-scoped FilterStateViewModel. onAttach stores the
 * context and onCreateView inflates the binding. onActivityCreated then gets both view models,
 * seeds the draft from the applied filter, wires the spinners, child fragments, toggle and
 * buttons, and starts observing. Each widget callback first creates an empty Order if none is
 * held, then sets its own field on that Order in place. Cancel drops the draft just by dismissing,
 * while apply publishes it and enables reject.
 */
package app.doctor;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.criteria.Order;
import app.databinding.ScreenBinding;
import app.enums.LocationFilter;
import app.model.ProductTag;
import app.model.Segment;
import app.model.ShipmentRecord;
import app.model.StatusRecord;
import app.subsegment.SubSegmentFragment;
import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.ui.market.MarketLevelFragment;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet for filtering the doctor list.
 */
public class DoctorFilterDialog extends BottomSheetDialogFragment {

    /**
     * Scoped to this dialog, so the draft outlives configuration changes, and onActivityCreated
     * seeds it only when it is empty.
     */
    private DoctorFilterViewModel filterViewModel;
    /**
     * Scoped to the host activity, so the applied filter and the reject flag are shared with the
     * screen that opened this dialog.
     */
    private FilterStateViewModel stateViewModel;
    /**
     * Assigned in onCreateView; every setup method reads it, so they can only run once the view
     * exists.
     */
    private ScreenBinding binding;
    private Context context;

    public static DoctorFilterDialog newInstance() {
        return new DoctorFilterDialog();
    }

    /**
     * Display names come from the same status list as getStatuses(), in the same order, so
     * position n stores the name of status n as the filter code. The initial selection is not set
     * here; restoreStatus sets it when the filter LiveData emits.
     */
    private void setupStatusSpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                this.context,
                android.R.layout.simple_spinner_dropdown_item,
                filterViewModel.getStatusDisplayNames());
        binding.filterStatus.spinner.setAdapter(adapter);
        binding.filterStatus.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A spinner can report a selection on its first layout, before any user action, so
                // the draft is created here if missing before its code is written.
                if (filterViewModel.getFilter().getValue() == null) {
                    filterViewModel.setFilter(new Order());
                }
                filterViewModel.getFilter().getValue().setCode(filterViewModel.getStatuses().get(position).name());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Runs again on every emission of the region LiveData. The selection is found by comparing the
     * filter's quantity with each tag's product id. For example, with entries [null, A id 7, B id
     * 9] and quantity 9, index 2 is selected. With no match, or with no filter, index 0 ("all") is
     * selected.
     */
    private void setupChamberSpinner(final List<ProductTag> candidates) {
        List<ProductTag> chambers = candidates == null ? new ArrayList<>() : candidates;
        // a leading null entry stands for "all"
        if (chambers.isEmpty() || chambers.get(0) != null) chambers.add(0, null);
        List<String> labels = new ArrayList<>();
        for (ProductTag chamber : chambers) {
            // The null entry uses the localized "all" string, and tag names pass through
            // UiHelper.textOrDummy.
            labels.add(chamber == null ? getResources().getString(R.string.all) : UiHelper.textOrDummy(this.context, chamber.getTagName()));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                this.context,
                android.R.layout.simple_spinner_dropdown_item,
                labels);
        binding.filterTop.spinner.setAdapter(adapter);
        int selectedIndex = 0;
        Order filter = filterViewModel.getFilter().getValue();
        if (filter != null) {
            Long selectedValue = filter.getQuantity();
            for (int i = 0; i < chambers.size(); i++) {
                ProductTag chamber = chambers.get(i);
                if (chamber != null) {
                    Long value = chamber.getProductId();
                    if (CommonUtils.isSame(selectedValue, value)) {
                        selectedIndex = i;
                        break;
                    }
                }
            }
        }
        // Label index i matches chambers index i, which the listener below relies on when it maps
        // a position back to a tag.
        binding.filterTop.spinner.setSelection(selectedIndex);
        binding.filterTop.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    if (filterViewModel.getFilter().getValue() == null) {
                        filterViewModel.setFilter(new Order());
                    }
                    ProductTag selectedChamber = chambers.get(position);
                    // Choosing "all" stores a null quantity, which removes the chamber criterion
                    // from the draft.
                    Long chamberId = selectedChamber != null ? selectedChamber.getProductId() : null;
                    filterViewModel.getFilter().getValue().setQuantity(chamberId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Null entries get the localized "select" prompt. getItems() reloads LocationFilter.getAll()
     * on each call, so the list captured here is the exact one the listener indexes into.
     */
    private void setupSegmentSpinner() {
        final List<LocationFilter> items = this.filterViewModel.getItems();
        List<String> labels = new ArrayList<>();
        for (LocationFilter item : items) {
            labels.add(item == null ? getResources().getString(R.string.common_select) : UiHelper.textOrDummy(this.context, item.getDisplayName()));
        }
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(
                this.context,
                android.R.layout.simple_spinner_dropdown_item,
                labels);
        binding.filterSpinner.spinner.setAdapter(adapter);
        int selectedItem = 0;
        // With no draft, or no customer in it, the prompt at index 0 stays selected.
        Order filter = filterViewModel.getFilter().getValue();
        if (filter != null) {
            LocationFilter selectedValue = filter.getCustomer();
            if (selectedValue != null) {
                int index = 0;
                for (LocationFilter item : items) {
                    // Items are matched by value, not by identity, so a restored LocationFilter
                    // still selects its entry. The null prompt item is skipped.
                    if (item != null && item.getValue() != null && item.getValue().equals(selectedValue.getValue())) {
                        selectedItem = index;
                        break;
                    }
                    // The index is counted by hand so that it still counts null entries skipped by
                    // the test above, and stays equal to the spinner position.
                    index++;
                }
            }

        }
        binding.filterSpinner.spinner.setSelection(selectedItem);
        binding.filterSpinner.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (filterViewModel.getFilter().getValue() == null) {
                    filterViewModel.setFilter(new Order());
                }
                // Picking the null prompt entry stores a null customer.
                filterViewModel.getFilter().getValue().setCustomer(items.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Creates the market child fragment with the draft's status preselected and sends its picks to
     * onMarketSelected. commit only schedules the transaction, so setting the listener right after
     * it still takes effect before the fragment is attached.
     */
    private void setupMarketFragment() {
        final Order filter = filterViewModel.getFilter().getValue();
        MarketLevelFragment fragment = MarketLevelFragment.newInstanceForMarket(filter != null ? filter.getStatus() : null);
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.market_fragment_container, fragment);
        fragmentTransaction.commit();
        fragment.setSelectionListener(this::onMarketSelected);
    }

    /**
     * Starts the sub-segment fragment from the draft's current items. Only sub-segment changes are
     * written back, as the draft's items list; segment changes are ignored.
     */
    private void setupSubSegmentFragment() {
        final Order filter = filterViewModel.getFilter().getValue();
        SubSegmentFragment fragment = SubSegmentFragment.newInstance(true, false, filter != null ? filter.getItems() : null, true);
        fragment.setListener(new SubSegmentFragment.Listener() {
            @Override
            public void onSegmentsChanged(List<Segment> segmentList) {

            }

            @Override
            public void onSubSegmentsChanged(List<StatusRecord> regionList) {
                if (filterViewModel.getFilter().getValue() == null) {
                    filterViewModel.setFilter(new Order());
                }
                filterViewModel.getFilter().getValue().setItems(regionList);
            }
        });
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace swaps out any fragment already in the container, so running setup again does not
        // stack copies.
        fragmentTransaction.replace(R.id.segment_sub_segment_fragment_container, fragment);
        fragmentTransaction.commit();
    }

    private void setupToggleListener() {
        binding.extraBar.checkBox.setOnCheckedChangeListener(this::onToggleChanged);
    }

    /**
     * Both observers are bound to the view lifecycle, so they stop when the view is destroyed and
     * subscribe again when it is recreated.
     */
    private void observeData() {
        observeFilter(this.filterViewModel.getFilter());
        observeChambers(filterViewModel.getRegions());
    }

    private void observeChambers(LiveData<List<ProductTag>> liveData) {
        // Each emission rebuilds the chamber adapter and restores its selection from the draft.
        liveData.observe(getViewLifecycleOwner(), items -> setupChamberSpinner(items));
    }

    private void observeFilter(LiveData<Order> liveData) {
        // Fires only when a new Order is set; field changes made in place by the callbacks do not
        // emit.
        liveData.observe(getViewLifecycleOwner(), this::restoreStatus);
    }

    private void setupClicks() {
        this.binding.filterApproval.actionIcon.setOnClickListener(this::onCancelClicked);
        this.binding.filterApproval.actionButton.setOnClickListener(this::onApplyClicked);
    }

    private void onCancelClicked(View v) {
        dismiss();
    }

    private void onApplyClicked(View v) {
        // Passes the draft instance itself, not a copy, to the shared holder.
        stateViewModel.setFilter(filterViewModel.getFilter().getValue());
        // postValue delivers the flag on a later main-thread pass, after this call returns.
        stateViewModel.setRejectEnabled(true);
        dismiss();
    }

    /**
     * Static because it only needs the dialog it receives. On show it forces the sheet fully open
     * instead of stopping at its peek height; if the Material sheet container is not found,
     * nothing changes.
     */
    private static void expandBottomSheet(DialogInterface dialogInterface) {
        BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
        FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    private void onMarketSelected(ShipmentRecord data) {
        if (filterViewModel.getFilter().getValue() == null) {
            filterViewModel.setFilter(new Order());
        }
        // Stores the picked market record as the draft's status; restoreStatus reads the code, not
        // this field.
        filterViewModel.getFilter().getValue().setStatus(data);
    }

    private void onToggleChanged(CompoundButton view, boolean value) {
        // isPressed is true only during a user touch, so checked changes made by code, such as
        // setChecked, do not write the paid flag.
        if (view.isPressed()) {
            if (filterViewModel.getFilter().getValue() == null) {
                filterViewModel.setFilter(new Order());
            }
            filterViewModel.getFilter().getValue().setPaid(value);
        }
    }

    /**
     * Maps the filter code back to a position through the status name list, which has the same
     * order as the display names shown in the spinner. A null filter leaves the selection
     * unchanged.
     */
    private void restoreStatus(Order filter) {
        if (filter != null) {
            int pos = UiHelper.findPositionOrZero(filterViewModel.getStatusNames(), filter.getCode());
            this.binding.filterStatus.spinner.setSelection(pos);
        }
    }


    /**
     * The order of steps matters. The view models and the draft must exist before the setup
     * methods read them, and observeData runs last so that restoreStatus and setupChamberSpinner
     * find the spinners already in place.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        filterViewModel = new ViewModelProvider(this).get(DoctorFilterViewModel.class);
        stateViewModel = new ViewModelProvider(requireActivity()).get(FilterStateViewModel.class);
        // Seeding only an empty draft keeps edits made before a rotation from being overwritten by
        // the applied filter.
        if (filterViewModel.getFilter().getValue() == null) {
            filterViewModel.setFilter(Order.copy(stateViewModel.getFilter()));
        }
        // Gives the layout's binding expressions access to the draft view model.
        binding.setViewModel(filterViewModel);
        setupStatusSpinner();
        setupMarketFragment();
        setupToggleListener();
        setupSubSegmentFragment();
        setupSegmentSpinner();
        setupClicks();
        observeData();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for building adapters and looking up text; it is set before onActivityCreated reads
        // it.
        this.context = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
        BottomSheetDialog d = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        d.setOnShowListener(DoctorFilterDialog::expandBottomSheet);
        return d;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.doctor_list_filter_dialog_fragment, container, false);
        // With the view lifecycle owner set, LiveData used in the layout updates the views and
        // stops with them.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return this.binding.getRoot();
    }

}
