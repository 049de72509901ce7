/*
 * Binds a checkable row's label text and checked flag onto a checkbox and an icon. Each setter
 * stores its value, sets one bit in dirtyFlags and schedules a rebind. executeBindings later takes
 * and clears those bits and refreshes only the views whose mask matches. Bit 1 is checked, bit 2
 * is label and bit 4 is the full refresh that invalidateAll sets, which the constructor calls so
 * the first pass fills every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

public class CheckableItemBinding2 extends CheckableItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    // view status
    private long dirtyFlags = -1L;

    public CheckableItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CheckableItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // initializing
        super(bindingComponent, root, 0, (CheckBox) bindings[1], (ImageView) bindings[2]);
        // binding view
        this.checkBox.setTag(null);
        // Clears the tag that mapBindings used to locate the view, now that the reference is held
        // in a field.
        this.icon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setting root
        setRootTag(root);
        // invalidate view
        invalidateAll();
    }

    @Override
    public void setLabel(String label) {
        // Stores the value before marking its bit, so a pass that sees bit 2 reads the new label.
        this.mLabel = label;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public void setChecked(boolean checked) {
        this.mChecked = checked;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock before reading mLabel and mChecked means a
        // setter that runs meanwhile keeps its bit set for the next pass rather than losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // getting variables
        final boolean checked = this.mChecked;
        final String label = this.mLabel;
        // view binding
        if ((dirtyFlags & 6) != 0) {
            // setting view values
            BindingAdapters.bindText(this.checkBox, label);
        }
        // Mask 5 is checked (1) or full refresh (4). After setLabel alone the flags are 2, so 2 &
        // 6 updates the checkbox text while 2 & 5 is 0 and skips the icon.
        if ((dirtyFlags & 5) != 0) {
            // visibility
            BindingAdapters.setVisibilityByFlag(this.icon, checked);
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

    /**
     * Assigns rather than ORs, because bit 4 is in every mask and so covers any pending
     * per-variable bits.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Id 193 is unboxed, so its value must be a non-null Boolean; unknown ids return false without
     * changing state.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (142 == variableId) {
            setLabel((String) variable);
        }
        else if (193 == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
