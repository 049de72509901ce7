/*
 * Holds a filter screen built from two included layouts, a top filter and a month-year filter,
 * inside a scroll container, with no variables of its own. A change reported by either include
 * sets a dirty bit. executeBindings ignores those bits and only runs the pending work of the two
 * panels, rightPanel first. hasPendingBindings and invalidateAll likewise combine this binding's
 * bits with both panels.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

public class FilterBinding extends TwoPanelBinding2 {

    /**
     * Four slots: 0 and 1 are tagged views, and 2 and 3 are the two includes.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    /**
     * No views are located by id; every view comes from a tag or an include.
     */
    private static final SparseIntArray VIEW_IDS = null;

    static {
        // Both includes sit inside the container in slot 1: filter_top_layout binds into slot 2
        // and filter_month_year_layout into slot 3.
        INCLUDES.setIncludes(1, new String[]{"filter_top_layout", "filter_month_year_layout"}, new int[]{2, 3}, new int[]{R.layout.filter_top_layout, R.layout.filter_month_year_layout});
    }

    private final ScrollView scrollRoot;
    private final LinearLayout container;
    /**
     * Dirty bits are 1 for local field 0, 2 for local field 1 and 4 for a full invalidate.
     * hasPendingBindings reports them; executeBindings only clears them.
     */
    private long dirtyFlags = -1L;

    public FilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, VIEW_IDS));
    }

    private FilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3, the month-year layout, is passed as a PairedSlotBindingBase, and slot 2 as a
        // ActionButtonBinding.
        super(bindingComponent, view, 2, (PairedSlotBindingBase) bindings[3]
                , (ActionButtonBinding) bindings[2]);
        // Both panels become child bindings, so their pending work is run from executeBindings.
        setContainedBinding(leftPanel);
        setContainedBinding(rightPanel);
        scrollRoot = (ScrollView) bindings[0];
        scrollRoot.setTag(null);
        container = (LinearLayout) bindings[1];
        container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Sets bit 2 on a fieldId 0 change; any other fieldId returns false.
     */
    private boolean onChangeTopFilter(PairedSlotBindingBase topFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 1 on a fieldId 0 change; any other fieldId returns false.
     */
    private boolean onChangeMonthYearFilter(ActionButtonBinding monthYearFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is cast to ActionButtonBinding and field 1 to PairedSlotBindingBase. They must line
        // up with how the panels are registered, or the cast fails.
        switch (localFieldId) {
            case 0:
                return onChangeMonthYearFilter((ActionButtonBinding) object, fieldId);
            case 1:
                return onChangeTopFilter((PairedSlotBindingBase) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rightPanel.setLifecycleOwner(lifecycleOwner);
        leftPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The bits taken above select nothing here; each panel rebinds according to its own flags.
        ViewDataBinding.executeBindingsOn(this.rightPanel);
        ViewDataBinding.executeBindingsOn(this.leftPanel);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (rightPanel.hasPendingBindings()) {
            return true;
        }
        if (leftPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 only keeps hasPendingBindings true until the next pass; the panels are
            // invalidated separately.
            this.dirtyFlags = 4;
        }
        rightPanel.invalidateAll();
        leftPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always returns false, so any variable passed to setVariable is reported as not taken.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
