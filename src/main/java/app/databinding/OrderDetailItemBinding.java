/*
 * Binds one order-detail row to five TextViews. setOrderDetail stores an OrderDetailDTO and
 * schedules a rebind. executeBindings then copies the product name, price, quantity, subtotal and
 * total into the views through TextViewBinder. A long of dirty bits, guarded by the object lock,
 * records what changed between passes. A null order detail binds null to every row text, and a
 * null product leaves only the name null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;

import com.dalveno.generic.dto.OrderDetailDTO;
import com.dalveno.generic.dto.ProductDTO;

public class OrderDetailItemBinding extends OrderDetailBinding2 {

    /**
     * Both tables are null because the layout has no included layouts and no views found by id
     * alone, so mapBindings locates all six views by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;
    private final TextView nameText;
    private final TextView priceText;
    private final TextView quantityText;
    private final TextView subTotalText;
    private final TextView totalAmountText;
    /**
     * Dirty bits: setOrderDetail sets 1 and invalidateAll sets 2. executeBindings reads and clears
     * them in one locked step.
     */
    private long mDirtyFlags;

    public OrderDetailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a six-slot array, indexes 0 to 5, which the private constructor
        // unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private OrderDetailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0);
        // This starts with every bit set, but invalidateAll at the end of the constructor replaces
        // it with bit 2 before any binding runs.
        this.mDirtyFlags = -1;

        this.rootLayout = (LinearLayout) objArr[0];
        // Clearing the tag removes the binding tag that mapBindings used to find the view.
        this.rootLayout.setTag((Object) null);
        this.nameText = (TextView) objArr[1];
        this.nameText.setTag((Object) null);
        this.priceText = (TextView) objArr[2];
        this.priceText.setTag((Object) null);
        this.quantityText = (TextView) objArr[3];
        this.quantityText.setTag((Object) null);
        this.subTotalText = (TextView) objArr[4];
        this.subTotalText.setTag((Object) null);
        this.totalAmountText = (TextView) objArr[5];
        this.totalAmountText.setTag((Object) null);

        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(view);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int index, Object value, int localFieldId) {
        return false;
    }


    @Override
    public void setOrderDetail(OrderDetailDTO orderDetail) {
        this.orderDetail = orderDetail;
        synchronized (this) {
            // Bit 1 tells executeBindings to re-read the order detail. Mask 3 also accepts bit 2.
            this.mDirtyFlags |= 1;
        }
        // Property id 284 is the same id that setVariable accepts for the order detail.
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        Double quantity;
        String name;
        Double price;
        Double totalAmount;
        Double subTotal;
        ProductDTO productDTO;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Swapping the bits out under the lock means a setter running during this pass sets
            // fresh bits for the next pass, so no change is lost.
            this.mDirtyFlags = 0;
        }
        OrderDetailDTO orderDetailDTO = this.orderDetail;
        String productName = null;
        // Example: after setOrderDetail the flags are 1, so 1 & 3 is nonzero and all five values
        // are read. With flags 0, both blocks are skipped.
        if ((dirtyFlags & 3) != 0) {
            if (orderDetailDTO != null) {
                totalAmount = orderDetailDTO.getTotalAmount();
                subTotal = orderDetailDTO.getSubTotal();
                productDTO = orderDetailDTO.getProduct();
                price = orderDetailDTO.getPrice();
                quantity = orderDetailDTO.getQuantity();
            } else {
                quantity = null;
                productDTO = null;
                totalAmount = null;
                subTotal = null;
                price = null;
            }
            if (productDTO != null) {
                productName = productDTO.getName();
            }
            name = productName;
        } else {
            quantity = null;
            name = null;
            price = null;
            totalAmount = null;
            subTotal = null;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBinder.bindText(this.nameText, name);
            TextViewBinder.bindAmountLabel(this.priceText, price);
            // The quantity goes through the amount-in-words binder, while the price, subtotal and
            // total use the amount-label binder.
            TextViewBinder.bindAmountInWords(this.quantityText, quantity);
            TextViewBinder.bindAmountLabel(this.subTotalText, subTotal);
            TextViewBinder.bindAmountLabel(this.totalAmountText, totalAmount);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending bit 1 is dropped. Bit 2 still satisfies
            // mask 3, so the next pass rebinds everything.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (284 == variableId) {
            setOrderDetail((OrderDetailDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
