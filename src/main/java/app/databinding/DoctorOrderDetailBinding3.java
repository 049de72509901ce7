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

import com.dalveno.generic.dto.DoctorOrderDetailDTO;
import com.dalveno.generic.dto.ProductDTO;

/**
 * Binds one DoctorOrderDetailDTO into five TextViews. The mask 0x3 means the detail changed or
 * everything is invalid.
 */
public class DoctorOrderDetailBinding3 extends DoctorOrderDetailBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sparseIncludes = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView productNameTv;
    @NonNull
    private final TextView unitPriceTv;
    @NonNull
    private final TextView quantityTv;
    @NonNull
    private final TextView discountTv;
    @NonNull
    private final TextView totalAmountTv;
    // dirty flag
    private  long dirtyFlags = -1;

    public DoctorOrderDetailBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six mapped views, the root plus five TextViews, at indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, sparseIncludes));
    }
    private DoctorOrderDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productNameTv = (TextView) bindings[1];
        this.productNameTv.setTag(null);
        this.unitPriceTv = (TextView) bindings[2];
        this.unitPriceTv.setTag(null);
        this.quantityTv = (TextView) bindings[3];
        this.quantityTv.setTag(null);
        this.discountTv = (TextView) bindings[4];
        this.discountTv.setTag(null);
        this.totalAmountTv = (TextView) bindings[5];
        this.totalAmountTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        requestRebind();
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
    public void setDoctorOrderDetail(@Nullable DoctorOrderDetailDTO DoctorOrderDetail) {
        this.doctorOrderDetail = DoctorOrderDetail;
        // Setting the detail marks bit 0x1, and 284 is the property id sent to observers.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The detail is read once into a local, so a concurrent setDoctorOrderDetail cannot change
        // it halfway through this pass.
        DoctorOrderDetailDTO doctorOrderDetail = this.doctorOrderDetail;
        java.lang.String productName = null;
        java.lang.Double discountPercent = null;
        java.lang.Double totalAmount = null;
        java.lang.Double unitPrice = null;
        ProductDTO product = null;
        java.lang.Double quantity = null;

        // A null detail leaves every value null, so every view is bound with null and
        // TextViewBinder decides how that is shown.
        if ((dirtyFlags & 0x3L) != 0) {

                if (doctorOrderDetail != null) {
                    // read doctorOrderDetail.discountPercent
                    discountPercent = doctorOrderDetail.getDiscountPercent();
                    // read doctorOrderDetail.totalAmount
                    totalAmount = doctorOrderDetail.getTotalAmount();
                    // read doctorOrderDetail.unitPrice
                    unitPrice = doctorOrderDetail.getUnitPrice();
                    // read doctorOrderDetail.product
                    product = doctorOrderDetail.getProduct();
                    // read doctorOrderDetail.quantity
                    quantity = doctorOrderDetail.getQuantity();
                }
                // The product is read separately because a detail may have no product, and then
                // productName stays null.
                if (product != null) {
                    // read doctorOrderDetail.product.name
                    productName = product.getName();
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBinder.bindTextValue(this.productNameTv, productName);
            TextViewBinder.bindAmountLabel(this.unitPriceTv, unitPrice);
            // The quantity is bound with bindAmountInWords and the discount percent with
            // bindAmountLabel, so each uses that helper's formatting.
            TextViewBinder.bindAmountInWords(this.quantityTv, quantity);
            TextViewBinder.bindAmountLabel(this.discountTv, discountPercent);
            TextViewBinder.bindAmountLabel(this.totalAmountTv, totalAmount);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setDoctorOrderDetail((DoctorOrderDetailDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
