/*
 * Gives a list layout's data binding typed access to its views and one variable. The constructor
 * stores an included count-layout binding and a RecyclerView. Subclasses implement setPageData for
 * the SavedOrdersViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.order.SavedOrdersViewModel;

public abstract class AbstractListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final IntegerValueBinding summaryCountLayout;
    @NonNull
    public final RecyclerView recyclerView;

    // variables
    protected SavedOrdersViewModel pageData;

    /**
     * Both views arrive already located. localFieldCount is forwarded to ViewDataBinding to size
     * its observer slots.
     */
    protected AbstractListBinding(Object bindingComponent, View root, int localFieldCount,
                                  IntegerValueBinding summaryCountLayout,
                                  RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.summaryCountLayout = summaryCountLayout;
        this.recyclerView = recyclerView;
    }


    public abstract void setPageData(@Nullable SavedOrdersViewModel pageData);

}
