/*
 * Binds a layout whose only bound parts are its root LinearLayout and one Spinner, and binds no
 * variables. The public constructor maps the root's views into a two-slot array, and the private
 * one hands slot 1 to the spinner superclass. Because nothing else is bound, every rebind only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

public class ApproveStatusBinding extends SpinnerBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with this id fills slot 1 of the mapped array and slot 0 is the root, which is
        // why mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.spinner_approve_status, 1);
    }

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public ApproveStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ApproveStatusBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                 View root, Object[] bindings) {
        // Passing 0 observable local fields is why onFieldChange can return false for any input.
        super(
                bindingComponent,
                root,
                0, (Spinner) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognised, so this returns false for every id and the caller learns
        // that the variable was not applied.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
