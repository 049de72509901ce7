package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.velvano.ui.DaClaimFormViewModel;

import com.google.android.material.button.MaterialButton;

/**
 * Base binding for a numeric keypad that enters an amount for the daily claim form.
 */
public abstract class NumericKeypadBinding extends ViewDataBinding {

    public final MaterialButton confirmButton;

    public final MaterialButton clearButton;

    public final EditText amountInput;

    public final ImageView backspaceIcon;

    public final TextView minLabel;

    public final TextView maxLabel;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final TextView labelFour;

    public final TextView labelFive;

    /**
     * The form view model the keypad writes into.
     */
    protected DaClaimFormViewModel keypadValue;

    /**
     * The text shown for the current value.
     */
    protected String formattedValue;

    /**
     * Bounds shown by maxLabel and minLabel. They are primitives, so 0.0 is the default when never
     * set.
     */
    protected double maxValue;

    protected double minValue;

    protected NumericKeypadBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   MaterialButton confirmButton, MaterialButton clearButton,
                                   EditText amountInput, ImageView backspaceIcon, TextView minLabel,
                                   TextView maxLabel, TextView labelOne, TextView labelTwo,
                                   TextView labelThree, TextView labelFour, TextView labelFive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.clearButton = clearButton;
        this.amountInput = amountInput;
        this.backspaceIcon = backspaceIcon;
        this.minLabel = minLabel;
        this.maxLabel = maxLabel;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }

    public abstract void setFormattedValue(String formattedValue);

    public abstract void setMaxValue(double maxValue);

    public abstract void setMinValue(double minValue);

    public abstract void setKeypadValue(DaClaimFormViewModel keypadValue);
}
