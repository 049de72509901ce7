package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for an order discount row: a title and an amount.
 */
public abstract class OrderDiscountBinding3 extends ViewDataBinding {
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView titleText;

    protected Double amount;

    protected String title;

    protected OrderDiscountBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            TextView amountText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.titleText = titleText;
    }

    public abstract void setAmount(@Nullable Double amount);

    public abstract void setTitle(@Nullable String title);
}
