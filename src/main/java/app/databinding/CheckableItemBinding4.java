/*
 * Binds a checkable row to four inputs: a checked flag, a minimum amount, a maximum amount and a
 * ProductDetail. Each setter stores its value, sets its own dirty bit, notifies observers and asks
 * for a rebind. executeBindings later snapshots and clears the bits and updates only the views
 * whose inputs changed. The check box and the title and value texts come from the superclass,
 * while container, titleText and bracketText are held here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import app.model.ProductDetail;
import app.util.UiHelper;

import com.dalveno.seliconPlus.everest.R;

public class CheckableItemBinding4 extends CheckableFormBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView bracketText;

    // dirty flag
    private long mDirtyFlags = -1L;

    public CheckableItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots, and the private constructor then casts each slot to a fixed
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CheckableItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 3 and 2 go to the superclass as the check box, title text and value text, in
        // that order; if the layout puts a different view type in a slot, the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0, (android.widget.CheckBox) bindings[1],
            (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]);
        // Each mapped view's tag is cleared once the view is held in a field.
        this.mCheckBox.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.bracketText = (TextView) bindings[5];
        this.bracketText.setTag(null);
        this.mTitleText.setTag(null);
        this.mValueText.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the setters use, and any set bit means a rebind
        // is still pending.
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
            // Only bit 16 (0x10) is set, and every mask in executeBindings contains it, so the
            // next pass refreshes all views. Assignment rather than OR drops the single-input bits
            // that this bit already covers.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout registers no observable fields (local field count 0), so no outside field
        // change ever marks this binding dirty.
        return false;
        }

    @Override
    public void setChecked(boolean value) {
        super.mChecked = this.mChecked = value;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // The id passed here is the same id that setVariable maps to setChecked.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setMinAmount(@Nullable Double value) {
        super.mMinAmount = this.mMinAmount = value;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public void setMaxAmount(@Nullable Double value) {
        super.mMaxAmount = this.mMaxAmount = value;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable ProductDetail item) {
        super.mSelectedItem = this.mSelectedItem = item;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean checked = false;
        Double minAmount = null;
        Double maxAmount = null;
        String productName = null;
        String unit = null;
        ProductDetail item = null;

        checked = this.mChecked;
        minAmount = this.mMinAmount;
        maxAmount = this.mMaxAmount;
        item = this.mSelectedItem;

        // Example: after only setMaxAmount the flags are 4, and 4 & 0x14 is non-zero, so maxAmount
        // is formatted. With only bit 8 set the result is null, but it is then unused because the
        // bracket text is bound under the same mask.
        String calculatedMaxAmount = ((dirtyFlags & 0x14) != 0) ? UiHelper.formatIntegral(getRoot().getContext(), maxAmount) : null;
        boolean productNameIsNull = false;
        if ((dirtyFlags & 0x18) != 0) {
                unit = item != null ? item.getUnit() : null;
                productName = item != null ? item.getProductName() : null;
                productNameIsNull = productName == null;
                if ((dirtyFlags & 0x18) != 0) {
                    dirtyFlags |= productNameIsNull ? 0x40 : 0x20;
                }

        }

        String productNameObject = null;
        String itemProductType = null;
        if ((dirtyFlags & 0x18) != 0) {
                // A null product name falls back to R.string.dummy_string before it is formatted
                // into common_code_tv, so the title never gets a raw null argument.
                productNameObject = productNameIsNull ? mTitleText.getResources().getString(R.string.dummy_string) : productName;

                itemProductType = mTitleText.getResources().getString(R.string.common_code_tv, productNameObject
                );
        }
        if ((dirtyFlags & 0x11) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mCheckBox, checked);
                // The checked flag both ticks the box and is passed to setVisibilityByFlag for
                // titleText, under the same mask.
                TextViewBinder.setVisibilityByFlag(this.titleText, checked);
        }
if ((dirtyFlags & 0x12) != 0) {

                // titleText is also fed by minAmount when bit 2 changes, so two separate inputs
                // touch this view.
                TextViewBinder.bindAmountInWords(this.titleText, minAmount
                );
        }
        if ((dirtyFlags & 0x14) != 0) {

            TextView bracketText = this.bracketText;
            TextViewBinder.bindTemplateString(bracketText, bracketText.getResources().getString(R.string.string_in_bracket), calculatedMaxAmount);
        }
        if ((dirtyFlags & 0x18) != 0) {

                // Title and unit are updated together under mask 0x18, so setItem(null) gives the
                // fallback title and a null unit.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleText, itemProductType
                );
                TextViewBinder.bindPlainText(this.mValueText, unit
                );
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id leads to exactly one setter. A wrong type throws ClassCastException, and null
        // for the checked id throws NullPointerException when it is unboxed for setChecked.
        if (32 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (163 == variableId) {
            setMinAmount((Double) variable);
        }
        else if (247 == variableId) {
            setMaxAmount((Double) variable);
        }
        else if (284 == variableId) {
            setItem((ProductDetail) variable);
        }
        else {
            // Unknown ids return false, which tells the caller this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }
}
