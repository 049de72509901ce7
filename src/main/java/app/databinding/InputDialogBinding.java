/*
 * Abstract data-binding base for a dialog layout with a title, one text input, and positive and
 * negative buttons, all passed in by the concrete subclass constructor. The isEnabled flag and the
 * ProductItem listener are the two bindable variables, each set through its own abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.model4.ProductItem;

public abstract class InputDialogBinding extends ViewDataBinding {

    public final AppCompatButton positiveButton;
    public final AppCompatButton negativeButton;
    public final EditText inputText;
    public final TextView titleText;
    protected boolean isEnabled;
    protected ProductItem listener;

    protected InputDialogBinding(Object bindingComponent, View root, int localFieldCount,
                                 AppCompatButton positiveAppCompatButton, AppCompatButton negativeAppCompatButton, EditText editText, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.positiveButton = positiveAppCompatButton;
        this.negativeButton = negativeAppCompatButton;
        this.inputText = editText;
        this.titleText = textView;
    }


    public abstract void setIsEnabled(boolean enabled);


    public abstract void setListener(ProductItem productItem);
}
