/*
 * Wraps a layout whose only view is a RecyclerView, with no variables and no bound values, so each
 * pass has nothing to write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class RecyclerBinding8 extends RecyclerBinding6  {

    /**
     * invalidateAll sets this to 0x1; it only records that a pass is pending.
     */
    private long dirtyFlags = -1;

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    public RecyclerBinding8(androidx.databinding.DataBindingComponent  bindingComponent,
            View root) {
        // One slot: the RecyclerView at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private RecyclerBinding8(androidx.databinding.DataBindingComponent  bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending bit, after which hasPendingBindings returns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is stored, and the method returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }
}
