/*
 * Declares the typed binding for an order summary layout. The laid-out views are public final
 * fields, and the bound values are protected fields. A concrete subclass implements the abstract
 * setters and writes those values into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.dms.DmsOrderSummaryDto;

public abstract class DmsOrderSummaryBinding2 extends ViewDataBinding{

    public final TextView amountText;
    public final TextView customerText;
    public final TextView dateText;
    public final TextView quantityText;
    public final LinearLayout summaryLayout;
    public final TextView statusText;
    public final TextView totalText;

    /**
     * Views arrive in a different order from the field declarations, with summaryLayout third. A
     * subclass must pass them by this parameter position, not by field order.
     */
    protected DmsOrderSummaryBinding2(Object bindingComponent, View root, int localFieldCount, TextView amountText
            , TextView customerText, LinearLayout summaryLayout, TextView dateText, TextView quantityText
            , TextView statusText, TextView totalText) {
        super(bindingComponent, root, localFieldCount);
        this.amountText = amountText;
        this.customerText = customerText;
        this.summaryLayout = summaryLayout;
        this.dateText = dateText;
        this.quantityText = quantityText;
        this.statusText = statusText;
        this.totalText = totalText;
    }

    /**
     * Subclass setters store incoming values in these fields before binding them. The setters
     * themselves are declared abstract below.
     */
    protected String orderNumber;
    protected String customerName;
    protected Integer quantity;
    protected double totalAmount;
    protected String orderDate;
    protected DmsOrderSummaryDto summary;

    public abstract void setOrderNumber(String orderNumber);
    public abstract void setCustomerName(String customerName);
    public abstract void setTotalAmount(double totalAmount);
    public abstract void setQuantity(Integer quantity);
    public abstract void setSummary(DmsOrderSummaryDto summary);

}
