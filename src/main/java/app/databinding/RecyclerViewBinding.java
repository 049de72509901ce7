/*
 * Abstract base for a binding whose layout exposes one RecyclerView; it only stores that view,
 * handed in by the implementing class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected RecyclerViewBinding(Object bindingComponent, View root, int localFieldId, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldId);
        this.recyclerView = recyclerView;
    }

}
