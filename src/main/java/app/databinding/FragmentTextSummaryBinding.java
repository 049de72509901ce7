/*
 * Abstract binding that combines an included action-button binding, a fragment container and three
 * text views, all fixed as final fields by the constructor. It takes two view models, a
 * VelviRenSelectionViewModel through setModel and a VelviRenFilterViewModel through setPresenter.
 * A concrete subclass implements both setters and decides how each view model maps onto the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import velviren.VelviRenFilterViewModel;
import velviren.VelviRenSelectionViewModel;

public abstract class FragmentTextSummaryBinding extends ViewDataBinding {

    public final ActionButtonBinding includedLayout;
    public final FragmentContainerView fragmentContainer;
    public final TextView titleText;
    public final TextView valueText;
    public final TextView subtitleText;

    protected VelviRenSelectionViewModel model;
    protected VelviRenFilterViewModel presenter;

    protected FragmentTextSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionButtonBinding includedLayout
        , FragmentContainerView fragmentContainer
        , TextView titleText
        , TextView valueText
        , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = includedLayout;
        this.fragmentContainer = fragmentContainer;
        this.titleText = titleText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
    }

    public abstract void setModel(VelviRenSelectionViewModel model);
    public abstract void setPresenter(VelviRenFilterViewModel presenter);
}
