/*
 * Holds the views and model shared by search-list bindings. The constructor stores three buttons,
 * a RecyclerView and a SearchView supplied by a subclass in final public fields, and subclasses
 * implement setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.stock.dialog.StockViewModel;

/**
 * Base binding for a list screen with a search view and three buttons.
 */
public abstract class SearchListBinding3 extends ViewDataBinding {

    public final Button cancelButton;
    public final Button okButton;
    public final Button clearButton;
    public final RecyclerView recyclerView;
    public final SearchView searchView;
    /**
     * Starts null because the constructor does not set it, so it holds only what a subclass
     * assigns.
     */
    protected StockViewModel model;

    protected SearchListBinding3(
            Object bindingComponent,
            View view,
            int localFieldCount,
            Button cancelButton,
            Button okButton,
            Button clearButton,
            RecyclerView recyclerView,
            SearchView searchView
    ) {
        // localFieldCount tells the ViewDataBinding base how many observable slots the subclass
        // will register.
        super(bindingComponent, view, localFieldCount);
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.clearButton = clearButton;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
    }

    public abstract void setModel(@Nullable StockViewModel model);

}
