/*
 * Binds a layout whose only mapped view is its root LinearLayout and which has no variables.
 * invalidateAll marks it dirty and requests a rebind, and executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleLinearBinding2 extends PlainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sparseIncludes = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flag
    private  long dirtyFlags = -1;

    public SimpleLinearBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the root, with no includes and no views found only by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, sparseIncludes));
    }
    private SimpleLinearBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the value being nonzero matters: hasPendingBindings reports true from here
            // until executeBindings runs.
            dirtyFlags = 2;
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
        // No local fields are registered, so no change can arrive here.
        return false;
    }


    @Override
    protected void executeBindings() {
        // With no bound expressions, clearing the flag under the lock is all a pass has to do.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
