/*
 * Abstract base for an item binding that has an image, a container and four text views. The
 * constructor forwards the component, root and local field count to ViewDataBinding and keeps each
 * view in a public final field. Subclasses implement setItem for a Site, and itemData is the
 * protected field that is available to them for that value.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.Site;

public abstract class ItemImageBinding3 extends ViewDataBinding {

    protected Site itemData;

    public final ImageView image;
    public final LinearLayout rootLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    /**
     * localFieldCount is the number of observable fields the subclass tracks, and it is forwarded
     * unchanged.
     */
    protected ItemImageBinding3(
            Object bindingComponent, View root,
            int localFieldCount,
            ImageView imageView,
            LinearLayout container,
            TextView firstText,
            TextView secondText,
            TextView thirdText,
            TextView fourthText) {
        super(bindingComponent, root, localFieldCount);
        this.image = imageView;
        this.rootLayout = container;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    public abstract void setItem(Site item);
}
