/*
 * Abstract base for a search list binding with cancel and confirm buttons, a RecyclerView, a
 * SearchView and a ProductStockViewModel variable; the concrete subclass supplies the setter.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.stock.dialog.ProductStockViewModel;

public abstract class SearchListBinding10 extends ViewDataBinding {

    public final Button cancelButton;
    public final Button confirmButton;
    public final RecyclerView recyclerView;
    public final androidx.appcompat.widget.SearchView searchView;

    protected ProductStockViewModel viewModel;

    /**
     * Stores the view references that the subclass maps; localFieldCount goes to ViewDataBinding
     * to size its registrations.
     */
    protected SearchListBinding10(Object bindingComponent, View root, int localFieldCount
            , Button cancelButton, Button confirmButton
            , RecyclerView recyclerView
            , androidx.appcompat.widget.SearchView searchView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
    }

    public abstract void setViewModel(app.stock.dialog.ProductStockViewModel viewModel);

}
