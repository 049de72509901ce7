/*
 * Abstract data-binding base for a search form. It keeps the input field and four text views, and
 * declares setters that a concrete binding implements for an enabled flag and a product item used
 * as the search filter.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model4.ProductItem;

public abstract class SearchFormBinding extends ViewDataBinding {
    protected boolean enabled;
    protected ProductItem searchFilter;

    public final TextView cancelButton;
    public final TextView clearButton;
    public final TextView hintText;
    public final TextView resultCount;
    public final EditText searchInput;
    public abstract void setEnabled(boolean z10);
    public abstract void setSearchFilter(ProductItem productItem);
    /**
     * The EditText comes first, then the TextViews in the order clear, cancel, result count and
     * hint.
     */
    protected SearchFormBinding(Object obj, View view, int i, EditText editText, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);

        this.searchInput = editText;
        this.clearButton = textView;
        this.cancelButton = textView2;
        this.resultCount = textView3;
        this.hintText = textView4;
    }
}
