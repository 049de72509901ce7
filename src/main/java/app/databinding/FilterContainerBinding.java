/*
 * Holds the view references for a filter screen layout. A subclass constructor passes in three
 * included sub-bindings and a fragment container view, which stay fixed as final fields. The
 * view-model variable is assigned through the abstract setter that each concrete binding
 * implements. localFieldCount goes straight to ViewDataBinding, which sizes its table of observed
 * fields from it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.filter.RxSurveyFilterViewModel;

public abstract class FilterContainerBinding extends ViewDataBinding {

    public final SpinnerBinding2 topFilter;
    public final CalendarRangeBinding3 statusFilter;
    public final ActionButtonBinding dateRangeFilter;
    public final FragmentContainerView fragmentContainer;
    // variables
    protected RxSurveyFilterViewModel filterData;

    protected FilterContainerBinding(Object component, View root, int localFieldCount
            , SpinnerBinding2 topFilter
            , CalendarRangeBinding3 statusFilter
            , ActionButtonBinding dateRangeFilter
            , FragmentContainerView fragmentContainer
    ) {
        super(component, root, localFieldCount);
        this.topFilter = topFilter;
        this.statusFilter = statusFilter;
        this.dateRangeFilter = dateRangeFilter;
        this.fragmentContainer = fragmentContainer;
    }

    public abstract void setFilterData(RxSurveyFilterViewModel filterData);
}
