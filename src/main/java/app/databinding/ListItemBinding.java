/*
 * Binds a row made of a check box and two text views. setEnabled, setChecked and setModel each
 * store their value, set a bit in mDirtyFlags and request a rebind, and executeBindings later
 * reads and clears those bits to update only the affected views. The bits are 0x1 for the model,
 * 0x2 for enabled, 0x4 for checked and 0x8 for a full refresh. setVariable routes the generic
 * variable ids to the same setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import app.model3.EntityRef;

/**
 * A list item binding built on the check box row binding.
 */
public class ListItemBinding extends CheckBoxRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views located by id, every view is found through the
        // binding tags that mapBindings reads.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1;

    public ListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root into a four-slot array: index 0 holds the root LinearLayout, 1
        // the check box, and 2 and 3 the two text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing here is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );

        checkBox.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // others
        labelText.setTag(null);
        subText.setTag(null);

        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable EntityRef model) {
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and resets the bits under the lock, so a setter that runs meanwhile sets a
            // new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        EntityRef entity = model;
        boolean isChecked = checked;
        boolean isEnabled = enabled;
        String name = null;
        String otherCode = null;
        // data binding
        boolean modelDirty = (dirtyFlags & 0x9L) != 0;
        if(modelDirty && entity != null) {
            name = entity.getName();
            otherCode = entity.getCode();
        }
        // property changes
        boolean enabledDirty = (dirtyFlags & 0xaL) != 0;
        // The check box is shown when enabled is false: setEnabled(false) sets bit 0x2, which
        // makes checkBoxVisible true.
        boolean checkBoxVisible = enabledDirty ? !isEnabled : false;
        boolean checkedDirty = (dirtyFlags & 0xCL) != 0;
        // update view
        if(enabledDirty) {
            TextViewBinder.setVisibilityByFlag(checkBox, checkBoxVisible);
        }
        if (checkedDirty) {
            TextViewBinder.setVisibilityByFlag(labelText, isChecked);
        }
        if(modelDirty) {
            TextViewBinder.bindText(labelText, otherCode);
            TextViewBinder.bindText(subText, name);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (239 == variableId) {
            // The cast unboxes the Boolean, so a null value for this id throws
            // NullPointerException.
            setEnabled((Boolean) variable);
        }
        else if (230 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (284 == variableId) {
            setModel((EntityRef) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
