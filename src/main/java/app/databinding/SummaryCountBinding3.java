/*
 * Declares the abstract binding for a summary card: an icon, a container, an included Lottie
 * animation binding and three text views. The card is driven by four bindable values: a label, an
 * amount, a count and an OrderSummaryViewModel item. The constructor only stores the views, and a
 * concrete subclass implements the four setters that record values and trigger a rebind.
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

import dms.ordersummary.OrderSummaryViewModel;

public abstract class SummaryCountBinding3 extends ViewDataBinding {


    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final LottieAnimationBinding includedLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView subtitleView;
    @Bindable
    protected String mLabel;
    @Bindable
    protected Double mAmount;
    @Bindable
    protected Integer mCount;
    @Bindable
    protected OrderSummaryViewModel mItem;

    /**
     * Views and the nested binding are already inflated and located. _localFieldCount sets how
     * many observable slots ViewDataBinding reserves.
     */
    protected SummaryCountBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconView
            , LinearLayout containerLayout
            , LottieAnimationBinding includedLayout
            , TextView titleView
            , TextView valueView
            , TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.includedLayout = includedLayout;
        this.titleView = titleView;
        this.valueView = valueView;
        this.subtitleView = subtitleView;
    }

    public abstract void setLabel(@Nullable String label);

    public abstract void setAmount(@Nullable Double amount);

    public abstract void setCount(@Nullable Integer count);

    public abstract void setItem(@Nullable OrderSummaryViewModel item);

}
