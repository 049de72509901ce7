/*
 * Holds a recycler view and declares setItems for a brand-wise view model. A concrete subclass
 * stores that view model in the protected items field and binds it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.visitplan.ui.BrandWiseViewModel;

public abstract class RecyclerDataBinding extends ViewDataBinding {

    protected RecyclerDataBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        // bind views
        this.recyclerView = recyclerView;
    }

    protected BrandWiseViewModel items;
    public abstract void setItems(BrandWiseViewModel items);
    // views
    public final RecyclerView recyclerView;
}
