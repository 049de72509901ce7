package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.order5.AlphaOrderViewModel3;

/**
 * Base for the recycler layout binding. Generated subclasses implement setViewModel and refresh
 * the bound views whenever the model changes.
 */
public abstract class RecyclerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ExpandableStatsBinding header;
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected AlphaOrderViewModel3 viewModel;

    /**
     * header is the binding of an included layout, so its views are reached through it rather than
     * as fields here.
     */
    protected RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ExpandableStatsBinding header, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable AlphaOrderViewModel3 viewModel);
}
