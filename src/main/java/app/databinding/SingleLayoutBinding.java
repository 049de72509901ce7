/*
 * Binding for a layout whose only view is the LinearLayout container passed to BaseLayoutBinding.
 * It has no variables and no expressions. Its dirty flag only records whether the first, empty
 * bind pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleLayoutBinding extends BaseLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Holds -1 until invalidateAll sets the single bit 0x1, and executeBindings only ever clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public SingleLayoutBinding(DataBindingComponent bindingComponent,
                               View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1,
                sIncludes, sViewsWithIds));
    }
    private SingleLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 reserves no observable slots, so onFieldChange has nothing to handle and returns
        // false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
        );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no views to update. Clearing the flag is what makes hasPendingBindings
            // return false after the first pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }
}
