/*
 * Shows or hides the root LinearLayout from one boolean, through
 * BindingAdapters.setVisibilityByFlag. setFlag or setVariable stores the value, sets dirty bit 0x1
 * and requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings then takes and clears
 * the bits under the lock and reapplies the flag when either bit is set. mDirtyFlags is the state
 * that the setters and the rebind pass share, and every access to it synchronizes on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.binding.BindingAdapters;

public class BooleanToggleBinding extends BooleanFlagBinding {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_INDEXES;

    static {
        INCLUDES = null;
        VIEW_INDEXES = null;
    }

    /**
     * Bit 0x1 marks a change from setFlag and bit 0x2 a full invalidation; zero means no binding
     * is pending.
     */
    private long mDirtyFlags;
    private final LinearLayout llContainer;

    public BooleanToggleBinding(DataBindingComponent bindingComponent, View root) {
        // One view slot and no include or id tables, so bindings[0] is the root container itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_INDEXES));
    }

    private BooleanToggleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mDirtyFlags = -1L;
        this.llContainer = (LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with 0x2, so the first rebind applies the flag even if setFlag
        // is never called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFlag(boolean Flag) {
        this.flag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean flag = this.flag;
        // The mask covers both bits. After only setFlag, dirtyFlags is 0x1 and 0x1 & 0x3 = 1, so
        // the visibility is reapplied.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setVisibilityByFlag(this.llContainer, flag);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (148 == variableId) {
            // The argument is unboxed here, so a null variable throws NullPointerException.
            setFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
