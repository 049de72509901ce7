/*
 * Binds a daily sales target and a selection flag to a summary row that contains a nested
 * bar-chart binding. Setters mark bits 0x1 (selection) and 0x2 (target), and invalidateAll marks
 * 0x4. executeBindings derives texts, a date and a progress ratio from the target, pushes the
 * ratio into the child binding, and then makes the child run its own bindings. hasPendingBindings
 * and invalidateAll both reach into the child, so parent and child refresh together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import app.util.DateUtils;

import com.dalveno.generic.dto.DailySalesTargetDTO;
import com.dalveno.generic.dto.MarketDTO;

public class DailySalesTargetBinding3 extends DailySalesTargetBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 8 is the size of the bindings array; setIncludes places bar_chart_item_layout inside the
        // view at index 1 as binding index 7, so slots 0 to 6 are views and slot 7 is the child
        // binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1
                , new String[]{"bar_chart_item_layout"}
                , new int[]{7}
                , new int[]{com.dalveno.seliconPlus.everest.R.layout.bar_chart_item_layout});
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout chartContainer;
    @NonNull
    private final LinearLayout summaryContainer;
    @NonNull
    private final TextView targetAmountText;
    private final TextView targetDateText;
    @NonNull
    private final DoubleValueBinding barChartItem;
    @NonNull
    private final View statusIndicator;
    @NonNull
    private final TextView marketNameText;
    private long mDirtyFlags = -1L;

    public DailySalesTargetBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DailySalesTargetBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // Slot 6 goes to the superclass as its targetText field; the other slots are kept in this
        // class's own fields.
        super(bindingComponent, root, 0
                , (TextView) bindings[6]);
        this.chartContainer = (LinearLayout) bindings[0];
        this.chartContainer.setTag(null);
        this.summaryContainer = (LinearLayout) bindings[1];
        this.summaryContainer.setTag(null);
        this.barChartItem = (DoubleValueBinding) bindings[7];
        // Registers the child as contained in this binding, so the child's rebind requests go
        // through this parent.
        setContainedBinding(this.barChartItem);
        this.targetDateText = (TextView) bindings[2];
        this.targetDateText.setTag(null);
        this.marketNameText = (TextView) bindings[3];
        this.marketNameText.setTag(null);
        this.statusIndicator = (View) bindings[4];
        this.statusIndicator.setTag(null);
        this.targetAmountText = (TextView) bindings[5];
        this.targetAmountText.setTag(null);
        this.targetText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public void setDailySalesTarget(@Nullable DailySalesTargetDTO dailySalesTarget) {
        this.mDailySalesTarget = dailySalesTarget;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields once into locals gives the whole pass one consistent snapshot of both
        // variables.
        java.lang.Boolean selected = this.mSelected;
        DailySalesTargetDTO dailySalesTarget = this.mDailySalesTarget;
        double dailySalesTargetProgress = 0.0;
        java.lang.Double dailySalesTargetTargetAmount = null;
        java.util.Calendar dailySalesTargetDateVal = null;
        double dailySalesTargetTargetAmountJavaLangDoubleDouble = 0.0;
        java.lang.Double dailySalesTargetAchievedAmount = null;
        MarketDTO dailySalesTargetMarket = null;
        double dailySalesTargetAchievedAmountJavaLangDoubleDouble = 0.0;
        java.lang.String dailySalesTargetMarketName = null;
        java.lang.String dailySalesTargetTargetDate = null;

        // Mask 0x6 is target changed or full refresh. A change to selection alone (0x1) skips
        // every read here, and the 0x6 block below skips too, so those views keep their text.
        if ((dirtyFlags & 0x6L) != 0) {


            // A null target leaves every field null, so the derived values fall back to 0.0
            // amounts, a null market name and whatever parseIsoDateAlt returns for null.
            if (dailySalesTarget != null) {
                // read dailySalesTarget.targetAmount
                dailySalesTargetTargetAmount = dailySalesTarget.getTargetAmount();
                // read dailySalesTarget.market
                dailySalesTargetMarket = dailySalesTarget.getMarket();
                // read dailySalesTarget.targetDate
                dailySalesTargetTargetDate = dailySalesTarget.getTargetDate();
                // read dailySalesTarget.achievedAmount
                dailySalesTargetAchievedAmount = dailySalesTarget.getAchievedAmount();
            }


            // read ViewDataBinding.safeUnbox(dailySalesTarget.targetAmount)
            dailySalesTargetTargetAmountJavaLangDoubleDouble = ViewDataBinding.safeUnbox(dailySalesTargetTargetAmount);
            // read DateUtils.parseIsoDateAlt(dailySalesTarget.targetDate)
            dailySalesTargetDateVal = DateUtils.parseIsoDateAlt(dailySalesTargetTargetDate);
            // read ViewDataBinding.safeUnbox(dailySalesTarget.achievedAmount)
            dailySalesTargetAchievedAmountJavaLangDoubleDouble = ViewDataBinding.safeUnbox(dailySalesTargetAchievedAmount);
            // read dailySalesTarget.market != null ? dailySalesTarget.market.name : null
            dailySalesTargetMarketName = dailySalesTargetMarket != null ? dailySalesTargetMarket.getName() : null;

            // read achievedAmount / targetAmount
            dailySalesTargetProgress = dailySalesTargetTargetAmountJavaLangDoubleDouble != 0.0 ? dailySalesTargetAchievedAmountJavaLangDoubleDouble / dailySalesTargetTargetAmountJavaLangDoubleDouble : 0.0;
        }
        // Mask 0x5 is selection changed or full refresh; the same flag drives both the market name
        // and the status indicator.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBinder.setVisibilityByFlag(this.marketNameText, selected);
            TextViewBinder.setVisibilityByFlag(this.statusIndicator, selected);
        }
        // The ratio is achieved over target after null amounts become 0.0. Achieved 750 with
        // target 1000 gives 0.75, while a null or zero target gives 0.0 instead of dividing by
        // zero.
        if ((dirtyFlags & 0x6L) != 0) {
            this.barChartItem.setAmount(dailySalesTargetProgress);
            TextViewBinder.bindWeekDate(this.targetDateText, dailySalesTargetDateVal);
            TextViewBinder.bindText(this.marketNameText, dailySalesTargetMarketName);
            // Both amounts are passed as boxed Doubles, possibly null, rather than the unboxed
            // values used for the ratio; the achieved amount goes to the superclass's targetText
            // label.
            TextViewBinder.bindAmountLabel(this.targetAmountText, dailySalesTargetTargetAmount);
            TextViewBinder.bindAmountLabel(this.targetText, dailySalesTargetAchievedAmount);
        }
        // Runs outside the flag checks, so the child applies a newly set amount, or its own
        // pending changes, in the same pass as the parent.
        ViewDataBinding.executeBindingsOn(barChartItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is asked too, since it may have changes of its own even when this binding's
        // flags are clear.
        if (barChartItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well makes a full refresh redraw the bar chart, not only this
        // row's views.
        barChartItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 217 and 284 match the IDs the setters report; anything else returns false.
        if (217 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (284 == variableId) {
            setDailySalesTarget((DailySalesTargetDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
