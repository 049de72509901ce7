package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * List screen with an included summary count header above a RecyclerView. The included binding is a
 * child binding of its own, so it has to be registered by the subclass.
 */
public abstract class RecyclerListBinding9 extends ViewDataBinding {
    // variables
    protected app.domain.SalesReturnListViewModel listModel;
    // views
    public final IntegerValueBinding includedLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected RecyclerListBinding9(Object _bindingComponent, View _root, int _localFieldCount
        , IntegerValueBinding included
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = included;
        this.recyclerView = recyclerView;
    }
    public abstract void setListModel(app.domain.SalesReturnListViewModel ListModel);

}
