/*
 * Shows a date range from a DoctorOrderListFilterViewModel in a layout whose content LinearLayout
 * includes a top filter layout and a date range layout next to a fragment container. The filter
 * LiveData and the DateWindow it holds are both observed. Their callbacks set dirty bits, and
 * executeBindings turns those bits into start-date and end-date updates on headerContainer. The
 * two included bindings share this binding's lifecycle owner, are invalidated along with it, count
 * toward its pending state and run their own bindings at the end of every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dalveno.seliconPlus.everest.R;

import app.criteria.DateWindow;
import doctororder.DoctorOrderListFilterViewModel;

public class MarketFragmentBinding11 extends FragmentContainerBinding4 {

    /**
     * Slot 1, the content LinearLayout, includes filter_top_layout into slot 2 and
     * filter_date_range_layout into slot 3; slot 4 is found by id.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        includes.setIncludes(1,
                new String[]{"filter_top_layout","filter_date_range_layout"},
                new int[]{2,3},
                new int[] { R.layout.filter_top_layout,R.layout.filter_date_range_layout});
        viewsWithIds.put(R.id.market_fragment_container, 4);
    }

    private final androidx.core.widget.NestedScrollView scrollContainer;
    private final android.widget.LinearLayout contentLayout;

    private long dirtyFlags = -1L;

    public MarketFragmentBinding11(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private MarketFragmentBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: 0 and 2 are the included bindings, 1 is the filter LiveData and 3 is
        // its DateWindow value. The casts must follow the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 4
            , (CalendarRangeBinding3) bindings[3]
            , (ActionButtonBinding) bindings[2]
            , (/* marketFragmentContainer */ androidx.fragment.app.FragmentContainerView) bindings[4]
        );
        // Links the included bindings to this one as their containing binding.
        setContainedBinding(footerContainer);
        setContainedBinding(headerContainer);
        this.scrollContainer = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollContainer.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    private boolean onTopFilterChanged(CalendarRangeBinding3 topFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onDateRangeChanged(ActionButtonBinding dateRange, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onRangeLiveDataChanged(LiveData<DateWindow> range, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 0 is a whole-value change (bit 0x8). Id 245 sets 0x20, which only the start-date mask
     * 0xba includes, and id 75 sets 0x40, which only the end-date mask 0xda includes.
     */
    private boolean onFilterStateChanged(DateWindow filterState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 245) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            case 0: {
                return onDateRangeChanged((ActionButtonBinding) variable, variableId);
            }
            case 1: {
                return onRangeLiveDataChanged((LiveData<DateWindow>) variable, variableId);
            }
            case 2: {
                return onTopFilterChanged((CalendarRangeBinding3) variable, variableId);
            }
            case 3: {
                return onFilterStateChanged((DateWindow) variable, variableId);
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerContainer.setLifecycleOwner(lifecycleOwner);
        this.footerContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(DoctorOrderListFilterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DoctorOrderListFilterViewModel viewModel = this.viewModel;
        DateWindow rangeGetValue = null;
        LiveData<DateWindow> range = null;
        java.util.Calendar rangeValueClosedAt = null;
        java.util.Calendar rangeValueOpenedAt = null;

        // The LiveData is re-registered on local field 1 and its current DateWindow on local field
        // 3, replacing any earlier registrations.
        if ((dirtyFlags & 0xfaL) != 0) {
            if (viewModel != null) {
                // read viewModel.filter
                range = viewModel.getFilter();
            }
            updateLiveDataRegistration(1, range);

            if (range != null) {
                // read viewModel.filter.getValue()
                rangeGetValue = range.getValue();
            }
            updateRegistration(3, rangeGetValue);
            // For example, a change to id 245 leaves 0x20. Since 0x20 & 0xfa re-reads the filter
            // and 0x20 & 0xba reads openedAt, but 0x20 & 0xda is zero, the end date is left alone.
            if (((dirtyFlags & 0xbaL) != 0) && rangeGetValue != null) {
                // read viewModel.filter.getValue().openedAt
                rangeValueOpenedAt = rangeGetValue.getOpenedAt();
            }
            if (((dirtyFlags & 0xdaL) != 0) && rangeGetValue != null) {
                // read viewModel.filter.getValue().closedAt
                rangeValueClosedAt = rangeGetValue.getClosedAt();
            }
        }

        // When the DateWindow is null but the mask matches, null is passed as the date.
        if ((dirtyFlags & 0xbaL) != 0) {
            this.headerContainer.setStartDate(rangeValueOpenedAt);
        }
        if ((dirtyFlags & 0xdaL) != 0) {
            this.headerContainer.setEndDate(rangeValueClosedAt);
        }
        // Runs the children's pending bindings after their dates are set, on every pass regardless
        // of the bits.
        executeBindingsOn(headerContainer);
        executeBindingsOn(footerContainer);
    }

    /**
     * @return true if the binding is pending, false if not
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (headerContainer.hasPendingBindings()) {
            return true;
        }
        if (footerContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x80 is in all three masks, so everything is recomputed, and the children are
            // invalidated too.
            this.dirtyFlags = 0x80L;
        }
        headerContainer.invalidateAll();
        footerContainer.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 284 is accepted; any other id returns false.
        if (284 == variableId) {
            setViewModel((DoctorOrderListFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
