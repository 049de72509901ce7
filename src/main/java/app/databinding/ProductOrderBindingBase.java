/*
 * Base type for a product-order row binding. It exposes the row's image, add button, name, price,
 * stock and total texts, its container, and two included bindings (a product item and a spinner)
 * as public final fields. It also keeps the item view model and an amount as variables, which
 * concrete subclasses store through the abstract setters. getAmount returns the stored amount
 * field, which is null until a subclass sets it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.domain.SalesReturnManageViewModel;

public abstract class ProductOrderBindingBase extends ViewDataBinding {

    protected SalesReturnManageViewModel item;

    protected Double amount;

    public final ImageView productImage;

    public final Button addButton;

    public final ProductItemBinding5 productItem;

    public final TextView nameText;

    public final LinearLayout container;

    /**
     * The constructor only records the views the subclass mapped; localFieldCount goes to
     * ViewDataBinding as the number of observer slots.
     */
    protected ProductOrderBindingBase(Object bindingComponent, View root, int localFieldCount
        , ImageView productImage
        , Button addButton
        , ProductItemBinding5 productItem
        , TextView nameText
        , LinearLayout container
        , SpinnerLayoutBinding spinner
        , TextView priceText
        , TextView stockText
        , TextView totalText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.productImage = productImage;
        this.addButton = addButton;
        this.productItem = productItem;
        this.nameText = nameText;
        this.container = container;
        this.spinner = spinner;
        this.priceText = priceText;
        this.stockText = stockText;
        this.totalText = totalText;
    }

    public final SpinnerLayoutBinding spinner;

    public final TextView priceText;

    public final TextView stockText;

    public final TextView totalText;

    public Double getAmount() {
        return amount;
    }

  /**
   * Var: amount
   */
  public abstract void setAmount(Double Double);

  /**
   * Var: item
   */
  public abstract void setItem(SalesReturnManageViewModel SalesReturnManageViewModel);
}
