/*
 * Abstract data-binding base for a market product sales target row with no view references,
 * carrying the target DTO and two nullable Boolean flags for edit and delete permission.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.MarketProductSalesTargetDTO;

public abstract class MarketProductSalesTargetItemBinding extends ViewDataBinding {
    protected MarketProductSalesTargetDTO salesTarget;
    /**
     * Boxed Booleans, so a flag can also be null besides true or false.
     */
    protected Boolean canEdit;
    protected Boolean canDelete;

    protected MarketProductSalesTargetItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setCanEdit(@Nullable Boolean bool);

    public abstract void setCanDelete(@Nullable Boolean bool);

    public abstract void setSalesTarget(@Nullable MarketProductSalesTargetDTO marketProductSalesTargetDTO);
}
