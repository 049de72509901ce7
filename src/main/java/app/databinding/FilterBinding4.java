/*
 * Hosts two included sub-layouts inside a ScrollView and a LinearLayout and has no variables of
 * its own. Its job is to forward the binding lifecycle to both includes: invalidation, pending
 * checks, the lifecycle owner and executeBindings. As a result the whole filter layout refreshes
 * as one unit. The includes reach the superclass as mInfoInclude and mActionInclude.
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

public class FilterBinding4 extends DualIncludeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both layouts are included inside slot 1, the LinearLayout: filter_top_layout lands in
        // slot 2 and filter_month_year_layout in slot 3.
        sIncludes.setIncludes(1,
            new String[] {"filter_top_layout", "filter_month_year_layout"},
            new int[] {2, 3},
            new int[] {R.layout.filter_top_layout,
                R.layout.filter_month_year_layout});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final ScrollView scrollView;

    // dirty flag
    private long mDirtyFlags = -1L;

    public FilterBinding4(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root ScrollView in 0, the container in 1, and the two includes in 2 and
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FilterBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cast to PairedSlotBindingBase and slot 2 to ActionButtonBinding, and the
        // argument order must match the superclass constructor.
        super(bindingComponent, root, 2, (PairedSlotBindingBase) bindings[3],
            (ActionButtonBinding) bindings[2]);
        // Marking each include as contained routes its rebind requests through this binding.
        setContainedBinding(mInfoInclude);
        setContainedBinding(mActionInclude);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, so a caller that waits on hasPendingBindings
        // waits for the nested layouts too.
        if (mActionInclude.hasPendingBindings()) {
            return true;
        }
        if (mInfoInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-invalidate mark. Both includes are invalidated as well, so their
            // own views refresh in the same pass.
            mDirtyFlags = 4;
        }
        mActionInclude.invalidateAll();
        mInfoInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 and 1 set bits 1 and 2. executeBindings only clears these bits, so a
        // change simply schedules a pass that re-runs both includes.
        switch (localFieldId) {
            case 0:
                return onChangeFilterMonthYearLayout((ActionButtonBinding) object, fieldId);
            case 1:
                return onChangeFilterTopLayout((PairedSlotBindingBase) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFilterMonthYearLayout(ActionButtonBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFilterTopLayout(PairedSlotBindingBase binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so LiveData bound inside the includes is observed under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mActionInclude.setLifecycleOwner(lifecycleOwner);
        mInfoInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read because every pass does the same thing: run
            // the pending bindings of both includes.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(mActionInclude);
        ViewDataBinding.executeBindingsOn(mInfoInclude);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
