/*
 * Holds a nested header and a recycler view for a list layout with no variables; the constructor
 * only stores the references a concrete subclass passes in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PagerListBinding extends ViewDataBinding {

    protected PagerListBinding(Object bindingComponent, View root, int localFieldCount
            , ImageBinding header
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        // bind views
        this.header = header;
        this.recyclerView = recyclerView;
    }

    // views
    public final ImageBinding header;
    public final RecyclerView recyclerView;
}
