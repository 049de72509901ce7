package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the button layout, holding the button and its icon view.
 */
public abstract class ActionButtonBinding extends ViewDataBinding {

    public final android.widget.Button actionButton;
    public final android.widget.ImageView actionIcon;
    protected ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button actionButton
        , android.widget.ImageView actionIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.actionIcon = actionIcon;
    }

}
