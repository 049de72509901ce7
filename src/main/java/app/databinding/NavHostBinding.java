/*
 * Groups the bindings of four included layouts (an action button, a calendar range and two
 * spinners) with a fragment container for one layout. It also keeps an AlphaInvoiceFilterViewModel
 * that subclasses receive through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import invoice.alpha.AlphaInvoiceFilterViewModel;

public abstract class NavHostBinding extends ViewDataBinding {

    public final ActionButtonBinding navThird;
    public final CalendarRangeBinding3 navFirst;
    public final SpinnerBinding navSecond;
    public final SpinnerFieldBinding navFourth;
    public final FragmentContainerView fragmentContainer;
    protected AlphaInvoiceFilterViewModel viewModel;

    /**
     * The nav parameters are ordered third, first, second, fourth; subclasses must pass them in
     * exactly this order.
     */
    protected NavHostBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ActionButtonBinding navThird, CalendarRangeBinding3 navFirst, SpinnerBinding navSecond
            , SpinnerFieldBinding navFourth, FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navThird = navThird;
        this.navFirst = navFirst;
        this.navSecond = navSecond;
        this.navFourth = navFourth;
        this.fragmentContainer = fragmentContainer;
    }

    public abstract void setViewModel(AlphaInvoiceFilterViewModel viewModel);
}
