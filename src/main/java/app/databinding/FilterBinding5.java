/*
 * Binds a scrolling payment filter screen to a PaymentFilterViewModel; the screen's content layout
 * holds three included bindings. executeBindings reads the view model's filter LiveData, observes
 * the FilterState it holds, pushes its from and to dates into headerInclude, and then runs the
 * pending bindings of all three includes. Change callbacks from the includes, the LiveData and the
 * FilterState each set their own bit in dirtyFlags, and three masks decide which dates are
 * re-read. setLifecycleOwner and invalidateAll are forwarded to the three includes, and
 * hasPendingBindings also checks them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.criteria.FilterState;
import payment.PaymentFilterViewModel;

import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

public class FilterBinding5 extends ThreeIncludeBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    static {
        // There are five slots: 0 is the ScrollView, 1 is the LinearLayout the three layouts are
        // included into, and 2 to 4 are the included bindings in the listed order.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(1,
                new String[] {"filter_top_layout", "filter_status_layout", "filter_date_range_layout"},
                new int[] {2, 3, 4},
                new int[] {R.layout.filter_top_layout,
                        R.layout.filter_status_layout, R.layout.filter_date_range_layout});
        // No view is looked up by id; all five slots are filled by the root, the content layout
        // and the includes.
        viewIdMap = null;
    }
    private long dirtyFlags = -1L;
    private final ScrollView scrollRoot;
    private final LinearLayout contentLayout;
    public FilterBinding5(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }
    private FilterBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed local fields: the three includes (0, 1 and 3), the filter LiveData (2) and
        // the FilterState (4), matching the onFieldChange switch.
        super(bindingComponent, root, 5, (CalendarRangeBinding3) bindings[4],
                (SpinnerBinding) bindings[3], (ActionButtonBinding) bindings[2]);
        // Each include is marked as contained in this binding, so it is bound as part of this
        // binding's passes.
        setContainedBinding(this.headerInclude);
        setContainedBinding(this.contentInclude);
        setContainedBinding(this.footerInclude);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private boolean onChangeTopFilter(CalendarRangeBinding3 TopFilter, int id) {
        if (id == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusFilter(SpinnerBinding StatusFilter, int id) {
        if (id == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateRangeFilter(ActionButtonBinding DateRangeFilter, int id) {
        if (id == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterState(LiveData<FilterState> FilterState, int id) {
        if (id == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The FilterState is observed both as a whole and per field. Id 0 sets 0x10. Id 245 sets 0x40,
     * which re-reads only the start date, and id 75 sets 0x80, which re-reads only the end date.
     * Any other id is ignored.
     */
    private boolean onChangeFilterItem(FilterState FilterItem, int id) {
        if (id == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (id == 245) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (id == 75) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to bits as follows: 0 (ActionButtonBinding) to 0x1, 1 (SpinnerBinding) to 0x2,
        // 2 (filter LiveData) to 0x4, 3 (CalendarRangeBinding3) to 0x8, and 4 (FilterState) to
        // 0x10. Bits 0x1, 0x2 and 0x8 fall in none of executeBindings' masks, so an include change
        // only marks this binding pending and leads to the includes being run again.
        switch (localFieldId) {
            case 0 :
                return onChangeDateRangeFilter((ActionButtonBinding) object, fieldId);
            case 1 :
                return onChangeStatusFilter((SpinnerBinding) object, fieldId);
            case 2 :
                return onChangeFilterState((LiveData<FilterState>) object, fieldId);
            case 3 :
                return onChangeTopFilter((CalendarRangeBinding3) object, fieldId);
            case 4 :
                return onChangeFilterItem((FilterState) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (284 == variableId) {
            setViewModel((PaymentFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.footerInclude.setLifecycleOwner(lifecycleOwner);
        this.contentInclude.setLifecycleOwner(lifecycleOwner);
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(PaymentFilterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 is in all three masks, so a new view model re-reads the filter and both
            // dates.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<FilterState> viewModelFilter = null;
        FilterState filterItem = null;
        Calendar filterItemStartDate = null;
        Calendar filterItemEndDate = null;
        PaymentFilterViewModel viewModel = this.viewModel;

        // 0x1f4 is the union of the LiveData, FilterState, field-245, field-75, view-model and
        // invalidate bits. The FilterState registration in slot 4 follows whatever value the
        // LiveData currently holds, and is dropped when that value is null.
        if ((dirtyFlags & 0x1f4L) != 0) {
            if (viewModel != null) {
                viewModelFilter = viewModel.getFilter();
            }
            updateLiveDataRegistration(2, viewModelFilter);

            if (viewModelFilter != null) {
                filterItem = viewModelFilter.getValue();
            }
            updateRegistration(4, filterItem);

            // 0x174 leaves out bit 0x80, and 0x1b4 leaves out 0x40. Example: if only field 245
            // changed, dirtyFlags is 0x40. Then 0x40 & 0x174 is nonzero, so the start date is
            // re-read and set, while 0x40 & 0x1b4 is zero, so the end date stays as last bound.
            if (((dirtyFlags & 0x174L) != 0) && (filterItem != null)) {
                filterItemStartDate = filterItem.getFromDate();
            }
            if (((dirtyFlags & 0x1b4L) != 0) && (filterItem != null)) {
                filterItemEndDate = filterItem.getToDate();
            }
        }
        // With a null view model, LiveData or FilterState, both dates stay null and null is what
        // reaches the header include.
        if ((dirtyFlags & 0x174L) != 0) {
            this.headerInclude.setStartDate(filterItemStartDate);
        }
        if ((dirtyFlags & 0x1b4L) != 0) {
            this.headerInclude.setEndDate(filterItemEndDate);
        }
        // This runs after the dates are set, so the header include binds the new values in the
        // same pass. Each include is run even when none of this binding's own bits matched.
        ViewDataBinding.executeBindingsOn(this.footerInclude);
        ViewDataBinding.executeBindingsOn(this.contentInclude);
        ViewDataBinding.executeBindingsOn(this.headerInclude);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (contentInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x100 alone satisfies all three masks. Each include is invalidated as well, so
            // every part rebinds on the next pass.
            dirtyFlags = 0x100L;
        }
        this.footerInclude.invalidateAll();
        this.contentInclude.invalidateAll();
        this.headerInclude.invalidateAll();
        requestRebind();
    }

}
