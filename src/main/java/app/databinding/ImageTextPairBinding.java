/*
 * Abstract binding for an icon with two text views, all fixed by the constructor. A concrete
 * subclass implements setTitle and setEnabled, which take a string and a flag for these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextPairBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView titleText;
    public final TextView valueText;

    protected boolean enabled;
    protected String text;

    protected ImageTextPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextView titleText
        , TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public abstract void setTitle(String title);
    public abstract void setEnabled(boolean enabled);
}
