/*
 * Binds one list row that shows a product name and a quantity from a detail object given through
 * setSeenRxDetail. It has zero observed slots, so the row refreshes only when the object is set
 * again or invalidateAll runs. Bit 0x1 marks a new object and 0x2 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.TextViewBinder;

import com.dalveno.generic.dto.ProductDTO;
import com.dalveno.generic.dto.SeenRxDetailDTO;

public class SeenRxDetailItemBinding extends SeenRxDetailBinding2 {

    public SeenRxDetailItemBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // With no ids or includes to map, all three views are found by layout tags: the container
        // at 0, the name at 1 and the quantity at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private SeenRxDetailItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0

        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.quantityText = (TextView) bindings[2];
        this.quantityText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * With no observed fields, no change callback can ever mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int LocalFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSeenRxDetail(@Nullable SeenRxDetailDTO SeenRxDetail) {
        this.mSeenRxDetail = SeenRxDetail;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies id 284, the same id that setVariable accepts for this object.
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String seenRxDetailProductName = null;
        Double seenRxDetailQuantity = null;
        ProductDTO seenRxDetailProduct = null;
        SeenRxDetailDTO seenRxDetail = this.mSeenRxDetail;


        // Mask 0x3 matches either bit, so a new object and a full refresh both re-read every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null detail leaves the product, name and quantity null, and both views are
                // then bound with null.
                if (seenRxDetail != null) {
                    // read seenRxDetail.product
                    seenRxDetailProduct = seenRxDetail.getProduct();
                    // read seenRxDetail.quantity
                    seenRxDetailQuantity = seenRxDetail.getQuantity();
                }


                // The name needs a second null check because a detail may carry no product.
                if (seenRxDetailProduct != null) {
                    // read seenRxDetail.product.name
                    seenRxDetailProductName = seenRxDetailProduct.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBinder.bindText(this.nameText, seenRxDetailProductName);
            // The quantity is a boxed Double, so a missing quantity reaches bindAmountInWords as
            // null and not as 0.
            TextViewBinder.bindAmountInWords(this.quantityText, seenRxDetailQuantity);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces any pending bits with 0x2. The constructor's call to this method sets
            // up the first bind.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    private  long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView quantityText;
    private static final IncludedLayouts includedLayouts;
    static {
        includedLayouts = null;
    }
    private final static SparseIntArray viewsWithIds;
    static {
        viewsWithIds = null;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setSeenRxDetail((SeenRxDetailDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
