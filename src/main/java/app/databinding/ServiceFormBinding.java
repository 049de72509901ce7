/*
 * Abstract base for an order form layout. It exposes the form's three buttons, the cash and credit
 * radio buttons with their group, the total payable and collection-date texts, and several
 * included sub-layout bindings. It declares setFormModel so that a concrete subclass can bind an
 * OrderFormViewModel to these views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.order.OrderFormViewModel;

public abstract class ServiceFormBinding extends ViewDataBinding {

    /**
     * Kept for subclasses, which bind it to the views.
     */
    protected OrderFormViewModel formModel;
    public final Button btnSubmit;
    public final Button btnDiscard;
    public final Button btnSave;
    /**
     * Included layouts are exposed as their own bindings, so their inner views are reached through
     * those bindings.
     */
    public final ProductItemBinding5 productItem;
    public final CardView cardView;
    public final LinearLayout cashCreditView;
    public final View divider;
    public final DateLayoutBinding deliveryDateLayout;
    public final SpinnerLayoutBinding invoiceTypeLayout;
    public final LinearLayout llAdditionalDiscounts;
    public final SpinnerLayoutBinding marketLayout;
    public final FormItemBinding productLayout;

    public final RadioButton rbCash;
    public final RadioButton rbCredit;
    public final RadioGroup rgPaymentType;
    public final TextView totalPayableText;
    public final TextView tvCollectionDate;
    public final TextView textView3;
    public final TextView textView4;

    /**
     * Stores each argument unchanged. The parameter order must match the order in which a subclass
     * passes views from its bindings array, because every parameter is typed only by its view
     * class.
     */
    protected ServiceFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnSubmit, Button btnDiscard, Button btnSave, ProductItemBinding5 productItem,
        CardView cardView, LinearLayout cashCreditView,
        View divider, DateLayoutBinding deliveryDateLayout, SpinnerLayoutBinding invoiceTypeLayout,
        LinearLayout llAdditionalDiscounts, SpinnerLayoutBinding marketLayout, FormItemBinding productLayout,
        RadioButton rbCash, RadioButton rbCredit, RadioGroup rgPaymentType,
        TextView totalPayableText, TextView tvCollectionDate, TextView textView3, TextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.btnDiscard = btnDiscard;
        this.btnSave = btnSave;
        this.productItem = productItem;
        this.cardView = cardView;
        this.cashCreditView = cashCreditView;
        this.divider = divider;
        this.deliveryDateLayout = deliveryDateLayout;
        this.invoiceTypeLayout = invoiceTypeLayout;
        this.llAdditionalDiscounts = llAdditionalDiscounts;
        this.marketLayout = marketLayout;
        this.productLayout = productLayout;
        this.rbCash = rbCash;
        this.rbCredit = rbCredit;
        this.rgPaymentType = rgPaymentType;
        this.totalPayableText = totalPayableText;
        this.tvCollectionDate = tvCollectionDate;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    /**
     * Subclasses store the model for binding; there is no default implementation here.
     */
    public abstract void setFormModel(OrderFormViewModel formModel);
}
