/*
 * Abstract data-binding base for a check-box row. It keeps the check box and two text views handed
 * in by the constructor. It also has protected fields for an amount, a balance, a checked state
 * and a ProductDetail item, whose abstract setters a concrete subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.ProductDetail;

public abstract class CheckBoxItemBinding3 extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    /**
     * Boxed Double so the setters can accept null, which a primitive field could not hold.
     */
    protected Double amount;
    protected Double balance;
    protected boolean checked;
    protected ProductDetail item;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;

    protected CheckBoxItemBinding3(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox,
            TextView titleText, TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public abstract void setChecked(boolean z);

    public abstract void setAmount(@Nullable Double d);

    public abstract void setBalance(@Nullable Double d);

    public abstract void setItem(@Nullable ProductDetail productDetail);
}
