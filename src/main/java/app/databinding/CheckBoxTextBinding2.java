/*
 * Binds a text string to a label and a checked flag to a CheckBox inside a LinearLayout row. Each
 * input has its own dirty bit, so executeBindings touches only the views whose input changed. Bit
 * 0x1 is text, 0x2 is checked, and 0x4 is a full invalidation set by invalidateAll and the
 * constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.BindingAdapters;
import adapters.CheckBindingAdapter;

public class CheckBoxTextBinding2 extends CheckBoxItemBinding4  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout container;
    private final TextView label;
    private long mDirtyFlags = -1L;

    public CheckBoxTextBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CheckBoxTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is handed to the superclass, which exposes it as checkBox; its tag is then
        // cleared like those of the views held here.
        super(bindingComponent, root, 0, (CheckBox) bindings[2]);
        checkBox.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared together under the lock, so a setter running during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        boolean checked = this.checked;
        long dirtyFlagsForText = dirtyFlags & 0x5L;
        // Each mask adds the full-invalidation bit 0x4. After setChecked alone the flags are 0x2,
        // so 0x2 & 0x6 updates the CheckBox while 0x2 & 0x5 = 0 leaves the label as it is.
        long dirtyFlagsForChecked = dirtyFlags & 0x6L;

        if (dirtyFlagsForChecked != 0L) {
            CheckBindingAdapter.bindChecked(this.checkBox, checked);
        }
        if (dirtyFlagsForText != 0L) {
            BindingAdapters.bindPlainText(this.label, text);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (257 == variableId) {
            setText((String) variable);
        }
        else if (32 == variableId) {
            // The Boolean is unboxed for setChecked, so a null value throws NullPointerException
            // rather than returning false.
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
