/*
 * Holds the checkbox and two text views passed in by a subclass constructor, plus five protected
 * variables for a subclass to read when binding. The five setters are left abstract for that
 * subclass to implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.ProductDetail;

public abstract class CheckBoxTextBinding3 extends ViewDataBinding {

    public final android.widget.CheckBox checkBox;
    public final android.widget.TextView titleText;
    public final android.widget.TextView valueText;

    protected ProductDetail viewModel;
    /**
     * The primitive booleans start false and the Double amounts start null until their setters
     * run.
     */
    protected boolean checked;
    protected Double primaryAmount;
    protected boolean enabled;
    protected Double secondaryAmount;

    protected CheckBoxTextBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkBox
        , android.widget.TextView titleText
        , android.widget.TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public abstract void setChecked(boolean Checked);

    public abstract void setPrimaryAmount(Double PrimaryAmount);

    public abstract void setEnabled(boolean Enabled);

    public abstract void setSecondaryAmount(Double SecondaryAmount);

    public abstract void setViewModel(ProductDetail ViewModel);

}
