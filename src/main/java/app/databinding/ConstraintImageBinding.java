/*
 * Abstract binding for a constraint layout with two icons and a text view, whose references are
 * set once in the constructor. A concrete subclass implements three separate setters, for the
 * checked flag, the expanded flag and the text, and keeps the values they receive in the protected
 * fields below.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintImageBinding extends ViewDataBinding {

    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ConstraintLayout container;
    public final TextView textView;

    protected boolean checked;
    protected boolean expanded;
    protected String text;

    protected ConstraintImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftIcon
        , ImageView rightIcon
        , ConstraintLayout container
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.container = container;
        this.textView = textView;
    }

    public abstract void setChecked(boolean checked);
    public abstract void setExpanded(boolean expanded);
    public abstract void setText(String text);
}
