/*
 * Holds three nested parts, a calendar range header, a spinner body and an action footer. It
 * declares setData for a visit filter view model, which a concrete subclass stores in the
 * protected data field and binds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.visit.ui.VisitFilterViewModel;

public abstract class SummaryPanelBinding extends ViewDataBinding {

    protected SummaryPanelBinding(Object bindingComponent, View root, int localFieldCount
            , CalendarRangeBinding3 headerView
            , SpinnerBinding bodyView
            , ActionButtonBinding footerView
    ) {
        super(bindingComponent, root, localFieldCount);
        // bind views
        this.headerView = headerView;
        this.bodyView = bodyView;
        this.footerView = footerView;
    }

    protected VisitFilterViewModel data;
    public abstract void setData(VisitFilterViewModel data);
    // views
    public final CalendarRangeBinding3 headerView;
    public final SpinnerBinding bodyView;
    public final ActionButtonBinding footerView;
}
