/*
 * Declares a binding base for an icon, a container and two text views, with two String variables,
 * firstText and secondText. Each variable has an abstract setter for a subclass to implement and a
 * protected field that can keep the last value set. The view fields are final and assigned once in
 * the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding6 extends ViewDataBinding{
    public final android.widget.ImageView iconView;
    public final android.widget.LinearLayout container;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;

    protected ImageTextBinding6(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.LinearLayout container
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    public abstract void setFirstText(java.lang.String FirstText);

    protected java.lang.String firstText;

    public abstract void setSecondText(java.lang.String SecondText);

    protected java.lang.String secondText;

}
