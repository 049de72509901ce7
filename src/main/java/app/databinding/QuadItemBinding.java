/*
 * Holds four included bindings, a CalendarRangeBinding3, a SpinnerBinding, an ActionButtonBinding
 * and a SpinnerFieldBinding, with a SurveyFilterViewModel as its item. Each include is reachable
 * under two field names. A subclass supplies them through the protected constructor and implements
 * setItem.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.survey.SurveyFilterViewModel;

public abstract class QuadItemBinding extends ViewDataBinding {

	public final CalendarRangeBinding3 headerView;
	public final SpinnerBinding bodyView;
	public final ActionButtonBinding footerView;
	public final SpinnerFieldBinding actionView;
	// the same four includes under the names the generated subclass uses
	public final CalendarRangeBinding3 viewDateRangeLayout;
	public final SpinnerBinding spinnerLayout;
	public final ActionButtonBinding sectionTopLayout;
	public final SpinnerFieldBinding spinnerLayout3;
	protected SurveyFilterViewModel item;
	
    protected QuadItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CalendarRangeBinding3 headerView, SpinnerBinding bodyView, ActionButtonBinding footerView, SpinnerFieldBinding actionView) {
        super(_bindingComponent, _root, _localFieldCount);
		this.headerView = headerView;
		this.bodyView = bodyView;
		this.footerView = footerView;
		this.actionView = actionView;
		// Each alias points at the same binding object as its partner, so both names always reach
		// one include.
		this.viewDateRangeLayout = headerView;
		this.spinnerLayout = bodyView;
		this.sectionTopLayout = footerView;
		this.spinnerLayout3 = actionView;
    }

	public abstract void setItem(@Nullable SurveyFilterViewModel Item);

}
