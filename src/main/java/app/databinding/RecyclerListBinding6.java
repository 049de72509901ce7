/*
 * Abstract data-binding base whose only content is a RecyclerView passed in by the constructor; it
 * declares no bound variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding6 extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected RecyclerListBinding6(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
