/*
 * Declares a boxed Double amount variable, which may be null, for a layout that exposes no view
 * handles; a concrete subclass implements setAmount to display it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DoubleValueBinding extends ViewDataBinding {

    protected Double amount;

    protected DoubleValueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAmount(Double amount);
}
