/*
 * Abstract data-binding base for an item with one ImageView. It declares title and subtitle text
 * variables, whose setters a concrete subclass implements to store the value and rebind the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBinding2 extends ViewDataBinding {

    protected String title;
    public final ImageView imageView;
    protected String subtitle;

    protected ImageTextItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);
}
