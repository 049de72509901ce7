/*
 * Binds a market-product target row from three variables: an enabled flag, an amount and a target
 * DTO. These feed seven text views: names, target and achieved amounts and quantities, and a
 * percentage line. Setters mark bits 1 (enabled), 2 (amount) and 4 (target) in dirtyFlags, and
 * invalidateAll sets bit 8 for a full refresh. executeBindings takes a snapshot of the bits,
 * derives values only for the groups that changed and then pushes them to the views. As a result,
 * changing only the enabled flag toggles visibility without re-reading the target.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

import com.dalveno.generic.dto.MarketDTO;
import com.dalveno.generic.dto.MarketProductTargetInQuarterDTO;
import com.dalveno.generic.dto.ProductDTO;

public class MarketProductTargetBinding extends ProductTargetBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final TextView marketNameText;
    private final TextView productNameText;
    private final TextView targetAmountText;
    private final TextView targetQuantityText;
    private final TextView achievedAmountText;
    private final TextView achievedQuantityText;
    private final TextView percentageText;
    // view status
    private long dirtyFlags = -1L;

    public MarketProductTargetBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an eight-slot array, with the root layout at index 0 and the seven
        // text views at 1 to 7, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MarketProductTargetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // initializing
        super(bindingComponent, root, 0);
        // binding view
        this.rootLayout = (LinearLayout) bindings[0];
        // Each setTag(null) clears the tag mapBindings used to find that view.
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
        this.percentageText = (TextView) bindings[7];
        this.percentageText.setTag(null);
        // setting root
        setRootTag(root);
        // invalidate view
        invalidateAll();
    }

    /**
     * Each setter follows the same order: store the field, OR its bit under the lock, notify
     * listeners of the variable id and schedule a rebind.
     */
    @Override
    public void setEnabled(Boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    public void setAmount(Double amount) {
        this.mAmount = amount;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Override
    public void setTarget(MarketProductTargetInQuarterDTO target) {
        this.mTarget = target;
        synchronized (this) {
            dirtyFlags |= 4;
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
        // Flags are swapped to zero under the lock before the variables are read, so a concurrent
        // setter's bit survives for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // getting variables
        final Boolean enabled = this.mEnabled;
        // The amount only feeds percentageText, under mask 10 (amount bit 2 or full bit 8).
        final Double amount = this.mAmount;
        final MarketProductTargetInQuarterDTO target = this.mTarget;
        // temporary variables
        boolean flagAmount = false;
        String marketNameText = null;
        String productNameText = null;
        Double targetAmount = null;
        Double targetQuantity = null;
        Double achievedAmount = null;
        Double achievedQuantity = null;
        // computation based on conditions
        if ((dirtyFlags & 9) != 0) {
            // safeUnbox turns a null enabled into false, so flagAmount is true when enabled is
            // null or false.
            flagAmount = !ViewDataBinding.safeUnbox(enabled);
        }

        // Mask 12 is target (4) or full (8). Every getter is guarded, so a null target passes null
        // to each adapter below instead of throwing.
        if ((dirtyFlags & 12) != 0) {
            // computing variable values
            // setting local variables
            targetAmount = target != null ? target.getTargetAmount() : null;
            targetQuantity = target != null ? target.getTargetQuantity() : null;
            achievedAmount = target != null ? target.getAchievedAmount() : null;
            achievedQuantity = target != null ? target.getAchievedQuantity() : null;
            MarketDTO market = target != null ? target.getMarket() : null;
            ProductDTO product = target != null ? target.getProduct() : null;
            // The market and the product are null-checked separately, so one name can be present
            // while the other is null.
            marketNameText = market != null ? market.getName() : null;
            productNameText = product != null ? product.getName() : null;
        }
        // view binding
        if ((dirtyFlags & 12) != 0) {
            // setting view values
            // text view values
            BindingAdapters.bindText(this.marketNameText, marketNameText);
            BindingAdapters.bindText(this.productNameText, productNameText);
            // compound view values
            BindingAdapters.bindAmountLabel(this.targetAmountText, targetAmount);
            BindingAdapters.bindAmountInWords(this.targetQuantityText, targetQuantity);
            BindingAdapters.bindAmountLabel(this.achievedAmountText, achievedAmount);
            BindingAdapters.bindAmountInWords(this.achievedQuantityText, achievedQuantity);
        }
        // The amount views get flagAmount while the quantity views get the raw enabled value. With
        // enabled true, the amount views receive false and the quantity views receive true. With
        // enabled null, the amount views receive true and the quantity views receive null.
        if ((dirtyFlags & 9) != 0) {
            // visibility
            BindingAdapters.setVisibilityByFlag(this.targetAmountText, flagAmount);
            BindingAdapters.setVisibilityByFlag(this.targetQuantityText, enabled);
            BindingAdapters.setVisibilityByFlag(this.achievedAmountText, flagAmount);
            BindingAdapters.setVisibilityByFlag(this.achievedQuantityText, enabled);
        }
        // view binding
        if ((dirtyFlags & 10) != 0) {
            // setting view values
            // compound view values
            BindingAdapters.bindAmountInWords(this.percentageText, amount);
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
            // Bit 8 is in all three masks (9, 12, 10), so a single assignment forces every group
            // on the next pass.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each cast must match the setter's type, or a ClassCastException is raised; unrecognised
        // ids return false.
        boolean variableSet = true;
        if (164 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (167 == variableId) {
            setAmount((Double) variable);
        }
        else if (284 == variableId) {
            setTarget((MarketProductTargetInQuarterDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
