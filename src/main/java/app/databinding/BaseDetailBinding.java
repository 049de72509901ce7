/*
 * Abstract data-binding base for a layout with one LinearLayout container and a
 * MarketReportViewModel variable. The protected viewModel field holds the bound model for a
 * concrete subclass, which implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.MarketReportViewModel;

public abstract class BaseDetailBinding extends ViewDataBinding {

    public final LinearLayout container;
    protected MarketReportViewModel viewModel;

    protected BaseDetailBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout linearLayout) {
        super(bindingComponent, root, localFieldCount);
        this.container = linearLayout;
    }


    public abstract void setViewModel(MarketReportViewModel marketReportViewModel);
}
