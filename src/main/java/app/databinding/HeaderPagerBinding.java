/*
 * Abstract base that only keeps the views and included bindings of one layout in public final
 * fields, leaving the binding work to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class HeaderPagerBinding extends ViewDataBinding {

    public final ActionButtonBinding body;

    public final FragmentContainerView pager;

    public final SpinnerFieldBinding first;

    public final SpinnerFieldBinding second;

    public final SpinnerBinding header;

    /**
     * Parameter order differs from field order, with header first, so callers must pass the
     * arguments in this order.
     */
    protected HeaderPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SpinnerBinding header
        , ActionButtonBinding body
        , FragmentContainerView pager
        , SpinnerFieldBinding first
        , SpinnerFieldBinding second
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.body = body;
        this.pager = pager;
        this.first = first;
        this.second = second;
    }
}
