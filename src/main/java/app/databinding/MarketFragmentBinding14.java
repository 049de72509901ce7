/*
 * Concrete binding for a market filter screen: a NestedScrollView root holds a LinearLayout with
 * three included filter layouts and a fragment container. RxSurveyFilterViewModel.getFilter()
 * supplies a LiveData of DateRangeState, whose start and end dates are pushed into statusFilter.
 * Change callbacks only set dirty bits, and executeBindings later reads those bits to decide what
 * to recompute. The lifecycle owner, invalidation, pending checks and execution are all forwarded
 * to the three included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dalveno.seliconPlus.everest.R;

import app.criteria.DateRangeState;
import app.filter.RxSurveyFilterViewModel;

import java.util.Calendar;

public class MarketFragmentBinding14 extends FilterContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Six slots. The LinearLayout at index 1 hosts the three includes at indices 2, 3 and 4,
        // with the layouts listed in the same order.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(1, new String[]{"filter_top_layout", "filter_date_range_layout", "filter_approval_layout"}, new int[]{2, 3, 4}, new int[]{R.layout.filter_top_layout, R.layout.filter_date_range_layout, R.layout.filter_approval_layout});
        viewIds = new SparseIntArray();
        // The fragment container is found by id at index 5; index 0 is the scroll view root.
        viewIds.put(R.id.market_fragment_container, 5);
    }

    // views
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final NestedScrollView scrollView;

    // bit set of pending binding updates
    private long dirtyFlags = -1L;

    public MarketFragmentBinding14(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    private MarketFragmentBinding14(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 4 is cast to SpinnerBinding2, 3 to CalendarRangeBinding3, 2 to ActionButtonBinding
        // and 5 to the container. The slot count of 5 matches the five cases in onFieldChange.
        super(bindingComponent, root, 5, (app.databinding.SpinnerBinding2) bindings[4], (app.databinding.CalendarRangeBinding3) bindings[3], (app.databinding.ActionButtonBinding) bindings[2], (FragmentContainerView) bindings[5]);

        // Marks each included binding as contained by this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.topFilter);
        setContainedBinding(this.statusFilter);
        setContainedBinding(this.dateRangeFilter);

        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);

        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);

        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit 0x100 and also invalidates
        // the children.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Own bits are checked first; otherwise the children decide, so a child with unapplied
        // changes keeps this binding pending.
        if (dateRangeFilter.hasPendingBindings()) {
            return true;
        }
        if (statusFilter.hasPendingBindings()) {
            return true;
        }
        if (topFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onTopFilterChanged(SpinnerBinding2 approvalFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onDateRangeFilterChanged(app.databinding.CalendarRangeBinding3 dateRangeFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onApprovalFilterChanged(ActionButtonBinding approvalFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onDateRangeDataChanged(@Nullable LiveData<DateRangeState> dateRangeData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Changes are split by fieldId. 0 sets 0x8, which recomputes both dates; 245 sets 0x40, which
     * only reaches the end-date mask 0x16a; 75 sets 0x80, which only reaches the start-date mask
     * 0x1aa.
     */
    private boolean onSelectedRangeChanged(DateRangeState dateRange, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 245) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 75) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bit map: slot 0 sets 0x1, slot 1 sets 0x2, slot 2 sets 0x4, slot 3 sets 0x8 (or 0x40 or
        // 0x80 by field), and slot 4 sets 0x10. 0x20 comes from setFilterData and 0x100 from
        // invalidateAll.
        switch (localFieldId) {
            case 0:
                return onApprovalFilterChanged((ActionButtonBinding) object, fieldId);
            case 1:
                return onDateRangeDataChanged((LiveData<DateRangeState>) object, fieldId);
            case 2:
                return onDateRangeFilterChanged((CalendarRangeBinding3) object, fieldId);
            case 3:
                return onSelectedRangeChanged((DateRangeState) object, fieldId);
            case 4:
                return onTopFilterChanged((SpinnerBinding2) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.dateRangeFilter.setLifecycleOwner(lifecycleOwner);
        this.statusFilter.setLifecycleOwner(lifecycleOwner);
        this.topFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setFilterData(@Nullable RxSurveyFilterViewModel filterData) {
        // Sets 0x20, which lies inside every mask in executeBindings, so both dates are re-read.
        // Observers are told through notifyPropertyChanged(284), then a rebind is scheduled.
        this.filterData = filterData;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // method runs sets fresh bits and causes another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        RxSurveyFilterViewModel filterData = this.filterData;

        Calendar endDate = null;
        Calendar startDate = null;
        LiveData<DateRangeState> dateRangeData = null;
        DateRangeState dateRange = null;

        // 0x1ea is the set of bits that can change the date range: 0x2, 0x8, 0x20, 0x40, 0x80 and
        // 0x100. The child bits 0x1, 0x4 and 0x10 fall outside it.
        if ((0x1eaL & dirtyFlags) != 0) {
            if (filterData != null) {
                dateRangeData = filterData.getFilter();
            }
            // Slot 1 is re-registered on each pass through this block, so a new view model's
            // LiveData replaces the old subscription, and a null filterData registers null.
            updateLiveDataRegistration(1, dateRangeData);

            if (dateRangeData != null) {
                dateRange = dateRangeData.getValue();
            }
            updateRegistration(3, dateRange);

            // Example: a fieldId 245 change sets only 0x40. 0x40 & 0x16a is nonzero but 0x40 &
            // 0x1aa is zero, so only endDate is read and pushed.
            if ((dirtyFlags & 0x16aL) != 0 && dateRange != null) {
                endDate = dateRange.getEndDate();
            }
            if ((dirtyFlags & 0x1aaL) != 0 && dateRange != null) {
                startDate = dateRange.getStartDate();
            }
        }

        if ((0x16aL & dirtyFlags) != 0) {
            this.statusFilter.setEndDate(endDate);
        }
        if ((dirtyFlags & 0x1aaL) != 0) {
            this.statusFilter.setStartDate(startDate);
        }
        // The children are executed on every pass, whichever bits were set.
        executeBindingsOn(this.dateRangeFilter);
        executeBindingsOn(this.statusFilter);
        executeBindingsOn(this.topFilter);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x100L;
        }
        this.dateRangeFilter.invalidateAll();
        this.statusFilter.invalidateAll();
        this.topFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 284 is accepted; any other id returns false.
        boolean variableSet = true;
        if (284 == variableId) {
            setFilterData((RxSurveyFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
