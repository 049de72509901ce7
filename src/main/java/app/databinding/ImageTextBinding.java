/*
 * Abstract binding base for a layout with an icon, a container and a label. It holds a text
 * variable, mText, which concrete subclasses set through setText.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final LinearLayout container;
    public final TextView labelView;

    // Variables
    protected String mText;

    /**
     * The views are stored as given; _label becomes the labelView field.
     */
    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView _iconView, LinearLayout _container, TextView _label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = _iconView;
        this.container = _container;
        this.labelView = _label;
    }

    /**
     * Sets text
     *
     * @param text Text
     */
    public abstract void setText(String text);
}
