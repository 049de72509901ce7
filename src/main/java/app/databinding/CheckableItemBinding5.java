/*
 * Binds one checkable product row: a check box, a discount text shown only while checked, a
 * bracketed balance, and a product title and unit. Each of the four setters stores a value, ORs a
 * bit into dirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock and updates only the views whose inputs changed. Bit 0x1 is checked, 0x2 amount,
 * 0x4 balance and 0x8 item; 0x10 is the full-refresh bit from invalidateAll, and every mask
 * includes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.CheckBindingAdapter;
import adapters.TextBindingAdapter;

import app.binding.TextViewBinder;
import app.model.ProductDetail;
import app.util.UiHelper;

import com.dalveno.seliconPlus.everest.R;

public class CheckableItemBinding5 extends CheckBoxItemBinding3 {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final LinearLayout root;
    private final TextView discountView;
    private final TextView priceView;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10.
     */
    private long dirtyFlags = -1L;

    /**
     * Maps six views from the inflated root into an array by index; no id table is used for this
     * layout.
     */
    public CheckableItemBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private CheckableItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved, since no variable here is observed for changes.
        // Indices 1, 3 and 2 go to the superclass views, and each mapped view's tag is then
        // cleared.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // views
        this.checkBox.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.discountView = (TextView) bindings[4];
        this.discountView.setTag(null);
        this.priceView = (TextView) bindings[5];
        this.priceView.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // invalidate
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Copies and then zeroes the pending bits inside the lock. A setter that runs while
        // binding is in progress leaves its bit for the next pass rather than losing it.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean checked = this.checked;
        Double amount = this.amount;
        Double balance = this.balance;
        ProductDetail item = this.item;
        String codeText = null;
        // Formats the balance only when bit 0x4 or 0x10 is set. Otherwise balanceText stays null,
        // but it is not applied either, because the same mask guards that step below.
        String balanceText = (dirtyFlags & 0x14L) != 0 ? UiHelper.formatNumber(getRoot().getContext(), balance) : null;
        long itemDirty = dirtyFlags & 0x18L;
        String productName;
        boolean productNameMissing;
        String name;
        if (itemDirty != 0) {
            if (item != null) {
                name = item.getUnit();
                productName = item.getProductName();
            } else {
                productName = null;
                name = null;
            }
            productNameMissing = productName == null;
            if (itemDirty != 0) {
                dirtyFlags |= productNameMissing ? 0x40L : 0x20L;
            }
        } else {
            productName = null;
            name = null;
            productNameMissing = false;
        }
        // Example: after only setItem the snapshot is 0x8. 0x18 & 0x8 is nonzero, so the title and
        // unit rebind, while 0x11, 0x12 and 0x14 each give zero, and the check box, discount and
        // balance views are left alone.
        long itemBindingDirty = 0x18L & dirtyFlags;
        if (itemBindingDirty != 0) {
            // a placeholder is shown when the item has no value
            String shownName = productNameMissing
                    ? this.titleText.getResources().getString(R.string.dummy_string)
                    : productName;
            codeText = this.titleText.getResources().getString(R.string.common_code_tv, shownName);
        }

        // One flag drives both the check state and the discount view's visibility, so the two
        // always change together.
        if ((dirtyFlags & 0x11L) != 0) {
            CheckBindingAdapter.setChecked(this.checkBox, checked);
            TextViewBinder.setVisible(this.discountView, checked);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBinder.setDoubleText(this.discountView, amount);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBinder.setFormattedText(this.priceView,
                    this.priceView.getResources().getString(R.string.string_in_bracket), balanceText);
        }
        if (itemBindingDirty != 0) {
            TextBindingAdapter.setText(this.titleText, codeText);
            TextViewBinder.setText(this.valueText, name);
        }
    }

    /**
     * Assigns rather than ORs, replacing any pending bits with 0x10. Since every mask includes
     * 0x10, the next pass rebinds every view anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Always false, because this binding registers no observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int propertyId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Each setter follows the same order: store the value, mark its bit under the lock, notify
     * listeners with the id that setVariable also uses, then request a rebind.
     */
    @Override
    public void setChecked(boolean checked) {
        // update value
        this.checked = checked;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setAmount(Double amount) {
        // update value
        this.amount = amount;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public void setBalance(Double balance) {
        // update value
        this.balance = balance;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    public void setItem(ProductDetail item) {
        // update value
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    /**
     * Routes by id to the matching setter and returns false for unknown ids. A wrong type throws
     * ClassCastException, and a null for the checked id throws NullPointerException when it is
     * unboxed.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (32 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (163 == variableId) {
            setAmount((Double) variable);
        }
        else if (247 == variableId) {
            setBalance((Double) variable);
        }
        else if (284 == variableId) {
            setItem((ProductDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
