/*
 * Base binding for a product row with an icon and name, price and stock texts, bound to one
 * OrderRecord through setProductItem. ProductOrderBindingImpl passes its header OrderRecord into
 * this row.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.OrderRecord;

public abstract class ProductItemBinding5 extends ViewDataBinding {

    // views
    public final ImageView productIcon;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView stockText;
    // variables
    protected OrderRecord mProductItem;

    /**
     * Stores the four views in argument order, so callers must keep that sequence.
     */
    protected ProductItemBinding5(Object bindingComponent, View root, int localFieldCount
        , ImageView productIcon
        , TextView nameText
        , TextView priceText
        , TextView stockText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.productIcon = productIcon;
        this.nameText = nameText;
        this.priceText = priceText;
        this.stockText = stockText;
    }
    public abstract void setProductItem(OrderRecord ProductItem);
}
