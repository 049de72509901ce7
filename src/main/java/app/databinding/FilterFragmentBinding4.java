/*
 * Binds a filter screen that contains two included layouts and feeds the start and end dates of a
 * date range into one of them. setDateRangeFilter stores a view model. executeBindings reads the
 * model's LiveData, observes both the LiveData and the range it holds, and passes each date to
 * firstInclude only when the related bit is dirty. Changes to either observed object arrive
 * through onFieldChange, which sets bits and so causes another pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to both included bindings so they stay in
 * step.
 */
package app.databinding;

import android.util.SparseIntArray;

import com.dalveno.seliconPlus.everest.R;

public class FilterFragmentBinding4 extends DateRangeFilterBinding3 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Slot 1, the content layout, holds two includes; these land in binding slots 2 and 3 and
        // come back from mapBindings as binding objects, not views.
        INCLUDES.setIncludes(1, new String[] {"filter_top_layout", "filter_date_range_layout"}, new int[] {2, 3}, new int[] {R.layout.filter_top_layout, R.layout.filter_date_range_layout});
        VIEWS_WITH_IDS = null;
    }

    // views
    private final androidx.core.widget.NestedScrollView scrollView;
    private final android.widget.LinearLayout contentLayout;

    /**
     * Bits 0x1 to 0x8 follow local fields 0 to 3, 0x10 the filter variable, 0x20 and 0x40 the
     * range's property ids 75 and 245, and 0x80 the full refresh.
     */
    private long dirtyFlags = -1L;

    public FilterFragmentBinding4(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private FilterFragmentBinding4(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (app.databinding.CalendarRangeBinding3) bindings[3]
            , (app.databinding.ActionButtonBinding) bindings[2]
            );
        // Links each include to this binding as its container; the local field count of 4 passed
        // above gives onFieldChange its four slots.
        this.setContainedBinding(this.firstInclude);
        this.setContainedBinding(this.secondInclude);
        // initialize components
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x80L;
        }
        // The children are invalidated before this binding requests its own rebind;
        // executeBindings then runs their pending work at its end.
        secondInclude.invalidateAll();
        firstInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, so a caller waiting for idle bindings also
        // waits for the children.
        if (secondInclude.hasPendingBindings()) {
            return true;
        }
        if (firstInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopLayout((app.databinding.ActionButtonBinding) object, fieldId);
            case 1 :
                return onChangeRangeLiveData((androidx.lifecycle.LiveData<app.picker.DateRange>) object, fieldId);
            case 2 :
                return onChangeDateRangeLayout((app.databinding.CalendarRangeBinding3) object, fieldId);
            case 3 :
                return onChangeRangeState((app.picker.DateRange) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopLayout(app.databinding.ActionButtonBinding topLayout, int fieldId) {
        // Only a whole-object change, field id 0, is handled here; any other property id of the
        // included binding is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeRangeLiveData(androidx.lifecycle.LiveData<app.picker.DateRange> rangeLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeDateRangeLayout(app.databinding.CalendarRangeBinding3 dateRangeLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeRangeState(app.picker.DateRange rangeState, int fieldId) {
        // Id 0 means the whole range changed and dirties both dates; ids 75 and 245 each dirty
        // only one date, as the masks in executeBindings show.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 245) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner, so any LiveData they observe follows the same lifecycle
        // as this screen.
        this.secondInclude.setLifecycleOwner(lifecycleOwner);
        this.firstInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setDateRangeFilter(app.picker.DateRangeEventViewModel DateRangeFilter) {
        this.dateRangeFilter = DateRangeFilter;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<app.picker.DateRange> rangeLiveData = null;
        java.util.Calendar rangeStartDate = null;
        java.util.Calendar rangeEndDate = null;
        app.picker.DateRangeEventViewModel dateRangeFilter = this.dateRangeFilter;
        app.picker.DateRange rangeState = null;

        // 0xfa is every bit that can change a date: the LiveData, the range, its two properties,
        // the filter and the full refresh. The include bits 0x1 and 0x4 are left out, so a change
        // there only reruns the includes.
        if ((dirtyFlags & 0xfaL) != 0) {
            if (dateRangeFilter != null) {
                // read dateRangeFilter.dateRangeEvent
                rangeLiveData = dateRangeFilter.getDateRangeEvent();
            }
            // Moves the observer in slot 1 to the current LiveData; a null here drops the previous
            // observation, so an old filter stops feeding updates.
            this.updateLiveDataRegistration(1, rangeLiveData);


            if (rangeLiveData != null) {
                // read dateRangeFilter.dateRangeEvent.state
                rangeState = rangeLiveData.getValue();
            }
            // The range is observed in slot 3 so that its property changes come back through
            // onChangeRangeState; a null range clears that slot.
            updateRegistration(3, rangeState);


            // 0xda omits 0x20, so a change under id 75 does not reread the start date; likewise
            // 0xba omits 0x40, so id 245 leaves the end date alone. Example: flags 0x20 pass 0xba
            // only, so only setEndDate runs.
            if (((dirtyFlags & 0xdaL) != 0) && (rangeState != null)) {
                // read dateRangeFilter.dateRangeEvent.state.startDate
                rangeStartDate = rangeState.getStartDate();
            }
            if (((dirtyFlags & 0xbaL) != 0) && (rangeState != null)) {
                // read dateRangeFilter.dateRangeEvent.state.endDate
                rangeEndDate = rangeState.getEndDate();
            }
        }
        if ((dirtyFlags & 0xbaL) != 0) {
            // A null range leaves both dates null and they are still passed on, so the include
            // receives null rather than keeping old dates.
            this.firstInclude.setEndDate(rangeEndDate);
        }
        if ((dirtyFlags & 0xdaL) != 0) {
            this.firstInclude.setStartDate(rangeStartDate);
        }
        // Runs on every pass, whatever the flags, so pending work in the includes is flushed after
        // the dates are set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.secondInclude);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.firstInclude);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 284 is the only variable this layout accepts; other ids return false.
        if (284 == variableId) {
            setDateRangeFilter((app.picker.DateRangeEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
