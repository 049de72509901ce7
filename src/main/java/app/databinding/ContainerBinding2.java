/*
 * Abstract binding over one root LinearLayout that takes two view models, a ClaimListViewModel
 * through setPresenter and a ClaimFilterViewModel through setModel, with both setters left to a
 * concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.mileageclaim.ClaimFilterViewModel;
import app.mileageclaim.ClaimListViewModel;

public abstract class ContainerBinding2 extends ViewDataBinding {

    public final LinearLayout rootLayout;

    protected ClaimListViewModel presenter;
    protected ClaimFilterViewModel model;

    protected ContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setPresenter(ClaimListViewModel presenter);
    public abstract void setModel(ClaimFilterViewModel model);
}
