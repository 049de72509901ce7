package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.doctor.ChamberViewModel;
import app.doctor.DoctorViewModel;

/**
 * Abstract binding for the tabbed screen: tab buttons, included title and spinner layouts, two
 * fragment containers and a status text.
 */
public abstract class TabbedPagerBinding extends ViewDataBinding {
	// views
    public final Button accountTabButton;
    public final Button contactTabButton;
    public final Button saveButton;
    public final LinearLayout tabLayout;
    /**
     * The Binding-typed fields hold the bindings of included layouts, not plain views. Their own
     * variables are set through those objects.
     */
    public final ImageLabelBinding firstTitleLayout;
    public final ImageLabelBinding secondTitleLayout;
    public final ImageLabelBinding thirdTitleLayout;
	public final ImageView logoView;
	public final LinearLayout headerLayout;
	public final LinearLayout contentLayout;
	public final LinearLayout footerLayout;
	public final LinearLayout bottomLayout;
	public final SpinnerLayoutBinding firstSpinnerLayout;
	/**
	 * The FragmentContainerView fields are hosts for fragments. This binding does not bind data
	 * into them.
	 */
	public final FragmentContainerView firstFragment;
	public final SpinnerLayoutBinding secondSpinnerLayout;
	public final FragmentContainerView secondFragment;
	public final ImageLabelBinding fourthTitleLayout;
	public final ImageLabelBinding fifthTitleLayout;
	public final ImageLabelBinding sixthTitleLayout;
	public final TextView statusText;
	// variables
	protected ChamberViewModel contact;
	protected DoctorViewModel account;

    /**
     * There are twenty view parameters, assigned in declaration order. A subclass that casts
     * bindings by position has to match this order exactly.
     */
    protected TabbedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button accountTabButton
        , Button contactTabButton
        , Button saveButton
        , LinearLayout tabLayout
        , ImageLabelBinding firstTitleLayout
        , ImageLabelBinding secondTitleLayout
        , ImageLabelBinding thirdTitleLayout
        , ImageView logoView
		, LinearLayout headerLayout
		, LinearLayout contentLayout
		, LinearLayout footerLayout
		, LinearLayout bottomLayout
		, SpinnerLayoutBinding firstSpinnerLayout
		, FragmentContainerView firstFragment
		, SpinnerLayoutBinding secondSpinnerLayout
		, FragmentContainerView secondFragment
		, ImageLabelBinding fourthTitleLayout
		, ImageLabelBinding fifthTitleLayout
		, ImageLabelBinding sixthTitleLayout
		, TextView statusText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountTabButton = accountTabButton;
        this.contactTabButton = contactTabButton;
        this.saveButton = saveButton;
        this.tabLayout = tabLayout;
        this.firstTitleLayout = firstTitleLayout;
        this.secondTitleLayout = secondTitleLayout;
        this.thirdTitleLayout = thirdTitleLayout;
		this.logoView = logoView;
		this.headerLayout = headerLayout;
		this.contentLayout = contentLayout;
		this.footerLayout = footerLayout;
		this.bottomLayout = bottomLayout;
		this.firstSpinnerLayout = firstSpinnerLayout;
		this.firstFragment = firstFragment;
		this.secondSpinnerLayout = secondSpinnerLayout;
		this.secondFragment = secondFragment;
		this.fourthTitleLayout = fourthTitleLayout;
		this.fifthTitleLayout = fifthTitleLayout;
		this.sixthTitleLayout = sixthTitleLayout;
		this.statusText = statusText;
	}

    public abstract void setContact(ChamberViewModel Contact);

    public abstract void setAccount(DoctorViewModel Account);
}
