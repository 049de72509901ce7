/*
 * Declares the views and the payment variable shared by bindings of a payment detail row: two
 * status icons and four text views, all supplied by a concrete subclass through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.mpoWisePayment.MpoWisePaymentCollectionDetailsDTO;

public abstract class PaymentDetailBinding4 extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView statusIconFirst;
    @NonNull
    public final ImageView statusIconSecond;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView dateText;

    // variables
    protected MpoWisePaymentCollectionDetailsDTO.PaymentDTO mPayment;

    /**
     * Views arrive already located by the subclass from its mapped bindings and are stored once;
     * the fields are final and are never reassigned.
     */
    protected PaymentDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView statusIconFirst
            , ImageView statusIconSecond
            , TextView titleText
            , TextView subtitleText
            , TextView amountText
            , TextView dateText
    ) {
        // The local field count is passed up unchanged, so the subclass decides how many
        // observables it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.statusIconFirst = statusIconFirst;
        this.statusIconSecond = statusIconSecond;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
    }

    public abstract void setPayment(@Nullable MpoWisePaymentCollectionDetailsDTO.PaymentDTO Payment);
}
