/*
 * Abstract base that holds the cancel and done buttons, the RecyclerView and the SearchView of a
 * search list layout in public final fields, each set once by the constructor. It also keeps a
 * DepotStockViewModel reference that subclasses store through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.alphaorder.DepotStockViewModel;

public abstract class SearchListBinding9 extends ViewDataBinding {
    public final Button cancelButton;
    public final Button doneButton;
    public final RecyclerView recyclerView;
    public final SearchView searchView;

    protected SearchListBinding9(Object bindingComponent, View root, int localFieldCount, Button cancelButton, Button doneButton,
                                 RecyclerView recyclerView, SearchView searchView) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.doneButton = doneButton;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
    }

    /**
     * Protected so that concrete subclasses can keep the model passed to setViewModel.
     */
    protected DepotStockViewModel mViewModel;

    public abstract void setViewModel(DepotStockViewModel ViewModel);
}
