/*
 * Abstract binding for a row with two text views inside a container. setFirstValue and
 * setSecondValue are declared for a subclass to implement, and the two values are kept in matching
 * protected fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LabelValueBinding extends ViewDataBinding {

    public final android.widget.LinearLayout container;
    public final android.widget.TextView firstText;
    public final android.widget.TextView secondText;
    // variables
    protected java.lang.String mFirstValue;
    protected java.lang.String mSecondValue;
    /**
     * The views are fixed here in the order container, firstText, secondText, and each is stored
     * as given.
     */
    protected LabelValueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , android.widget.TextView firstText
        , android.widget.TextView secondText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
    }
    public abstract void setFirstValue(java.lang.String FirstValue);
    public abstract void setSecondValue(java.lang.String SecondValue);

}
