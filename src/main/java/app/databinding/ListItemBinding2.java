/*
 * Gives a list row typed handles to its name, code and status text views and an icon, and declares
 * the Chamber item variable that a concrete subclass binds into them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.Chamber;

public abstract class ListItemBinding2 extends ViewDataBinding {

    public final TextView nameView;
    public final ImageView iconView;
    public final TextView codeView;
    public final TextView statusView;

    protected Chamber item;

    /**
     * The three TextView arguments share a type, so their order decides which field each one
     * fills.
     */
    protected ListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView nameView, ImageView iconView, TextView codeView,
                               TextView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.iconView = iconView;
        this.codeView = codeView;
        this.statusView = statusView;
    }

    public abstract void setItem(Chamber item);
}
