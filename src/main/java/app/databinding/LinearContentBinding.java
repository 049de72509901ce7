/*
 * Holds a layout with one LinearLayout container, bound to a DcrSummaryViewModel that is kept in
 * the bindable itemView field; a concrete subclass implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.doctorvisit.ui.DcrSummaryViewModel;

public abstract class LinearContentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @Bindable
    protected DcrSummaryViewModel itemView;

    public abstract void setViewModel(@Nullable DcrSummaryViewModel dcrSummaryViewModel);

    /**
     * Passes the binding component, root view and local-field count up, then keeps the container
     * reference.
     */
    protected LinearContentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container2;
    }
}
