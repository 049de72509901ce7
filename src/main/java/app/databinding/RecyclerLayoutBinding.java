/*
 * Abstract binding for a list screen with an included CardSummaryBindingBase header above a
 * RecyclerView. It is driven by one bindable AlphaOrderApprovalViewModel that concrete subclasses
 * receive through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import order.AlphaOrderApprovalViewModel;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CardSummaryBindingBase header;
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected AlphaOrderApprovalViewModel viewModel;

    protected RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardSummaryBindingBase header, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable AlphaOrderApprovalViewModel viewModel);
}
