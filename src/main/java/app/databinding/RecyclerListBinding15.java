/*
 * Declares the view holder for an order list, with an included summary-card binding as header
 * above a recycler view and one bindable OrderListViewModel. The concrete subclass implements
 * setSection and does the binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.sfaorder.OrderListViewModel;

public abstract class RecyclerListBinding15 extends ViewDataBinding {

    // @formatter:off
    @NonNull
    public final app.databinding.CardSummaryBindingBase header;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Protected so the subclass's setSection can store it and its binding pass can read it.
     */
    @Bindable
    protected OrderListViewModel section;

    protected RecyclerListBinding15(
            Object bindingComponent,
            View root,
            int localFieldCount,
            app.databinding.CardSummaryBindingBase header,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.recyclerView = recyclerView;
    }
    // @formatter:on

    public abstract void setSection(@Nullable OrderListViewModel section);
}
