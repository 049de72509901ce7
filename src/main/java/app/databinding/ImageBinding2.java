/*
 * Holds a single ImageView and a bindable EntityRef item. Unlike the other abstract bindings here,
 * it declares no abstract setter for item.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model3.EntityRef;

public abstract class ImageBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    @Bindable
    protected EntityRef item;

    protected ImageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = imageView3;
    }
}
