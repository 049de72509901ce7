/*
 * Binds a layout whose only mapped view is a RecyclerView, handed to the parent binding as its
 * recyclerView. No model value reaches any view. The dirty-bit field only records that a rebind
 * was requested, and each binding pass clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DoctorChamberListBinding extends ChamberListBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to the single full-refresh bit 0x2.
     */
    private long mDirtyFlags = -1L;

    public DoctorChamberListBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull
            View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private DoctorChamberListBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull
            View root, @NonNull Object[] bindings) {
        // mapBindings was asked to fill one slot (count 1), so index 0 is the only view available
        // here.
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[0]);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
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
    public void setViewModel(@Nullable com.dalveno.generic.ui.doctor.chamber.ChamberListViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound here. Clearing the bits is what makes hasPendingBindings report
            // false after a pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
