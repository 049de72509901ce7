/*
 * Binds one MarketRxByRxFromDTO into a row. setMarketRx stores the DTO in the superclass's dto
 * field and marks it dirty, and executeBindings then writes the nested market's code and name into
 * two text views through TextViewBinder.bindText. Dirty state is one long guarded by the binding's
 * monitor: bit 0x1 for the DTO and 0x2 for a full invalidate. The other row views are only located
 * and passed to the superclass.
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

import com.dalveno.generic.dto.MarketDTO;
import com.dalveno.generic.dto.MarketRxByRxFromDTO;
import com.dalveno.seliconPlus.everest.R;

import app.binding.TextViewBinder;

public class TypeWiseCountBinding extends MarketRxByRxFromBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 3 and 4 of the five-slot array from mapBindings; slots 0 to 2 hold the root
     * layout and the two text views that receive data.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_type_wise_count, 3);
        sViewsWithIds.put(R.id.tv_count, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public TypeWiseCountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TypeWiseCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[3], (TextView) bindings[2],
                (TextView) bindings[4], (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,
                                          int fieldId) {
        // No observable field is registered, since the local field count is 0, so nothing here
        // triggers a rebind.
        return false;
    }

    @Override
    public void setMarketRx(@Nullable MarketRxByRxFromDTO marketRx) {
        this.dto = marketRx;
        synchronized (this) {
            // Set under the same lock that executeBindings reads and clears, so a change made
            // during a pass is bound on the next one.
            dirtyFlags |= 0x1L;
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
        MarketRxByRxFromDTO marketRx = this.dto;
        MarketDTO market = null;
        String marketName = null;
        String marketCd = null;

        // 0x3 covers the DTO bit and the invalidate bit. Example: a DTO whose getMarket returns
        // null yields a null code and name, and both texts are bound with null.
        long apiparsebytedaodao1 = dirtyFlags & 0x3L;
        if (apiparsebytedaodao1 != 0) {

            // read marketRx.market
            market = marketRx != null ? marketRx.getMarket() : null;
            // read marketRx.market.code
            marketCd = market != null ? market.getCode() : null;
            // read marketRx.market.name
            marketName = market != null ? market.getName() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // amountView receives the market code and nameView the market name.
            TextViewBinder.bindText(this.amountView, marketCd);
            TextViewBinder.bindText(this.nameView, marketName);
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
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setMarketRx((MarketRxByRxFromDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
