/*
 * Abstract binding base for a row with an image, three text views and a Site item field. Concrete
 * subclasses implement setItem and their own binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.Site;

public abstract class ItemThreeTextBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    protected Site item;

    /**
     * View arguments are positional and stored as public final fields, so callers reach the views
     * directly without lookups.
     */
    protected ItemThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView titleView, TextView subtitleView, TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }

    public abstract void setItem(Site Item);
}
