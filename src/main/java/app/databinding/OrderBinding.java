/*
 * Abstract base for a binding that holds an OrderDTO and one public LinearLayout. Subclasses
 * implement setOrder and use mOrder for storage.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.OrderDTO;

public abstract class OrderBinding extends ViewDataBinding {
    protected OrderDTO mOrder;
    public final LinearLayout layout;

    protected OrderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout layout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
    }

    public abstract void setOrder(OrderDTO order);
}
