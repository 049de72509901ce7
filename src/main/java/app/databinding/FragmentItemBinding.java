package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.pelrera.SharedFilterViewModel;

/**
 * Base binding for a screen made of filter layouts around a FragmentContainerView, driven by a
 * SharedFilterViewModel.
 */
public abstract class FragmentItemBinding extends ViewDataBinding {

	public final FilterMonthYearBinding headerView;
	public final FilterStatusBinding bodyView;
	public final FilterTopBinding footerView;
	public final FragmentContainerView fragmentContainer;
	public final FilterSpinnerBinding actionView;
	protected SharedFilterViewModel item;
	
    /**
     * The argument order must match the order in which the subclass passes views from its bindings
     * array.
     */
    protected FragmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FilterMonthYearBinding headerView, FilterStatusBinding bodyView, FilterTopBinding footerView, FragmentContainerView fragmentContainer, FilterSpinnerBinding actionView) {
        super(_bindingComponent, _root, _localFieldCount);
		this.headerView = headerView;
		this.bodyView = bodyView;
		this.footerView = footerView;
		this.fragmentContainer = fragmentContainer;
		this.actionView = actionView;
    }

	public abstract void setItem(SharedFilterViewModel item);

}
