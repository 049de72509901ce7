/*
 * Holds an add button, a done button, a RecyclerView and an AppCompat SearchView, all set once at
 * construction, with no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding6 extends ViewDataBinding {
    @NonNull
    public final Button addButton;
    @NonNull
    public final Button doneButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SearchView searchView;

    protected SearchListBinding6(Object _bindingComponent, View _root, int _localFieldCount,
        Button buttonClear, Button buttonSubmit, RecyclerView list, SearchView searchView) {
        super(_bindingComponent, _root, _localFieldCount);
        // addButton takes the buttonClear argument and doneButton takes buttonSubmit; the argument
        // position decides which field each view fills.
        this.addButton = buttonClear;
        this.doneButton = buttonSubmit;
        this.recyclerView = list;
        this.searchView = searchView;
    }
}
