package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout bound to one mileage claim DTO; it holds no views of its own.
 */
public abstract class MileageClaimBinding2 extends ViewDataBinding {

    // variables
    protected com.dalveno.generic.dto.MileageClaimDTO mClaim;

    /**
     * Sets the bindings.
     *
     * @param bindingComponent The binding components.
     * @param root             The root view.
     * @param localFieldCount  Number of fields with local binding.
     */
    protected MileageClaimBinding2(Object bindingComponent, View root, int localFieldCount) {
        // Only the local field count is passed; subclasses reach their views themselves.
        super(bindingComponent, root, localFieldCount);

    }

    public abstract void setClaim(@Nullable com.dalveno.generic.dto.MileageClaimDTO Claim);
}
