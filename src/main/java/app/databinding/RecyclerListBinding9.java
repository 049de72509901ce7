package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * List screen with an included chemist header above a RecyclerView. The included binding is a
 * child binding of its own, so it has to be registered by the subclass.
 */
public abstract class RecyclerListBinding9 extends ViewDataBinding {
    // variables
    protected app.domain.SalesReturnListViewModel listModel;
    // views
    public final ChemistLayoutBinding includedLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected RecyclerListBinding9(Object _bindingComponent, View _root, int _localFieldCount
        , ChemistLayoutBinding included
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = included;
        this.recyclerView = recyclerView;
    }
    public abstract void setListModel(app.domain.SalesReturnListViewModel ListModel);

}
