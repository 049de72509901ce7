/*
 * Abstract binding for an order list row with a container layout and one text view. It holds a
 * status string, a date string and an OrderListDto for a concrete subclass to bind through the
 * abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.dms.OrderListDto;

public abstract class OrderListItemBinding extends ViewDataBinding {
    // Views
    public final LinearLayout mContainer;
    public final TextView mTextView;
    // Values
    protected String mStatus;
    protected String mDate;
    protected OrderListDto mOrder;

    protected OrderListItemBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout container
            , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mContainer = container;
        this.mTextView = textView;
    }

    public abstract void setStatus(String status);

    public abstract void setDate(String date);

    public abstract void setOrder(OrderListDto order);

}
