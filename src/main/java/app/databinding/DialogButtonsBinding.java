/*
 * Abstract binding base that holds the views of a dialog layout (six buttons, three check boxes
 * and five text views) together with a SettingsViewModel variable. A concrete subclass passes the
 * views in through the constructor and implements setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding extends ViewDataBinding {

    /**
     * This is the only variable the base declares; the logic that binds it lives in the
     * implementing subclass.
     */
    public abstract void setModel(settings.SettingsViewModel model);

    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final Button fourthButton;
    public final Button fifthButton;
    public final Button sixthButton;
    public final CheckBox firstCheckBox;
    public final CheckBox secondCheckBox;
    public final CheckBox thirdCheckBox;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final TextView fourthTextView;
    public final TextView fifthTextView;

    // Variables
    protected settings.SettingsViewModel model;

    /**
     * _localFieldCount is passed on to ViewDataBinding, which uses it to size its table of
     * observed fields. The views are stored exactly as given, in the parameter order shown.
     */
    protected DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   Button _firstButton, Button _secondButton, Button _thirdButton, Button _fourthButton, Button _fifthButton, Button _sixthButton,
                                   CheckBox _firstCheckbox, CheckBox _secondCheckbox, CheckBox _thirdCheckbox,
                                   TextView _firstTextView, TextView _secondTextView, TextView _thirdTextView, TextView _fourthTextView, TextView _fifthTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = _firstButton;
        this.secondButton = _secondButton;
        this.thirdButton = _thirdButton;
        this.fourthButton = _fourthButton;
        this.fifthButton = _fifthButton;
        this.sixthButton = _sixthButton;
        this.firstCheckBox = _firstCheckbox;
        this.secondCheckBox = _secondCheckbox;
        this.thirdCheckBox = _thirdCheckbox;
        this.firstTextView = _firstTextView;
        this.secondTextView = _secondTextView;
        this.thirdTextView = _thirdTextView;
        this.fourthTextView = _fourthTextView;
        this.fifthTextView = _fifthTextView;
    }
}
