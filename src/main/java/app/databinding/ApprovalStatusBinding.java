/*
 * Binds a layout holding one spinner and no bound variables, so every binding pass only clears the
 * dirty state. The constructor finds the root layout and the spinner through mapBindings and hands
 * the spinner to the SpinnerBinding superclass. It then calls invalidateAll, which marks the
 * binding dirty and schedules a pass that executeBindings completes by zeroing the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

public class ApprovalStatusBinding extends SpinnerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the spinner's view id to slot 1 of the bindings array; slot 0 is the root layout, found
     * by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.spinner_approval_status, 1);
    }

    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1.
     */
    private long dirtyFlags = -1;

    public ApprovalStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ApprovalStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Spinner) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the binding tag from the root layout once mapBindings has located it.
        this.rootLayout.setTag(null);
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variable ids are accepted, so this always reports false.
        variableSet = false;
        return variableSet;
    }
}
