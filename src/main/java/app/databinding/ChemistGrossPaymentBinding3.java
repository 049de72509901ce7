/*
 * Holds the views of one payment row: an included DualButtonBinding header, a Guideline and six
 * text views. It also declares two inputs, a selection flag and a ChemistGrossPaymentListDTO item.
 * A subclass supplies the views through the protected constructor and implements both setters,
 * which decide how the item and selection reach the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.chemistGrossPayment.ChemistGrossPaymentListDTO;

public abstract class ChemistGrossPaymentBinding3 extends ViewDataBinding {

	public final DualButtonBinding headerView;
	public final Guideline guideline;
	public final TextView totalView;
	public final TextView paidView;
	public final TextView dueView;
	public final TextView discountView;
	public final TextView taxView;
	public final TextView netView;
	/**
	 * Both inputs start at their defaults (false and null) until a subclass setter assigns them.
	 */
	protected boolean mSelected;
	protected ChemistGrossPaymentListDTO mItem;
	
    protected ChemistGrossPaymentBinding3(Object _bindingComponent, View _root, int _localFieldCount, DualButtonBinding headerView, Guideline guideline, TextView totalView, TextView paidView, TextView dueView, TextView discountView, TextView taxView, TextView netView) {
        super(_bindingComponent, _root, _localFieldCount);
		this.headerView = headerView;
		this.guideline = guideline;
		this.totalView = totalView;
		this.paidView = paidView;
		this.dueView = dueView;
		this.discountView = discountView;
		this.taxView = taxView;
		this.netView = netView;
    }

	public abstract void setSelected(boolean selected);
	public abstract void setItem(@Nullable ChemistGrossPaymentListDTO Item);

}
