/*
 * Abstract base for a filter form binding. Its constructor receives every view and nested binding
 * after a subclass has resolved them from the layout, and stores them in public final fields, so
 * callers reach the buttons, spinners, icons and labels directly. The three bindable values are a
 * title, a loading flag and a view model. They live in protected fields, and subclasses give the
 * abstract setters their bodies, which also decide how changes reach the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.PrescriptionViewModel;

public abstract class FilterFormBinding extends ViewDataBinding {
	/**
	 * Every argument is stored as given, with no null checks. The parameter order must match the
	 * order in which a subclass passes its resolved views, because many parameters share a type
	 * and a swap would not fail to compile.
	 */
	protected FilterFormBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCancel, Button btnDone, Button btnReset, ImageTextBinding5 headerBinding, ImageView iconStart, SpinnerLayoutBinding leftSection, SpinnerLayoutBinding rightSection, ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour, ImageView iconFive, ImageView iconSix, ImageView iconSeven, ImageView iconEight, ImageView iconNine, LinearLayout contentLayout, LinearLayout footerLayout, LinearLayout actionsLayout, ImageTextBinding5 footerBinding, Spinner spinnerType, Spinner spinnerCategory, Spinner spinnerRegion, Spinner spinnerStatus, TextView labelStart, TextView labelEnd, TextView labelCount, TextView labelTotal) {
		// _localFieldCount tells the base binding how many observable fields a subclass may
		// register.
		super(_bindingComponent, _root, _localFieldCount);
		this.btnCancel = btnCancel;
		this.btnDone = btnDone;
		this.btnReset = btnReset;
		this.headerBinding = headerBinding;
		this.iconStart = iconStart;
		this.leftSection = leftSection;
		this.rightSection = rightSection;
		this.iconOne = iconOne;
		this.iconTwo = iconTwo;
		this.iconThree = iconThree;
		this.iconFour = iconFour;
		this.iconFive = iconFive;
		this.iconSix = iconSix;
		this.iconSeven = iconSeven;
		this.iconEight = iconEight;
		this.iconNine = iconNine;
		this.contentLayout = contentLayout;
		this.footerLayout = footerLayout;
		this.actionsLayout = actionsLayout;
		this.footerBinding = footerBinding;
		this.spinnerType = spinnerType;
		this.spinnerCategory = spinnerCategory;
		this.spinnerRegion = spinnerRegion;
		this.spinnerStatus = spinnerStatus;
		this.labelStart = labelStart;
		this.labelEnd = labelEnd;
		this.labelCount = labelCount;
		this.labelTotal = labelTotal;

	}
	public final Button btnCancel;
	public final Button btnDone;
	public final Button btnReset;
	/**
	 * headerBinding, footerBinding, leftSection and rightSection are nested binding objects rather
	 * than plain views, so their own views are reached through them.
	 */
	public final ImageTextBinding5 headerBinding;
	public final ImageView iconStart;
	public final SpinnerLayoutBinding leftSection;
	public final SpinnerLayoutBinding rightSection;
	public final ImageView iconOne;
	public final ImageView iconTwo;
	public final ImageView iconThree;
	public final ImageView iconFour;
	public final ImageView iconFive;
	public final ImageView iconSix;
	public final ImageView iconSeven;
	public final ImageView iconEight;
	public final ImageView iconNine;
	public final LinearLayout contentLayout;
	public final LinearLayout footerLayout;
	public final LinearLayout actionsLayout;
	public final ImageTextBinding5 footerBinding;
	public final Spinner spinnerType;
	public final Spinner spinnerCategory;
	public final Spinner spinnerRegion;
	public final Spinner spinnerStatus;
	public final TextView labelStart;
	public final TextView labelEnd;
	public final TextView labelCount;
	public final TextView labelTotal;
	/**
	 * A subclass supplies the body of each setter.
	 */
	public abstract void setTitle(String title);

	public abstract void setLoading(boolean loading);

	public abstract void setViewModel(PrescriptionViewModel viewModel);
	/**
	 * These fields hold the bindable values. Because they are protected, subclass binding code
	 * reads them directly.
	 */
	protected String title;
	protected boolean isLoading;
	protected PrescriptionViewModel viewModel;
}
