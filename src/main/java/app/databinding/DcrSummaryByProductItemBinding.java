/*
 * Binds one row of a per-product daily summary from a DcrSummaryByProductDTO. A call to setSummary
 * or invalidateAll sets a dirty bit and requests a rebind. executeBindings then reads the
 * quantity, the product name and the product's brand name, guarding each step against null, and
 * writes them to three text views. No observable fields are watched, so edits inside the DTO need
 * another setSummary or invalidateAll to show.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import adapters.TextBindingAdapter;

import com.dalveno.generic.dto.DcrSummaryByProductDTO;
import com.dalveno.generic.dto.ProductBrandDTO;
import com.dalveno.generic.dto.ProductDTO;

public class DcrSummaryByProductItemBinding extends DcrSummaryBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;

    public DcrSummaryByProductItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots come back from mapping: the root layout in slot 0 and the three text views in
        // slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DcrSummaryByProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never has a slot to report and always
        // returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.productNameText.setTag(null);
        this.quantityText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 is the full-rebind bit and bit 0x1 the summary bit; mask 0x3 in executeBindings
        // reacts to either.
        synchronized(this) {
            // lets initialize the flags
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSummary(@Nullable DcrSummaryByProductDTO summary) {
        this.mSummary = summary;
        synchronized(this) {
            // The id notified below matches the one setVariable routes to this setter.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productBrandName = null;
        java.lang.String productNameJavaLangString = null;
        java.lang.Double productQuantity = null;
        DcrSummaryByProductDTO summary = this.mSummary;
        ProductDTO product = null;
        ProductBrandDTO productProductBrand = null;

        // Each read is guarded, so a null summary, product or brand leaves the value null and that
        // null is handed to the binder or adapter.
        if ((dirtyFlags & 0x3L) != 0) {

                if (summary != null) {
                    // read summary.product
                    product = summary.getProduct();
                    // read summary.quantity
                    productQuantity = summary.getQuantity();
                }
                // read summary.product.productBrand
                productProductBrand = product != null ? product.getProductBrand(): null;

                if (product != null) {
                    // read summary.product.name
                    productNameJavaLangString = product.getName();
                }

                if (productProductBrand != null) {
                    // read summary.product.productBrand.name
                    productBrandName = productProductBrand.getName();
                }
        }
        // The views receive, in order, the quantity via bindQuantity on productNameText, the
        // product name via TextBindingAdapter on quantityText, and the brand name via
        // bindBrandName on amountText.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBinder.bindQuantity(this.productNameText, productQuantity);
            TextBindingAdapter.setText(this.quantityText, productNameJavaLangString);
            TextViewBinder.bindBrandName(this.amountText, productBrandName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 284 sets the summary; other ids return false.
        if (284 == variableId) {
            setSummary((DcrSummaryByProductDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
