/*
 * Holds the view references and two bindable variables for a form layout built around a radio
 * group with four radio buttons, two text input layouts, nine text views, three buttons and five
 * included sub-bindings. A concrete subclass maps the inflated view tree and passes each view into
 * the constructor. It then implements setAmount and setDose. This class only keeps the fields,
 * each assigned once because they are final, and declares the setter contract.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.alphaorder.AlphaOrderEditViewModel;

public abstract class FormBindingBase extends ViewDataBinding {
    public final Button buttonFirst;
    public final Button buttonSecond;
    public final Button buttonThird;
    public final ProductItemBinding5 includeHeader;
    public final CardView cardMain;
    public final LinearLayout layoutMain;
    public final DateLayoutBinding includeSpinner;
    public final Guideline guideline;
    public final SpinnerLayoutBinding includeButtons;
    public final ImageView imageView;
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutSecond;
    public final SpinnerLayoutBinding includeSpinnerTwo;
    public final ReportFilterBinding4 includeType;
    public final RadioButton radioFirst;
    public final RadioButton radioSecond;
    public final RadioGroup radioGroup;
    public final RadioButton radioThird;
    public final RadioButton radioFourth;
    public final TextInputLayout inputLayoutFirst;
    public final TextInputLayout inputLayoutSecond;
    public final TextView textFirst;
    public final TextView textSecond;
    public final TextView textThird;
    public final TextView textFourth;
    public final TextView textFifth;
    public final TextView textSixth;
    public final TextView textSeventh;
    public final TextView textEighth;
    public final TextView textNinth;
    /**
     * A primitive, so the amount reads as 0.0 until a subclass stores a value; there is no
     * separate unset state to test for.
     */
    protected double mAmount;
    /**
     * Null until a value is stored, so any code reading it before setDose runs sees null.
     */
    protected AlphaOrderEditViewModel mDose;

    /**
     * Only a subclass can call this, after mapping the tree. Several parameters share a type: two
     * SpinnerLayoutBinding, four RadioButton, two TextInputLayout and nine TextView. A caller that
     * swaps two of them still compiles but stores the wrong view in each field. localFieldCount is
     * handed unchanged to ViewDataBinding.
     */
    protected FormBindingBase(Object bindingComponent, View root, int localFieldCount,
            Button buttonFirst, Button buttonSecond, Button buttonThird,
            ProductItemBinding5 includeHeader, CardView cardMain,
            LinearLayout layoutMain, DateLayoutBinding includeSpinner, Guideline guideline, SpinnerLayoutBinding includeButtons,
            ImageView imageView, LinearLayout layoutFirst, LinearLayout layoutSecond,
            SpinnerLayoutBinding includeSpinnerTwo, ReportFilterBinding4 includeType, RadioButton radioFirst,
            RadioButton radioSecond, RadioGroup radioGroup, RadioButton radioThird,
            RadioButton radioFourth, TextInputLayout inputLayoutFirst, TextInputLayout inputLayoutSecond, TextView textFirst,
            TextView textSecond, TextView textThird, TextView textFourth, TextView textFifth,
            TextView textSixth, TextView textSeventh, TextView textEighth, TextView textNinth) {
        super(bindingComponent, root, localFieldCount);
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
        this.includeHeader = includeHeader;
        this.cardMain = cardMain;
        this.layoutMain = layoutMain;
        this.includeSpinner = includeSpinner;
        this.guideline = guideline;
        this.includeButtons = includeButtons;
        this.imageView = imageView;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.includeSpinnerTwo = includeSpinnerTwo;
        this.includeType = includeType;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.radioGroup = radioGroup;
        this.radioThird = radioThird;
        this.radioFourth = radioFourth;
        this.inputLayoutFirst = inputLayoutFirst;
        this.inputLayoutSecond = inputLayoutSecond;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.textSeventh = textSeventh;
        this.textEighth = textEighth;
        this.textNinth = textNinth;
    }
    /**
     * Setter contract for the two variables; which views each value reaches is decided by the
     * implementing subclass.
     */
    public abstract void setAmount(double amount);
    public abstract void setDose(AlphaOrderEditViewModel dose);
}
