/*
 * Holds four text views and a guideline for a gross payment panel, and declares setPayment. A
 * concrete subclass keeps that value in the protected payment field and binds it into these views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.chemistGrossPayment.ChemistGrossPaymentDetailsDTO;

public abstract class GrossPaymentBinding extends ViewDataBinding {

    protected GrossPaymentBinding(Object bindingComponent, View root, int localFieldCount
            , Guideline guideline
            , TextView totalView
            , TextView dueView
            , TextView paidView
            , TextView netView
    ) {
        // localFieldCount goes to ViewDataBinding, which reserves that many slots for observed
        // fields; the guideline is a layout guide and takes no data.
        super(bindingComponent, root, localFieldCount);
        // bind views
        this.guideline = guideline;
        this.totalView = totalView;
        this.dueView = dueView;
        this.paidView = paidView;
        this.netView = netView;
    }

    public abstract void setPayment(ChemistGrossPaymentDetailsDTO.PaymentDTO payment);
    // views
    public final Guideline guideline;
    public final TextView totalView;
    public final TextView dueView;
    public final TextView paidView;
    public final TextView netView;
    // variables
    protected ChemistGrossPaymentDetailsDTO.PaymentDTO payment;
}
