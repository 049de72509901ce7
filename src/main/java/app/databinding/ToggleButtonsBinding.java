/*
 * Holds a cancel button and a confirm button with two bindable booleans, enabledState and
 * visibleState. Both stay false until their abstract setters, implemented by a concrete binding,
 * are called.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleButtonsBinding extends ViewDataBinding {

    @Bindable
    protected boolean enabledState;
    @Bindable
    protected boolean visibleState;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button confirmButton;

    /**
     * Both parameters are Buttons, so argument order alone decides which one is cancel and which
     * is confirm.
     */
    protected ToggleButtonsBinding(Object bindingComponent, View root, int localFieldCount, Button cancelButton, Button confirmButton) {
        super(bindingComponent, root, localFieldCount);

        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    public abstract void setEnabledState(boolean enabledState);

    public abstract void setVisibleState(boolean visibleState);
}
