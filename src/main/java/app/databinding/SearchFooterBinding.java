package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding that holds the two included search and footer bindings.
 */
public abstract class SearchFooterBinding extends ViewDataBinding {

    public final FilterTopBinding search;
    public final FilterSpinnerBinding footer;

    protected SearchFooterBinding(Object object, View root, int localFieldCount, FilterTopBinding search, FilterSpinnerBinding footer) {
        super(object, root, localFieldCount);
        this.search = search;
        this.footer = footer;
    }

}
