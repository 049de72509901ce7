/*
 * Binds one sales target row: market and product names, target and achieved amounts and
 * quantities, and a percent text. Three setters each store a value and set their own dirty bit,
 * and executeBindings rebinds only the views whose inputs changed. The enabled flag drives
 * visibility: the quantity views get enabled itself and the amount views get its negation. Nothing
 * is observed, so a change inside the same DTO needs the setter or invalidateAll again.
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

import com.dalveno.generic.dto.MarketDTO;
import com.dalveno.generic.dto.MarketProductSalesTargetDTO;
import com.dalveno.generic.dto.ProductDTO;

public class SalesTargetItemBinding extends SalesTargetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no ids or includes, all eight views are found by their binding tags in slots 0 to
        // 7.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView marketNameText;
    @NonNull
    private final TextView productNameText;
    @NonNull
    private final TextView targetAmountText;
    @NonNull
    private final TextView targetQuantityText;
    @NonNull
    private final TextView achievedAmountText;
    @NonNull
    private final TextView achievedQuantityText;
    @NonNull
    private final TextView percentText;

    private long dirtyFlags = -1L;

    public SalesTargetItemBinding(
        @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        8,
                        sIncludes,
                        sViewsWithIds));
    }

    private SalesTargetItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.marketNameText = (TextView) bindings[1];
        this.marketNameText.setTag(null);
        this.productNameText = (TextView) bindings[2];
        this.productNameText.setTag(null);
        this.targetAmountText = (TextView) bindings[3];
        this.targetAmountText.setTag(null);
        this.targetQuantityText = (TextView) bindings[4];
        this.targetQuantityText.setTag(null);
        this.achievedAmountText = (TextView) bindings[5];
        this.achievedAmountText.setTag(null);
        this.achievedQuantityText = (TextView) bindings[6];
        this.achievedQuantityText.setTag(null);
        this.percentText = (TextView) bindings[7];
        this.percentText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 enabled, 0x2 amount, 0x4 sales target, 0x8 everything.
            dirtyFlags = 0x8L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setEnabled(@Nullable Boolean expanded) {
        this.enabled = expanded;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    public void setAmount(@Nullable Double ratio) {
        // The ratio argument is kept in the amount field and is shown only in percentText.
        this.amount = ratio;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Override
    public void setSalesTarget(@Nullable MarketProductSalesTargetDTO salesTarget) {
        this.salesTarget = salesTarget;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The local copies are taken after the flags are cleared, so a setter racing this pass
        // still leaves its bit for the next pass.
        Boolean expanded = this.enabled;
        Double ratio = this.amount;
        MarketProductSalesTargetDTO salesTarget = this.salesTarget;

        boolean mandatorySetMarketVisibility = false;
        Double achievedQuantity = null;
        String marketName = null;
        Double targetAmount = null;
        String productName = null;
        Double targetQuantity = null;
        Double achievedAmount = null;

        if ((dirtyFlags & 0x9L) != 0) {

            // safeUnbox turns null into false, so a null enabled value gives true here. Example:
            // enabled TRUE gives false for the two amount views and TRUE for the two quantity
            // views. Enabled null gives true for the amount views and passes null to the quantity
            // views.
            mandatorySetMarketVisibility = !ViewDataBinding.safeUnbox(expanded);
        }
        // 0xc is the sales target bit plus the all bit. When salesTarget is null, the locals stay
        // null and the six texts are rebound with nulls.
        if ((dirtyFlags & 0xcL) != 0) {

            if (salesTarget != null) {
                // read salesTarget.achievedQuantity
                achievedQuantity = salesTarget.getAchievedQuantity();
                // read salesTarget.targetAmount
                targetAmount = salesTarget.getTargetAmount();
                // read salesTarget.market
                MarketDTO salesTargetMarket = salesTarget.getMarket();
                // read salesTarget.targetQuantity
                targetQuantity = salesTarget.getTargetQuantity();
                // read salesTarget.achievedAmount
                achievedAmount = salesTarget.getAchievedAmount();
                // read salesTarget.product
                ProductDTO salesTargetProduct = salesTarget.getProduct();

                // read salesTarget.market.name
                String salesTargetMarketName = null;
                // A missing market or product leaves its name null rather than throwing.
                if (salesTargetMarket != null) {
                    salesTargetMarketName = salesTargetMarket.getName();
                }
                marketName = salesTargetMarketName;

                // read salesTarget.product.name
                String salesTargetProductName = null;
                if (salesTargetProduct != null) {
                    salesTargetProductName = salesTargetProduct.getName();
                }
                productName = salesTargetProductName;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBinder.bindText(this.marketNameText, marketName);
            TextViewBinder.bindText(this.productNameText, productName);
            TextViewBinder.bindAmountLabel(this.targetAmountText, targetAmount);
            // The quantity views are filled with bindAmountInWords, while the amount views use
            // bindAmountLabel.
            TextViewBinder.bindAmountInWords(this.targetQuantityText, targetQuantity);
            TextViewBinder.bindAmountLabel(this.achievedAmountText, achievedAmount);
            TextViewBinder.bindAmountInWords(this.achievedQuantityText, achievedQuantity);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBinder.bindVisibility(this.targetAmountText, mandatorySetMarketVisibility);
            TextViewBinder.bindVisibility(this.targetQuantityText, expanded);
            TextViewBinder.bindVisibility(this.achievedAmountText, mandatorySetMarketVisibility);
            TextViewBinder.bindVisibility(this.achievedQuantityText, expanded);
        }
        // 0xa is the amount bit plus the all bit. Example: setAmount sets only 0x2. Both 0x2 & 0x9
        // and 0x2 & 0xc are zero, so only percentText is rebound.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBinder.bindAmountInWords(this.percentText, ratio);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 164, 167 and 284 map to enabled, amount and sales target, the same ids each setter
        // passes to notifyPropertyChanged. A value of the wrong type throws ClassCastException.
        if (164 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (167 == variableId) {
            setAmount((Double) variable);
        }
        else if (284 == variableId) {
            setSalesTarget((MarketProductSalesTargetDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
