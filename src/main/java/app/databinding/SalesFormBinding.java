/*
 * Declares a binding base for a form built from seven sections, three rows, two spinners, five
 * icons, a text input with its layout, twelve labels, save and cancel buttons and a nested
 * ThreeIconBinding. The constructor takes every view as an argument, in the same order as the
 * fields, and assigns each one to a final public field. Callers can therefore reach each view
 * directly instead of looking it up by id. The form's one variable is a GrossPaymentViewModel,
 * passed to the abstract setData and meant to be kept in the protected data field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.location.selection.GrossPaymentViewModel;

public abstract class SalesFormBinding extends ViewDataBinding{
    /**
     * A LinearLayout field in its own right; getRoot() returns the _root view passed to the super
     * constructor, not this field.
     */
    public final android.widget.LinearLayout root;
    public final android.widget.Button saveButton;
    public final android.widget.Button cancelButton;
    /**
     * Six of the sections are ConstraintLayouts, and section5 alone is a LinearLayout, so any code
     * that treats the sections as one type must handle section5 separately.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout section1;
    public final androidx.constraintlayout.widget.ConstraintLayout section2;
    public final androidx.constraintlayout.widget.ConstraintLayout section3;
    public final androidx.constraintlayout.widget.ConstraintLayout section4;
    public final android.widget.LinearLayout section5;
    public final androidx.constraintlayout.widget.ConstraintLayout section6;
    public final androidx.constraintlayout.widget.ConstraintLayout section7;
    public final android.view.View divider1;
    public final android.view.View divider2;
    /**
     * Unlike the other fields, this holds a ThreeIconBinding, and its views are reached through
     * that object.
     */
    public final ThreeIconBinding threeIcon;
    public final android.widget.Spinner spinner1;
    public final android.widget.ImageView icon1;
    public final android.widget.ImageView icon2;
    public final android.widget.ImageView icon3;
    public final android.widget.ImageView icon4;
    public final android.widget.ImageView icon5;
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    public final android.widget.LinearLayout row1;
    public final android.widget.LinearLayout row2;
    public final android.widget.Spinner spinner2;
    public final android.widget.LinearLayout row3;
    /**
     * The form's only TextInputEditText, while inputLayout is its only TextInputLayout.
     */
    public final com.google.android.material.textfield.TextInputEditText noteInput;
    public final android.widget.TextView label1;
    public final android.widget.TextView label2;
    public final android.widget.TextView label3;
    public final android.widget.TextView label4;
    public final android.widget.TextView label5;
    public final android.widget.TextView label6;
    public final android.widget.TextView label7;
    public final android.widget.TextView label8;
    public final android.widget.TextView label9;
    public final android.widget.TextView label10;
    public final android.widget.TextView label11;
    public final android.widget.TextView label12;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
     * subclass may register; every other argument is stored unchanged in the field of the same
     * name.
     */
    protected SalesFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout root
        , android.widget.Button saveButton
        , android.widget.Button cancelButton
        , androidx.constraintlayout.widget.ConstraintLayout section1
        , androidx.constraintlayout.widget.ConstraintLayout section2
        , androidx.constraintlayout.widget.ConstraintLayout section3
        , androidx.constraintlayout.widget.ConstraintLayout section4
        , android.widget.LinearLayout section5
        , androidx.constraintlayout.widget.ConstraintLayout section6
        , androidx.constraintlayout.widget.ConstraintLayout section7
        , android.view.View divider1
        , android.view.View divider2
        , ThreeIconBinding threeIcon
        , android.widget.Spinner spinner1
        , android.widget.ImageView icon1
        , android.widget.ImageView icon2
        , android.widget.ImageView icon3
        , android.widget.ImageView icon4
        , android.widget.ImageView icon5
        , com.google.android.material.textfield.TextInputLayout inputLayout
        , android.widget.LinearLayout row1
        , android.widget.LinearLayout row2
        , android.widget.Spinner spinner2
        , android.widget.LinearLayout row3
        , com.google.android.material.textfield.TextInputEditText noteInput
        , android.widget.TextView label1
        , android.widget.TextView label2
        , android.widget.TextView label3
        , android.widget.TextView label4
        , android.widget.TextView label5
        , android.widget.TextView label6
        , android.widget.TextView label7
        , android.widget.TextView label8
        , android.widget.TextView label9
        , android.widget.TextView label10
        , android.widget.TextView label11
        , android.widget.TextView label12
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.section1 = section1;
        this.section2 = section2;
        this.section3 = section3;
        this.section4 = section4;
        this.section5 = section5;
        this.section6 = section6;
        this.section7 = section7;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.threeIcon = threeIcon;
        this.spinner1 = spinner1;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.inputLayout = inputLayout;
        this.row1 = row1;
        this.row2 = row2;
        this.spinner2 = spinner2;
        this.row3 = row3;
        this.noteInput = noteInput;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
        this.label11 = label11;
        this.label12 = label12;
    }
    /**
     * Abstract, so the subclass decides how the GrossPaymentViewModel reaches the views; data is
     * the field provided to keep it.
     */
    public abstract void setData(GrossPaymentViewModel Data);

    protected GrossPaymentViewModel data;

}
