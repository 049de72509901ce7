/*
 * Holds the views of a card layout (the card root, a details row and three texts) as public final
 * fields for a concrete subclass to fill and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract: a concrete subclass maps the inflated layout and passes these views in.
 */
public abstract class ContentCardBinding extends ViewDataBinding {
    public final CardView cardRoot;
    public final LinearLayout detailsLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;

    protected ContentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 CardView cardRoot, LinearLayout detailsLayout, TextView titleText,
                                 TextView subtitleText, TextView valueText) {
        // The local field count tells the base class how many observed fields the subclass
        // registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoot = cardRoot;
        this.detailsLayout = detailsLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
