/*
 * Base binding for a layout holding an included IntegerValueBinding and a RecyclerView, with a
 * SavedOrderViewModel variable that a subclass stores and binds through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.alphaorder.SavedOrderViewModel;

public abstract class ContentListBinding extends ViewDataBinding {

    // views
    public final IntegerValueBinding chemistLayout;
    public final RecyclerView recyclerView;
    // variables
    protected SavedOrderViewModel viewModel;

    /**
     * Only stores the two view references; the superclass keeps the root and sizes its observable
     * slots from localFieldCount.
     */
    protected ContentListBinding(Object bindingComponent, View root, int localFieldCount
        , IntegerValueBinding chemistLayout
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.chemistLayout = chemistLayout;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(SavedOrderViewModel ViewModel);
}
