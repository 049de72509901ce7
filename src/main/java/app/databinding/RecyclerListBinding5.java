/*
 * Wraps a layout whose root is a single RecyclerView and only holds a ListItems state. The binding
 * never pushes anything into the view: setState stores the value without marking anything dirty,
 * and executeBindings just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.survey2.ListItems;

public class RecyclerListBinding5 extends ListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Only bit 2 is ever set, by invalidateAll. The value -1 holds just until the constructor
     * calls it.
     */
    private long mDirtyFlags = -1L;

    public RecyclerListBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 means bindings[0] is the root itself, the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private RecyclerListBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[0]);
        this.recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Neither marks a dirty bit nor requests a rebind, so a new state shows in no view until code
     * outside reads it.
     */
    @Override
    public void setState(ListItems state) {
        this.mState = state;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags only, with no view updates, so hasPendingBindings turns false after the
        // first pass.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always returns false, so setting a variable by id has no effect here; only a direct
        // setState call stores a value.
        return false;
    }
}
