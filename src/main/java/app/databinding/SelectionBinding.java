/*
 * Holds a single container LinearLayout and a MarketReportViewModel variable; a subclass
 * implements setViewModel and performs the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.MarketReportViewModel;

public abstract class SelectionBinding extends ViewDataBinding {
    // views
    public final LinearLayout container;
    // variables
    protected MarketReportViewModel viewModel;

    protected SelectionBinding(Object bindingComponent, View root, int localFieldCount,
                               LinearLayout container) {
        // localFieldCount tells ViewDataBinding how many observable slots to reserve.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    public abstract void setViewModel(MarketReportViewModel viewModel);
}
