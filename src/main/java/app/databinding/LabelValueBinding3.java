/*
 * Abstract base binding for a label and value row. It exposes a divider, a container and two text
 * views as public final fields, and holds protected labelText and valueText strings that a
 * subclass fills through setLabel and setValue.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LabelValueBinding3 extends ViewDataBinding {
    // variables
    protected java.lang.String labelText;
    protected java.lang.String valueText;
    // views
    public final android.view.View divider;
    public final android.widget.LinearLayout container;
    public final android.widget.TextView titleView;
    public final android.widget.TextView valueView;

    /**
     * Views are handed in already located and stored unchanged; _localFieldCount goes to the
     * superclass as its number of observed fields.
     */
    protected LabelValueBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View div
        , android.widget.LinearLayout cont
        , android.widget.TextView title
        , android.widget.TextView value
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = div;
        this.container = cont;
        this.titleView = title;
        this.valueView = value;
    }
    public abstract void setLabel(java.lang.String Label);
    public abstract void setValue(java.lang.String Value);

}
