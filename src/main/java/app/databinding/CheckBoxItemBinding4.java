/*
 * Abstract data-binding base for a layout with one CheckBox. It keeps the checkbox reference and
 * declares text and checked variables, whose setters a concrete subclass implements to store the
 * value and refresh the view.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxItemBinding4 extends ViewDataBinding {

    public final CheckBox checkBox;

    protected String text;
    protected boolean checked;

    protected CheckBoxItemBinding4(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox checkBox
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }

    public abstract void setText(String text);

    public abstract void setChecked(boolean checked);
}
