/*
 * Abstract binding for a form laid out with three guidelines: it holds four image views, header,
 * body and footer layouts, a spinner and seven text views. It also keeps three boolean flags and
 * two view models as protected variables. A concrete subclass supplies all views through the
 * constructor and implements the five setters that store these variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.doctor.proposal.ui.DoctorProposalViewModel;
import app.doctor.proposal.ui.ProposalCreateViewModel;

public abstract class GuidelineFormBinding extends ViewDataBinding {
	// views
    public final Guideline firstGuideline;
    public final Guideline secondGuideline;
    public final Guideline thirdGuideline;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final LinearLayout headerLayout;
    public final LinearLayout bodyLayout;
    public final LinearLayout footerLayout;
    public final Spinner spinner;
	public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
	// variables
    protected boolean required;
    protected boolean expanded;
    protected boolean editable;
    protected ProposalCreateViewModel supplier;
    protected DoctorProposalViewModel client;

    /**
     * Eighteen view arguments arrive in the same order as the field declarations, each stored once
     * into its final field; reordering the parameters requires changing the subclass call that
     * supplies them.
     */
    protected GuidelineFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline firstGuideline
        , Guideline secondGuideline
        , Guideline thirdGuideline
        , ImageView imageView1
        , ImageView imageView2
        , ImageView imageView3
        , ImageView imageView4
        , LinearLayout headerLayout
        , LinearLayout bodyLayout
        , LinearLayout footerLayout
        , Spinner spinner
		, TextView textView1
		, TextView textView2
		, TextView textView3
		, TextView textView4
		, TextView textView5
		, TextView textView6
		, TextView textView7
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstGuideline = firstGuideline;
        this.secondGuideline = secondGuideline;
        this.thirdGuideline = thirdGuideline;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
		this.spinner = spinner;
		this.textView1 = textView1;
        this.textView2 = textView2;
		this.textView3 = textView3;
		this.textView4 = textView4;
		this.textView5 = textView5;
		this.textView6 = textView6;
		this.textView7 = textView7;
	}

    public abstract void setRequired(boolean Required);

    public abstract void setExpanded(boolean Expanded);

    public abstract void setEditable(boolean Editable);

    public abstract void setSupplier(ProposalCreateViewModel Supplier);

    public abstract void setClient(DoctorProposalViewModel Client);
}
