/*
 * Abstract data-binding base for a layout with a check box and two text views, bound to one
 * nullable ProductPrice item. The constructor passes the binding plumbing to ViewDataBinding and
 * keeps the three views, and a concrete subclass implements setCounterItem.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.ProductPrice;

public abstract class CheckBoxTextBinding extends ViewDataBinding {

    // fields
    public final CheckBox checkBox;
    public final TextView titleText;
    public final TextView subtitleText;
    // variables
    protected ProductPrice itemModel;

    // constructor
    protected CheckBoxTextBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            CheckBox checkBox,
            TextView titleText,
            TextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    // setter
    public abstract void setCounterItem(@Nullable ProductPrice item);
}
