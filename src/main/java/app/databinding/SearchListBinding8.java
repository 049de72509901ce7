/*
 * Abstract base binding that exposes a list layout's cancel and submit buttons, its RecyclerView
 * and its SearchView as public final fields set once at construction. It declares no binding
 * variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchListBinding8 extends ViewDataBinding {
    // views
    public final android.widget.Button cancelButton;
    public final android.widget.Button submitButton;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.appcompat.widget.SearchView searchView;

    /**
     * The subclass passes in views it has already located, plus its count of observed fields for
     * the superclass.
     */
    protected SearchListBinding8(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button cancelButton
        , android.widget.Button submitButton
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.SearchView searchView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
    }

}
