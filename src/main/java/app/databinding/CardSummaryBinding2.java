/*
 * Holds final references to a card, its content LinearLayout and three text views for a summary
 * card. It declares no bindable variables and no setters, so text in these views comes from
 * subclass bindings or from code that reaches the public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CardSummaryBinding2 extends ViewDataBinding {
    // views
    public final androidx.cardview.widget.CardView card;
    public final LinearLayout content;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView valueView;

    protected CardSummaryBinding2(Object bindingComponent, View root, int localFieldCount,
                                  androidx.cardview.widget.CardView card
            , LinearLayout content
            , android.widget.TextView titleView
            , android.widget.TextView subtitleView
            , android.widget.TextView valueView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.content = content;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }
}
