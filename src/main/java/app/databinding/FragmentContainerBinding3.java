/*
 * Abstract binding for a screen built from three included bindings (a calendar range header, a
 * spinner and an action-button footer) around a fragment container view. A concrete subclass
 * passes all four to the constructor and implements setViewModel to drive them from a
 * DpInvoiceFilterViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.invoice.DpInvoiceFilterViewModel;

public abstract class FragmentContainerBinding3 extends ViewDataBinding {

    public final CalendarRangeBinding3 headerLayout;
    public final SpinnerBinding contentLayout;
    public final ActionButtonBinding footerLayout;
    public final FragmentContainerView fragmentContainer;

    protected DpInvoiceFilterViewModel viewModel;

    protected FragmentContainerBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , CalendarRangeBinding3 headerLayout
        , SpinnerBinding contentLayout
        , ActionButtonBinding footerLayout
        , FragmentContainerView fragmentContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.fragmentContainer = fragmentContainer;
    }

    public abstract void setViewModel(DpInvoiceFilterViewModel viewModel);
}
