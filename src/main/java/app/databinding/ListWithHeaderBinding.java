/*
 * Declares a layout binding with an integer-value header binding above a RecyclerView, plus a slot
 * for a MarketCreateViewModel. Concrete subclasses implement setViewModel and bind the model into
 * the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import market.MarketCreateViewModel;

public abstract class ListWithHeaderBinding extends ViewDataBinding {

    /**
     * Filled by subclasses through setViewModel; it may be null.
     */
    protected MarketCreateViewModel mViewModel;
    // views
    @NonNull
    public final app.databinding.IntegerValueBinding headerBinding;
    @NonNull
    public final RecyclerView listView;

    /**
     * The header is a nested binding object and the list is a plain RecyclerView; both are final
     * once constructed.
     */
    protected ListWithHeaderBinding(Object bindingComponent, View root, int localFieldCount
            , app.databinding.IntegerValueBinding headerBinding
            , RecyclerView listView
            
            ) {
        super(bindingComponent, root, localFieldCount);
        this.headerBinding = headerBinding;
        this.listView = listView;
    }

    /**
     * Subclasses decide how the model feeds the header binding and the list.
     */
    public abstract void setViewModel(@Nullable MarketCreateViewModel viewModel);

}
