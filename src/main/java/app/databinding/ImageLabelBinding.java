/*
 * Holds the views of a layout with an ImageView inside a LinearLayout. It also takes a string
 * label and a selection flag. A subclass supplies the views and implements both setters, which
 * decide how the label and selection show.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLabelBinding extends ViewDataBinding {

	public final ImageView imageView;
	public final LinearLayout container;
	protected String mLabel;
	protected boolean mSelected;
	
    protected ImageLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
		this.imageView = imageView;
		this.container = container;
    }

	public abstract void setSelected(boolean selected);
	public abstract void setLabel(@Nullable String Label);

}
