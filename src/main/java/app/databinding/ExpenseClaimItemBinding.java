package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.CustomerProfile;

/**
 * Base binding for an expense claim list item. Subclasses supply setViewModel and the bind logic;
 * the view fields are fixed at construction.
 */
public abstract class ExpenseClaimItemBinding extends ViewDataBinding {
    protected CustomerProfile viewModel;
    public final ImageView imageView;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;
    public final TextView footerText;

    public abstract void setViewModel(@Nullable CustomerProfile profile);

    /**
     * The argument order is title then subtitle, while the field declarations list subtitle first;
     * callers must follow the parameter order.
     */
    protected ExpenseClaimItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView,
            TextView titleText, TextView subtitleText, TextView valueText, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
    }
}
