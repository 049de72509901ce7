/*
 * Binds a layout whose root LinearLayout holds one RadioGroup, found by the rg_shift id and passed
 * to RadioGroupBinding. There are no observed fields, so the dirty flags only mark that a pass is
 * pending: invalidateAll sets 0x2 and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

public class ShiftRadioBinding extends RadioGroupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_shift, 1);
    }

    // views
    private final LinearLayout mRoot;
    private long mDirtyFlags = -1;

    public ShiftRadioBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root layout at 0 and the radio group at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ShiftRadioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
                , (RadioGroup) bindings[1]
        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the pending marker is cleared; no view is updated.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 so hasPendingBindings stays true only until the next
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
