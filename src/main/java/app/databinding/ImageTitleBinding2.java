/*
 * Abstract base binding for a row with left and right images inside a linear container. It keeps
 * the three views passed by the subclass constructor, plus protected title, subtitle and checked
 * fields that the subclass fills through the three abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleBinding2 extends ViewDataBinding {

    public final ImageView leftImage;
    public final ImageView rightImage;
    public final LinearLayout container;
    /**
     * Written only through subclass implementations of the setters below. This class never reads
     * them.
     */
    protected boolean checked;
    protected String title;
    protected String subtitle;

    protected ImageTitleBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView leftImage
            , ImageView rightImage
            , LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.container = container;
    }

    public abstract void setTitle(String model);

    public abstract void setSubtitle(String model);

    public abstract void setChecked(boolean model);
}
