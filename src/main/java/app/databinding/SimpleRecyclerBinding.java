/*
 * Binds a layout whose only view is a RecyclerView at the root. It has no variables and no
 * observed fields, so a pass only clears the dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class SimpleRecyclerBinding extends RecyclerBinding {

    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray SPARSE_IDS = null;

    /**
     * Starts with all bits set, then invalidateAll sets 0x2. Either way hasPendingBindings reports
     * true until the first pass clears it.
     */
    private long dirtyFlags = -1;

    public SimpleRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, SPARSE_IDS));
    }

    private SimpleRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[0]);
        // The root view itself is the RecyclerView and fills the only slot of the array.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With nothing to bind, the value is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }
}
