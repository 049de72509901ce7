/*
 * Abstract data-binding base holding a RecyclerView and a PaymentListViewModel. The view comes
 * from the constructor, while the view model is assigned through an abstract setter that a
 * concrete subclass must implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import payment.PaymentListViewModel;

public abstract class RecyclerViewItemBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    protected PaymentListViewModel viewModel;

    protected RecyclerViewItemBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable PaymentListViewModel paymentListViewModel);
}
