/*
 * Binds a filter screen made of five included layouts: a top bar, a status filter, a date range
 * and two spinner filters. The view model's selected-filter LiveData is observed, and so is the
 * DateRange it holds, so a change at either level sets a bit in dirtyFlags and schedules a rebind.
 * executeBindings passes the range's start and end dates to the date range binding, sets the
 * spinner labels on a full refresh, then runs every included binding. The lifecycle owner,
 * invalidation and pending checks are all passed on to the five included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

import app.criteria.DateRange;
import app.viewmodel.MarketFilterViewModel;

public class MarketFilterBinding extends FilterLayoutBinding5 {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray SPARSE_IDS;

    static {
        // There are eight slots. The five included layouts sit inside slot 1 and take slots 2 to 6
        // in the order of their layout names, which is the order the constructor's casts rely on.
        INCLUDES = new IncludedLayouts(8);
        INCLUDES.setIncludes(1,
                new String[]{"filter_top_layout", "filter_status_layout", "filter_date_range_layout", "filter_spinner_layout", "filter_spinner_layout"},
                new int[]{2, 3, 4, 5, 6},
                new int[]{R.layout.filter_top_layout, R.layout.filter_status_layout, R.layout.filter_date_range_layout, R.layout.filter_spinner_layout, R.layout.filter_spinner_layout});
        SPARSE_IDS = new SparseIntArray();
        // The fragment container is found by id and takes slot 7.
        SPARSE_IDS.put(R.id.market_fragment_container, 7);
    }

    private final NestedScrollView scrollView;
    private final LinearLayout container;
    private long dirtyFlags = -1;

    public MarketFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, SPARSE_IDS));
    }

    private MarketFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observed-field slots: 0 and 2 to 5 belong to the included bindings, 1 to the
        // selected-filter LiveData and 6 to the DateRange.
        super(bindingComponent, root, 7, (CalendarRangeBinding3) bindings[4], (SpinnerFieldBinding) bindings[6], (SpinnerBinding) bindings[3], (ActionButtonBinding) bindings[2], (FragmentContainerView) bindings[7], (SpinnerFieldBinding) bindings[5]);
        // Each included binding is registered as a child of this one.
        this.setContainedBinding(this.filterDateRangeLayout);
        this.setContainedBinding(this.marketLevelFilter);
        this.setContainedBinding(this.statusFilter);
        this.setContainedBinding(this.filterTopLayout);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.setContainedBinding(this.prescriptionTypeFilter);
        setRootTag(root);
        // Must run after all five included bindings are assigned, because it invalidates each of
        // them.
        invalidateAll();
    }

    /**
     * Each of the five handlers for included bindings reacts only to fieldId 0 and sets its own
     * bit (0x1, 0x4, 0x8, 0x10 or 0x20). None of those bits is in a mask tested by
     * executeBindings.
     */
    private boolean onFilterTopChanged(ActionButtonBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is in all three date masks, so a new LiveData value re-reads both dates.
     */
    private boolean onDataChanged(LiveData<DateRange> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onFilterDateRangeChanged(CalendarRangeBinding3 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onFilterSpinnerTwoChanged(SpinnerFieldBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onFilterStatusChanged(SpinnerBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onFilterSpinnerChanged(SpinnerFieldBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 0 sets 0x40, which refreshes both dates. fieldId 245 sets 0x100, found only in mask
     * 0x5c2, and fieldId 75 sets 0x200, found only in mask 0x6c2. Example: a notice with fieldId
     * 245 leaves 0x100, so only setEndDate runs.
     */
    private boolean onSummaryChanged(DateRange object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 245) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 75) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFilterTopChanged((ActionButtonBinding) object, fieldId);
            case 1:
                return onDataChanged((LiveData<DateRange>) object, fieldId);
            case 2:
                return onFilterDateRangeChanged((CalendarRangeBinding3) object, fieldId);
            case 3:
                return onFilterSpinnerTwoChanged((SpinnerFieldBinding) object, fieldId);
            case 4:
                return onFilterStatusChanged((SpinnerBinding) object, fieldId);
            case 5:
                return onFilterSpinnerChanged((SpinnerFieldBinding) object, fieldId);
            case 6:
                return onSummaryChanged((DateRange) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.filterTopLayout.setLifecycleOwner(lifecycleOwner);
        this.statusFilter.setLifecycleOwner(lifecycleOwner);
        this.filterDateRangeLayout.setLifecycleOwner(lifecycleOwner);
        this.prescriptionTypeFilter.setLifecycleOwner(lifecycleOwner);
        this.marketLevelFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(MarketFilterViewModel viewModel) {
        // Bit 0x80 is in every date mask, so a new view model re-registers both observers and
        // re-reads both dates.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Bits set after this snapshot belong to the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final MarketFilterViewModel viewModel = this.viewModel;
        Calendar startDate = null;
        LiveData<DateRange> selectedFilter = null;
        Calendar endDate = null;
        DateRange summary = null;

        // Mask 0x7c2 joins every bit that can change the dates. Registering here keeps both
        // observers on the view model read in this pass, and a null at any step leaves both dates
        // null.
        if ((dirtyFlags & 0x7c2L) != 0) {


            if (viewModel != null) {
                selectedFilter = viewModel.getSelectedFilter();
            }
            updateLiveDataRegistration(1, selectedFilter);


            if (selectedFilter != null) {
                summary = selectedFilter.getValue();
            }
            // Slot 6 watches the DateRange itself, so edits to it arrive through onSummaryChanged
            // without a new LiveData value.
            updateRegistration(6, summary);


            // Mask 0x5c2 leaves out 0x200, so a change to the start alone does not re-read the end
            // date. Mask 0x6c2 leaves out 0x100 in the same way.
            if ((dirtyFlags & 0x5c2L) != 0) {
                if (summary != null) {
                    endDate = summary.getEndDate();
                }
            }
            if ((dirtyFlags & 0x6c2L) != 0) {

                if (summary != null) {
                    startDate = summary.getStartDate();
                }
            }
        }
        if ((dirtyFlags & 0x5c2L) != 0) {

            this.filterDateRangeLayout.setEndDate(endDate);
        }
        if ((dirtyFlags & 0x6c2L) != 0) {

            this.filterDateRangeLayout.setStartDate(startDate);
        }
        // labels of the two spinner filters are only set on a full rebind
        if ((dirtyFlags & 0x400L) != 0) {

            this.marketLevelFilter.setSelectedValue(this.getRoot().getResources().getString(R.string.market_level));
            this.prescriptionTypeFilter.setSelectedValue(this.getRoot().getResources().getString(R.string.sync_prescription_type));
        }
        // The included bindings run after their inputs are set above, so they show the new dates
        // and labels in this same pass.
        ViewDataBinding.executeBindingsOn(filterTopLayout);
        ViewDataBinding.executeBindingsOn(statusFilter);
        ViewDataBinding.executeBindingsOn(filterDateRangeLayout);
        ViewDataBinding.executeBindingsOn(prescriptionTypeFilter);
        ViewDataBinding.executeBindingsOn(marketLevelFilter);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding also counts, because executeBindings is what runs
        // them.
        if (filterTopLayout.hasPendingBindings()) {
            return true;
        }
        if (statusFilter.hasPendingBindings()) {
            return true;
        }
        if (filterDateRangeLayout.hasPendingBindings()) {
            return true;
        }
        if (prescriptionTypeFilter.hasPendingBindings()) {
            return true;
        }
        if (marketLevelFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning the mask replaces any earlier bits. 0x400 is in every mask, so the next
            // pass recomputes everything.
            dirtyFlags = 0x400L;
        }
        filterTopLayout.invalidateAll();
        statusFilter.invalidateAll();
        filterDateRangeLayout.invalidateAll();
        prescriptionTypeFilter.invalidateAll();
        marketLevelFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the view model id is accepted, and other ids return false.
        if (284 == variableId) {
            setViewModel((MarketFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
