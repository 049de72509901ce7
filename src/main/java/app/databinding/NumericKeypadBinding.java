/*
 * Gives a form bound to DaClaimFormViewModel typed handles to its cancel and submit buttons, a
 * remarks field, a date icon and seven text views. It also declares four variables that a concrete
 * subclass binds: the form model, a formatted value string, and min and max bounds. The
 * constructor passes the binding plumbing to ViewDataBinding and fixes each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.daclaim.ui.DaClaimFormViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class NumericKeypadBinding extends ViewDataBinding {

    public final MaterialButton cancelButton;

    public final MaterialButton submitButton;

    public final EditText remarksEditText;

    public final ImageView dateField;

    public final TextView formattedValueText;

    public final TextView dailyAllowanceText;

    public final TextView dateText;

    public final TextView dcrAllowanceText;

    public final TextView holidayAllowanceText;

    public final TextView minValueText;

    public final TextView maxValueText;

    /**
     * Set through setKeypadValue; stays null until that setter runs.
     */
    protected DaClaimFormViewModel keypadValue;

    /**
     * Arrives as ready-made text next to the numeric bounds, so the caller of setFormattedValue
     * chooses its formatting, not this class.
     */
    protected String formattedValue;

    /**
     * Bounds shown by dailyAllowanceText and formattedValueText. They are primitives, so 0.0 is the default when never
     * set.
     */
    protected double maxValue;

    protected double minValue;

    /**
     * The seven TextView arguments share a type, as do the two MaterialButtons, so argument order
     * alone decides which field gets which view.
     */
    protected NumericKeypadBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   MaterialButton cancelButton, MaterialButton submitButton,
                                   EditText remarksEditText, ImageView dateField, TextView formattedValueText,
                                   TextView dailyAllowanceText, TextView dateText, TextView dcrAllowanceText,
                                   TextView holidayAllowanceText, TextView minValueText, TextView maxValueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
        this.remarksEditText = remarksEditText;
        this.dateField = dateField;
        this.formattedValueText = formattedValueText;
        this.dailyAllowanceText = dailyAllowanceText;
        this.dateText = dateText;
        this.dcrAllowanceText = dcrAllowanceText;
        this.holidayAllowanceText = holidayAllowanceText;
        this.minValueText = minValueText;
        this.maxValueText = maxValueText;
    }

    public abstract void setFormattedValue(String formattedValue);

    public abstract void setMaxValue(double maxValue);

    public abstract void setMinValue(double minValue);

    public abstract void setKeypadValue(DaClaimFormViewModel keypadValue);
}
