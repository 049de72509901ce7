/*
 * Abstract binding that pairs an icon and a label with two bindable strings, title and subtitle.
 * Concrete subclasses receive both through setTitle and setSubtitle, and either may be null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding3 extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;

    @Bindable
    protected String title;

    @Bindable
    protected String subtitle;

    protected ImageTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView3, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = imageView3;
        this.label = label;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);
}
