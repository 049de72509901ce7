/*
 * Gives a search screen typed handles to search and clear buttons, a results list and a search
 * box; it declares no bound variables, so callers work through these handles directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding extends ViewDataBinding {

    public final Button searchButton;
    public final Button clearButton;
    public final RecyclerView recyclerView;
    public final SearchView searchView;

    /**
     * The two Button arguments share a type, so their order decides which one becomes
     * searchButton.
     */
    protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            Button searchButton, Button clearButton, RecyclerView recyclerView,
                            SearchView searchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchButton = searchButton;
        this.clearButton = clearButton;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
    }
}
