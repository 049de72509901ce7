/*
 * Base binding for a card layout holding a linear container and three text views. It only stores
 * the views a subclass passes in as public final fields and declares no variables of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryCardBindingBase extends ViewDataBinding {

    public final CardView cardView;

    public final LinearLayout container;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    protected SummaryCardBindingBase(Object bindingComponent, View root, int localFieldCount
        , CardView cardView
        , LinearLayout container
        , TextView firstText
        , TextView secondText
        , TextView thirdText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
