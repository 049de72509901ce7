/*
 * Abstract base binding for a layout with one LinearLayout container and one MarketReportViewModel
 * variable, which a subclass sets through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleItemBinding2 extends ViewDataBinding {
    // variables
    protected app.viewmodel.MarketReportViewModel item;
    // views
    public final android.widget.LinearLayout container;

    protected SingleItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
    public abstract void setItem(app.viewmodel.MarketReportViewModel Item);

}
