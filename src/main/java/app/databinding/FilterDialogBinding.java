/*
 * Declares the view references and three bindable variables for a filter dialog layout. The layout
 * has a submit button, two included bindings, a text input, a radio group with two radio buttons
 * and a content LinearLayout. Concrete subclasses supply the three setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import payments.ChemistReturnViewModel;

public abstract class FilterDialogBinding extends ViewDataBinding {

    /**
     * Fixed at construction from the views that the concrete binding maps.
     */
    public final Button submitButton;
    public final ProductItemBinding5 buttonGroup;
    public final LinearLayout contentLayout;
    public final com.google.android.material.textfield.TextInputEditText inputText;
    public final SpinnerLayoutBinding dateRangeInput;
    public final RadioGroup typeGroup;
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;

    /**
     * Protected so the concrete subclass's setters and binding code can read them.
     */
    protected String searchText;
    protected String createdBy;
    protected ChemistReturnViewModel searchMode;


    /**
     * localFieldCount is passed to ViewDataBinding and sets how many observable local fields the
     * subclass may register.
     */
    protected FilterDialogBinding(Object bindingComponent, View root, int localFieldCount
            , Button submitButton, ProductItemBinding5 buttonGroup, LinearLayout contentLayout
            , com.google.android.material.textfield.TextInputEditText inputText
            , SpinnerLayoutBinding dateRangeInput
            , RadioGroup typeGroup
            , RadioButton firstRadio
            , RadioButton secondRadio
    ) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.buttonGroup = buttonGroup;
        this.contentLayout = contentLayout;
        this.inputText = inputText;
        this.dateRangeInput = dateRangeInput;
        this.typeGroup = typeGroup;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
    }

    public abstract void setSearchText(String searchText);

    public abstract void setCreatedBy(String createdBy);

    public abstract void setSearchMode(ChemistReturnViewModel searchMode);

}
