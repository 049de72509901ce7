/*
 * Most of the form's sections are included layouts held as binding objects, ImageLabelBinding or
 * SpinnerLayoutBinding, so their inner views are reached through those bindings. The plain views
 * and fragment hosts are stored directly. Two view-model variables, contact and account, are kept
 * protected, and a concrete subclass implements their abstract setters. The constructor only
 * stores what the subclass maps from the inflated layout.
 */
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
 * Abstract binding for the doctor form: discard, save and submit buttons, included title and
 * spinner layouts, list containers, two fragment containers and the chamber list title.
 */
public abstract class TabbedPagerBinding extends ViewDataBinding {
	// views
    public final Button discardButton;
    public final Button saveButton;
    public final Button submitButton;
    public final LinearLayout contactContainer;
    /**
     * Six fields hold ImageLabelBinding objects for included layouts: degree, designation,
     * institute, special days, speciality and sub-speciality.
     */
    public final ImageLabelBinding degreeLayout;
    public final ImageLabelBinding designationLayout;
    public final ImageLabelBinding instituteLayout;
	public final ImageView addChamberButton;
	public final LinearLayout brandContainer;
	public final LinearLayout chamberContainer;
	public final LinearLayout imageContainer;
	public final LinearLayout profileImageContainer;
	/**
	 * The marital status and religion sections are included spinner layouts, likewise held as
	 * bindings.
	 */
	public final SpinnerLayoutBinding maritalStatusLayout;
	public final FragmentContainerView firstFragment;
	public final SpinnerLayoutBinding religionLayout;
	public final FragmentContainerView secondFragment;
	public final ImageLabelBinding specialDaysLayout;
	public final ImageLabelBinding specialityLayout;
	public final ImageLabelBinding subSpecialityLayout;
	public final TextView chamberListButton;
	// variables
	protected ChamberViewModel contact;
	protected DoctorViewModel account;

    /**
     * Twenty view arguments, each assigned to the final field of the same name; the parameter
     * order is the contract with the subclass that supplies them from its mapped array.
     */
    protected TabbedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button discardButton
        , Button saveButton
        , Button submitButton
        , LinearLayout contactContainer
        , ImageLabelBinding degreeLayout
        , ImageLabelBinding designationLayout
        , ImageLabelBinding instituteLayout
        , ImageView addChamberButton
		, LinearLayout brandContainer
		, LinearLayout chamberContainer
		, LinearLayout imageContainer
		, LinearLayout profileImageContainer
		, SpinnerLayoutBinding maritalStatusLayout
		, FragmentContainerView firstFragment
		, SpinnerLayoutBinding religionLayout
		, FragmentContainerView secondFragment
		, ImageLabelBinding specialDaysLayout
		, ImageLabelBinding specialityLayout
		, ImageLabelBinding subSpecialityLayout
		, TextView chamberListButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discardButton = discardButton;
        this.saveButton = saveButton;
        this.submitButton = submitButton;
        this.contactContainer = contactContainer;
        this.degreeLayout = degreeLayout;
        this.designationLayout = designationLayout;
        this.instituteLayout = instituteLayout;
		this.addChamberButton = addChamberButton;
		this.brandContainer = brandContainer;
		this.chamberContainer = chamberContainer;
		this.imageContainer = imageContainer;
		this.profileImageContainer = profileImageContainer;
		this.maritalStatusLayout = maritalStatusLayout;
		this.firstFragment = firstFragment;
		this.religionLayout = religionLayout;
		this.secondFragment = secondFragment;
		this.specialDaysLayout = specialDaysLayout;
		this.specialityLayout = specialityLayout;
		this.subSpecialityLayout = subSpecialityLayout;
		this.chamberListButton = chamberListButton;
	}

    public abstract void setContact(ChamberViewModel Contact);

    public abstract void setAccount(DoctorViewModel Account);
}
