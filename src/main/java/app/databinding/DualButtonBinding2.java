/*
 * Abstract data-binding base for a layout with two buttons. It only keeps references to both
 * Button views, passes the rest to ViewDataBinding, and declares no variables or setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class DualButtonBinding2 extends ViewDataBinding {

    public final Button firstButton;
    public final Button secondButton;

    protected DualButtonBinding2(Object bindingComponent, View root, int localFieldCount
            , Button firstButton, Button secondButton) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
}
