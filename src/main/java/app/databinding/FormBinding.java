/*
 * Abstract binding for the order management form. It holds the form's four buttons, two cards,
 * layouts, radio group and title text. It also holds four nested bindings, and declares a setter
 * for an OrderManageViewModel that a concrete subclass must implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {

    public final android.widget.Button button1;
    public final android.widget.Button button2;
    public final android.widget.Button button3;
    public final android.widget.Button button4;
    public final android.widget.LinearLayout container;
    /**
     * toolbar, footer, searchBar and formFields are bindings, not views. Their views are reached
     * through each binding's own fields.
     */
    public final app.databinding.ProductItemBinding5 toolbar;
    public final androidx.cardview.widget.CardView card1;
    public final androidx.cardview.widget.CardView card2;
    public final app.databinding.DateLayoutBinding footer;
    public final android.widget.LinearLayout layout1;
    public final android.widget.LinearLayout layout2;
    public final app.databinding.SpinnerLayoutBinding searchBar;
    public final app.databinding.FormFieldsBinding formFields;
    /**
     * The two radio buttons and the radio group are kept as separate references. This class does
     * not link them.
     */
    public final android.widget.RadioButton radioButton1;
    public final android.widget.RadioButton radioButton2;
    public final android.widget.RadioGroup radioGroup;
    public final android.widget.TextView titleText;
    // variables
    protected app.sfaorder.OrderManageViewModel mModel;
    /**
     * Each argument is stored in a final field, so the views this binding refers to cannot change
     * after construction.
     */
    protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button1
        , android.widget.Button button2
        , android.widget.Button button3
        , android.widget.Button button4
        , android.widget.LinearLayout container
        , app.databinding.ProductItemBinding5 toolbar
        , androidx.cardview.widget.CardView card1
        , androidx.cardview.widget.CardView card2
        , app.databinding.DateLayoutBinding footer
        , android.widget.LinearLayout layout1
        , android.widget.LinearLayout layout2
        , app.databinding.SpinnerLayoutBinding searchBar
        , app.databinding.FormFieldsBinding formFields
        , android.widget.RadioButton radioButton1
        , android.widget.RadioButton radioButton2
        , android.widget.RadioGroup radioGroup
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.container = container;
        this.toolbar = toolbar;
        this.card1 = card1;
        this.card2 = card2;
        this.footer = footer;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.searchBar = searchBar;
        this.formFields = formFields;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioGroup = radioGroup;
        this.titleText = titleText;
    }
    /**
     * This class stores and binds no model itself, so a concrete subclass must implement this
     * setter.
     */
    public abstract void setModel(app.sfaorder.OrderManageViewModel Model);

}
