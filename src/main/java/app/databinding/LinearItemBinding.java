/*
 * Holds a single LinearLayout container and a MarketSummaryViewModel item for a list layout. A
 * subclass supplies the view and implements setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.attendance.summary.MarketSummaryViewModel;

public abstract class LinearItemBinding extends ViewDataBinding {

	public final LinearLayout container;
	protected MarketSummaryViewModel item;
	
    protected LinearItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
		this.container = container;
    }

	public abstract void setItem(MarketSummaryViewModel item);

}
