/*
 * Concrete binding for an order summary card that formats an order date, two strings and a summary
 * DTO's quantities and amount into text views. Each setter stores a value, sets a dirty bit and
 * requests a rebind. executeBindings then copies and clears the bits and updates each group of
 * views only when its mask matches. Bit 64 from invalidateAll is in every mask, so the first pass
 * fills every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.dms.DmsOrderSummaryDto;
import com.dalveno.seliconPlus.everest.R;

import app.binding.TextViewBinder;

import adapters.TextBindingAdapter;

public class OrderSummaryBinding extends DmsOrderSummaryBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;

    private final TextView quantityTitleView;
    private final TextView quantityView;
    private final TextView bonusView;
    private final TextView totalView;
    private final TextView amountView;

    static {
        sIncludes =  null;
        sViewsWithIds = new SparseIntArray();
        // Title views with ids take slots 8 to 11; slots 0 to 7 hold views with no entry here, and
        // slot 0 is the root layout.
        sViewsWithIds.put(R.id.orderQtyTitle, 8);
        sViewsWithIds.put(R.id.freeQtyTitle, 9);
        sViewsWithIds.put(R.id.qtyTitle, 10);
        sViewsWithIds.put(R.id.amountTitle, 11);
    }

    public OrderSummaryBinding(DataBindingComponent bindingComponent, View view) {
        // Twelve slots, one past the highest index, 11.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private OrderSummaryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (TextView) bindings[11],
                (TextView) bindings[9],
                (LinearLayout) bindings[0],
                (TextView) bindings[8],
                (TextView) bindings[10],
                (TextView) bindings[3],
                (TextView) bindings[1]);

        this.summaryLayout.setTag(null);

        this.quantityTitleView = ((TextView) bindings[2]);
        this.quantityTitleView.setTag(null);

        this.quantityView = ((TextView) bindings[4]);
        this.quantityView.setTag(null);

        this.bonusView = ((TextView) bindings[5]);
        this.bonusView.setTag(null);

        this.totalView = ((TextView) bindings[6]);
        this.totalView.setTag(null);

        this.amountView = ((TextView) bindings[7]);
        this.amountView.setTag(null);

        this.amountText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i, Object object, int i2) {
        return false;
    }

    @Override
    public void setOrderNumber(String str) {
        // The value is stored in customerName and marks bit 8, so it is shown in amountText after
        // the order_summary_code_colon prefix.
        this.customerName = str;
        synchronized (this) {
            this.dirtyFlags = (this.dirtyFlags | 8L);
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public void setCustomerName(String str) {
        // The value is stored in orderNumber and marks bit 32, so it ends up in statusText through
        // TextBindingAdapter.
        this.orderNumber = str;
        synchronized (this) {
            this.dirtyFlags = (this.dirtyFlags | 0x20L);
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    @Override
    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    @Override
    public void setSummary(DmsOrderSummaryDto summaryDto) {
        // Bit 16 refreshes the quantity, bonus, total and amount views.
        this.summary = summaryDto;
        synchronized (this) {
            this.dirtyFlags = (this.dirtyFlags | 0x10L);
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        String str;
        String str2;
        String str4;
        Integer totalQty;
        double amount;
        Integer bonusQty = null;
        Integer quantityQty = null;
        long j2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        str = this.orderDate;
        str4 = this.customerName;
        DmsOrderSummaryDto data = this.summary;
        str2 = this.orderNumber;
        // Each mask pairs one input bit with 64 from invalidateAll: 0x44 orderDate, 0x48
        // customerName, 0x50 summary, 0x60 orderNumber. For example, flags of 0x10 after
        // setSummary match only 0x50.
        long j3 = (j & 0x44L);
        long j4 = (j & 0x48L);
        long j5 = (j & 0x50L);
        // A null summary with its bit set still updates the views: quantity, bonus and total get
        // null and the amount gets 0.0.
        if (j5 != 0 && data != null) {
            bonusQty = data.getBonusQuantity();
            quantityQty = data.getQuantity();
            totalQty = data.getTotalQuantity();
            amount = data.getAmount();
        } else {
            totalQty = null;
            amount = 0.0d;
        }

        j2 = j & 0x60;
        if (j3 != 0) {
            TextViewBinder.setFormattedText(this.quantityTitleView, this.quantityTitleView.getResources().getString(R.string.order_summary_from_tv), str);
        }
        if (j5 != 0) {
            TextViewBinder.setIntegerText(this.quantityView, quantityQty);
            TextViewBinder.setIntegerText(this.bonusView, bonusQty);
            TextViewBinder.setIntegerText(this.totalView, totalQty);
            TextViewBinder.setDoubleText(this.amountView, amount);
        }
        if (j4 != 0) {
            TextViewBinder.setPrefixedText(this.amountText, this.amountText.getResources().getString(R.string.order_summary_code_colon), str4);
        }
        if (j2 != 0) {
            TextBindingAdapter.setText(this.statusText, str2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is in all four masks, so the next pass rewrites every view.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 125 goes to setOrderNumber, 126 to setCustomerName and 284 to setSummary; a value of
        // another type throws ClassCastException, and any other id is reported as not set.
        if (125 == variableId) {
            setOrderNumber((String) variable);
        }
        else if (126 == variableId) {
            setCustomerName((String) variable);
        }
        else if (284 == variableId) {
            setSummary((DmsOrderSummaryDto) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
