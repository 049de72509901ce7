/*
 * Concrete binding for one order line that maps a LinearLayout root and five text views, then
 * copies the inherited orderItem's product name, unit price, quantity, price and total into them.
 * invalidateAll marks everything dirty and requests a rebind. executeBindings then takes and
 * clears the dirty bits under the lock and reads the item with null checks. It hands the name to
 * TextViewBinder.setText, price, unit price and total to setAmount, and quantity to setQuantity.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.dms.OrderItemDto;

import app.binding.TextViewBinder;

public class OrderItemBinding2 extends OrderItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mRoot;
    private final TextView mNameView;
    private final TextView mUnitPriceView;
    private final TextView mQuantityView;
    private final TextView mPriceView;
    private final TextView mTotalView;
    /**
     * -1 sets every bit, so the binding reads as pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public OrderItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots are filled: index 0 is the root and indexes 1 to 5 are the name, unit price,
        // quantity, price and total views, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OrderItemBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The local field count is 0: nothing observable is registered, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0);
        mRoot = (LinearLayout) bindings[0];
        mRoot.setTag(null);
        mNameView = (TextView) bindings[1];
        mNameView.setTag(null);
        mUnitPriceView = (TextView) bindings[2];
        mUnitPriceView.setTag(null);
        mQuantityView = (TextView) bindings[3];
        mQuantityView.setTag(null);
        mPriceView = (TextView) bindings[4];
        mPriceView.setTag(null);
        mTotalView = (TextView) bindings[5];
        mTotalView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit; the 0x3 mask in executeBindings includes it along
            // with 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null, so a null orderItem, or an item without a product, sends null
        // to the binders instead of a stale value.
        Double orderItemUnitPrice = null;
        Double orderItemQuantity = null;
        Double orderItemTotalAmount = null;
        String orderItemProductName = null;
        OrderItemDto.ProductDto orderItemProduct = null;
        Double orderItemPrice = null;
        // Read once; all the null checks below apply to this snapshot.
        com.dalveno.generic.dto.dms.OrderItemDto orderItem = this.orderItem;

        if ((dirtyFlags & 0x3L) != 0) {
            if (orderItem != null) {
                orderItemTotalAmount = orderItem.getTotalAmount();
                orderItemUnitPrice = orderItem.getUnitPrice();
                orderItemProduct = orderItem.getProduct();
                orderItemQuantity = orderItem.getQuantity();
                orderItemPrice = orderItem.getPrice();
            }

            // The name is read only when a product exists. For example, an item with a price but
            // no product still shows its amounts while the name view receives null.
            if (orderItemProduct != null) {
                orderItemProductName = orderItemProduct.getName();
            }
        }
        // Views are written only when bit 0x1 or 0x2 is set; a pass with neither leaves them as
        // they were.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBinder.setText(this.mNameView, orderItemProductName);
            TextViewBinder.setAmount(this.mPriceView, orderItemPrice);
            TextViewBinder.setAmount(this.mTotalView, orderItemTotalAmount);
            TextViewBinder.setAmount(this.mUnitPriceView, orderItemUnitPrice);
            TextViewBinder.setQuantity(this.mQuantityView, orderItemQuantity);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
