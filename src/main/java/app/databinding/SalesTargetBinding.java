/*
 * Abstract data-binding base for a sales target item. It holds a MarketProductSalesTargetDTO plus
 * an enabled flag and an amount, which subclasses set through the three abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.MarketProductSalesTargetDTO;

public abstract class SalesTargetBinding extends ViewDataBinding {

    protected MarketProductSalesTargetDTO salesTarget;

    /**
     * Boxed types, so both start as null rather than false or 0.
     */
    protected Boolean enabled;
    protected Double amount;

    protected SalesTargetBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setEnabled(Boolean enabled);

    public abstract void setAmount(Double amount);

    public abstract void setSalesTarget(MarketProductSalesTargetDTO salesTarget);
}
