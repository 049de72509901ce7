/*
 * Binds one doctor visit detail object to five text views inside a linear layout. setVisitDetail
 * stores the object, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later takes and clears those bits under the lock. When either bit is set, it
 * reads the visit type, brand, promotion type, product and quantity and hands them to
 * TextViewBinder. No observable fields are registered, so only setVisitDetail or invalidateAll
 * leads to new text.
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

import com.dalveno.generic.dto.DoctorVisitDetailDTO;

public class DoctorVisitDetailBindingImpl extends AbstractVisitDetailBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TextView typeName;

    @NonNull
    private final TextView brandName;

    @NonNull
    private final TextView productName;

    @NonNull
    private final TextView promotionName;

    @NonNull
    private final TextView quantityText;
    // variables
    private long mDirtyFlags = -1L;

    public DoctorVisitDetailBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        // mapBindings walks the inflated root and fills an array of 6 slots, indexed by binding
        // tag: the root layout at 0 and the five text views at 1 to 5. The private constructor
        // then casts each slot to its view type.
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                6,
                sIncludes,
                sViewsWithIds
            )
        );
    }

    private DoctorVisitDetailBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root,
        @NonNull Object[] bindings
    ) {
        // The 0 is the number of observable fields this binding tracks, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.typeName = (android.widget.TextView) bindings[1];
        this.typeName.setTag(null);
        this.brandName = (android.widget.TextView) bindings[2];
        this.brandName.setTag(null);
        this.productName = (android.widget.TextView) bindings[3];
        this.productName.setTag(null);
        this.promotionName = (android.widget.TextView) bindings[4];
        this.promotionName.setTag(null);
        this.quantityText = (android.widget.TextView) bindings[5];
        this.quantityText.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones dirty value with the full-rebind bit 0x2 and schedules the
        // first pass, so the views are bound even before any detail is set.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        // Nothing is observed, so no change is ever claimed and no rebind comes from here.
        return false;
    }

    @Override
    public void setVisitDetail(@Nullable
    DoctorVisitDetailDTO visitDetail) {
        // The field is written before the bit is set, so the next executeBindings, which reads the
        // field after taking the flags, sees this value.
        this.visitDetail = visitDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding under id 284, the same id that setVariable accepts
        // for this variable.
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.dalveno.generic.dto.DoctorVisitDetailDTO visitDetail = null;
        synchronized (this) {
            // Copies and resets the flags under the same lock the setters use, so a setter running
            // during this pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        visitDetail = this.visitDetail;

        String visitDetailDoctorVisitTypeName = null;
        String visitDetailBrandName = null;
        String visitDetailProductName = null;
        String visitDetailPromotionType = null;
        Double visitDetailQuantity = null;
        com.dalveno.generic.dto.DoctorVisitTypeDTO visitDetailDoctorVisitType = null;
        com.dalveno.generic.dto.ProductBrandDTO visitDetailBrand = null;
        com.dalveno.generic.dto.ProductDTO visitDetailProduct = null;

        // 0x3 covers both setVisitDetail (0x1) and invalidateAll (0x2). Right after construction
        // the flags are 0x2, and 0x2 & 0x3 is nonzero, so all text is bound. When visitDetail is
        // null, every nested value stays null and is still passed on.
        if ((dirtyFlags & 0x3L) != 0) {
            if (visitDetail != null) {
                // read visitDetail.doctorVisitType
                visitDetailDoctorVisitType = visitDetail.getDoctorVisitType();
                // read visitDetail.brand
                visitDetailBrand = visitDetail.getBrand();
                // read visitDetail.promotionType
                visitDetailPromotionType = visitDetail.getPromotionType();
                // read visitDetail.product
                visitDetailProduct = visitDetail.getProduct();
                // read visitDetail.quantity
                visitDetailQuantity = visitDetail.getQuantity();
            }


            // read visitDetail.doctorVisitType.name
            visitDetailDoctorVisitTypeName = (visitDetailDoctorVisitType != null ? visitDetailDoctorVisitType.getName() : null);
            // read visitDetail.brand.name
            visitDetailBrandName = (visitDetailBrand != null ? visitDetailBrand.getName() : null);
            // read visitDetail.product.name
            visitDetailProductName = (visitDetailProduct != null ? visitDetailProduct.getName() : null);
        }
        // Each view receives one of the values read above. The quantity goes through
        // setQuantityText as a Double that may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBinder.bindText(this.typeName, visitDetailPromotionType);
            TextViewBinder.bindText(this.brandName, visitDetailDoctorVisitTypeName);
            TextViewBinder.bindText(this.productName, visitDetailBrandName);
            TextViewBinder.bindText(this.promotionName, visitDetailProductName);
            TextViewBinder.setQuantityText(this.quantityText, visitDetailQuantity);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means a setter or invalidateAll ran since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 alone already selects every binding in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows the variable is not part of this layout.
        // A non-DTO object passed with id 284 fails the cast with ClassCastException.
        if (284 == variableId) {
            setVisitDetail((DoctorVisitDetailDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
