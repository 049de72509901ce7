/*
 * Base binding for a list row with an icon, two texts and a container, carrying a Chamber value
 * and a selection flag that subclasses store through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.Chamber;

public abstract class ImageTextItemBinding3 extends ViewDataBinding {

    // views
    public final ImageView iconImage;
    public final LinearLayout containerLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    // variables
    protected Chamber mProductState;
    /**
     * Holds false until setSelected runs.
     */
    protected boolean mSelected;

    /**
     * Stores the four views in argument order; the superclass takes the binding component, the
     * root and the observable-slot count.
     */
    protected ImageTextItemBinding3(Object bindingComponent, View root, int localFieldCount
        , ImageView iconImage
        , LinearLayout containerLayout
        , TextView titleText
        , TextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public abstract void setProductState(Chamber ProductState);

    public abstract void setSelected(boolean Selected);
}
