/*
 * Declares a binding base around a single LinearLayout that takes two view models. A
 * TaDaClaimListViewModel arrives through setFirstData and a SharedFilterViewModel through
 * setSecondData, and each is kept in its own protected field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.tadaclaim.SharedFilterViewModel;
import app.tadaclaim.TaDaClaimListViewModel;

public abstract class PairSelectorBinding extends ViewDataBinding {
    public final android.widget.LinearLayout container;

    protected PairSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setFirstData(TaDaClaimListViewModel FirstData);

    protected TaDaClaimListViewModel firstData;

    public abstract void setSecondData(SharedFilterViewModel SecondData);

    protected SharedFilterViewModel secondData;

}
