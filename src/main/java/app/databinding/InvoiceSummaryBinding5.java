/*
 * Holds four text views for an invoice summary and one ChemistWiseInvoiceSummaryDto input. A
 * subclass supplies the views and implements setSummary, which accepts null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.microservice.ChemistWiseInvoiceSummaryDto;

public abstract class InvoiceSummaryBinding5 extends ViewDataBinding {

	public final TextView totalView;
	public final TextView taxView;
	public final TextView discountView;
	public final TextView netView;
	/**
	 * The summary starts as null until setSummary is called by a subclass implementation.
	 */
	protected ChemistWiseInvoiceSummaryDto summary;
	
    protected InvoiceSummaryBinding5(Object _bindingComponent, View _root, int _localFieldCount, TextView totalView, TextView taxView, TextView discountView, TextView netView) {
        super(_bindingComponent, _root, _localFieldCount);
		this.totalView = totalView;
		this.taxView = taxView;
		this.discountView = discountView;
		this.netView = netView;
    }

	public abstract void setSummary(@Nullable ChemistWiseInvoiceSummaryDto Summary);

}
