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

/**
 * Base for an order/service form made of buttons, included spinner, date, product and form-item
 * layouts, and a two-choice radio group.
 */
public abstract class ServiceFormBinding extends ViewDataBinding {

    protected OrderFormViewModel mViewModel;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final ProductItemBinding5 productItem;
    public final CardView cardView;
    public final LinearLayout contentLayout;
    public final View divider;
    /**
     * The included bindings are public so callers can set their variables directly. The subclass
     * registers them as contained bindings.
     */
    public final DateLayoutBinding dateLayout;
    public final SpinnerLayoutBinding firstSpinner;
    public final LinearLayout buttonLayout;
    public final SpinnerLayoutBinding secondSpinner;
    public final FormItemBinding formItem;

    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final RadioGroup radioGroup;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;

    protected ServiceFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button firstButton, Button secondButton, Button thirdButton, ProductItemBinding5 productItem,
        CardView cardView, LinearLayout contentLayout,
        View divider, DateLayoutBinding dateLayout, SpinnerLayoutBinding firstSpinner,
        LinearLayout buttonLayout, SpinnerLayoutBinding secondSpinner, FormItemBinding formItem,
        RadioButton firstRadio, RadioButton secondRadio, RadioGroup radioGroup,
        TextView textView1, TextView textView2, TextView textView3, TextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.productItem = productItem;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.dateLayout = dateLayout;
        this.firstSpinner = firstSpinner;
        this.buttonLayout = buttonLayout;
        this.secondSpinner = secondSpinner;
        this.formItem = formItem;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.radioGroup = radioGroup;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    /**
     * The subclass stores the view model and schedules a rebind. The view model is held by
     * reference.
     */
    public abstract void setViewModel(OrderFormViewModel viewModel);
}
