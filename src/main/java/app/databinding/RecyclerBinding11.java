/*
 * Concrete binding whose layout is a single RecyclerView: the one-slot array from mapBindings
 * holds it at slot 0, its tag is cleared and the binding is attached to root. It observes no
 * fields and binds no values; executeBindings only clears the pending flags so hasPendingBindings
 * then reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerBinding11 extends RecyclerListBinding6 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * sViews is null because the only view, the RecyclerView, is found by its binding tag rather
     * than by id.
     */
    private static final SparseIntArray sViews = null;
    // bit mask of bindings that still have to run
    private long mDirtyFlags = -1L;

    public RecyclerBinding11(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViews));
    }
    private RecyclerBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 makes hasPendingBindings return true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        // No view depends on a variable, so the pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
