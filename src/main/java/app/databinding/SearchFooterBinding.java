/*
 * Base binding that only keeps references to two included bindings, a search action button and a
 * spinner footer, passed in by a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchFooterBinding extends ViewDataBinding {

    public final ActionButtonBinding search;
    public final SpinnerFieldBinding footer;

    protected SearchFooterBinding(Object object, View root, int localFieldCount, ActionButtonBinding search, SpinnerFieldBinding footer) {
        super(object, root, localFieldCount);
        this.search = search;
        this.footer = footer;
    }

}
