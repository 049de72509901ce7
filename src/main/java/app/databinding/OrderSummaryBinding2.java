/*
 * Binds an order-summary card to a label, two Integer values and an OrderSummaryViewModel whose
 * summaries LiveData decides which parts are visible. Each setter stores its value, sets one dirty
 * bit and schedules a rebind, and a LiveData update arrives through onFieldChange as bit 0.
 * executeBindings formats the two integers into counted strings, applies the label and toggles
 * visibility from the list, each under its own mask, so only the affected views change. LiveData
 * is observed through the binding's lifecycle owner, so list updates depend on one being set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.TextViewBinder;
import util.AppTextUtils;
import app.util.CommonUtils;
import dms.ordersummary.OrderSummaryViewModel;

import com.dalveno.generic.dto.dms.DmsOrderSummaryDto;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

public class OrderSummaryBinding2 extends SummaryBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. The no-data view and the filter icon are located by id
        // into slots 7 and 8.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_no_data, 7);
        sViewsWithIds.put(R.id.ivFilter, 8);
    }

    @NonNull
    private final ScrollView scrollRoot;
    @NonNull
    private final ConstraintLayout emptyStateLayout;
    @NonNull
    private final LinearLayout recyclerContainer;
    private long mDirtyFlags = -1L;

    public OrderSummaryBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private OrderSummaryBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 7 is wrapped with LottieAnimationBinding.bind when present and passed as null
        // otherwise. The 1 reserves the single observable slot used for the summaries LiveData.
        super(bindingComponent, view, 1
                , (android.widget.ImageView) bindings[8]
                , (LinearLayout) bindings[6]
                , bindings[7] != null ? LottieAnimationBinding.bind((View) bindings[7]) : null
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[3]);
        layout.setTag(null);
        scrollRoot = (ScrollView) bindings[0];
        scrollRoot.setTag(null);
        emptyStateLayout = (ConstraintLayout) bindings[2];
        emptyStateLayout.setTag(null);
        recyclerContainer = (LinearLayout) bindings[5];
        recyclerContainer.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        valueText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Only field id 0 marks bit 0. Other field ids return false and cause no rebind.
     */
    private boolean onChangeOrders(LiveData<List<DmsOrderSummaryDto>> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= (0x1L << 0);
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOrders((LiveData<List<DmsOrderSummaryDto>>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLabel(@Nullable String label) {
        this.label = label;
        synchronized (this) {
            mDirtyFlags |= (0x1L << 3);
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    /**
     * setMinValue stores into the maxValue field under bit 1, which executeBindings formats into
     * titleText.
     */
    @Override
    public void setMinValue(@Nullable Integer maxValue) {
        this.maxValue = maxValue;
        synchronized (this) {
            mDirtyFlags |= (0x1L << 1);
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    /**
     * setMaxValue stores into the minValue field under bit 2, which is shown in valueText.
     */
    @Override
    public void setMaxValue(@Nullable Integer minValue) {
        this.minValue = minValue;
        synchronized (this) {
            mDirtyFlags |= (0x1L << 2);
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }

    @Override
    public void setFilter(@Nullable OrderSummaryViewModel filter) {
        this.filter = filter;
        synchronized (this) {
            mDirtyFlags |= (0x1L << 4);
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 52, 262, 264 and 284 route to the four setters. Any other id returns false.
        if (52 == variableId) {
            setLabel((String) variable);
        }
        else if (262 == variableId) {
            setMinValue((Integer) variable);
        }
        else if (264 == variableId) {
            setMaxValue((Integer) variable);
        }
        else if (284 == variableId) {
            setFilter((OrderSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets a change made during this pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer maxValue = this.maxValue;
        Integer minValue = this.minValue;
        String label = this.label;
        OrderSummaryViewModel filter = this.filter;
        // Mask 0x22 is bit 1 or the full-refresh bit 5. Example: setMinValue(12) leaves 0x02, so
        // only titleText is reformatted with 12, while the subtitle, the count and the visibility
        // stay as they were.
        long totalAmountDirtyFlags = dirtyFlags & 0x22L;
        List<DmsOrderSummaryDto> orders = null;
        String totalAmountText;
        if (totalAmountDirtyFlags != 0) {
            // safeUnbox turns a null Integer into 0, so an unset value formats as a count of zero
            // instead of failing.
            int totalAmount = ViewDataBinding.safeUnbox(maxValue);
            totalAmountText = AppTextUtils.formatWithCount(getRoot().getContext(),
                    titleText.getResources().getString(R.string.order_summary_total_amount),
                    totalAmount);
        } else {
            totalAmountText = null;
        }
        long totalCountDirtyFlags = dirtyFlags & 0x24L;
        String totalCountText;
        if (totalCountDirtyFlags != 0) {
            int totalCount = ViewDataBinding.safeUnbox(minValue);
            totalCountText = AppTextUtils.formatWithCount(getRoot().getContext(),
                    valueText.getResources().getString(R.string.order_total_count), totalCount);
        } else {
            totalCountText = null;
        }
        long labelDirtyFlags = dirtyFlags & 0x28L;
        // 0x31 is bit 0 (the LiveData emitted), bit 4 (a new filter) or bit 5. This is the only
        // block that reads the list.
        long ordersDirtyFlags = dirtyFlags & 0x31L;
        boolean hasOrders = false;
        boolean noOrders;
        if (ordersDirtyFlags != 0) {
            LiveData<List<DmsOrderSummaryDto>> filterSummaries = null;
            if (filter != null) {
                filterSummaries = filter.getSummaries();
            }
            // Re-registering on each pass moves the observer to the current filter's LiveData. A
            // null filter clears the observer left from the previous one.
            updateLiveDataRegistration(0, filterSummaries);
            if (filterSummaries != null) {
                orders = filterSummaries.getValue();
            }
            hasOrders = CommonUtils.isNotEmptyList(orders);
            noOrders = CommonUtils.isEmptyList(orders);
        } else {
            // noOrders is read only inside the same mask test below, so this default never reaches
            // a view.
            noOrders = false;
        }
        if (ordersDirtyFlags != 0) {
            // layout and emptyStateLayout both follow hasOrders, while recyclerContainer follows
            // noOrders.
            TextViewBinder.setVisibilityByFlag(this.layout, hasOrders);
            TextViewBinder.setVisibilityByFlag(this.emptyStateLayout, hasOrders);
            TextViewBinder.setVisibilityByFlag(this.recyclerContainer, noOrders);
        }
        if (totalAmountDirtyFlags != 0) {
            this.titleText.setText(totalAmountText);
        }
        if (labelDirtyFlags != 0) {
            TextViewBinder.bindPlainText(this.subtitleText, label);
        }
        if (totalCountDirtyFlags != 0) {
            this.valueText.setText(totalCountText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count, since it has no included children.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask tested in executeBindings, so it alone refreshes all the
            // views.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
