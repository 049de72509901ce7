/*
 * Abstract binding for a pair of TextViews. It keeps the two strings that concrete subclasses
 * store through setFirstText and setSecondText. The subclass constructor supplies the views, and
 * they are exposed as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    protected String mSecondText;
    protected String mFirstText;
    public final TextView subtitleView;
    public final TextView titleView;

    protected TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView subtitleView
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
    public abstract void setSecondText(String SecondText);

    public abstract void setFirstText(String FirstText);
}
