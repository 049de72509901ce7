/*
 * Abstract binding that holds a primary and a secondary button, both set once in the constructor
 * after the superclass receives the root view and local field count; it declares no bindable data.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class DualButtonBinding extends ViewDataBinding {

    public final Button primaryButton;
    public final Button secondaryButton;
    protected DualButtonBinding(Object bindingComponent, View root, int localFieldCount, Button primaryButton, Button secondaryButton) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
