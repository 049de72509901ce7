/*
 * Builds a filter screen from four included layouts (top, date range, status and spinner) and a
 * fragment container. It feeds the date range from the view model's selected FilterCriteria.
 * setViewModel, or setVariable with id 284, sets bit 0x40. executeBindings observes the
 * selected-filter LiveData in slot 2 and the FilterCriteria object itself in slot 5, then pushes
 * its from and to dates into the included calendarRange binding, which formats them. Lifecycle
 * owner, invalidation, pending checks and binding execution are all forwarded to the four child
 * bindings, so they refresh as one unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

import app.criteria.FilterCriteria;
import invoice.filter.InvoiceStatusViewModel;

public class MarketFilterBinding5 extends HostBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the scroll root, 1 is the LinearLayout holding the includes, 2 to 5
        // are the included layouts in the listed order, and 6 is the fragment container found by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[]{"filter_top_layout", "filter_date_range_layout", "filter_status_layout", "filter_spinner_layout"},
                new int[]{2, 3, 4, 5},
                new int[]{R.layout.filter_top_layout, R.layout.filter_date_range_layout,
                        R.layout.filter_status_layout, R.layout.filter_spinner_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.market_fragment_container, 6);
    }

    /**
     * Bits 0x1, 0x2, 0x8 and 0x10 record changes reported by the child bindings. Bit 0x4 marks a
     * new LiveData value, 0x20 a whole FilterCriteria change, 0x40 a new view model, 0x80 and
     * 0x100 FilterCriteria property ids 245 and 75, and 0x200 a full rebind.
     */
    private long mDirtyFlags = -1L;
    // views
    private final NestedScrollView scrollRoot;
    private final LinearLayout layoutRoot;

    public MarketFilterBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MarketFilterBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable fields, slots 0 to 5, match the six cases handled in onFieldChange.
        super(bindingComponent, root, 6
                , (CalendarRangeBinding3) bindings[3]
                , (SpinnerBinding) bindings[4]
                , (ActionButtonBinding) bindings[2]
                , (SpinnerFieldBinding) bindings[5]
                , (FragmentContainerView) bindings[6]
        );
        // Each include is attached as a contained binding of this parent.
        this.setContainedBinding(calendarRange);
        this.setContainedBinding(filterBar);
        this.setContainedBinding(toolbarLayout);
        this.setContainedBinding(contentLayout);
        this.scrollRoot = (NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[1];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending if this binding or any of the four children still has work
        // to do.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (calendarRange.hasPendingBindings()) {
            return true;
        }
        if (filterBar.hasPendingBindings()) {
            return true;
        }
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        calendarRange.setLifecycleOwner(lifecycleOwner);
        filterBar.setLifecycleOwner(lifecycleOwner);
        contentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x200 lies in every mask in executeBindings, so a full rebind refreshes both
            // dates and the content title. Each child is also invalidated.
            mDirtyFlags = 0x200L;
        }
        toolbarLayout.invalidateAll();
        calendarRange.invalidateAll();
        filterBar.invalidateAll();
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            case 0:
                // Child changes in slots 0, 1, 3 and 4 set bits that no mask in executeBindings
                // tests; they only make mDirtyFlags non-zero.
                return onTopLayoutChanged((ActionButtonBinding) variable, variableId);
            case 1:
                return onStatusChanged((SpinnerBinding) variable, variableId);
            case 2:
                return onDataChanged((LiveData<FilterCriteria>) variable, variableId);
            case 3:
                return onDateRangeChanged((CalendarRangeBinding3) variable, variableId);
            case 4:
                return onSpinnerChanged((SpinnerFieldBinding) variable, variableId);
            case 5:
                return onFilterChanged((FilterCriteria) variable, variableId);
        }
        return false;
    }

    private boolean onTopLayoutChanged(ActionButtonBinding topLayout, int variableId) {
        switch (variableId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onStatusChanged(SpinnerBinding status, int variableId) {
        switch (variableId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onDataChanged(LiveData<FilterCriteria> liveDataData, int variableId) {
        switch (variableId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onDateRangeChanged(CalendarRangeBinding3 dateRange, int variableId) {
        switch (variableId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onSpinnerChanged(SpinnerFieldBinding spinner, int variableId) {
        switch (variableId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onFilterChanged(FilterCriteria filter, int variableId) {
        switch (variableId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // Property ids 245 and 75 are the end-date and start-date ids used by
            // CalendarRangeBinding3. Giving them separate bits lets one date change skip the other
            // date's refresh.
            case 245: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 75: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(InvoiceStatusViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (284 == variableId) {
            setViewModel((InvoiceStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Calendar startDateForfilter = null;
        Calendar endDateForfilter = null;
        InvoiceStatusViewModel viewModel = this.viewModel;
        // 0x3e4 is the union of the start-date and end-date masks used below.
        if ((dirtyFlags & 0x3e4L) != 0) {
            LiveData<FilterCriteria> filter;
            if (viewModel != null) {
                filter = viewModel.getSelectedFilter();
            } else {
                filter = null;
            }
            updateLiveDataRegistration(2, filter);
            FilterCriteria filter1;
            if (filter != null) {
                filter1 = filter.getValue();
            } else {
                filter1 = null;
            }
            // Slot 5 observes the FilterCriteria object itself, so its property notifications
            // reach onFilterChanged together with their property ids.
            updateRegistration(5, filter1);
            // 0x2e4 leaves out 0x100 and 0x364 leaves out 0x80. For example, a notification for id
            // 245 sets only 0x80, so only the to-date is read and pushed. When filter1 is null the
            // dates stay null and are still pushed, which clears them in calendarRange.
            if ((dirtyFlags & 0x2e4L) != 0 && filter1 != null) {
                endDateForfilter = filter1.getToDate();
            }
            if ((dirtyFlags & 0x364L) != 0 && filter1 != null) {
                startDateForfilter = filter1.getFromDate();
            }
        }

        if ((dirtyFlags & 0x2e4L) != 0) {
            calendarRange.setEndDate(endDateForfilter);
        }
        if ((dirtyFlags & 0x364L) != 0) {
            calendarRange.setStartDate(startDateForfilter);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The title is set only when bit 0x200 is set, and only invalidateAll sets that bit.
            contentLayout.setSelectedValue(getRoot().getResources().getString(R.string.invoice_type_title));
        }
        // The children run after receiving their new values, so calendarRange formats the dates in
        // this same pass.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(calendarRange);
        executeBindingsOn(filterBar);
        executeBindingsOn(contentLayout);
    }
}
