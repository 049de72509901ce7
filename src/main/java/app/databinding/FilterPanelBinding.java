/*
 * Binds a scrolling filter panel whose only content is two included layouts placed inside an inner
 * linear layout, and it holds no variables of its own. The constructor maps the view tree once,
 * registers both included bindings as children and forces a full first pass through invalidateAll.
 * Dirty bits live in mDirtyFlags under the instance lock: 0x1 and 0x2 are raised when either child
 * reports a change, and 0x4 marks a full refresh. Each binding pass clears the flags and only
 * re-executes the two children, so all visible work happens inside them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalveno.seliconPlus.everest.R;

public class FilterPanelBinding extends PairedSlotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots are mapped: 0 is the scroll view root, 1 is the linear layout that hosts the
        // includes, and 2 and 3 hold the two included layouts in the order listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
                1, new String[]{"filter_top_layout", "filter_month_year_layout"},
                new int[]{2, 3}, new int[]{R.layout.filter_top_layout, R.layout.filter_month_year_layout});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    // variables
    private long mDirtyFlags = -1L;

    public FilterPanelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FilterPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (PairedSlotBindingBase) bindings[3]
                , (ActionButtonBinding) bindings[2]
        );
        // Registering both children ties their pending state and rebinds to this binding, which
        // hasPendingBindings, invalidateAll and executeBindings below rely on.
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.contentBinding);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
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
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits, including the all-ones start value, with only the
            // full-refresh bit before the invalidation cascades to both children.
            mDirtyFlags = 4;
        }
        contentBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMonthYearViewModel((ActionButtonBinding) object, fieldId);
            case 1:
                return onChangeTopViewModel((PairedSlotBindingBase) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMonthYearViewModel(ActionButtonBinding MonthYearViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTopViewModel(PairedSlotBindingBase TopViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared without being read because no view here depends on them; the
            // children apply their own changes when executed.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentBinding);
        executeBindingsOn(headerBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false and the caller learns that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
