/*
 * Binds a cart row to nine values: four strings, three Doubles and two booleans. Each arrives
 * through a typed setter or through setVariable. Every setter stores its value in an inherited
 * field, ORs its own bit into dirtyFlags, notifies its property id and requests a rebind.
 * executeBindings takes and clears the flags under the lock, then updates only the views whose bit
 * is set. The 0x200 bit set by invalidateAll refreshes all of them. Setter, field and local names
 * do not line up one to one, so the dirty bit is what links a setter to the view it drives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.binding.TextViewBinder;
import app.util.UiHelper;

public class CartItemBinding extends DetailFormBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    private final LinearLayout rootLayout;
    private final LinearLayout innerLayout;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Slots 10 to 12 are found by view id. Slots 0 to 9 come from the views the layout binds,
        // which makes 13 slots in total.
        VIEW_IDS.put(com.dalveno.seliconPlus.everest.R.id.iv_delete, 10);
        VIEW_IDS.put(com.dalveno.seliconPlus.everest.R.id.ll_quantity, 11);
        VIEW_IDS.put(com.dalveno.seliconPlus.everest.R.id.ll_bonus, 12);
    }

    /**
     * Holds all bits set until the constructor's invalidateAll narrows it to 0x200.
     */
    private long dirtyFlags = -1L;

    public CartItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_IDS));
    }

    private CartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (View) bindings[9]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
        );
        // Clears the tags that mapBindings used to locate each bound view, now that the fields
        // hold the views directly.
        this.nameView.setTag(null);
        this.separatorView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (LinearLayout) bindings[3];
        this.innerLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.countView.setTag(null);
        this.amountView.setTag(null);
        this.priceView.setTag(null);
        this.totalView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No setter uses 0x200, and every mask tested in executeBindings includes it. Setting
            // it alone therefore forces all nine view updates.
            dirtyFlags = 0x200L;
        }
        requestRebind();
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setName(String model) {
        // The value goes into addressText. executeBindings reads it as quantity and binds it to
        // titleView under bit 0x4.
        this.addressText = model;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Uses the same id, 20, that setVariable routes to this setter, so observers of the
        // property and the variable dispatch stay consistent.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLatitude(Double model) {
        // setLatitude stores into latitudeValue, read as price for subtitleView under bit 0x80.
        this.latitudeValue = model;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setCode(String model) {
        // codeText is later put into the common_bracket_value template and shown in countView
        // under bit 0x8.
        this.codeText = model;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setAddress(String model) {
        // nameText is read as address and bound to amountView under bit 0x2.
        this.nameText = model;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public void setQuantity(Double model) {
        // quantityValue is read as total and passed to bindQuantityText for nameView under bit
        // 0x100.
        this.quantityValue = model;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    public void setAmount(Double model) {
        // setAmount stores into amountValue, read as amount for priceView under bit 0x40.
        this.amountValue = model;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public void setTitle(String model) {
        // setTitle stores into titleText, read as name for totalView under bit 0x1.
        this.titleText = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    @Override
    public void setActive(boolean model) {
        // setActive writes selectedFlag, which executeBindings uses for the visibility of
        // innerLayout under bit 0x20.
        this.selectedFlag = model;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean model) {
        // setSelected writes activeFlag, which controls the visibility of separatorView under bit
        // 0x10.
        this.activeFlag = model;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing in one locked step means a setter that runs during this pass
            // sets bits for the next pass instead of having them wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String name = this.titleText;
        java.lang.String address = this.nameText;
        java.lang.String quantity = this.addressText;
        java.lang.String code = this.codeText;
        boolean active = this.activeFlag;
        boolean selected = this.selectedFlag;
        java.lang.Double amount = this.amountValue;
        java.lang.Double price = this.latitudeValue;
        java.lang.Double total = this.quantityValue;
        // Computed before any view is touched. It stays null when neither 0x8 nor 0x200 is set,
        // and in that case countView is not updated either, because it uses the same mask.
        String UiHelperFormatWithTextQuantityQuantity_tvCommon_bracket_value = null;
        if ((dirtyFlags & 0x208L) != 0) {
            // Example: after only setCode, the flags are 0x8. Since 0x8 & 0x208 is nonzero, the
            // code is formatted into the template. Since 0x8 & 0x300 is 0, nameView keeps its old
            // text.
            UiHelperFormatWithTextQuantityQuantity_tvCommon_bracket_value = UiHelper.formatWithText(getRoot().getContext(),
                    countView.getResources().getString(com.dalveno.seliconPlus.everest.R.string.common_bracket_value), code);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Runs when either setQuantity (0x100) or a full invalidate (0x200) has happened.
            TextViewBinder.bindQuantityText(this.nameView, total);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            TextViewBinder.setVisibilityByFlag(this.separatorView, active);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            TextViewBinder.setVisibilityByFlag(this.innerLayout, selected);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            TextViewBinder.bindText(this.titleView, quantity);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            TextViewBinder.bindDoubleText(this.subtitleView, price);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            this.countView.setText(UiHelperFormatWithTextQuantityQuantity_tvCommon_bracket_value);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            TextViewBinder.bindText(this.amountView, address);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            TextViewBinder.bindDoubleText(this.priceView, amount);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            TextViewBinder.bindText(this.totalView, name);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setName((String) variable);
        }
        else if (22 == variableId) {
            setLatitude((Double) variable);
        }
        else if (38 == variableId) {
            setCode((String) variable);
        }
        else if (142 == variableId) {
            setAddress((String) variable);
        }
        else if (157 == variableId) {
            setQuantity((Double) variable);
        }
        else if (163 == variableId) {
            setAmount((Double) variable);
        }
        else if (166 == variableId) {
            setTitle((String) variable);
        }
        else if (195 == variableId) {
            setActive((Boolean) variable);
        }
        else if (212 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
