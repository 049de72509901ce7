/*
 * Wraps a dialog layout holding a RadioGroup and cancel and done buttons, without binding any data
 * to them. The views are found by id and handed to ShiftSelectionBinding. The dirty-flag methods
 * only report and clear the pending state that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

public class RadioDialogBinding extends ShiftSelectionBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    // views
    private final LinearLayout root;
    private long dirtyFlags = -1L;

    static {
        // Indices 1 to 3 hold the group and the two buttons; index 0 is the root LinearLayout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.radioGroup, 1);
        viewsWithIds.put(R.id.btn_cancel, 2);
        viewsWithIds.put(R.id.btn_done, 3);
    }

    public RadioDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private RadioDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (Button) bindings[3]
                , (RadioGroup) bindings[1]
        );
        // views
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // invalidate
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so a pass only clears the pending bit set by invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only while invalidateAll's bit is waiting for a pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int propertyId) {
        // No observable fields exist, so no change is ever handled here.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
