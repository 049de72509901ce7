/*
 * Binds a ScrollView whose inner LinearLayout includes filter_top_layout and
 * filter_month_year_layout, each with its own child binding. The two children are registered as
 * contained and observed as local fields 0 and 1. Lifecycle, invalidation, pending checks and
 * executeBindings are all passed on to both. This binding holds no variables and writes no view
 * itself; its bits only record that a child changed or that a full refresh was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

public class ScrollFilterBindingImpl extends IncludedPairBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // The LinearLayout in slot 1 includes the two layouts, placing their bindings in slots 2
        // and 3 of the 4-slot array.
        sIncludes.setIncludes(1, new String[] {"filter_top_layout", "filter_month_year_layout"}, new int[] {2, 3}, new int[] {R.layout.filter_top_layout, R.layout.filter_month_year_layout});
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    // variables
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ScrollFilterBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ScrollFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, one per included binding, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (PairedSlotBindingBase) bindings[3]
            , (ActionButtonBinding) bindings[2]
            );
        this.setContainedBinding(leftPanel);
        this.setContainedBinding(rightPanel);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Its own bits are checked first; then, if either child still has pending work, the whole
        // binding is pending.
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
        synchronized(this) {
            // 0x4 marks a full refresh, and both children are invalidated as well.
            mDirtyFlags = 0x4L;
        }
        rightPanel.invalidateAll();
        leftPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rightPanel.setLifecycleOwner(lifecycleOwner);
        leftPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ActionButtonBinding and sets bit 0x1; field 1 is the
        // PairedSlotBindingBase and sets 0x2; in both cases only fieldId 0 sets a bit.
        switch (localFieldId) {
            case 0 :
                return onFilterTopChanged((ActionButtonBinding) object, fieldId);
            case 1 :
                return onMonthYearChanged((PairedSlotBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onFilterTopChanged(ActionButtonBinding Object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onMonthYearChanged(PairedSlotBindingBase Object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, because no view here depends on them; the
        // children then run their own bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(rightPanel);
        executeBindingsOn(leftPanel);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, though no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
