/*
 * Binds a layout whose root is a single RecyclerView and that has no variables. The dirty flag
 * only records whether the one empty binding pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemBinding extends RecyclerViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are reached by id, so mapBindings needs one slot, holding the root
        // RecyclerView.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public RecyclerItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RecyclerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there is nothing to observe, and the RecyclerView found in slot 0 goes to
        // the base class.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
        );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
                // 0x1 is the only bit in use. It marks that the first pass has not yet run.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so a pass only clears the flag, and hasPendingBindings then
        // reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This method returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
