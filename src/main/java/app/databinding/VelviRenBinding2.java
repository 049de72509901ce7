/*
 * Binds one market's sales target row: the market name, target amount and achieved amount go into
 * text views, and the achieved-to-target ratio goes into an included bar chart binding. Two
 * variables drive it: setIsAchieved raises 0x1, setSalesTarget raises 0x2, and invalidateAll sets
 * the full-refresh bit 0x4. executeBindings recomputes the row values when 0x2 or 0x4 is set,
 * recomputes the visibility of the name and its neighbouring view when 0x1 or 0x4 is set, and then
 * rebinds the chart. No observables are registered, so onFieldChange never marks a bit.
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

import app.binding.SpecialViewBinder5;

import com.dalveno.generic.dto.MarketDTO;
import com.dalveno.generic.dto.MarketSalesTargetDTO;
import com.dalveno.generic.dto.TargetAchievementBaseDTO;
import com.dalveno.seliconPlus.everest.R;

public class VelviRenBinding2 extends MarketSalesTargetBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots are mapped: 0 and 1 are the outer and inner linear layouts, 2 to 5 are the
        // name text, a plain view, the target text and the achieved value text, and 6 is the bar
        // chart include inside slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
                1, new String[]{"bar_chart_item_layout"},
                new int[]{6}, new int[]{R.layout.bar_chart_item_layout});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final DoubleValueBinding mboundView6;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final TextView mboundView4;
    // variables
    private long mDirtyFlags = -1L;

    public VelviRenBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private VelviRenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The chart include is a child binding held only by this class, so hasPendingBindings,
        // invalidateAll and executeBindings each handle it directly.
        this.mboundView6 = (DoubleValueBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the start value and any other bits with the full-refresh bit, which both
            // masks in executeBindings include.
            mDirtyFlags = 4;
        }
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public void setIsAchieved(@Nullable Boolean Achieved) {
        this.mIsAchieved = Achieved;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public void setSalesTarget(@Nullable MarketSalesTargetDTO SalesTarget) {
        this.mSalesTarget = SalesTarget;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isAchieved = mIsAchieved;
        TargetAchievementBaseDTO salesTarget = mSalesTarget;
        String salesTargetMarketName = null;
        Double salesTargetTargetAmount = null;
        Double salesTargetAchievedAmount = null;
        double achievedToTargetRatio = 0.0;

        if ((dirtyFlags & 0x6L) != 0) {
            MarketDTO salesTargetMarket = null;

            if (salesTarget != null) {
                // read salesTarget.targetAmount
                salesTargetTargetAmount = salesTarget.getTargetAmount();
                // read salesTarget.market
                salesTargetMarket = salesTarget.getMarket();
                // read salesTarget.achievedAmount
                salesTargetAchievedAmount = salesTarget.getAchievedAmount();
            }

            // safeUnbox turns a null amount into 0.0, so a missing target or achievement still
            // yields a number; the text views below receive the original Double values instead.
            double targetAmountValue = ViewDataBinding.safeUnbox(salesTargetTargetAmount);
            double achievedAmountValue = ViewDataBinding.safeUnbox(salesTargetAchievedAmount);

            if (salesTargetMarket != null) {
                // read salesTarget.market.name
                salesTargetMarketName = salesTargetMarket.getName();
            }

            // A zero target gives 0.0 rather than Infinity or NaN. Example: 750 / 1000 = 0.75.
            achievedToTargetRatio = targetAmountValue != 0.0 ? achievedAmountValue / targetAmountValue : 0.0;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            mboundView6.setAmount(achievedToTargetRatio);
            SpecialViewBinder5.setValue(this.mboundView2, salesTargetMarketName);
            // The target amount goes to the text at slot 4 and the achieved amount goes to
            // valueView at slot 5.
            SpecialViewBinder5.setAmountLabel(this.mboundView4, salesTargetTargetAmount);
            SpecialViewBinder5.setAmountLabel(this.valueView, salesTargetAchievedAmount);
        }
        // Mask 0x5 covers a new isAchieved value or a full refresh, and the same flag sets the
        // visibility of both the name text and the view at slot 3.
        if ((dirtyFlags & 0x5L) != 0) {
            SpecialViewBinder5.setVisibilityByFlag(this.mboundView2, isAchieved);
            SpecialViewBinder5.setVisibilityByFlag(this.mboundView3, isAchieved);
        }
        executeBindingsOn(mboundView6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 217 sets isAchieved and id 284 sets the sales target; any other id returns false.
        if (217 == variableId) {
            setIsAchieved((Boolean) variable);
        }
        else if (284 == variableId) {
            setSalesTarget((MarketSalesTargetDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
