/*
 * Binds five Double values and two boolean flags to a product item row. The booleans toggle the
 * visibility of a divider and two layouts, and the numbers are written as text into five labels.
 * Each setter stores its value, sets its own dirty bit, notifies a property id and requests a
 * rebind. executeBindings later takes and clears the bits under the lock and updates only the
 * views whose bit, or the rebind-all bit 0x80, is set. Six views that have no binding expressions
 * are located by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;

import com.dalveno.seliconPlus.everest.R;

public class ProductItemBinding extends ReportFilterBinding4 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the binding array: slots 9 to 14 of the 15 requested in the
     * constructor. The remaining slots are filled from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.product_tv, 9);
        sViewsWithIds.put(R.id.add_product_icon, 10);
        sViewsWithIds.put(R.id.tv_add_product, 11);
        sViewsWithIds.put(R.id.ll_item, 12);
        sViewsWithIds.put(R.id.ll_bonus_item, 13);
        sViewsWithIds.put(R.id.product_auto_complete_tv, 14);
    }

    private final ConstraintLayout mboundView0;

    /**
     * The bits are 0x1 average, 0x2 max, 0x4 expanded, 0x8 balance, 0x10 min, 0x20 selected, 0x40
     * total and 0x80 rebind all. The constructor's invalidateAll replaces the initial all-ones
     * value with 0x80.
     */
    private long mDirtyFlags = -1L;

    public ProductItemBinding(DataBindingComponent bindingComponent, View _root) {
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 15, sIncludes, sViewsWithIds));
    }

    private ProductItemBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, so the slot indexes here are
        // not sequential. Slot 0, the root ConstraintLayout, stays in this class as mboundView0.
        super(bindingComponent, _root, 0,
                (ImageView) bindings[10], (View) bindings[2], (LinearLayout) bindings[13], (LinearLayout) bindings[3],
                (LinearLayout) bindings[12], (LinearLayout) bindings[1], (AutoCompleteTextView) bindings[14], (TextView) bindings[9],
                (TextView) bindings[11], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[4],
                (TextView) bindings[8]);
        this.divider.setTag(null);
        this.categoryLayout.setTag(null);
        this.amountLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueText.setTag(null);
        this.minLabel.setTag(null);
        this.maxLabel.setTag(null);
        this.averageLabel.setTag(null);
        this.footerText.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observables are registered, so a field change never triggers a rebind.
        return false;
    }

    /**
     * Sets average value
     *
     * @param averageValue Average value
     */
    @Override
    public void setAverageValue(Double averageValue) {
        this.averageValue = averageValue;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The property ids used by these setters (46, 44, 48, 47, 45, 84 and 92) match the ids
        // that setVariable dispatches on.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * Sets max value
     *
     * @param maxValue Max value
     */
    @Override
    public void setMaxValue(Double maxValue) {
        this.maxValue = maxValue;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Sets balance value
     *
     * @param balanceValue Balance value
     */
    @Override
    public void setBalanceValue(Double balanceValue) {
        this.balanceValue = balanceValue;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Sets min value
     *
     * @param minValue Min value
     */
    @Override
    public void setMinValue(Double minValue) {
        this.minValue = minValue;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * Sets total value
     *
     * @param totalValue Total value
     */
    @Override
    public void setTotalValue(Double totalValue) {
        this.totalValue = totalValue;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Sets expanded status
     *
     * @param expanded Expanded status
     */
    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    /**
     * Sets selected status
     *
     * @param selected Selected status
     */
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Double averageValue = this.averageValue;
        Double maxValue = this.maxValue;
        boolean expanded = this.expanded;
        Double balanceValue = this.balanceValue;
        Double minValue = this.minValue;
        boolean selected = this.selected;
        Double totalValue = this.totalValue;

        // 0x84 is the expanded bit plus rebind-all. For example, flags of 0x4 after only
        // setExpanded update the divider and nothing else.
        if ((dirtyFlags & 0x84L) != 0L) {
            TextViewBinder.setVisibilityByFlag(this.divider, expanded);
        }
        // 0xa0 joins the selected bit 0x20 with 0x80, so both layouts always share the same
        // selected state.
        if ((dirtyFlags & 0xa0L) != 0L) {
            TextViewBinder.setVisibilityByFlag(this.categoryLayout, selected);
            TextViewBinder.setVisibilityByFlag(this.amountLayout, selected);
        }
        // 0x82 pairs the max bit with 0x80, and maxValue is written to valueText.
        if ((dirtyFlags & 0x82L) != 0L) {
            TextViewBinder.bindDoubleText(this.valueText, maxValue);
        }
        // 0xc0 pairs the total bit 0x40 with 0x80, and totalValue is written to minLabel.
        if ((dirtyFlags & 0xc0L) != 0L) {
            TextViewBinder.bindAmountLabel(this.minLabel, totalValue);
        }
        // 0x81 pairs the average bit with 0x80, and averageValue is written to maxLabel.
        if ((dirtyFlags & 0x81L) != 0L) {
            TextViewBinder.bindAmountLabel(this.maxLabel, averageValue);
        }
        // 0x90 pairs the min bit with 0x80, and minValue is written to averageLabel.
        if ((dirtyFlags & 0x90L) != 0L) {
            TextViewBinder.bindDoubleText(this.averageLabel, minValue);
        }
        // 0x88 pairs the balance bit with 0x80, and balanceValue is written to footerText.
        if ((dirtyFlags & 0x88L) != 0L) {
            TextViewBinder.bindAmountLabel(this.footerText, balanceValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone matches every mask in executeBindings, so the next pass refreshes all the
            // views.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (46 == variableId) {
            setAverageValue((Double) variable);
        }
        else if (44 == variableId) {
            setMaxValue((Double) variable);
        }
        else if (48 == variableId) {
            setBalanceValue((Double) variable);
        }
        else if (47 == variableId) {
            setMinValue((Double) variable);
        }
        else if (45 == variableId) {
            setTotalValue((Double) variable);
        }
        else if (84 == variableId) {
            // The cast is unboxed into the boolean parameter, so ids 84 and 92 need a non-null
            // Boolean; a null value throws NullPointerException.
            setExpanded((Boolean) variable);
        }
        else if (92 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            // Any other id returns false, meaning the variable does not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }
}
