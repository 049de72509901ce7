/*
 * Abstract binding for a screen that stacks included layouts (a header, an action row, a switch
 * row and a footer) around a FragmentContainerView, with an ExpenseDetailViewModel as its one
 * variable. The included layouts are held as their own binding objects, so their inner views are
 * reached through those fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.expense.viewmodel.ExpenseDetailViewModel;

public abstract class FragmentFrameBinding extends ViewDataBinding {
	// views
    public final PairedSlotBindingBase headerRow;
    public final SpinnerBinding actionRow;
    public final ActionButtonBinding footerRow;
    public final FragmentContainerView fragmentContainer;
    public final SpinnerFieldBinding switchRow;
	// variables
	protected ExpenseDetailViewModel order;

    protected FragmentFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PairedSlotBindingBase headerRow
        , SpinnerBinding actionRow
        , ActionButtonBinding footerRow
        , FragmentContainerView fragmentContainer
        , SpinnerFieldBinding switchRow
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerRow = headerRow;
        this.actionRow = actionRow;
        this.footerRow = footerRow;
        this.fragmentContainer = fragmentContainer;
        this.switchRow = switchRow;
	}

    public abstract void setOrder(ExpenseDetailViewModel Order);
}
