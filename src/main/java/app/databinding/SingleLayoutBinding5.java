/*
 * Wraps one LinearLayout container and carries two separate models, an ExpenseClaimListViewModel
 * as header model and an ExpenseDetailViewModel as footer model; subclasses set each one
 * independently through its own setter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.expense.viewmodel.ExpenseClaimListViewModel;
import app.expense.viewmodel.ExpenseDetailViewModel;

public abstract class SingleLayoutBinding5 extends ViewDataBinding {

    public final LinearLayout container;

    protected ExpenseClaimListViewModel headerModel;

    protected ExpenseDetailViewModel footerModel;

    /**
     * Neither model is set here; both stay null until their setters run.
     */
    protected SingleLayoutBinding5(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setFooterModel(ExpenseDetailViewModel footerModel);

    public abstract void setHeaderModel(ExpenseClaimListViewModel headerModel);
}
