/*
 * Holds an icon and a title TextView as final references for one layout; it declares no variables,
 * so any image or text is set on the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding2 extends ViewDataBinding {

    public final ImageView icon;
    public final TextView title;

    protected IconTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }
}
