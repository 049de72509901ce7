/*
 * Abstract data-binding base for an input form row. The constructor stores an edit text, a
 * guideline, a container layout and label and hint text views. A ProductRecord view model is
 * exposed through an abstract setter that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.model3.ProductRecord;

public abstract class InputFormBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final EditText inputText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView labelText;
    protected ProductRecord viewModel;

    /**
     * The parameter order differs from the field order: the edit text comes before the guideline,
     * and the label before the hint, so callers must pass views in this order.
     */
    protected InputFormBinding(Object bindingComponent, View root, int localFieldCount, EditText inputText,
            Guideline guideline, LinearLayout container, TextView labelText, TextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.inputText = inputText;
        this.guideline = guideline;
        this.container = container;
        this.labelText = labelText;
        this.hintText = hintText;
    }

    public abstract void setViewModel(@Nullable ProductRecord productRecord);
}
