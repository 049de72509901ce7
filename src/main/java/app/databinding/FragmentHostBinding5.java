/*
 * Abstract binding for a screen that places a calendar-range bar, an action row, two spinner
 * switch rows and a footer around a FragmentContainerView. The included layouts are kept as
 * binding objects of their own. Two view-model variables, report and filter, each have an abstract
 * setter for a concrete subclass to implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.doctorvisit.ui.DoctorVisitFilterViewModel;
import app.doctorvisit.ui.VisitStateViewModel;

public abstract class FragmentHostBinding5 extends ViewDataBinding {
	// views
    public final CalendarRangeBinding3 actionBar;
    public final SpinnerBinding actionRow;
    public final ActionButtonBinding footer;
    public final SpinnerFieldBinding switchRow;
	public final FragmentContainerView fragmentHost;
    public final SpinnerFieldBinding secondSwitchRow;
	// variables
	protected VisitStateViewModel report;
	/**
	 * filter and report are separate protected variables, each with its own abstract setter below.
	 */
	protected DoctorVisitFilterViewModel filter;

    protected FragmentHostBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , CalendarRangeBinding3 actionBar
        , SpinnerBinding actionRow
        , ActionButtonBinding footer
        , SpinnerFieldBinding switchRow
		, FragmentContainerView fragmentHost
		, SpinnerFieldBinding secondSwitchRow
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.actionRow = actionRow;
        this.footer = footer;
        this.switchRow = switchRow;
		this.fragmentHost = fragmentHost;
		this.secondSwitchRow = secondSwitchRow;
	}

	public abstract void setFilter(DoctorVisitFilterViewModel Filter);

	public abstract void setReport(VisitStateViewModel Report);
}
