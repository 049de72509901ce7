/*
 * Abstract binding base with no view fields and one bindable OrderDetailDTO, which stays null
 * until a subclass implements setOrderDetail and stores a value.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.OrderDetailDTO;

public abstract class OrderDetailBinding2 extends ViewDataBinding {
    @Bindable
    protected OrderDetailDTO orderDetail;

    protected OrderDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setOrderDetail(OrderDetailDTO orderDetail);
}
