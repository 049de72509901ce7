/*
 * Fills one row of a price preview from the line-item DTO held by the base class: product name,
 * unit price, quantity, price and total amount each go to their own text view through
 * TextViewBinder. No observed fields are registered, so changes reach the row only through dirty
 * bits: invalidateAll sets 0x2, and executeBindings acts when 0x1 or 0x2 is set. Each pass reads
 * every value afresh, and a null line item or product means null is passed to the matching binder
 * calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;

import com.dalveno.generic.dto.dms.PricePreviewDto;

public class PricePreviewItemBinding extends LineItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final TextView productNameView;
    private final TextView unitPriceView;
    private final TextView quantityView;
    private final TextView priceView;
    private final TextView totalView;

    public PricePreviewItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six views at indexes 0 to 5, with no included layouts and no extra ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private PricePreviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observed fields, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        productNameView = (TextView) bindings[1];
        productNameView.setTag(null);
        unitPriceView = (TextView) bindings[2];
        unitPriceView.setTag(null);
        quantityView = (TextView) bindings[3];
        quantityView.setTag(null);
        priceView = (TextView) bindings[4];
        priceView.setTag(null);
        totalView = (TextView) bindings[5];
        totalView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Double totalAmount = null;
        Double unitPrice = null;
        Double quantity = null;
        String productName = null;
        Double price = null;
        PricePreviewDto.LineItemDto lineItem = this.mLineItem;

        // Mask 0x3 covers the 0x2 bit from invalidateAll and the 0x1 bit; with neither set, the
        // pass writes nothing. Example: flags 0x2 after construction read the DTO and rebind all
        // five views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (lineItem != null) {
                totalAmount = lineItem.getTotalAmount();
                unitPrice = lineItem.getUnitPrice();
                price = lineItem.getPrice();
                quantity = lineItem.getQuantity();
            }
            // A null line item yields a null product, so productName stays null instead of the
            // call throwing.
            PricePreviewDto.LineItemDto.ProductDto product = lineItem != null ? lineItem.getProduct() : null;
            if (product != null) {
                productName = product.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBinder.bindText(productNameView, productName);
            TextViewBinder.bindAmountLabel(unitPriceView, unitPrice);
            // Quantity goes through bindAmountInWords, unlike the three amount fields bound with
            // bindAmountLabel.
            TextViewBinder.bindAmountInWords(quantityView, quantity);
            TextViewBinder.bindAmountLabel(priceView, price);
            TextViewBinder.bindAmountLabel(totalView, totalAmount);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
