/*
 * Abstract data-binding base for an order-item layout, holding one bindable OrderItemDto for
 * subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.dms.OrderItemDto;

public abstract class OrderItemBinding extends ViewDataBinding {
    @Bindable
    protected OrderItemDto orderItem;
    @SuppressWarnings("deprecation")
    protected OrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
