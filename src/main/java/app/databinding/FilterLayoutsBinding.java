/*
 * Abstract base that stores the bindings of three included filter layouts for subclasses and
 * passes the local field count on to the framework.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FilterLayoutsBinding extends ViewDataBinding {

    public final SpinnerBinding filterTopLayout;
    public final ActionButtonBinding filterStatusLayout;
    public final SpinnerFieldBinding filterDateLayout;

    /**
     * Exposes each included binding as a public final field so that callers can reach each
     * sub-layout directly.
     */
    protected FilterLayoutsBinding(Object _bindingComponent, View _root, int _localFieldCount, SpinnerBinding filterTopLayout, ActionButtonBinding filterStatusLayout, SpinnerFieldBinding filterDateLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterTopLayout = filterTopLayout;
        this.filterStatusLayout = filterStatusLayout;
        this.filterDateLayout = filterDateLayout;
    }
}
