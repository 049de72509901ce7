package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.survey.SurveyFilterViewModel;

/**
 * Base binding made of four included layouts, with a SurveyFilterViewModel as its variable.
 */
public abstract class QuadItemBinding extends ViewDataBinding {

	public final CalendarRangeBinding3 headerView;
	public final SpinnerBinding bodyView;
	public final ActionButtonBinding footerView;
	public final FilterSpinnerBinding actionView;
	protected SurveyFilterViewModel item;
	
    /**
     * The included bindings are passed in by the subclass in this fixed order and kept for the
     * life of the binding.
     */
    protected QuadItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CalendarRangeBinding3 headerView, SpinnerBinding bodyView, ActionButtonBinding footerView, FilterSpinnerBinding actionView) {
        super(_bindingComponent, _root, _localFieldCount);
		this.headerView = headerView;
		this.bodyView = bodyView;
		this.footerView = footerView;
		this.actionView = actionView;
    }

	public abstract void setItem(@Nullable SurveyFilterViewModel Item);

}
