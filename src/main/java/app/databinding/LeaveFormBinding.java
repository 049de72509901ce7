/*
 * Abstract binding that holds the views of a form: cancel and confirm buttons, a divider, two
 * linear containers and paired label and value text views. A concrete subclass passes each view
 * into the constructor and receives the model through the abstract setter. This class only stores
 * the views and the model field and defines no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.order.OrderPreviewViewModel;

/**
 * Base binding for the order preview dialog layout. Each label and value is exposed as a public view,
 * and setOrderPreviewViewModel supplies the OrderPreviewViewModel whose data fills them.
 */
public abstract class LeaveFormBinding extends ViewDataBinding {

    @NonNull
        public final Button cancelButton;
    @NonNull
        public final Button confirmButton;
    @NonNull
        public final View divider;
    @NonNull
        public final LinearLayout additionalDiscounts;
    @NonNull
        public final LinearLayout lineItems;
    @NonNull
        public final TextView startLabel;
    @NonNull
        public final TextView startValue;
    @NonNull
        public final TextView endLabel;
    @NonNull
        public final TextView endValue;
    @NonNull
        public final TextView reasonLabel;
    @NonNull
        public final TextView reasonValue;
    @NonNull
        public final TextView statusLabel;
    @NonNull
        public final TextView netPayableText;
    @NonNull
        public final TextView vatText;

        /**
         * Nothing in this class writes it, so it stays null until a subclass assigns it.
         */
        protected OrderPreviewViewModel orderPreviewViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged, and each view argument is stored in the
     * field of the same name, so the argument order must match the order a subclass passes them
     * in.
     */
    protected LeaveFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button cancelButton
            , Button confirmButton
            , View divider
            , LinearLayout additionalDiscounts
            , LinearLayout lineItems
            , TextView startLabel
            , TextView startValue
            , TextView endLabel
            , TextView endValue
            , TextView reasonLabel
            , TextView reasonValue
            , TextView statusLabel
            , TextView netPayableText
            , TextView vatText
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.divider = divider;
        this.additionalDiscounts = additionalDiscounts;
        this.lineItems = lineItems;
        this.startLabel = startLabel;
        this.startValue = startValue;
        this.endLabel = endLabel;
        this.endValue = endValue;
        this.reasonLabel = reasonLabel;
        this.reasonValue = reasonValue;
        this.statusLabel = statusLabel;
        this.netPayableText = netPayableText;
        this.vatText = vatText;
    }
    /**
     * Being abstract, this leaves it to each concrete subclass how the model reaches the views,
     * while callers always set it through this method.
     */
    public abstract void setOrderPreviewViewModel(@Nullable OrderPreviewViewModel orderPreviewViewModel);
}
