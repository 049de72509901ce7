/*
 * Abstract base binding for a row with an icon, a LinearLayout and a text label. It stores the
 * three views handed in by a concrete subclass, along with a protected title field, and leaves
 * setTitle to that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextRowBinding extends ViewDataBinding {
    public final ImageView icon;
    public final LinearLayout container;
    public final TextView label;
    protected String title;

    protected ImageTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon, LinearLayout container, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.label = label;
    }

    public abstract void setTitle(String title);
}
