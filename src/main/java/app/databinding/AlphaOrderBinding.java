/*
 * Holds the views of a layout with a container and a title text, and declares setters for an order
 * list item, a label and a hint. A concrete subclass implements the setters, storing each value in
 * the matching protected field and scheduling a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.alphaOrder.AlphaOrderListDto;

public abstract class AlphaOrderBinding extends ViewDataBinding {

    protected AlphaOrderBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout layout
            , TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        // bind views
        this.layout = layout;
        this.titleView = titleView;
    }

    protected AlphaOrderListDto alphaOrder;
    public abstract void setAlphaOrder(AlphaOrderListDto alphaOrder);
    // views
    public final LinearLayout layout;
    public final TextView titleView;
    // variables
    protected String label;

    protected String hint;

    public abstract void setLabel(String label);

    public abstract void setHint(String hint);
}
