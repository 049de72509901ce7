package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.domain.SalesReturnManageViewModel;

/**
 * Base of the sales return manage layout: the chemist header, the market spinner, the product
 * list with its add controls, the total payable and the submit button. The subclass binds the
 * view model and the return amount.
 */
public abstract class AmountFormBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addButton;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final ProductItemBinding5 productItemLayout;
    @NonNull
    public final TextView totalPayableText;
    @NonNull
    public final LinearLayout productListLayout;
    @NonNull
    public final SpinnerLayoutBinding spinnerLayout;
    @NonNull
    public final TextView productText;
    @NonNull
    public final TextView productButton;
    @NonNull
    public final TextView totalPayableLabel;

    @Nullable
    protected SalesReturnManageViewModel viewModel;
    @Nullable
    protected Double amount;

    protected AmountFormBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView addButton
        , Button submitButton
        , ProductItemBinding5 productItemLayout
        , TextView totalPayableText
        , LinearLayout productListLayout
        , SpinnerLayoutBinding spinnerLayout
        , TextView productText
        , TextView productButton
        , TextView totalPayableLabel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addButton = addButton;
        this.submitButton = submitButton;
        this.productItemLayout = productItemLayout;
        this.totalPayableText = totalPayableText;
        this.productListLayout = productListLayout;
        this.spinnerLayout = spinnerLayout;
        this.productText = productText;
        this.productButton = productButton;
        this.totalPayableLabel = totalPayableLabel;
    }

    public abstract void setAmount(@Nullable Double amount);

    public abstract void setItem(@Nullable SalesReturnManageViewModel viewModel);

    @Nullable
    public Double getAmount() {
        return amount;
    }

    @Nullable
    public SalesReturnManageViewModel getItem() {
        return viewModel;
    }
}
