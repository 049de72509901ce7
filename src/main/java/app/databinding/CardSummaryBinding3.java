/*
 * Abstract binding for a card holding an icon, a linear layout and two text views. A concrete
 * subclass's constructor hands all of them in once, and they stay fixed as final fields. The
 * subclass implements setItem, which receives a TourPlanDay and is where the card's views are
 * filled from it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model3.TourPlanDay;

public abstract class CardSummaryBinding3 extends ViewDataBinding {

    public final CardView cardView;
    public final ImageView iconView;
    public final LinearLayout layout;
    public final TextView firstText;
    public final TextView secondText;

    protected TourPlanDay item;

    protected CardSummaryBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , ImageView iconView
        , LinearLayout layout
        , TextView firstText
        , TextView secondText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.iconView = iconView;
        this.layout = layout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public abstract void setItem(TourPlanDay item);
}
