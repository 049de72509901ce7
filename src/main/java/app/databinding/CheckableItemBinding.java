/*
 * Abstract binding for a checkable row. It keeps the check box and icon views and declares setters
 * for a checked state and a label. The matching protected fields are left for a concrete subclass
 * to fill and bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding extends ViewDataBinding {

    public final android.widget.CheckBox checkBox;
    public final android.widget.ImageView icon;
    // variables
    protected boolean mChecked;
    protected java.lang.String mLabel;
    protected CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkBox
        , android.widget.ImageView icon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.icon = icon;
    }
    public abstract void setChecked(boolean Checked);
    public abstract void setLabel(java.lang.String Label);

}
