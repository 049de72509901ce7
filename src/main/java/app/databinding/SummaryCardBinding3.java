/*
 * Abstract binding base for a card layout. It keeps final references to a card view, a container
 * and three text views for the title, subtitle and count, each set once by a subclass constructor.
 * It declares no variables or setters, so any data binding is left to that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryCardBinding3 extends ViewDataBinding {

    protected SummaryCardBinding3(Object _bindingComponent, View _root, int _localFieldCount
, CardView cardView
, LinearLayout container
, TextView titleText
, TextView subtitleText
, TextView countText
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView countText;

}
