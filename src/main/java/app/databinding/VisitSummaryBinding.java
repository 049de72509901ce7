/*
 * Abstract binding for a visit summary row. It holds a chip, a divider, an icon, a container and
 * seven text views, and it declares bindable text, amount and flag properties whose setters are
 * left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class VisitSummaryBinding extends ViewDataBinding {

    @NonNull
    public final Chip chip;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView taxText;
    @NonNull
    public final TextView balanceText;
    /**
     * The bindable values are protected so a subclass can read them while binding. The amounts are
     * boxed Double, so null is a possible value.
     */
    @Bindable
    protected String title;
    @Bindable
    protected String subtitle;
    @Bindable
    protected Double amount;
    @Bindable
    protected Double price;
    @Bindable
    protected Double discount;
    @Bindable
    protected Double total;
    @Bindable
    protected Double tax;
    @Bindable
    protected Double netAmount;
    @Bindable
    protected Double balance;
    /**
     * Plain booleans default to false until a setter changes them.
     */
    @Bindable
    protected boolean highlighted;
    @Bindable
    protected boolean checked;
    @Bindable
    protected boolean enabled;

    /**
     * Views are assigned in parameter order, so callers must follow it: textView goes to
     * labelText, through to textView7, which goes to balanceText.
     */
    protected VisitSummaryBinding(Object bindingComponent, View root, int localFieldCount, Chip chip, View view2, ImageView imageView, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        super(bindingComponent, root, localFieldCount);
        this.chip = chip;
        this.divider = view2;
        this.icon = imageView;
        this.container = linearLayout;
        this.labelText = textView;
        this.valueText = textView2;
        this.priceText = textView3;
        this.discountText = textView4;
        this.totalText = textView5;
        this.taxText = textView6;
        this.balanceText = textView7;
    }

    /**
     * Every setter is abstract; nothing here stores the value, so setting a property goes entirely
     * through the subclass.
     */
    public abstract void setPrice(@Nullable Double price);

    public abstract void setTitle(@Nullable String title);

    public abstract void setDiscount(@Nullable Double discount);

    public abstract void setHighlighted(boolean highlighted);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setTax(@Nullable Double tax);

    public abstract void setTotal(@Nullable Double total);

    public abstract void setChecked(boolean checked);

    public abstract void setEnabled(boolean enabled);

    public abstract void setNetAmount(@Nullable Double netAmount);

    public abstract void setBalance(@Nullable Double balance);

    public abstract void setAmount(@Nullable Double amount);
}
