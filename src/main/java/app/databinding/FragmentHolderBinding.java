/*
 * Gives a payment filter screen typed handles to nested status, date-range and button bindings
 * plus a fragment container, and declares the PaymentFilterViewModel host variable that a concrete
 * subclass binds. The constructor passes the binding plumbing to ViewDataBinding and fixes each
 * handle in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import payments.PaymentFilterViewModel;

public abstract class FragmentHolderBinding extends ViewDataBinding {

    /**
     * The first three fields hold the bindings of included layouts; their inner views are reached
     * through them.
     */
    public final SpinnerBinding2 statusLayout;
    public final CalendarRangeBinding3 dateLayout;
    public final ActionButtonBinding buttonLayout;
    public final FragmentContainerView fragmentContainer;

    protected PaymentFilterViewModel host;

    protected FragmentHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    SpinnerBinding2 statusLayout, CalendarRangeBinding3 dateLayout,
                                    ActionButtonBinding buttonLayout, FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusLayout = statusLayout;
        this.dateLayout = dateLayout;
        this.buttonLayout = buttonLayout;
        this.fragmentContainer = fragmentContainer;
    }

    public abstract void setHost(PaymentFilterViewModel host);
}
