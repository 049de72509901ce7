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
import com.dalveno.generic.dto.SynoRioDetailDTO;

public class SynoRioDetailItemBinding extends SynoRioDetailBinding2 {

    public SynoRioDetailItemBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Three views: the container at 0, the name at 1 and the quantity at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private SynoRioDetailItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // No observable fields, so D() never reports a change.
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

    @Override
    protected boolean onFieldChange(int LocalFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSynoRioDetail(@Nullable SynoRioDetailDTO SynoRioDetail) {
        this.mSynoRioDetail = SynoRioDetail;
        synchronized(this) {
            // Bit 0x1 means the DTO was replaced; 0x2 is the full-rebind bit set by z().
            dirtyFlags |= 0x1L;
        }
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
        String synoRioDetailProductName = null;
        Double synoRioDetailQuantity = null;
        ProductDTO synoRioDetailProduct = null;
        SynoRioDetailDTO synoRioDetail = this.mSynoRioDetail;


        // 0x3 covers a new DTO and a full rebind; the text only changes when one of these is set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (synoRioDetail != null) {
                    // read synoRioDetail.product
                    synoRioDetailProduct = synoRioDetail.getProduct();
                    // read synoRioDetail.quantity
                    synoRioDetailQuantity = synoRioDetail.getQuantity();
                }


                // A null product or DTO leaves the name null, and that null is what gets bound.
                if (synoRioDetailProduct != null) {
                    // read synoRioDetail.product.name
                    synoRioDetailProductName = synoRioDetailProduct.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBinder.bindText(this.nameText, synoRioDetailProductName);
            // The quantity stays null when the DTO is null, and null is passed to
            // bindAmountInWords.
            TextViewBinder.bindAmountInWords(this.quantityText, synoRioDetailQuantity);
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
            setSynoRioDetail((SynoRioDetailDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
