/*
 * Holds references to a row with a checkbox and a name text under a root linear layout. It
 * declares no binding variables, so its dirty-flag cycle tracks only the full-refresh bit, and
 * executeBindings clears that bit without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dalveno.seliconPlus.everest.R;

public class CheckableItemBinding10 extends CheckBoxItemBinding5 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout itemLayout;
    private long mDirtyFlags = -1L;

    static {
        // Slots 1 and 2 hold the checkbox and name text passed to the superclass; slot 0 is the
        // root layout, giving the 3 slots requested from mapBindings.
        sViewsWithIds.put(R.id.checkbox, 1);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.tv_name, 2);
    }

    public CheckableItemBinding10(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CheckableItemBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CheckBox) bindings[1], (TextView) bindings[2]);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this class uses.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
