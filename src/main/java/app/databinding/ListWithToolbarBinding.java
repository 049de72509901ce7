/*
 * Holds the views and model shared by list-with-panel bindings. Subclasses pass the panel binding
 * and the RecyclerView to the constructor, which stores them in final public fields, and
 * subclasses implement setModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.order.OrderListViewModel;

/**
 * Base binding for a list screen with an included panel above the list.
 */
public abstract class ListWithToolbarBinding extends ViewDataBinding {

    public final CardSummaryBindingBase toolbarPanel;
    public final RecyclerView recyclerView;
    /**
     * Starts null, since the constructor never assigns it; subclasses fill it through setModel.
     */
    protected OrderListViewModel model;

    protected ListWithToolbarBinding(Object bindingComponent
            , View view
            , int localFieldCount
            , CardSummaryBindingBase toolbarPanel
            , RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.toolbarPanel = toolbarPanel;
        this.recyclerView = recyclerView;
    }

    public abstract void setModel(@Nullable OrderListViewModel model);

}
