/*
 * Holds one ImageView and a Chamber item for a small image layout. A subclass supplies the view
 * and implements setItem to bind the item.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model.Chamber;

public abstract class ImageItemBinding5 extends ViewDataBinding {

	public final ImageView imageView;
	protected Chamber item;
	
    protected ImageItemBinding5(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
		this.imageView = imageView;
    }

	public abstract void setItem(Chamber item);

}
