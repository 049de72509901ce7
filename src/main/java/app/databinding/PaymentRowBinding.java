/*
 * Abstract binding for a row with a single container layout and a DcrSummaryViewModel variable
 * named payment, which a concrete subclass sets through setPayment.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.doctorvisit.ui.DcrSummaryViewModel;

public abstract class PaymentRowBinding extends ViewDataBinding {
    // views
    public final LinearLayout container;
    // variables
    protected DcrSummaryViewModel payment;

    protected PaymentRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setPayment(DcrSummaryViewModel Payment);
}
