/*
 * Abstract binding base that holds one ImageView and the EntityRef item field. Concrete subclasses
 * implement setItem and decide how the item reaches the view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model3.EntityRef;

public abstract class ItemImageBinding extends ViewDataBinding {
    public final ImageView imageView;
    protected EntityRef item;

    protected ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setItem(EntityRef Item);
}
