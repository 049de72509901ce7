/*
 * Binds a filter panel, built from three included layouts and a fragment container, to an
 * OrderSummaryFilterViewModel. Setting the state, or any change to its filter LiveData or to the
 * ReportDateCriteria it holds, sets bits in dirtyFlags. executeBindings takes and clears those
 * bits under the lock, re-registers observers on the current LiveData and criteria, and pushes the
 * from and to dates into headerPanel. The three included bindings get their lifecycle owner,
 * invalidation and binding passes from this class, so they rebind in step with it.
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

import app.criteria.ReportDateCriteria;
import app.sfaorder.OrderSummaryFilterViewModel;

public class MarketFilterBinding6 extends StatePanelBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slot 1 of the six binding slots, the root LinearLayout, hosts the three included layouts
        // in slots 2 to 4. The fragment container has no binding tag and is found by id into slot
        // 5.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(1, new String[]{"filter_top_layout", "filter_status_layout", "filter_date_range_layout"}, new int[]{2, 3, 4},
                new int[]{R.layout.filter_top_layout, R.layout.filter_status_layout, R.layout.filter_date_range_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.market_fragment_container, 5);
    }
    // views
    private final LinearLayout rootLayout;
    private final NestedScrollView scrollView;


    /**
     * All bits are set until the constructor's invalidateAll replaces them with the full-rebind
     * bit 0x100. Bits 0x1, 0x2 and 0x8 track the included bindings, 0x4 the filter LiveData, 0x10
     * the criteria object and 0x20 the state variable. Bits 0x40 and 0x80 track properties 245 and
     * 75 of the criteria.
     */
    private long dirtyFlags = -1L;

    public MarketFilterBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private MarketFilterBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields are observed: the included bindings at indices 0, 1 and 3, the filter
        // LiveData at 2 and the criteria at 4, matching the cases in onFieldChange.
        super(bindingComponent, root, 5, (CalendarRangeBinding3) bindings[4]
                , (SpinnerBinding) bindings[3]
                , (ActionButtonBinding) bindings[2]
                , (FragmentContainerView) bindings[5]
        );
        // Marks the included bindings as contained by this one, so their rebinds are driven from
        // this binding's pass.
        setContainedBinding(headerPanel);
        setContainedBinding(datePanel);
        setContainedBinding(filterPanel);
        this.scrollView = (NestedScrollView) bindings[0];
        // The layout tags were only needed by mapBindings to locate these views, so they are
        // cleared once the views are mapped.
        this.scrollView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 284 is the only one this layout accepts; any other id returns false so the
        // caller knows it was not applied.
        if (284 == variableId) {
            setState((app.sfaorder.OrderSummaryFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int i, Object o, int fieldId) {
        // i is the local field index given to updateRegistration or updateLiveDataRegistration;
        // returning true tells the framework that a rebind is needed.
        switch (i) {
            case 0:
                return onChangeFilterDateRange((ActionButtonBinding) o, fieldId);
            case 1:
                return onChangeFilterStatus((SpinnerBinding) o, fieldId);
            case 2:
                return onChangeLiveData((LiveData<ReportDateCriteria>) o, fieldId);
            case 3:
                return onChangeFilterTop((CalendarRangeBinding3) o, fieldId);
            case 4:
                return onChangeFilterData((ReportDateCriteria) o, fieldId);
        }
        return false;
    }

    private boolean onChangeFilterTop(CalendarRangeBinding3 FilterTop, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterStatus(SpinnerBinding FilterStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterDateRange(ActionButtonBinding FilterDateRange, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveData(LiveData<ReportDateCriteria> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 0 means the whole criteria object changed. Ids 245 and 75 are single properties,
     * each with its own bit, so executeBindings can refresh only the matching date.
     */
    private boolean onChangeFilterData(ReportDateCriteria filterData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 245) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == 75) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included bindings observe their own LiveData under the
        // same lifecycle.
        filterPanel.setLifecycleOwner(lifecycleOwner);
        datePanel.setLifecycleOwner(lifecycleOwner);
        headerPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setState(OrderSummaryFilterViewModel state) {
        this.state = state;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a change arriving while binding
            // runs sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Calendar fromDate = null;

        OrderSummaryFilterViewModel state = this.state;
        Calendar toDate = null;
        // 0x1F4 covers the LiveData, criteria, state, both property bits and the full rebind. It
        // leaves out the included-binding bits 0x1, 0x2 and 0x8, which need no reads here.
        long dirtyFlagsForIfs = dirtyFlags & 0x1F4L;
        LiveData<ReportDateCriteria> liveData = null;

        ReportDateCriteria filterData = null;

        if (dirtyFlagsForIfs != 0) {
            liveData = state != null ? state.getFilter() : null;
            // Registration is redone on every pass so the observer moves to whatever LiveData the
            // current state returns. A null state or LiveData drops the observer and leaves both
            // dates null.
            updateLiveDataRegistration(2, liveData);

            filterData = liveData != null ? liveData.getValue() : null;
            updateRegistration(4, filterData);

            // 0x174 leaves out 0x80 (property 75) and 0x1B4 leaves out 0x40 (property 245). For
            // example, a change only to property 245 gives 0x40 & 0x1B4 == 0, so only the end date
            // is read and set.
            if ((dirtyFlags & 0x174L) != 0) {

                if (filterData != null) {
                    // read filterData.toDate
                    toDate = filterData.getToDate();
                }
            }
            if ((dirtyFlags & 0x1B4L) != 0) {

                if (filterData != null) {
                    // read filterData.fromDate
                    fromDate = filterData.getFromDate();
                }
            }
        }
        // When filterData is null the date stays null, and null is passed on to headerPanel.
        if ((dirtyFlags & 0x174L) != 0) {
            this.headerPanel.setEndDate(toDate);
        }
        if ((dirtyFlags & 0x1B4L) != 0) {
            this.headerPanel.setStartDate(fromDate);
        }
        // The included bindings run their own pending bindings after this one has set their
        // values.
        executeBindingsOn(filterPanel);
        executeBindingsOn(datePanel);
        executeBindingsOn(headerPanel);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any included binding still has unapplied changes.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (filterPanel.hasPendingBindings()) {
            return true;
        }
        if (datePanel.hasPendingBindings()) {
            return true;
        }
        if (headerPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the full-rebind bit rather than ORing it. 0x100 lies inside every mask in
            // executeBindings, so the next pass re-reads everything.
            dirtyFlags = 0x100L;
        }
        filterPanel.invalidateAll();
        datePanel.invalidateAll();
        headerPanel.invalidateAll();
        requestRebind();
    }
}
