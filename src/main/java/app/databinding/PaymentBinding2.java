/*
 * Abstract data-binding base holding only a PaymentDTO, which a subclass stores through
 * setPaymentData before rebinding; it holds no view references.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.PaymentDTO;

public abstract class PaymentBinding2 extends ViewDataBinding {

    protected PaymentDTO paymentData;

    protected PaymentBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setPaymentData(PaymentDTO paymentData);
}
