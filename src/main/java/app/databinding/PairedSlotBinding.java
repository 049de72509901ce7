/*
 * Declares a binding made of two nested bindings: a header holding a pair of spinner fields and an
 * action-button block. No variables are declared, so subclasses have nothing to bind beyond the
 * nested layouts.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PairedSlotBinding extends ViewDataBinding {

    // views
    @NonNull
    public final app.databinding.PairedSlotBindingBase headerBinding;
    @NonNull
    public final app.databinding.ActionButtonBinding contentBinding;

    /**
     * Both nested bindings are supplied ready-made and stay fixed; localFieldCount is passed
     * straight to the base class.
     */
    protected PairedSlotBinding(Object bindingComponent, View root, int localFieldCount
            , app.databinding.PairedSlotBindingBase headerBinding
            , app.databinding.ActionButtonBinding contentBinding
            
            ) {
        super(bindingComponent, root, localFieldCount);
        this.headerBinding = headerBinding;
        this.contentBinding = contentBinding;
    }

}
