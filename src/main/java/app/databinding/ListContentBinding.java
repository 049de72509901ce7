/*
 * Pairs an included CardSummaryBindingBase, exposed as summary, with a recycler view, bound to an
 * AlphaInvoiceListViewModel whose setter a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import invoice.alpha.AlphaInvoiceListViewModel;

public abstract class ListContentBinding extends ViewDataBinding {
    @NonNull
    public final CardSummaryBindingBase summary;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected AlphaInvoiceListViewModel viewModel;

    public abstract void setViewModel(@Nullable AlphaInvoiceListViewModel viewModel2);

    /**
     * The parameter named root2 is the included summary binding, not the root view, which arrives
     * as _root.
     */
    protected ListContentBinding(Object _bindingComponent, View _root, int _localFieldCount, CardSummaryBindingBase root2, RecyclerView recyclerView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.summary = root2;
        this.recyclerView = recyclerView2;
    }
}
