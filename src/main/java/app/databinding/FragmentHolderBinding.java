package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import payments.PaymentFilterViewModel;

/**
 * Base binding that hosts a fragment below filter and date range controls, which are all included
 * bindings.
 */
public abstract class FragmentHolderBinding extends ViewDataBinding {

    public final SpinnerBinding2 filterApproval;
    public final CalendarRangeBinding3 actionBar;
    public final ActionButtonBinding filterTop;
    public final FragmentContainerView fragmentContainer;

    /**
     * The payment filter view model that the included controls bind to; it is set only through
     * setHost.
     */
    protected PaymentFilterViewModel host;

    protected FragmentHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    SpinnerBinding2 filterApproval, CalendarRangeBinding3 actionBar,
                                    ActionButtonBinding filterTop, FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterApproval = filterApproval;
        this.actionBar = actionBar;
        this.filterTop = filterTop;
        this.fragmentContainer = fragmentContainer;
    }

    public abstract void setHost(PaymentFilterViewModel host);
}
