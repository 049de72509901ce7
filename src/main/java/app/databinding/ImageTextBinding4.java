/*
 * Abstract binding for a layout holding an included search field binding plus an image and a text
 * view, whose references are fixed once in the constructor. A concrete subclass implements five
 * setters, two taking boolean flags and three taking strings, and keeps the values in the
 * protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding4 extends ViewDataBinding {

    public final SearchFieldBinding includedLayout;
    public final ImageView imageView;
    public final TextView textView;

    protected boolean enabled;
    protected boolean visible;
    protected String label;
    protected String name;
    protected String title;

    protected ImageTextBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , SearchFieldBinding includedLayout
        , ImageView imageView
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = includedLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    public abstract void setEnabled(boolean enabled);
    public abstract void setVisible(boolean visible);
    public abstract void setLabel(String label);
    public abstract void setSubtitle(String subtitle);
    public abstract void setTitle(String title);
}
