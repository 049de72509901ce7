/*
 * Base binding for a screen with an included CalendarRangeBinding3 header, an included
 * ActionButtonBinding footer and a FragmentContainerView, sharing one FilterViewModel set through
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.attendance.summary.FilterViewModel;

public abstract class FragmentHostBinding6 extends ViewDataBinding {

    // views
    public final CalendarRangeBinding3 headerLayout;
    public final ActionButtonBinding footerLayout;
    public final FragmentContainerView fragmentContainer;
    // variables
    protected FilterViewModel mViewModel;

    /**
     * The header and footer arrive as already-built included bindings rather than raw views, so
     * their own variables are bound through those objects.
     */
    protected FragmentHostBinding6(Object bindingComponent, View root, int localFieldCount
        , CalendarRangeBinding3 headerLayout
        , ActionButtonBinding footerLayout
        , FragmentContainerView fragmentContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.fragmentContainer = fragmentContainer;
    }
    public abstract void setViewModel(FilterViewModel ViewModel);
}
