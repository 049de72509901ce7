/*
 * Declares a data-binding base for a row with a check box and two text views, driven by five
 * variables: two boolean flags, two Double values and a ProductDetail. Each variable pairs an
 * abstract setter, which a subclass implements, with a protected field of the same name that can
 * hold the value it was given.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.ProductDetail;

public abstract class CheckBoxFieldBinding extends ViewDataBinding{
    public final android.widget.CheckBox checkBox;
    public final android.widget.TextView labelView;
    public final android.widget.TextView valueView;

    protected CheckBoxFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkBox
        , android.widget.TextView labelView
        , android.widget.TextView valueView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.labelView = labelView;
        this.valueView = valueView;
    }
    public abstract void setFlagA(boolean FlagA);

    protected boolean flagA;

    public abstract void setValueA(java.lang.Double ValueA);

    /**
     * Boxed Double, so unlike the boolean flags this value can be null.
     */
    protected java.lang.Double valueA;

    public abstract void setFlagB(boolean FlagB);

    protected boolean flagB;

    public abstract void setValueB(java.lang.Double ValueB);

    protected java.lang.Double valueB;

    public abstract void setData(ProductDetail Data);

    protected ProductDetail data;

}
