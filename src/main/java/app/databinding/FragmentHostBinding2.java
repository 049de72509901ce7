/*
 * Abstract base for a host screen that stacks five included bindings above a
 * FragmentContainerView. It only stores what a concrete subclass passes in. The protected
 * OrderFilterViewModel field and the abstract setViewModel are left to that subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.order.OrderFilterViewModel;

public abstract class FragmentHostBinding2 extends ViewDataBinding {

    public final SpinnerBinding2 toolbarBinding;
    public final CalendarRangeBinding3 searchBinding;
    public final SpinnerBinding listBinding;
    public final ActionButtonBinding summaryBinding;
    public final SpinnerFieldBinding footerBinding;
    public final FragmentContainerView fragmentContainer;
    protected OrderFilterViewModel viewModel;

    /**
     * The subclass passes in the included bindings and the container, already mapped from the
     * inflated view, and each is kept in a public final field.
     */
    protected FragmentHostBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , SpinnerBinding2 toolbarBinding, CalendarRangeBinding3 searchBinding
            , SpinnerBinding listBinding, ActionButtonBinding summaryBinding
            , SpinnerFieldBinding footerBinding, FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.searchBinding = searchBinding;
        this.listBinding = listBinding;
        this.summaryBinding = summaryBinding;
        this.footerBinding = footerBinding;
        this.fragmentContainer = fragmentContainer;
    }

    public abstract void setViewModel(OrderFilterViewModel viewModel);
}
