/*
 * Concrete binding for a sale line item that formats prices, amounts and labels into text views
 * and toggles the visibility of a divider, an icon and a second divider. Each setter stores its
 * value in an inherited field, sets one bit in mDirtyFlags under the object lock, notifies
 * listeners of its property id and requests a rebind. executeBindings snapshots and clears the
 * bits, then updates only the views whose bits are set. Bit 0x1000 from invalidateAll appears in
 * every mask, so a full invalidation rebinds all views. setVariable routes property ids to the
 * setters.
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
import app.util.UiHelper;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.chip.Chip;

public class SaleItemBinding extends VisitSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for the bonus chip, unit price title, subtotal title and quantity row map to slots 13 to
     * 16 of the 17-slot array; the remaining slots come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.chip_bonus, 13);
        sViewsWithIds.put(R.id.tv_unit_price_title, 14);
        sViewsWithIds.put(R.id.tv_title_sub_total, 15);
        sViewsWithIds.put(R.id.ll_quantity, 16);
    }
    // views
    private final LinearLayout rootLayout;
    private final TextView bonusTextView;
    private final View dividerView;
    private final TextView priceText;
    private final TextView quantityTextView;
    private final TextView subTotalTextView;
    // bit mask of bindings that still have to run
    private long mDirtyFlags = -1L;

    public SaleItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 and 7 to 11 become this class's own views; the other slots are passed positionally
     * to VisitSummaryBinding, whose parameter order they must match.
     */
    private SaleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Chip) bindings[13]
            , (View) bindings[12]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            );
        this.divider.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bonusTextView = (TextView) bindings[11];
        this.bonusTextView.setTag(null);
        this.dividerView = (View) bindings[7];
        this.dividerView.setTag(null);
        this.priceText = (TextView) bindings[10];
        this.priceText.setTag(null);
        this.quantityTextView = (TextView) bindings[8];
        this.quantityTextView.setTag(null);
        this.subTotalTextView = (TextView) bindings[9];
        this.subTotalTextView.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        // super.priceText is the inherited view, distinct from the private priceText assigned from
        // slot 10 above.
        super.priceText.setTag(null);
        this.discountText.setTag(null);
        this.taxText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the full-rebind bit 0x1000 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bit 0x800 makes the 0x1800 check true, so price is rebound into quantityTextView.
     */
    @Override
    public void setPrice(Double Price) {
        this.price = Price;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Bit 0x4 drives both the bracketed-title computation and the labelText update, which share
     * mask 0x1004.
     */
    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Bit 0x400 rebinds total into the inherited super.priceText.
     */
    @Override
    public void setTotal(Double Total) {
        this.total = Total;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    /**
     * Bit 0x20 controls divider visibility.
     */
    @Override
    public void setHighlighted(boolean Highlighted) {
        this.highlighted = Highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    /**
     * Bit 0x10 toggles icon and dividerView together from the same value.
     */
    @Override
    public void setChecked(boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    /**
     * Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
     * never reads enabled.
     */
    @Override
    public void setEnabled(boolean Enabled) {
        this.enabled = Enabled;
    }

    /**
     * Bit 0x80 rebinds tax into the private priceText through bindAmountLabel.
     */
    @Override
    public void setTax(Double Tax) {
        this.tax = Tax;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * Bit 0x2 rebinds subtitle into valueText.
     */
    @Override
    public void setSubtitle(String Name) {
        this.subtitle = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    /**
     * Bit 0x40 rebinds discount into subTotalTextView.
     */
    @Override
    public void setDiscount(Double Discount) {
        this.discount = Discount;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    /**
     * Bit 0x200 formats amount into discountText with the currency template.
     */
    @Override
    public void setAmount(Double SubTotal) {
        this.amount = SubTotal;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(250);
        super.requestRebind();
    }

    /**
     * Bit 0x8 formats balance into taxText with the currency template.
     */
    @Override
    public void setBalance(Double UnitPrice) {
        this.balance = UnitPrice;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(271);
        super.requestRebind();
    }

    /**
     * Bit 0x100 rebinds netAmount into bonusTextView.
     */
    @Override
    public void setNetAmount(Double NetAmount) {
        this.netAmount = NetAmount;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(280);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so bits set by a setter during this pass trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field
        String name = this.subtitle;
        String title = this.title;
        Double unitPrice = this.balance;
        boolean checked = this.checked;
        boolean highlighted = this.highlighted;
        Double discount = this.discount;
        Double tax = this.tax;
        Double netAmount = this.netAmount;
        Double subTotal = this.amount;
        Double total = this.total;
        Double price = this.price;
        // These strings stay null unless their mask matches, and each is written to its view only
        // under that same mask, so a skipped computation never overwrites a view.
        String titleInBrackets = null;
        String unitPriceAmount = null;
        String subTotalAmount = null;

        // Example: after setTitle alone, dirtyFlags is 0x4, so only the two 0x1004 blocks run;
        // after invalidateAll, 0x1000 matches every block.
        if ((dirtyFlags & 0x1004L) != 0) {
            titleInBrackets = UiHelper.formatWithText(getRoot().getContext(), this.labelText.getResources().getString(R.string.common_bracket_value), title);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            // safeUnbox turns a null unitPrice into 0.0 before formatting; the template string is
            // read from taxText's resources.
            unitPriceAmount = UiHelper.formatWithOrDummy(getRoot().getContext(), this.taxText.getResources().getString(R.string.common_taka_tv), ViewDataBinding.safeUnbox(unitPrice));
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            subTotalAmount = UiHelper.formatWithOrDummy(getRoot().getContext(), this.discountText.getResources().getString(R.string.common_taka_tv), ViewDataBinding.safeUnbox(subTotal));
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            TextViewBinder.setVisibilityByFlag(this.divider, highlighted);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            TextViewBinder.setVisibilityByFlag(this.icon, checked);
            TextViewBinder.setVisibilityByFlag(this.dividerView, checked);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            TextViewBinder.bindAmountLabel(this.priceText, tax);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            TextViewBinder.bindAmountLabel(this.bonusTextView, netAmount);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            TextViewBinder.bindDoubleText(this.quantityTextView, price);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            TextViewBinder.bindAmountLabel(this.subTotalTextView, discount);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            this.labelText.setText(titleInBrackets);
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            TextViewBinder.bindText(this.valueText, name);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            // The inherited view receives total, while the private priceText received tax above.
            TextViewBinder.bindDoubleText(super.priceText, total);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            this.discountText.setText(subTotalAmount);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            // The unit price amount goes to taxText, and the title string goes in brackets to
            // labelText.
            this.taxText.setText(unitPriceAmount);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches by property id to the matching setter and returns false for unknown ids. A
        // null value for id 212, 208 or 284 throws when the Boolean is unboxed, and a value of the
        // wrong type throws ClassCastException.
        boolean variableSet = true;
        if (22 == variableId) {
            setPrice((Double) variable);
        }
        else if (38 == variableId) {
            setTitle((String) variable);
        }
        else if (163 == variableId) {
            setTotal((Double) variable);
        }
        else if (212 == variableId) {
            setHighlighted((Boolean) variable);
        }
        else if (208 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (284 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (62 == variableId) {
            setTax((Double) variable);
        }
        else if (142 == variableId) {
            setSubtitle((String) variable);
        }
        else if (157 == variableId) {
            setDiscount((Double) variable);
        }
        else if (250 == variableId) {
            setAmount((Double) variable);
        }
        else if (271 == variableId) {
            setBalance((Double) variable);
        }
        else if (280 == variableId) {
            setNetAmount((Double) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
