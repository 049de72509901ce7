/*
 * Hosts two included filter layouts, a top layout and a month-year layout, inside a scroll view,
 * and binds no values of its own. Each included binding reports changes through onFieldChange by
 * setting bit 1 or bit 2, and invalidateAll sets bit 4. Any of these bits only marks the binding
 * as pending. executeBindings clears the bits and runs both children. The lifecycle owner and
 * invalidation are forwarded to both children so their own bindings stay active.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalveno.seliconPlus.everest.R;

public class FilterMonthYearBinding extends DualSlotBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No view is located by id alone, so the id map is null.
     */
    private static final SparseIntArray sViewsWithIds = null;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includes;
        // Both layouts are included in slot 1, and their bindings fill slots 2 and 3 of the
        // four-slot array.
        includes.setIncludes(1, new String[]{"filter_top_layout", "filter_month_year_layout"}, new int[]{2, 3}, new int[]{R.layout.filter_top_layout, R.layout.filter_month_year_layout});
    }

    private long mDirtyFlags = -1L;
    private final ScrollView mScrollRoot;
    private final LinearLayout mContentContainer;

    public FilterMonthYearBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FilterMonthYearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for each included layout, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2, (PairedSlotBindingBase) bindings[3], (ActionButtonBinding) bindings[2]);
        // Registering the children lets their changes reach onFieldChange and lets their work run
        // with this binding.
        setContainedBinding(this.headerView);
        setContainedBinding(this.footerView);
        this.mScrollRoot = (ScrollView) bindings[0];
        this.mScrollRoot.setTag(null);
        this.mContentContainer = (LinearLayout) bindings[1];
        this.mContentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFilterTopLayout((ActionButtonBinding) object, fieldId);
            case 1:
                return onChangeFilterMonthYearLayout((PairedSlotBindingBase) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFilterTopLayout(ActionButtonBinding HeaderLayout, int fieldId) {
        // Only a change to the child binding as a whole, field 0, is counted.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeFilterMonthYearLayout(PairedSlotBindingBase BodyLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.footerView.setLifecycleOwner(lifecycleOwner);
        this.headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The parent has no expressions of its own, so clearing the flags is all it does
            // before running the children.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.footerView);
        ViewDataBinding.executeBindingsOn(this.headerView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, so a single executePendingBindings call covers
        // all three bindings.
        if (this.footerView.hasPendingBindings()) {
            return true;
        }
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies outside the change bits 1 and 2 and marks a full invalidation.
            this.mDirtyFlags = 4L;
        }
        this.footerView.invalidateAll();
        this.headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
