package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import weekend.ItemState;

/**
 * Base of the weekend request list layout: a list and an add button shown by the list state.
 */
public abstract class FabListBindingBase extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    protected ItemState mItem;

    protected FabListBindingBase(Object bindingComponent, View root, int localFieldCount,
                                 FloatingActionButton fab, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.fab = fab;
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(@Nullable ItemState item);
}
