/*
 * Declares a binding for two side-by-side spinner fields, each exposed as its own nested
 * SpinnerFieldBinding. PairedSlotBinding uses it as its header.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PairedSlotBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final app.databinding.SpinnerFieldBinding firstBinding;
    @NonNull
    public final app.databinding.SpinnerFieldBinding secondBinding;

    /**
     * The two nested bindings are stored as given; this class adds no variables or logic of its
     * own.
     */
    protected PairedSlotBindingBase(Object bindingComponent, View root, int localFieldCount
            , app.databinding.SpinnerFieldBinding firstBinding
            , app.databinding.SpinnerFieldBinding secondBinding
            
            ) {
        super(bindingComponent, root, localFieldCount);
        this.firstBinding = firstBinding;
        this.secondBinding = secondBinding;
    }

}
