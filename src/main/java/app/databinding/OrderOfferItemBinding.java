/*
 * Binds one order offer to four text views: the product name, the offer amount (for percentage
 * offers only), the quantity in words and the discount. setOffer stores the offer, sets dirty bit
 * 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings takes and clears these
 * bits under the lock and rebinds all four views when either bit is set. Each link of the offer,
 * nested offer and product chain is null-checked, so a missing link leaves the values that depend
 * on it null instead of throwing.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;

public class OrderOfferItemBinding extends OrderOfferBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, all five slots of the mapBindings array are filled from the views'
        // layout tags, the root container in slot 0.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout container;
    private final android.widget.TextView productName;
    private final android.widget.TextView amountText;
    private final android.widget.TextView quantityText;
    private final android.widget.TextView discountText;

    public OrderOfferItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrderOfferItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.productName = (android.widget.TextView) bindings[1];
        this.productName.setTag(null);
        this.amountText = (android.widget.TextView) bindings[2];
        this.amountText.setTag(null);
        this.quantityText = (android.widget.TextView) bindings[3];
        this.quantityText.setTag(null);
        this.discountText = (android.widget.TextView) bindings[4];
        this.discountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2 alone, which still falls in the 0x3 mask and so
                // rebinds every view; the constructor relies on this for its first pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setOffer(com.dalveno.generic.dto.OrderOfferDTO Offer) {
        this.offer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies id 284, the same id setVariable routes to setOffer.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local Field Variables from fields
        com.dalveno.generic.dto.OrderOfferDTO offer = this.offer;
        if ((dirtyFlags & 0x3L) != 0) {
                com.dalveno.generic.dto.CampaignOfferDTO offerDTOOffer = null;
                java.lang.Double offerAmount = null;
                java.lang.String offerDTOOfferProductName = null;
                boolean percentage = false;
                java.lang.Double offerDTODiscount = null;
                java.lang.Boolean offerDTOOfferProductPercentage = null;
                java.lang.Double offerDTOQuantity = null;
                com.dalveno.generic.dto.ProductDTO offerDTOOfferProduct = null;
                if ((dirtyFlags & 0x3L) != 0) {
                    // A null offer leaves discount, quantity and the nested offer null, which in
                    // turn skips the percentage and product reads below.
                    if (offer != null) {
                        // read offer != null ? offer.getDiscount() : null
                        offerDTODiscount = offer.getDiscount();
                        // read offer != null ? offer.getQuantity() : null
                        offerDTOQuantity = offer.getQuantity();
                        // read offer != null ? offer.getOffer() : null
                        offerDTOOffer = offer.getOffer();
                    }
                    if (offerDTOOffer != null) {
                        // read offer.offer.percentage
                        offerDTOOfferProductPercentage = offerDTOOffer.getPercentage();
                        // read offer.offer.product
                        offerDTOOfferProduct = offerDTOOffer.getProduct();
                    }
                    // read safeUnbox(offer.offer.percentage)
                    percentage = androidx.databinding.ViewDataBinding.safeUnbox(offerDTOOfferProductPercentage);
                    // Bits 0x4 and 0x8 are set only on the local copy, recording which side of the
                    // percentage choice applies; they never reach mDirtyFlags. safeUnbox has
                    // already turned a null percentage into false, so such an offer takes the 0x4
                    // side.
                    if((dirtyFlags & 0x3L) != 0) {
                        if(percentage) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }
                    if (offerDTOOfferProduct != null) {
                        // read offer.offer.product.name
                        offerDTOOfferProductName = offerDTOOfferProduct.getName();
                    }
                }
                // read (percentage) ? offer.offer.amount : null
                offerAmount = ((dirtyFlags & 0x8L) != 0) ? (offerDTOOffer != null ? offerDTOOffer.getAmount() : null) : null;

            if ((dirtyFlags & 0x3L) != 0) {
                TextViewBinder.bindText(this.productName, offerDTOOfferProductName);
                // Example: percentage TRUE with amount 12.5 binds 12.5; percentage FALSE or null
                // binds null even when an amount exists, since offerAmount is read only on the 0x8
                // side and this condition repeats the choice.
                TextViewBinder.bindAmountLabel(this.amountText, (percentage) ? offerAmount : null);
                TextViewBinder.bindAmountInWords(this.quantityText, offerDTOQuantity);
                TextViewBinder.bindAmountLabel(this.discountText, offerDTODiscount);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The cast accepts null, but a value of another type throws ClassCastException; any other
        // id returns false.
        if (284 == variableId) {
            setOffer((com.dalveno.generic.dto.OrderOfferDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
