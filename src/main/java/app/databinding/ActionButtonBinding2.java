/*
 * Abstract data-binding base for a layout with one button. It keeps the Button found in the layout
 * and declares setters for the title, subtitle and action text. Concrete subclasses store those
 * values in the protected fields before rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding2 extends ViewDataBinding {

    public final Button primaryButton;

    protected String titleText;
    protected String subtitleText;
    protected String actionText;

    protected ActionButtonBinding2(Object bindingComponent, View root, int localFieldCount, Button primaryButton) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setActionText(String actionText);
}
