/*
 * Abstract data-binding base for a layout whose only bound view is a RecyclerView, with one
 * nullable ItemListViewModel variable. The constructor keeps the RecyclerView after
 * ViewDataBinding setup, and a concrete subclass implements setItems.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.ItemListViewModel;

public abstract class RecyclerBinding3 extends ViewDataBinding {

    // fields
    public final RecyclerView recyclerView;
    // variables
    @Nullable
    protected ItemListViewModel itemsList;

    // constructor
    protected RecyclerBinding3(
            Object bindingComponent,
            View root,
            int localFieldCount,
            RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    // setter
    public abstract void setItems(@Nullable ItemListViewModel itemsList);
}
