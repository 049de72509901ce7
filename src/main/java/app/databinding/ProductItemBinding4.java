/*
 * Binds a product summary row. mapBindings splits the layout into 18 slots: the superclass
 * receives eleven views (a chip, a divider, an icon, a layout and seven texts), and six more views
 * are held here. Each setter stores a value, ORs its own bit into mDirtyFlags, publishes a
 * property id and requests a rebind; setVariable routes numeric ids to those setters.
 * executeBindings takes and clears the flags, then updates only the views whose mask meets them.
 * Amounts are formatted through UiHelper and BindingAdapters with templates from string resources.
 * Bit 0x2000 is the full refresh set by invalidateAll and is part of every mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import app.binding.BindingAdapters;
import app.util.UiHelper;

public class ProductItemBinding4 extends ChipSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final TextView amountText;
    private final TextView quantityText;
    private final TextView priceText;
    private final TextView discountText;
    private final View divider3;
    private final TextView totalText2;
    /**
     * Starts with all bits set; invalidateAll in the constructor replaces this with 0x2000.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots 14 to 17 are matched by view id; every other slot, including the root at 0, comes
        // from layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.chip_bonus, 14);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.tv_unit_price_title, 15);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.tv_title_sub_total, 16);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.ll_quantity, 17);
    }

    public ProductItemBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes,
                sViewsWithIds));
    }

    private ProductItemBinding4(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Slot order differs from argument order: the superclass receives slots 14, 13, 3, 17, 2,
        // 1, 7, 5, 16, 4 and 15, in that order.
        super(bindingComponent, root, 0, ((com.google.android.material.chip.Chip) (bindings[14])),
                ((View) (bindings[13])), ((ImageView) (bindings[3])),
                ((LinearLayout) (bindings[17])),
                ((TextView) (bindings[2])), ((TextView) (bindings[1])),
                ((TextView) (bindings[7])),
                ((TextView) (bindings[5])), ((TextView) (bindings[16])),
                ((TextView) (bindings[4])),
                ((TextView) (bindings[15])));
        // Tags are cleared only here and below; the views in slots 14 to 17, located by id, are
        // not touched.
        this.divider.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.amountText = ((TextView) bindings[10]);
        this.amountText.setTag(null);
        this.quantityText = ((TextView) bindings[11]);
        this.quantityText.setTag(null);
        this.priceText = ((TextView) bindings[12]);
        this.priceText.setTag(null);
        this.discountText = ((TextView) bindings[6]);
        this.discountText.setTag(null);
        this.divider3 = ((View) bindings[8]);
        this.divider3.setTag(null);
        this.totalText2 = ((TextView) bindings[9]);
        this.totalText2.setTag(null);
        this.label.setTag(null);
        this.valueText.setTag(null);
        this.totalText.setTag(null);
        this.noteText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit, so every view is filled once even if no setter ever
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs; earlier bits lose nothing, because every mask in
            // executeBindings also contains 0x2000.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTaxAmount(Double taxAmount) {
        this.dueAmount = taxAmount;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        // The property id lets observers of this binding see the change; requestRebind then leads
        // to a later executeBindings.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            // Bit 0x4 drives the bracket label, which is rebuilt from the subtitle.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setDiscount(Double discount) {
        this.balance = discount;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean selected) {
        this.visible = selected;
    }

    @Override
    public void setName(String name) {
        this.name = name;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public void setNetAmount(Double netAmount) {
        this.netAmount = netAmount;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    public void setBalance(Double balance) {
        this.discount = balance;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            // Bit 0x10 controls the visibility of both the icon and divider3.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    public void setVisible(boolean visible) {
        this.selected = visible;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    public void setAmount(Double amount) {
        this.taxAmount = amount;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(250);
        super.requestRebind();
    }

    @Override
    public void setStatusText(String statusText) {
        this.statusText = statusText;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(270);
        super.requestRebind();
    }

    @Override
    public void setPaidAmount(Double paidAmount) {
        this.amount = paidAmount;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(271);
        super.requestRebind();
    }

    @Override
    public void setDueAmount(Double dueAmount) {
        this.paidAmount = dueAmount;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(280);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so the whole pass works from one snapshot even if
        // a setter runs meanwhile.
        java.lang.String name = this.name;
        java.lang.String subtitle = this.subtitle;
        java.lang.Double amount = this.amount;
        boolean enabled = this.enabled;
        boolean selected = this.selected;
        java.lang.String statusText = this.statusText;
        java.lang.Double netAmount = this.netAmount;
        java.lang.Double balance = this.balance;
        java.lang.Double paidAmount = this.paidAmount;
        java.lang.Double taxAmount = this.taxAmount;
        java.lang.Double discount = this.discount;
        java.lang.Double dueAmount = this.dueAmount;
        java.lang.String formattedValue = null;
        java.lang.String text = null;

        // The bracket text is built only when bit 0x4 or a full refresh is pending. Otherwise text
        // stays null but is never applied, because the later setText checks the same mask.
        if ((dirtyFlags & 0x2004L) != 0) {
            text = UiHelper.formatWithText(getRoot().getContext(),
                    this.label.getResources().getString(com.dalveno.seliconPlus.everest.R.string.common_bracket_value), subtitle);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            // safeUnbox turns a null amount into 0.0, so formatAmount always receives a number.
            double amountValue = ViewDataBinding.safeUnbox(amount);
            formattedValue = UiHelper.formatAmount(getRoot().getContext(),
                    this.countText.getResources().getString(com.dalveno.seliconPlus.everest.R.string.common_taka_tv), amountValue);
        }
        // Example: after setName alone, dirtyFlags is 0x2. Of all the checks here, only 0x2002
        // matches, so only valueText is rebound.
        if ((dirtyFlags & 0x2020L) != 0) {
            BindingAdapters.setVisibilityByFlag(this.divider, selected);
        }
        // The icon and divider3 share one flag, so they always show or hide together.
        if ((dirtyFlags & 0x2010L) != 0) {
            BindingAdapters.setVisibilityByFlag(this.icon, enabled);
            BindingAdapters.setVisibilityByFlag(this.divider3, enabled);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            BindingAdapters.bindAmountLabel(this.amountText, netAmount);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            BindingAdapters.bindAmountLabel(this.quantityText, balance);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            BindingAdapters.bindAmountLabel(this.priceText, paidAmount);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            TextViewBinder.setText(this.discountText, statusText);
        }
        // Mask 0x3000 is the 0x1000 bit plus the full-refresh bit.
        if ((dirtyFlags & 0x3000L) != 0) {
            BindingAdapters.bindDoubleText(this.totalText2, dueAmount);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            this.label.setText(text);
        }
        if ((dirtyFlags & 0x2002L) != 0) {
            BindingAdapters.bindText(this.valueText, name);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            BindingAdapters.bindDoubleText(this.totalText, discount);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            // The taka template string is handed to the adapter along with the value, and the
            // adapter combines the two.
            BindingAdapters.bindAmountWithTemplate(this.noteText, taxAmount,
                    this.noteText.getResources().getString(com.dalveno.seliconPlus.everest.R.string.common_taka_tv));
        }
        // Applied last, from the value formatted above under the same 0x2008 mask.
        if ((dirtyFlags & 0x2008L) != 0) {
            this.countText.setText(formattedValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (22 == variableId) {
            setTaxAmount((Double) variable);
        }
        else if (38 == variableId) {
            setSubtitle((String) variable);
        }
        else if (62 == variableId) {
            setDiscount((Double) variable);
        }
        else if (284 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (142 == variableId) {
            setName((String) variable);
        }
        else if (157 == variableId) {
            setNetAmount((Double) variable);
        }
        else if (163 == variableId) {
            setBalance((Double) variable);
        }
        else if (208 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (212 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (250 == variableId) {
            setAmount((Double) variable);
        }
        else if (270 == variableId) {
            setStatusText((String) variable);
        }
        else if (271 == variableId) {
            setPaidAmount((Double) variable);
        }
        else if (280 == variableId) {
            setDueAmount((Double) variable);
        }
        else {
            // Unknown ids return false so the caller knows no setter here took the variable.
            variableSet = false;
        }
        return variableSet;
    }
}
