/*
 * Holds the views of a searchable list: an apply button, a recycler view and a search view. It
 * also has two variables: a DepotStockViewModel set through the abstract setter, and a
 * SalesReturnProductDialogFragment listener. Unlike the list data, the listener setter is concrete
 * and only stores the reference, marking nothing dirty and requesting no rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.stock.dialog.SalesReturnProductDialogFragment;
import app.stock.dialog.DepotStockViewModel;

public abstract class SearchListBinding12 extends ViewDataBinding {

    public final Button applyButton;
    public final RecyclerView listView;
    public final SearchView searchView;
    // variables
    protected DepotStockViewModel listData;
    protected SalesReturnProductDialogFragment listener;

    protected SearchListBinding12(Object component, View root, int localFieldCount
            , Button applyButton
            , RecyclerView listView
            , SearchView searchView
    ) {
        super(component, root, localFieldCount);
        this.applyButton = applyButton;
        this.listView = listView;
        this.searchView = searchView;
    }

    public abstract void setListData(DepotStockViewModel listData);

    public void setListener(SalesReturnProductDialogFragment listener) {
        this.listener = listener;
    }
}
