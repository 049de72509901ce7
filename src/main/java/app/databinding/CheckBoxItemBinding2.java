/*
 * Abstract data-binding base for a layout with one MaterialCheckBox. It holds the checkbox handed
 * in by a subclass constructor and a bindable checked flag for subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class CheckBoxItemBinding2 extends ViewDataBinding {
    @NonNull
    public final MaterialCheckBox checkBox;
    @Bindable
    protected boolean checked;
    @SuppressWarnings("deprecation")
    protected CheckBoxItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }
}
