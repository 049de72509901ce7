/*
 * Binds one OrderSummaryByProductDTO to three text views in a plain row layout, with no included
 * layouts and no observed fields. setProduct sets bit 0x1 and asks for a rebind. executeBindings
 * then reads the order amount, the order quantity and the nested product name, and writes each to
 * its own view through the binder helpers. invalidateAll uses bit 0x2, so the first pass runs even
 * if no product was ever set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.OrderSummaryByProductDTO;
import com.dalveno.generic.dto.ProductDTO;

import adapters.TextBindingAdapter;
import app.binding.TextViewBinder;

public class OrderSummaryByProductBinding2 extends OrderSummaryByProductBinding {

    /**
     * Both are null because the row has no included layouts and no views looked up by id, so
     * mapBindings finds all four views by binding tag alone.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    // views
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public OrderSummaryByProductBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private OrderSummaryByProductBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing is observed, so onFieldChange never has a case to handle.
        super(
                bindingComponent, root, 0, (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        this.quantityText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int fieldId) {
        switch (i) {
            default:
                return false;
        }
    }

    @Override
    public void setProduct(OrderSummaryByProductDTO product) {
        this.product = product;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Id 284 is the same variable id that setVariable accepts for the product.
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String productName = null;

        OrderSummaryByProductDTO product = this.product;
        // 0x3 joins the product bit 0x1 and the full-rebind bit 0x2; either one re-reads and
        // rewrites all three views.
        long dirtyFlagsForIfs = dirtyFlags & 0x3L;
        Double orderAmount = null;

        ProductDTO productProduct = null;

        Double orderQuantity = null;

        if (dirtyFlagsForIfs != 0) {


            // With a null product, or a product whose nested ProductDTO is null, the matching
            // values stay null and null is handed to the binders.
            if (product != null) {
                // read product.orderQuantity
                orderQuantity = product.getOrderQuantity();
                // read product.product
                productProduct = product.getProduct();
                // read product.orderAmount
                orderAmount = product.getOrderAmount();
            }
            if (productProduct != null) {
                productName = productProduct.getName();
            }
        }
        if (dirtyFlagsForIfs != 0) {

            // The order amount goes to labelText, the order quantity to quantityText through
            // bindAmountInWords, and the product name to totalText.
            TextViewBinder.bindAmountLabel(this.labelText, orderAmount);
            TextViewBinder.bindAmountInWords(this.quantityText, orderQuantity);

            TextBindingAdapter.setText(this.totalText, productName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, replacing the initial -1 that the field starts with.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setProduct((OrderSummaryByProductDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
