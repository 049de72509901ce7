/*
 * Holds the views and included bindings of a host screen: a calendar range, a filter bar, a
 * toolbar, a content section and a fragment container. It also keeps the InvoiceStatusViewModel
 * that a subclass receives through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import invoice.filter.InvoiceStatusViewModel;

public abstract class HostBinding extends ViewDataBinding {

    public final CalendarRangeBinding3 calendarRange;
    public final SpinnerFieldBinding contentLayout;
    public final FragmentContainerView fragmentContainer;
    public final SpinnerBinding filterBar;
    public final ActionButtonBinding toolbarLayout;

    protected InvoiceStatusViewModel viewModel;

    /**
     * The constructor only stores the references it is given; all binding work is left to the
     * subclass.
     */
    protected HostBinding(Object bindingComponent, View root, int localFieldCount,
                          CalendarRangeBinding3 calendarRange, SpinnerBinding filterBar, ActionButtonBinding toolbarLayout, SpinnerFieldBinding contentLayout, FragmentContainerView fragmentContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.calendarRange = calendarRange;
        this.filterBar = filterBar;
        this.toolbarLayout = toolbarLayout;
        this.contentLayout = contentLayout;
        this.fragmentContainer = fragmentContainer;
    }

    /**
     * Sets the variable value
     *
     * @param viewModel the value to be set
     */
    public abstract void setViewModel(InvoiceStatusViewModel viewModel);


}
