/*
 * Binds a two-button layout, with a reject and an approve button found by view id, to a
 * DualButtonBinding that has no variables, so each bind pass only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.dalveno.seliconPlus.everest.R;

public class ApproveRejectButtonsBinding extends DualButtonBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        // mapBindings puts the btn_reject view at slot 1 and the btn_approve view at slot 2, and
        // slot 0 is the root, hence the count of 3 in the constructor.
        viewIds.put(R.id.btn_reject, 1);
        viewIds.put(R.id.btn_approve, 2);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ApproveRejectButtonsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private ApproveRejectButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional: slot 2 (approve) is passed before slot 1 (reject), and
        // swapping them would swap which button each DualButtonBinding field holds.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so setVariable always returns false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
