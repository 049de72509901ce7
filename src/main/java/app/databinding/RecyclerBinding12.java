/*
 * Holds a RecyclerView and an IntegerValueBinding for an included empty-state layout, plus a
 * ProductListViewModel variable that a subclass binds through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.stock.dialog.ProductListViewModel;

public abstract class RecyclerBinding12 extends ViewDataBinding {
    // views
    public final IntegerValueBinding emptyState;
    public final RecyclerView recyclerView;
    // variables
    protected ProductListViewModel viewModel;

    protected RecyclerBinding12(Object bindingComponent, View root, int localFieldCount,
                                IntegerValueBinding emptyState
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(ProductListViewModel viewModel);
}
