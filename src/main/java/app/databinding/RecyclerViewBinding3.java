/*
 * Declares a binding whose only bound view is a RecyclerView, with no variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The list view is supplied by the subclass after mapping and stays fixed.
     */
    protected RecyclerViewBinding3(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
            
            ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

}
