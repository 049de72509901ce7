/*
 * Abstract data-binding base that keeps three included-layout bindings, a paired slot, a spinner
 * and an action button, as public final fields set once by a subclass constructor after the root
 * view is registered.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FilterBaseBinding extends ViewDataBinding {
    public final PairedSlotBindingBase filterTop;

    public final SpinnerBinding filterDateRange;

    public final ActionButtonBinding filterStatus;


    protected FilterBaseBinding(Object bindingComponent, View root, int localFieldCount
            , PairedSlotBindingBase filterTop
            , SpinnerBinding filterDateRange
            , ActionButtonBinding filterStatus
    ) {
        super(bindingComponent, root, localFieldCount);
        this.filterTop = filterTop;
        this.filterDateRange = filterDateRange;
        this.filterStatus = filterStatus;
    }
}
