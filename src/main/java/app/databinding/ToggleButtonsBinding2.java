/*
 * Shows at most one of two buttons, chosen by two booleans. When enabledState is false both
 * buttons get a false flag; when it is true the confirm button follows visibleState and the cancel
 * button its opposite. Each setter stores its value, sets a bit and requests a rebind, and
 * executeBindings recomputes both flags whenever any bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;

public class ToggleButtonsBinding2 extends ToggleButtonsBinding  {

    /**
     * With no includes and no id-only views, mapBindings fills three slots: the container, then
     * the cancel and confirm buttons.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout buttonContainer;
    /**
     * Bits: 0x1 enabledState, 0x2 visibleState, 0x4 full invalidation.
     */
    private long mDirtyFlags = -1L;


    public ToggleButtonsBinding2(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToggleButtonsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
        );
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.buttonContainer = (android.widget.LinearLayout) bindings[0];
        this.buttonContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setEnabledState(boolean enabledState) {
        this.enabledState = enabledState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setVisibleState(boolean visibleState) {
        this.visibleState = visibleState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enabledState = this.enabledState;
        boolean visibleState = this.visibleState;
        boolean cancelVisible = false;
        boolean updateButtonVisibility = false;
        boolean confirmVisible = false;
        if ((dirtyFlags & 0x7L) != 0) {

            // The bits 0x8 to 0x40 set here exist only in the local copy and record which branch
            // enabledState took; they never reach mDirtyFlags.
            if ((dirtyFlags & 0x7L) != 0) {
                if (enabledState) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // 0x50 contains 0x40, so this holds only when 0x40 was set, that is when enabledState
            // is true.
            if (((dirtyFlags & 0x50L) != 0) ? (dirtyFlags & 0x40L) != 0 : false) {
                updateButtonVisibility = !visibleState;
            }

            // Worked cases: enabled and not visible gives cancel true and confirm false; enabled
            // and visible gives the reverse; not enabled gives false for both.
            cancelVisible = (dirtyFlags & 0x7L) != 0 ? enabledState ? updateButtonVisibility : false : false;
            confirmVisible = (dirtyFlags & 0x7L) != 0 ? enabledState ? visibleState : false : false;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBinder.setVisibilityByFlag(this.cancelButton, cancelVisible);
            TextViewBinder.setVisibilityByFlag(this.confirmButton, confirmVisible);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (28 == variableId) {
            // The Boolean is unboxed into the primitive parameter, so a null value throws
            // NullPointerException.
            setEnabledState((Boolean) variable);
        }
        else if (106 == variableId) {
            setVisibleState((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
