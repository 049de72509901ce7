/*
 * Binds a checkable row showing an EntityRef: a checkbox, a label line, a formatted code line and
 * the entity name. setItem sets bit 0x4 and a full invalidation sets 0x10. executeBindings reads
 * the item's name, code and label only when one of those bits is set, formats the code into a
 * string resource and writes the three text views. The checkbox state and the code line's
 * visibility come from mSelected and mEditable, which are inherited from the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

import app.binding.TextViewBinder;
import app.model3.EntityRef;

public class CheckableRowBindingImpl extends CheckBoxItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    // variables
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CheckableRowBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 to 3 go to the base class, and 4 is kept here as
        // mboundView4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CheckableRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.checkBox.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable EntityRef Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = this.mSelected;
        EntityRef item = this.mItem;
        boolean editable = this.mEditable;
        // Bits 0x4 (item) and 0x10 (full refresh) both require the item strings to be read again.
        long itemFlags = dirtyFlags & 0x14L;
        // formatted code line
        java.lang.String codeText = null;
        java.lang.String itemName;
        java.lang.String itemCode;
        java.lang.String nameText;
        // item.code == null
        boolean codeNull;

        if (itemFlags != 0) {
            // A null item yields null for all three strings, so its code also counts as missing.
            if (item != null) {
                itemName = item.getName();
                itemCode = item.getCode();
                nameText = item.getLabel();
            } else {
                nameText = null;
                itemName = null;
                itemCode = null;
            }
            codeNull = itemCode == null;
            if (itemFlags != 0) {
                dirtyFlags |= codeNull ? 0x40L : 0x20L;
            }
        } else {
            codeNull = false;
            nameText = null;
            itemName = null;
            itemCode = null;
        }
        long editableFlags = dirtyFlags & 0x18L;
        long itemBindFlags = 0x14L & dirtyFlags;
        if (itemBindFlags != 0) {
            // Example: an item whose code is null shows the dummy_string resource in place of the
            // code, formatted through common_code_tv; a non-null code is passed to that format
            // unchanged.
            java.lang.String shownCode = codeNull ? this.titleText.getResources().getString(R.string.dummy_string) : itemCode;
            codeText = this.titleText.getResources().getString(R.string.common_code_tv, shownCode);
        }
        // The checkbox is written on bit 0x1 or on a full refresh; setItem alone never reaches
        // this block.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, selected);
        }
        if (itemBindFlags != 0) {
            TextViewBinder.bindLabel(this.mboundView4, nameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, codeText);
            TextViewBinder.bindText(this.subtitleText, itemName);
        }
        // Visibility of titleText follows editable and is written on bit 0x8 or on a full refresh.
        if (editableFlags != 0) {
            TextViewBinder.setVisibilityByFlag(this.titleText, editable);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 284 is accepted and routed to setItem; any other id returns false.
        if (284 == variableId) {
            setItem((EntityRef) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
