/*
 * Base binding for a report filter screen. It combines four included bindings (header, navigation,
 * search and footer) around a FragmentContainerView. A subclass supplies these and implements
 * setLoading and setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.attendance.summary.ReportFilterViewModel;

public abstract class FragmentContainerBinding2 extends ViewDataBinding {

    public final CalendarRangeBinding3 header;
    public final SpinnerBinding navigation;
    public final ActionButtonBinding search;
    public final FragmentContainerView fragmentContainer;
    public final SpinnerFieldBinding footer;

    /**
     * loading is primitive, so it reads as false until setLoading is called.
     */
    protected boolean loading;
    protected ReportFilterViewModel viewModel;

    /**
     * The included child bindings arrive already created; this constructor only keeps references
     * to them.
     */
    protected FragmentContainerBinding2(Object object, View root, int localFieldCount, CalendarRangeBinding3 header, SpinnerBinding navigation, ActionButtonBinding search, FragmentContainerView fragmentContainer, SpinnerFieldBinding footer) {
        super(object, root, localFieldCount);
        this.header = header;
        this.navigation = navigation;
        this.search = search;
        this.fragmentContainer = fragmentContainer;
        this.footer = footer;
    }

    public abstract void setLoading(boolean Loading);

    public abstract void setViewModel(ReportFilterViewModel ViewModel);

}
