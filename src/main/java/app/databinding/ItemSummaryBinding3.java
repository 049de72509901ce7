/*
 * Abstract base for a card-style summary item, holding the card, a content layout and three labels
 * in public final fields. A subclass passes the binding component, root view and observed-field
 * count through to ViewDataBinding, together with the views it found.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSummaryBinding3 extends ViewDataBinding {

    @NonNull
    public final CardView cardRoot;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TextView tvLabelOne;
    @NonNull
    public final TextView tvLabelThree;
    @NonNull
    public final TextView tvLabelTwo;

    /**
     * The labels arrive in the order one, two, three, which differs from the field declaration
     * order, so a subclass must follow this parameter list.
     */
    protected ItemSummaryBinding3(final Object bindingComponent, final View root, final int localFieldId, final CardView cardRoot, final LinearLayout llContent, final TextView tvLabelOne, final TextView tvLabelTwo, final TextView tvLabelThree) {
        super(bindingComponent, root, localFieldId);
        this.cardRoot = cardRoot;
        this.llContent = llContent;
        this.tvLabelOne = tvLabelOne;
        this.tvLabelTwo = tvLabelTwo;
        this.tvLabelThree = tvLabelThree;
    }

}
