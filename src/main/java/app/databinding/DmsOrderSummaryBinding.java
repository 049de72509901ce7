/*
 * Binds an order summary screen. A label, a total amount and a count come in through setters, and
 * a view model supplies a summary list that is observed as LiveData. Every setter and the LiveData
 * callback set a bit in dirtyFlags and schedule a rebind: 0x1 for a list change, 0x2 amount, 0x4
 * count, 0x8 label, 0x10 view model and 0x20 full refresh. executeBindings recomputes only what
 * the snapshot of bits touches. Whether the list is empty decides between the summary views and
 * the no-data view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dalveno.generic.dto.dms.DmsOrderSummaryDto;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

import app.binding.TextViewBinder;
import dms.ordersummary.OrderSummaryViewModel;
import app.util.CommonUtils;
import app.util.UiHelper;

public class DmsOrderSummaryBinding extends SummaryCountBinding3 {

    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray SPARSE_IDS;

    static {
        SPARSE_IDS = new SparseIntArray();
        SPARSE_IDS.put(R.id.ll_no_data, 7);
        SPARSE_IDS.put(R.id.ivFilter, 8);
    }

    private final ConstraintLayout constraintRoot;
    private final LinearLayout noDataLayout;
    private final ScrollView scrollView;
    private long dirtyFlags = -1;

    public DmsOrderSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, SPARSE_IDS));
    }

    private DmsOrderSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 may be empty, in which case the included animation binding is null. The 1
        // reserves the single observed-field slot, which holds the summary LiveData.
        super(bindingComponent, root, 1, (ImageView) bindings[8], (LinearLayout) bindings[6], bindings[7] != null ? LottieAnimationBinding.bind((View) bindings[7]) : null, (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3]);
        this.containerLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[2];
        this.constraintRoot.setTag(null);
        this.noDataLayout = (LinearLayout) bindings[5];
        this.noDataLayout.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only fieldId 0, the notice that the observed LiveData changed, marks bit 0x1. Any other id
     * returns false.
     */
    private boolean onSummaryChanged(LiveData<List<DmsOrderSummaryDto>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot this binding registers, through
        // updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0:
                return onSummaryChanged((LiveData<List<DmsOrderSummaryDto>>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLabel(String label) {
        // Bit 0x8 is tested only by mask 0x28, so a new label rewrites only valueView.
        this.mLabel = label;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setAmount(Double amount) {
        // Bit 0x2 feeds mask 0x22, the total amount text in titleView.
        this.mAmount = amount;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    public void setCount(Integer count) {
        this.mCount = count;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    public void setItem(OrderSummaryViewModel item) {
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            setLabel((String) variable);
        }
        else if (262 == variableId) {
            setAmount((Double) variable);
        }
        else if (268 == variableId) {
            setCount((Integer) variable);
        }
        else if (284 == variableId) {
            setItem((OrderSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Setters that run during this pass set fresh bits and schedule another pass, so the local
        // copy is the only input here.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Double amount = this.mAmount;
        final Integer count = this.mCount;
        final String label = this.mLabel;
        final OrderSummaryViewModel item = this.mItem;
        String totalQuantityText = null;
        boolean itemSummariesEmpty = false;
        boolean itemSummariesNotEmpty = false;
        String totalAmountText = null;


        if ((dirtyFlags & 0x22L) != 0) {
            // safeUnbox turns a null amount into 0.0, so the formatter always gets a number.
            // Example: a null amount is formatted as 0.0, and 12.5 stays 12.5.
            double amountValue = ViewDataBinding.safeUnbox(amount);
            totalAmountText = UiHelper.formatWithOrDummy(this.getRoot().getContext(), this.titleView.getResources().getString(R.string.order_summary_total_amount), amountValue);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // A null count becomes 0 in the same way.
            int countValue = ViewDataBinding.safeUnbox(count);
            totalQuantityText = UiHelper.formatWithOrDummy(this.getRoot().getContext(), this.subtitleView.getResources().getString(R.string.order_total_quantity_tv), countValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            LiveData<List<DmsOrderSummaryDto>> itemSummaries = null;
            List<DmsOrderSummaryDto> data = null;
            if (item != null) {
                itemSummaries = item.getSummaries();
            }

            // Slot 0 is pointed at the current item's LiveData, replacing any earlier one, and a
            // null item clears it. Later list changes come back through onSummaryChanged as bit
            // 0x1.
            updateLiveDataRegistration(0, itemSummaries);


            if (itemSummaries != null) {
                data = itemSummaries.getValue();
            }


            // Both flags come from the same list value, which is read after registration.
            itemSummariesEmpty = CommonUtils.isEmpty(data);
            itemSummariesNotEmpty = CommonUtils.isNotEmpty(data);
        }

        if ((dirtyFlags & 0x31L) != 0) {
            // The summary views show when there are summaries and the no-data view when there are
            // none, so exactly one side changes state.
            TextViewBinder.setVisibilityByFlag(this.containerLayout, itemSummariesNotEmpty);
            TextViewBinder.setVisibilityByFlag(this.constraintRoot, itemSummariesNotEmpty);
            TextViewBinder.setVisibilityByFlag(this.noDataLayout, itemSummariesEmpty);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.titleView.setText(totalAmountText);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            TextViewBinder.bindText(this.valueView, label);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.subtitleView.setText(totalQuantityText);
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
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

}
