package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a summary card: the card, its container and the count, Rx and amount texts.
 */
public abstract class CardLayoutBinding2 extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView rxText;

    protected CardLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView, LinearLayout container, TextView amountText, TextView countText,
            TextView rxText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.container = container;
        this.amountText = amountText;
        this.countText = countText;
        this.rxText = rxText;
    }
}
