/*
 * Binds an enabled flag to a submit form's scroll content. setEnabled stores the flag, sets dirty
 * bit 0x1, reports property 129 and requests a rebind. executeBindings copies and clears the flags
 * under the lock. When 0x1 or the full-refresh bit 0x8 is set, it passes the negated flag to
 * setVisibilityByFlag for the inner container. The submit button is only handed to the base class
 * and is not written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

import app.binding.BindingAdapters;
import viewmodel.ItemModel;

public class SubmitFormBinding extends ButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_submit, 2);
    }
    // views
    private final ScrollView submitScrollView;
    private final LinearLayout submitContainer;

    public SubmitFormBinding(DataBindingComponent bindingComponent, View view) {
        // 3 slots: the scroll view at 0, the container at 1 and btn_submit at 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    private SubmitFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            );
        this.submitScrollView = (ScrollView) bindings[0];
        this.submitScrollView.setTag(null);
        this.submitContainer = (LinearLayout) bindings[1];
        this.submitContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Bits 0x2 and 0x4 are not used here; 0x8 is the full-refresh bit that mask 0x9 picks
            // up.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enabled = enabledFlag;
        // Mask 0x9 joins the enabled bit and the full-refresh bit. Example: with flags 0x8 from
        // invalidateAll and enabled true, 0x8 & 0x9 is nonzero, so false goes to the container.
        long enabledFlags = dirtyFlags & 0x9L;
        boolean notEnabled = enabledFlags != 0 ? !enabled : false;

        if (enabledFlags != 0) {
            BindingAdapters.setVisibilityByFlag(this.submitContainer, notEnabled);
        }
    }
    @Override
    public void setEnabled(boolean Enabled) {
        this.enabledFlag = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setItemModel(ItemModel itemModel) {
        // Only stores the model. No dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.itemModel = itemModel;
    }
    // dirty flag: 0x1 enabled, 0x8 everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A null value throws NullPointerException on unboxing.
        if (129 == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
