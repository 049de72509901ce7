/*
 * Binds a scroll layout that includes three sub-layouts: a top bar, a status spinner and a
 * month-year range. It holds no variables of its own. Its work is to keep the included bindings in
 * step by forwarding invalidation, the lifecycle owner, pending checks and binding passes to each
 * of them. Its own dirtyFlags only records that a pass is due.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.dalveno.seliconPlus.everest.R;

public class FilterScrollBinding extends FilterBaseBinding {

    // Includes
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The -1 start is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        // Slot 1, the inner LinearLayout, hosts the three included layouts at slots 2, 3 and 4. No
        // views are mapped by id.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(1,
                new String[]{"filter_top_layout", "filter_status_layout", "filter_month_year_layout"},
                new int[]{2, 3, 4},
                new int[]{R.layout.filter_top_layout, R.layout.filter_status_layout, R.layout.filter_month_year_layout});
        viewsWithIds = null;
    }

    public FilterScrollBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private FilterScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By their types, slots 4, 3 and 2 become filterDateRange, filterStatus and filterTop. The
        // three local fields match the three cases in onFieldChange.
        super(bindingComponent, root, 3, (app.databinding.PairedSlotBindingBase) bindings[4], (app.databinding.SpinnerBinding) bindings[3], (app.databinding.ActionButtonBinding) bindings[2]);
        // Marking each include as contained makes this binding their parent, so their rebinds are
        // driven from executeBindings here.
        setContainedBinding(this.filterDateRange);
        setContainedBinding(this.filterStatus);
        setContainedBinding(this.filterTop);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding is pending if its own bits are set or if any include still has work. Each
        // include is checked in turn.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (filterTop.hasPendingBindings()) {
            return true;
        }
        if (filterStatus.hasPendingBindings()) {
            return true;
        }
        if (filterDateRange.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Each include is invalidated too, so a full rebind here refreshes all three.
            dirtyFlags = 8;
        }
        filterTop.invalidateAll();
        filterStatus.invalidateAll();
        filterDateRange.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so any LiveData they observe follows this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        filterTop.setLifecycleOwner(lifecycleOwner);
        filterStatus.setLifecycleOwner(lifecycleOwner);
        filterDateRange.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0, 1 and 2 map to the top, status and date-range includes. They set bits
        // 0x1, 0x2 and 0x4 in that order when fieldId is 0.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterTop((app.databinding.ActionButtonBinding) object, fieldId);
            case 1 :
                return onChangeFilterStatus((app.databinding.SpinnerBinding) object, fieldId);
            case 2 :
                return onChangeFilterDateRange((app.databinding.PairedSlotBindingBase) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFilterTop(ActionButtonBinding FilterTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterStatus(SpinnerBinding FilterStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterDateRange(app.databinding.PairedSlotBindingBase FilterDateRange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is computed here, so the bits are just cleared. The includes then run in top,
        // status, date-range order.
        synchronized(this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(filterTop);
        executeBindingsOn(filterStatus);
        executeBindingsOn(filterDateRange);
    }
    /* flag mapping
        flag 0 (0x1L): filterTop
        flag 1 (0x2L): filterStatus
        flag 2 (0x4L): filterDateRange
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted. Every call returns false and changes nothing.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
