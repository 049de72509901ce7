/*
 * Abstract binding base exposing two image views and a container layout, and holding a title and a
 * selected flag for a subclass to bind; no setters for them are declared in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBinding4 extends ViewDataBinding {

    public final ImageView leftImage;

    public final ImageView rightImage;

    public final LinearLayout container;

    protected String title;

    protected boolean selected;

    protected ImageItemBinding4(final Object o,
                                final View view,
                                final int n,
                                final ImageView leftImage,
                                final ImageView rightImage,
                                final LinearLayout container) {
        super(o, view, n);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.container = container;
    }
}
