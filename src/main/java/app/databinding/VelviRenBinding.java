/*
 * Binds one market-product sales target row plus an included bar chart. The three inputs
 * canDelete, canEdit and the target DTO set bits 0x1, 0x2 and 0x4, and invalidateAll sets 0x8.
 * executeBindings fills in the names and the four target and achieved values, and shows the market
 * name and divider according to canEdit. It uses canDelete to switch between quantity and amount:
 * that choice decides which achieved-to-target ratio is computed and sent to the chart's
 * setAmount, and whether the quantity or the amount text views are shown. The chart binding is
 * invalidated, checked and executed along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;

import com.dalveno.generic.dto.MarketDTO;
import com.dalveno.generic.dto.MarketProductSalesTargetDTO;
import com.dalveno.generic.dto.ProductDTO;

public class VelviRenBinding extends MarketProductSalesTargetItemBinding {

    /**
     * Slot 1 (chartLayout) holds the bar_chart_item_layout include in slot 9, out of 10 slots.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray VIEW_IDS = null;
    static {
        INCLUDES.setIncludes(1, new String[] {"bar_chart_item_layout"}, new int[] {9},new int[] {com.dalveno.seliconPlus.everest.R.layout.bar_chart_item_layout});
    }
    // views
    private final LinearLayout contentLayout;
    private final LinearLayout chartLayout;
    private final DoubleValueBinding barChartInclude;
    private final TextView marketNameView;
    private final View dividerView;
    private final TextView productNameView;
    private final TextView targetAmountView;
    private final TextView targetQuantityView;
    private final TextView achievedAmountView;
    private final TextView achievedQuantityView;
    // variables
    private long mDirtyFlags = -1L;

    public VelviRenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot map: 0 is the content layout, 1 the chart layout, 2 to 8 the market name, divider,
        // product name and four value views, and 9 the included chart.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    private VelviRenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange below never has work to do.
        super(bindingComponent, root, 0 );
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.chartLayout = (LinearLayout) bindings[1];
        this.chartLayout.setTag(null);
        this.barChartInclude = (DoubleValueBinding) bindings[9];
        setContainedBinding(this.barChartInclude);
        this.marketNameView = (TextView) bindings[2];
        this.marketNameView.setTag(null);
        this.dividerView = (View) bindings[3];
        this.dividerView.setTag(null);
        this.productNameView = (TextView) bindings[4];
        this.productNameView.setTag(null);
        this.targetAmountView = (TextView) bindings[5];
        this.targetAmountView.setTag(null);
        this.targetQuantityView = (TextView) bindings[6];
        this.targetQuantityView.setTag(null);
        this.achievedAmountView = (TextView) bindings[7];
        this.achievedAmountView.setTag(null);
        this.achievedQuantityView = (TextView) bindings[8];
        this.achievedQuantityView.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public void setCanDelete(Boolean canDelete) {
        this.canDelete = canDelete;
        // Bit 0x1 feeds the ratio choice as well as the quantity and amount visibilities.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    public void setCanEdit(Boolean canEdit) {
        this.canEdit = canEdit;
        // Bit 0x2 drives only the market name and divider visibility.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public void setSalesTarget(MarketProductSalesTargetDTO salesTarget) {
        this.salesTarget = salesTarget;
        // Bit 0x4 refreshes the text values and, through mask 13, also recomputes the chart ratio.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear pending bits atomically. Bits 0x10 and 0x20 are later added only to this
        // local copy, never to mDirtyFlags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean canDelete = this.canDelete;
        java.lang.Boolean canEdit = this.canEdit;

        String productName = null;
        String marketName = null;
        Double achievedQuantity = null;
        Double targetAmount = null;
        Double targetQuantity = null;
        Double achievedAmount = null;
        boolean masterDetail = false;
        boolean notMasterDetail = false;
        double achievement = 0.0;
        double quantityAchievement = 0.0;
        double amountAchievement = 0.0;
        MarketProductSalesTargetDTO salesTarget = this.salesTarget;

        // 13 = 0x1|0x4|0x8 because the chart ratio depends on both canDelete and the target; 12 =
        // 0x4|0x8 covers the texts, and 10 = 0x2|0x8 covers canEdit's visibilities.
        long dirtyFlagsCanDelete = dirtyFlags & 13;
        long dirtyFlagsSalesTarget = dirtyFlags & 12;
        long dirtyFlagsCanee = dirtyFlags & 10;
        // safeUnbox maps a null canDelete to false, which selects the amount ratio.
        if (dirtyFlagsCanDelete != 0) {
            // read ViewDataBinding.safeUnbox(canDelete)
            masterDetail = ViewDataBinding.safeUnbox(canDelete);
            // 0x20 selects the quantity ratio, 0x10 the amount ratio
            if (masterDetail)
                dirtyFlags |= 0x20L;
            else dirtyFlags |= 0x10L;
            // 9 = 0x1|0x8. notMasterDetail is needed only by the visibility block guarded by the
            // same mask, so a change to salesTarget alone skips it.
            if ((dirtyFlags & 9) != 0) {
                notMasterDetail = !masterDetail;
            }
        }
        if (dirtyFlagsSalesTarget != 0) {
            if (salesTarget != null) {
                // read salesTarget.achievedQuantity
                achievedQuantity = salesTarget.getAchievedQuantity();
                // read salesTarget.targetAmount
                targetAmount = salesTarget.getTargetAmount();
                // read salesTarget.market
                MarketDTO marketDTO = salesTarget.getMarket();
                // read salesTarget.targetQuantity
                targetQuantity = salesTarget.getTargetQuantity();
                // read salesTarget.achievedAmount
                achievedAmount = salesTarget.getAchievedAmount();
                // read salesTarget.product
                ProductDTO productDTO = salesTarget.getProduct();

                if (marketDTO != null) {
                    marketName = marketDTO.getName();
                }
                if (productDTO != null) {
                    productName = productDTO.getName();
                }
            }
        }
        // 48 = 0x30. At most one of the two ratio branches runs in a pass, because the block above
        // adds exactly one of these bits, or none when it is skipped.
        if ((dirtyFlags & 48) != 0) {
            // The values are reread here because a change to canDelete alone reaches this point
            // without the salesTarget block above having run.
            if ((dirtyFlags & 32) != 0) {
                if (salesTarget != null) {
                    // read salesTarget.achievedQuantity
                    achievedQuantity = salesTarget.getAchievedQuantity();
                    // read salesTarget.targetQuantity
                    targetQuantity = salesTarget.getTargetQuantity();
                }
                // read ViewDataBinding.safeUnbox(salesTarget.achievedQuantity)
                double salesTargetAchievedQuantityDouble = ViewDataBinding.safeUnbox(achievedQuantity);
                // read ViewDataBinding.safeUnbox(salesTarget.targetQuantity)
                double salesTargetTargetQuantityDouble = ViewDataBinding.safeUnbox(targetQuantity);
                // A zero target gives 0.0 rather than Infinity or NaN. A null is read as 0 by I(),
                // so a missing target behaves the same way. Example: 30 / 120 = 0.25.
                quantityAchievement = salesTargetTargetQuantityDouble != 0.0 ? salesTargetAchievedQuantityDouble / salesTargetTargetQuantityDouble : 0.0;
            }
            // Amount ratio: for example, 450 achieved against a 600 target gives 0.75, and a zero
            // or null target gives 0.0.
            if ((dirtyFlags & 16) != 0) {
                if (salesTarget != null) {
                    // read salesTarget.targetAmount
                    targetAmount = salesTarget.getTargetAmount();
                    // read salesTarget.achievedAmount
                    achievedAmount = salesTarget.getAchievedAmount();
                }
                // read ViewDataBinding.safeUnbox(salesTarget.targetAmount)
                double salesTargetTargetAmountDouble = ViewDataBinding.safeUnbox(targetAmount);
                // read ViewDataBinding.safeUnbox(salesTarget.achievedAmount)
                double salesTargetAchievedAmountDouble = ViewDataBinding.safeUnbox(achievedAmount);

                amountAchievement = salesTargetTargetAmountDouble != 0.0 ? salesTargetAchievedAmountDouble / salesTargetTargetAmountDouble : 0.0;
            }
        }
        // Whichever branch did not run leaves its ratio at 0.0, so the pick must follow the same
        // masterDetail value that chose the branch.
        if (dirtyFlagsCanDelete != 0) {
            achievement = masterDetail ? quantityAchievement : amountAchievement;
        }
        if (dirtyFlagsCanDelete != 0) {
            // The ratio is pushed into the chart binding, whose own executeBindings runs at the
            // end of this method.
            barChartInclude.setAmount(achievement);
        }
        if (dirtyFlagsCanee != 0) {
            // canEdit is passed still boxed, so setVisibilityByFlag receives a null as is.
            TextViewBinder.setVisibilityByFlag(this.marketNameView, canEdit);
            TextViewBinder.setVisibilityByFlag(this.dividerView, canEdit);
        }
        if (dirtyFlagsSalesTarget != 0) {
            TextViewBinder.bindText(marketNameView, marketName);
            TextViewBinder.bindText(productNameView, productName);
            // Amounts go through bindAmountLabel and quantities through bindAmountInWords.
            TextViewBinder.bindAmountLabel(targetAmountView, targetAmount);
            TextViewBinder.bindAmountInWords(targetQuantityView, targetQuantity);
            TextViewBinder.bindAmountLabel(achievedAmountView, achievedAmount);
            TextViewBinder.bindAmountInWords(this.achievedQuantityView, achievedQuantity);
        }
        // The amount views show when canDelete is false or null, while the quantity views take the
        // boxed canDelete directly.
        if ((dirtyFlags & 9) != 0) {
            TextViewBinder.setVisibilityByFlag(this.targetAmountView, notMasterDetail);
            TextViewBinder.setVisibilityByFlag(this.targetQuantityView, canDelete);
            TextViewBinder.setVisibilityByFlag(this.achievedAmountView, notMasterDetail);
            TextViewBinder.setVisibilityByFlag(this.achievedQuantityView, canDelete);
        }
        ViewDataBinding.executeBindingsOn(barChartInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the chart counts as pending here.
        if (barChartInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is in masks 9, 10, 12 and 13, so every group runs; the chart is invalidated as
            // well.
            mDirtyFlags = 0x8L;
        }
        barChartInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 164, 217 and 284 map to the three setters; any other id returns false.
        if (164 == variableId) {
            setCanDelete((Boolean) variable);
        }
        else if (217 == variableId) {
            setCanEdit((Boolean) variable);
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
