/*
 * Declares the abstract binding base for an expense claim input form. Three of its members are
 * nested bindings of included layouts: a date picker, a spinner and a three-icon header. The rest
 * are plain views. All of them arrive positionally in the constructor, and setFormModel hands the
 * ExpenseClaimViewModel to the protected formModel field for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.expense.viewmodel.ExpenseClaimViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormInputBinding extends ViewDataBinding {
    /**
     * The constructor's parameter order differs from the field declaration order; for example,
     * inputEditText comes third and headerField sixth. A subclass must therefore follow this
     * signature, not the field list.
     */
    protected FormInputBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton, DateLayoutBinding pickerField, TextInputEditText inputEditText, SpinnerLayoutBinding dropdownField, CardView inputCard, ThreeIconBinding headerField, LinearLayout inputLayout, TextInputLayout inputTextLayout, TextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.pickerField = pickerField;
        this.inputEditText = inputEditText;
        this.dropdownField = dropdownField;
        this.inputCard = inputCard;
        this.headerField = headerField;
        this.inputLayout = inputLayout;
        this.inputTextLayout = inputTextLayout;
        this.errorText = errorText;
    }
    public final Button submitButton;
    public final DateLayoutBinding pickerField;
    public final SpinnerLayoutBinding dropdownField;
    public final CardView inputCard;
    public final LinearLayout inputLayout;
    public final TextInputLayout inputTextLayout;
    public final TextInputEditText inputEditText;
    public final TextView errorText;
    public final ThreeIconBinding headerField;
    public abstract void setFormModel(ExpenseClaimViewModel formModel);
    protected ExpenseClaimViewModel formModel;
}
