/*
 * Abstract binding base that exposes the layout's spinner and a selectedValue variable; each
 * subclass decides how setSelectedValue applies the value to its views.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

public abstract class SpinnerLayoutBinding extends ViewDataBinding {

    // variables
    protected String selectedValue;
    // views
    public final Spinner spinner;

    protected SpinnerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            ,Spinner spinner
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.spinner = spinner ;
    }
    public abstract void setSelectedValue(String object);
}
