/*
 * Abstract base binding for a detail screen. It keeps a toolbar include binding, a fragment
 * container, two spinner-field include bindings and two text views, all supplied by the subclass
 * constructor. A DetailItemModel and a MarketViewModel are held in protected fields behind
 * abstract setters that the subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ui.salesreport.DetailItemModel;
import ui.salesreport.MarketViewModel;

public abstract class FragmentDetailBinding extends ViewDataBinding {

    /**
     * Included layouts are exposed as their own binding objects, so callers reach the inner views
     * through these rather than through plain view fields.
     */
    public final ActionButtonBinding toolbarInclude;
    public final FragmentContainerView fragmentContainer;
    public final SpinnerFieldBinding leftInclude;
    public final TextView titleText;
    public final TextView subtitleText;
    public final SpinnerFieldBinding rightInclude;
    protected DetailItemModel detailItem;
    protected MarketViewModel summaryItem;

    protected FragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ActionButtonBinding toolbarInclude
            , FragmentContainerView fragmentContainer
            , SpinnerFieldBinding leftInclude
            , TextView titleText, TextView subtitleText
            , SpinnerFieldBinding rightInclude
    ) {
        // The superclass receives the local field count, which it uses to size the observable
        // slots for the subclass's registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarInclude = toolbarInclude;
        this.fragmentContainer = fragmentContainer;
        this.leftInclude = leftInclude;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rightInclude = rightInclude;
    }

    public abstract void setDetailItem(DetailItemModel model);

    public abstract void setSummaryItem(MarketViewModel model);
}
