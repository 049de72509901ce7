/*
 * Holds a card view, an image view and a support-ticket item variable for a card layout, leaving
 * setItem to subclasses that bind the item into those views.
 */
package app.databinding;

import android.view.View;

public abstract class CardImageBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.ImageView image;
    protected app.model.SupportTicket item;

    protected CardImageBinding(
         Object bindingComponent, View root, int localFieldCount,
        androidx.cardview.widget.CardView cardView
        , android.widget.ImageView image
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.image = image;
    }

    public abstract void setItem(app.model.SupportTicket Item);

}
