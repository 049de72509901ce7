/*
 * Declares a binding base that holds two nested bindings, a PairedSlotBindingBase and an
 * ActionButtonBinding. The constructor stores them once, and the class has no variables of its
 * own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DualTitleListBinding extends ViewDataBinding{
    public final PairedSlotBindingBase chemistTitle;
    public final ActionButtonBinding depotTitle;

    protected DualTitleListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PairedSlotBindingBase chemistTitle
        , ActionButtonBinding depotTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chemistTitle = chemistTitle;
        this.depotTitle = depotTitle;
    }
}
