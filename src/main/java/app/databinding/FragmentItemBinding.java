/*
 * Holds the views of a layout that combines a header, a body and a footer include with a
 * FragmentContainerView and a further SpinnerFieldBinding include. Its data item is a
 * SharedFilterViewModel. The protected constructor keeps what a subclass passes, and setItem is
 * abstract, so that subclass decides how the model reaches the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.tadaclaim.SharedFilterViewModel;

public abstract class FragmentItemBinding extends ViewDataBinding {

	public final PairedSlotBindingBase headerView;
	public final SpinnerBinding bodyView;
	public final ActionButtonBinding footerView;
	public final FragmentContainerView fragmentContainer;
	public final SpinnerFieldBinding actionView;
	protected SharedFilterViewModel item;
	
    /**
     * Included layouts arrive as binding objects, so their inner views are reached through them.
     */
    protected FragmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, PairedSlotBindingBase headerView, SpinnerBinding bodyView, ActionButtonBinding footerView, FragmentContainerView fragmentContainer, SpinnerFieldBinding actionView) {
        super(_bindingComponent, _root, _localFieldCount);
		this.headerView = headerView;
		this.bodyView = bodyView;
		this.footerView = footerView;
		this.fragmentContainer = fragmentContainer;
		this.actionView = actionView;
    }

	public abstract void setItem(SharedFilterViewModel item);

}
