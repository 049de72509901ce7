/*
 * Declares the abstract binding base for a screen with a calendar-range header, an action-button
 * footer and a FragmentContainerView. The header and footer are nested bindings of included
 * layouts. setViewModel gives a subclass the DoctorOrderListFilterViewModel to keep in the
 * protected viewModel field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import doctororder.DoctorOrderListFilterViewModel;

public abstract class FragmentContainerBinding4 extends ViewDataBinding {

    protected FragmentContainerBinding4(Object _bindingComponent, View _root, int _localFieldCount, CalendarRangeBinding3 headerContainer, ActionButtonBinding footerContainer, FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerContainer = headerContainer;
        this.footerContainer = footerContainer;
        this.fragmentContainer = fragmentContainer;
    }

    public final CalendarRangeBinding3 headerContainer;

    public final ActionButtonBinding footerContainer;

    public final FragmentContainerView fragmentContainer;

    public abstract void setViewModel(DoctorOrderListFilterViewModel viewModel);

    protected DoctorOrderListFilterViewModel viewModel;

}
