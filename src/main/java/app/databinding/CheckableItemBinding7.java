/*
 * Declares an abstract binding for a row holding a check box, an image, a container layout and two
 * text views, each kept as a final field set once by the constructor. It also holds three bindable
 * values, two booleans and an OrderRecord, and leaves their three setters, and the work of moving
 * those values onto the views, to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.OrderRecord;

public abstract class CheckableItemBinding7 extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * These protected bindable values are what a subclass reads when it rebinds. They stay false,
     * false and null until a setter runs.
     */
    @Bindable
    protected boolean selected;

    @Bindable
    protected boolean enabled;

    @Bindable
    protected OrderRecord item;

    protected CheckableItemBinding7(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, ImageView imageView, LinearLayout layout, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.layout = layout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setChecked(boolean selected);

    public abstract void setExpanded(boolean enabled);

    public abstract void setItemModel(OrderRecord item);
}
