/*
 * Binds one per-chemist order summary to three text views: order amount, order count and chemist
 * name. setSummary stores the summary, sets bit 0x1 and requests a rebind, and invalidateAll sets
 * 0x2. executeBindings reads and clears these bits under the lock and rebinds all three views when
 * either bit is set. A null summary, or one without a chemist, feeds null into the matching views
 * instead of failing.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;

public class OrderSummaryByChemistItemBinding extends OrderSummaryByChemistBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout container;

    public OrderSummaryByChemistItemBinding(DataBindingComponent bindingComponent, View root) {
        // No id map, so all four slots are filled from layout tags, with the root container in
        // slot 0 and the three text views in slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OrderSummaryByChemistItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.amountText.setTag(null);
        this.countText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2 alone; that is enough, because the 0x3 mask
                // in executeBindings rebinds every view for either bit.
                mDirtyFlags = 0x2L;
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
    public void setSummary(com.dalveno.generic.dto.OrderSummaryByChemistDTO Summary) {
        this.summary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies id 284, the id setVariable routes to setSummary.
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local Field Variables from fields
        com.dalveno.generic.dto.OrderSummaryByChemistDTO summary = this.summary;
            java.lang.Integer summaryOrderCount = null;
            java.lang.Double summaryOrderAmount = null;
            java.lang.String summaryChemistName = null;
            com.dalveno.generic.dto.ChemistDTO summaryChemist = null;
            // Only bits 0x1 and 0x2 are ever set here after construction, so this mask matches
            // every pending rebind and the three reads always run together.
            if ((dirtyFlags & 0x3L) != 0) {
                if (summary != null) {
                    // read summary != null ? summary.getOrderCount() : null
                    summaryOrderCount = summary.getOrderCount();
                    // read summary != null ? summary.getChemist() : null
                    summaryChemist = summary.getChemist();
                    // read summary != null ? summary.getOrderAmount() : null
                    summaryOrderAmount = summary.getOrderAmount();
                }
                if (summaryChemist != null) {
                    // read summary.chemist.name
                    summaryChemistName = summaryChemist.getName();
                }
            }
        // The amount and count go through TextViewBinder's formatting binders, so a null amount or
        // count is handed to them as is.
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBinder.bindAmountLabel(this.amountText, summaryOrderAmount);
                TextViewBinder.bindIntegerText(this.countText, summaryOrderCount);
            // The name uses the library adapter, which leaves the view untouched when the new text
            // equals the shown text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, summaryChemistName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value that is not an OrderSummaryByChemistDTO throws ClassCastException; null is
        // stored and clears the three views on the next pass.
        if (284 == variableId) {
            setSummary((com.dalveno.generic.dto.OrderSummaryByChemistDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
