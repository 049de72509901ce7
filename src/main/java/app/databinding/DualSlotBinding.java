/*
 * Holds two nested parts, a header and a footer, for a layout with no variables of its own; the
 * constructor only stores what a concrete subclass passes in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DualSlotBinding extends ViewDataBinding {

    protected DualSlotBinding(Object bindingComponent, View root, int localFieldCount
            , PairedSlotBindingBase headerView
            , ActionButtonBinding footerView
    ) {
        super(bindingComponent, root, localFieldCount);
        // bind views
        this.headerView = headerView;
        this.footerView = footerView;
    }

    // views
    public final PairedSlotBindingBase headerView;
    public final ActionButtonBinding footerView;
}
