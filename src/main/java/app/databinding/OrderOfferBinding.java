/*
 * Abstract binding with no exposed views that carries one OrderOfferDTO, which a concrete subclass
 * applies in setOffer.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.OrderOfferDTO;

public abstract class OrderOfferBinding extends ViewDataBinding {

    protected OrderOfferDTO offer;

    protected OrderOfferBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setOffer(OrderOfferDTO offer);
}
