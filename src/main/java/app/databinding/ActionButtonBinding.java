/*
 * Holds a layout's one button and one icon and exposes each under two field names, so generic
 * action layouts and filter dialogs can share one binding. It binds no variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding extends ViewDataBinding {

    public final android.widget.Button actionButton;
    public final android.widget.ImageView actionIcon;
    // the same two views under the names the filter dialogs use
    public final android.widget.ImageView cancelButton;
    public final android.widget.Button applyButton;
    protected ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button actionButton
        , android.widget.ImageView actionIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.actionIcon = actionIcon;
        // These fields take the same arguments as the two above. cancelButton is the same
        // ImageView as actionIcon, and applyButton is the same Button as actionButton.
        this.cancelButton = actionIcon;
        this.applyButton = actionButton;
    }

}
