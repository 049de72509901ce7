/*
 * Declares the view fields and view-model slot that a concrete binding uses for a screen with a
 * calendar-range header, an action-button block and a fragment container. Subclasses implement
 * setViewModel and decide how the model reaches the nested bindings. The nested bindings are
 * exposed as objects rather than views, so callers reach their inner views through them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.invoice.InvoiceFilterViewModel;

public abstract class FragmentContainerBinding7 extends ViewDataBinding {

    /**
     * Holds the model last passed to setViewModel by a subclass; this class only declares it.
     */
    protected InvoiceFilterViewModel mViewModel;
    // views
    @NonNull
    public final app.databinding.CalendarRangeBinding3 headerBinding;
    @NonNull
    public final app.databinding.ActionButtonBinding contentBinding;
    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * The nested bindings and the container are handed in already created and are fixed for the
     * life of this binding.
     */
    protected FragmentContainerBinding7(Object bindingComponent, View root, int localFieldCount
            , app.databinding.CalendarRangeBinding3 headerBinding
            , app.databinding.ActionButtonBinding contentBinding
            , FragmentContainerView fragmentContainer
            
            ) {
        super(bindingComponent, root, localFieldCount);
        this.headerBinding = headerBinding;
        this.contentBinding = contentBinding;
        this.fragmentContainer = fragmentContainer;
    }

    /**
     * Implementations store the model in mViewModel; null is allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable InvoiceFilterViewModel viewModel);

}
