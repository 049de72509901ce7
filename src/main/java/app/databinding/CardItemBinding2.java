/*
 * Holds the views of a card layout: the CardView, its ConstraintLayout and five text views. A
 * subclass passes them to the protected constructor, and there are no data variables to set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding2 extends ViewDataBinding {

	public final CardView cardView;
	public final ConstraintLayout container;
	public final TextView titleView;
	public final TextView subtitleView;
	public final TextView dateView;
	public final TextView statusView;
	public final TextView amountView;
	
    /**
     * Each view is stored as passed, and the observed-field count goes straight to
     * ViewDataBinding.
     */
    protected CardItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ConstraintLayout container, TextView titleView, TextView subtitleView, TextView dateView, TextView statusView, TextView amountView) {
        super(_bindingComponent, _root, _localFieldCount);
		this.cardView = cardView;
		this.container = container;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.dateView = dateView;
		this.statusView = statusView;
		this.amountView = amountView;
    }

}
