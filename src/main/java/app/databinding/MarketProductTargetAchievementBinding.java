/*
 * Binds one product's target and achievement figures to nine tagged views: product name and code,
 * achievement percentage, target quantity and amount, and sales quantity, TP and TP plus VAT.
 * setItem, or setVariable with id 69, stores the DTO and sets bit 0x1, and invalidateAll sets 0x2.
 * When either bit is set, executeBindings reads all eight values together and formats each through
 * a TextViewBinder method chosen for its kind. The item is not observed, so changes inside the DTO
 * show only after setItem or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;

import com.dalveno.generic.dto.targetAndAchievementV2.MarketProductTargetAchievementDto;

public class MarketProductTargetAchievementBinding extends ProductTargetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final TextView productNameText;
    private final TextView productCodeText;
    private final TextView achievementText;
    private final TextView targetQuantityText;
    private final TextView targetAmountText;
    private final TextView salesQuantityText;
    private final TextView salesTpText;
    private final TextView salesTpPlusVatText;
    private long dirtyFlags = -1;

    public MarketProductTargetAchievementBinding(DataBindingComponent bindingComponent, View root) {
        // All nine slots are filled from binding tags, in the order the constructor assigns them
        // to fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MarketProductTargetAchievementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields exist, so onFieldChange has nothing to handle and returns
        // false.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productNameText = (TextView) bindings[1];
        this.productNameText.setTag(null);
        this.productCodeText = (TextView) bindings[2];
        this.productCodeText.setTag(null);
        this.achievementText = (TextView) bindings[3];
        this.achievementText.setTag(null);
        this.targetQuantityText = (TextView) bindings[4];
        this.targetQuantityText.setTag(null);
        this.targetAmountText = (TextView) bindings[5];
        this.targetAmountText.setTag(null);
        this.salesQuantityText = (TextView) bindings[6];
        this.salesQuantityText.setTag(null);
        this.salesTpText = (TextView) bindings[7];
        this.salesTpText.setTag(null);
        this.salesTpPlusVatText = (TextView) bindings[8];
        this.salesTpPlusVatText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setItem(MarketProductTargetAchievementDto item) {
        this.item = item;
        synchronized (this) {
            // Sets bit 0x1, which lies within the mask 0x3 that executeBindings tests.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MarketProductTargetAchievementDto item = this.item;

        Double itemSalesQuantityGet = null;
        String itemProductName = null;
        Double itemTargetQuantityGet = null;
        Double itemTargetAmountGet = null;
        Double itemSalesTpPlusVatGet = null;
        Double itemAchievementPercentageGet = null;
        Double itemSalesTpGet = null;
        String itemProductCode = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item skips all reads, so every binder below receives null.
            if (item != null) {
                // read item.salesQuantity
                itemSalesQuantityGet = item.getSalesQuantity();
                // read item.productName
                itemProductName = item.getProductName();
                // read item.targetQuantity
                itemTargetQuantityGet = item.getTargetQuantity();
                // read item.targetAmount
                itemTargetAmountGet = item.getTargetAmount();
                // read item.salesTpPlusVat
                itemSalesTpPlusVatGet = item.getSalesTpPlusVat();
                // read item.achievementPercentage
                itemAchievementPercentageGet = item.getAchievementPercentage();
                // read item.salesTp
                itemSalesTpGet = item.getSalesTp();
                // read item.productCode
                itemProductCode = item.getProductCode();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBinder.bindText(this.productNameText, itemProductName);
            // The code goes through bindStringOrHide, while the name uses plain bindText.
            TextViewBinder.bindStringOrHide(this.productCodeText, itemProductCode);
            // The achievement percentage uses bindAmount, the quantities bindAmountInWords, and
            // the money values bindTakaAmount.
            TextViewBinder.bindAmount(this.achievementText, itemAchievementPercentageGet);
            TextViewBinder.bindAmountInWords(this.targetQuantityText, itemTargetQuantityGet);
            TextViewBinder.bindTakaAmount(this.targetAmountText, itemTargetAmountGet);
            TextViewBinder.bindAmountInWords(this.salesQuantityText, itemSalesQuantityGet);
            TextViewBinder.bindTakaAmount(this.salesTpText, itemSalesTpGet);
            TextViewBinder.bindTakaAmount(this.salesTpPlusVatText, itemSalesTpPlusVatGet);
        }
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
            // 0x2 lies within mask 0x3, so the next pass rebinds all eight values.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 69 matches the id that setItem notifies.
        if (69 == variableId) {
            setItem((MarketProductTargetAchievementDto) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
