/*
 * Abstract data binding holder for a layout whose only captured view is one Button, plus a
 * nullable ChangePasswordViewModel variable that a concrete subclass stores and applies through
 * setDataModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import viewmodel.ChangePasswordViewModel;

public abstract class ButtonOnlyBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button button;
    // variables
    @Nullable
    protected ChangePasswordViewModel dataModel;

    protected ButtonOnlyBinding(Object bindingComponent, View root, int localFieldCount, Button button) {
        super(bindingComponent, root, localFieldCount);

        this.button = button;
    }

    public abstract void setDataModel(@Nullable ChangePasswordViewModel dataModel);
}
